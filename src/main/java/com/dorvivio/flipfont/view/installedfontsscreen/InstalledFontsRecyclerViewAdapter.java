/*
 * Shows each installed font as a preview line in a RecyclerView. onCreateViewHolder inflates the
 * item layout into a ViewHolder. onBindViewHolder then copies the font's color, size in sp, text
 * and typeface from the list into the holder's TextView. The list is held by reference, and
 * getInstalledFonts returns that same list, so changes made through either path show on the next
 * bind or count. Holders stop any running animation when they are detached from the window.
 */
package com.dorvivio.flipfont.view.installedfontsscreen;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.model.InstalledFont;

import java.util.List;

/**
 * Creates view (which shows font text as preview) for each item in RecyclerView.
 */
public final class InstalledFontsRecyclerViewAdapter
        extends RecyclerView.Adapter<InstalledFontsRecyclerViewAdapter.ViewHolder> {

    /**
     * Highest position animated by setAnimation so far; starting at -1 lets position 0 animate
     * first.
     */
    private int lastPosition = -1;
    List<InstalledFont> installedFonts;

    public InstalledFontsRecyclerViewAdapter(List<InstalledFont> installedFonts) {
        this.installedFonts = installedFonts;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; the parent's
        // context goes to the holder for later resource lookups.
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_installed_font, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //adds font to each item in the list
        if (position >= 0 && position < installedFonts.size()) {
            // Layout params are reset on every bind because a recycled holder may still carry the
            // fixed blank height set in the else branch.
            holder.fontPreviewTextView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
            );
            holder.fontPreviewTextView.setTextColor(installedFonts.get(position).getFontColor());
            holder.fontPreviewTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, installedFonts.get(position).getFontSize());
            holder.fontPreviewTextView.setText(installedFonts.get(position).getFontText());
            holder.fontPreviewTextView.setTypeface(installedFonts.get(position).getFontTypeFace());


        } else {
            // A position outside the list becomes an empty spacer of height blank_item_height with
            // black text; the typeface and size from an earlier bind are left as they were.
            holder.fontPreviewTextView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int)holder.context.getResources().getDimension(R.dimen.blank_item_height))
            );
            holder.fontPreviewTextView.setTextColor(Color.parseColor("#000000"));
            holder.fontPreviewTextView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return installedFonts.size();
    }

    @SuppressWarnings("unused")
    private void setAnimation(Context context, View viewToAnimate, int position) {
        // Animates a position only the first time a higher one is reached: with lastPosition 4,
        // position 3 does nothing, while position 5 slides in and raises lastPosition to 5.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    private void setScaleAnimation(View view) {
        // Grows the view from full size to 1.5 times, pivoting on its center (0.5 of its own width
        // and height), over 50 milliseconds.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(50);
        view.startAnimation(anim);
    }

    private void setFadeAnimation(View view) {
        // Fades the view in from fully transparent to opaque over 500 milliseconds.
        final AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    @Override
    public void onViewDetachedFromWindow(InstalledFontsRecyclerViewAdapter.ViewHolder holder) {
        // Clearing the animation on detach keeps a running animation from carrying over when the
        // holder is reused for another row.
        super.onViewDetachedFromWindow(holder);
        holder.clearAnimation();
    }

    /**
     * Static inner View Holder class used for recycling view (which become available while scrolling RecyclerView)
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView fontPreviewTextView;
        public Context context;
        /**
         * Pixel value of highlighted_fontsize_sp, truncated to int and computed once per holder.
         */
        public final int fontSize;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            // Looked up once here so each bind reuses the TextView instead of searching the layout
            // again.
            this.fontPreviewTextView = (TextView) itemView.findViewById(R.id.installFontTextView);
            this.fontSize = (int) context.getResources().getDimension(R.dimen.highlighted_fontsize_sp);
        }

        public void clearAnimation() {
            fontPreviewTextView.clearAnimation();
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<InstalledFont> getInstalledFonts() {
        return installedFonts;
    }

}
