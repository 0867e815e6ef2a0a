/*
 * Shows a tutorial with an animated GIF and a start button, and logs a tutorial analytics event on
 * creation. onCreate removes the title bar, sets the layout, finds both views and has Glide load
 * the guide drawable as a GIF into the image view, caching the source data on disk. The start
 * button chooses where to go from the intent's "source" extra. onDestroy recycles the image view's
 * background bitmap if it has one.
 */
package com.dorvivio.flipfont.view.tutorialscreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvivio.flipfont.R;
import com.dorvivio.flipfont.analytics.AnalyticsUtil;
import com.dorvivio.flipfont.util.Utility;
import com.dorvivio.flipfont.view.base.BaseActivity;

public class TutorialScreen extends Activity {

    TextView textViewStart;
    ImageView tutorialGif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

       setContentView(R.layout.activity_tutorial);
        AnalyticsUtil.getInstance(getApplicationContext()).sendTutorialEvent();

        textViewStart = (TextView) findViewById(R.id.textViewStart);
        tutorialGif = (ImageView) findViewById(R.id.tutorial_gif);

        Uri uriToResource = Utility.getUriToResource(getApplicationContext(),R.drawable.guide);

        Glide
                .with(getApplicationContext())
                .load(uriToResource)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .priority(Priority.HIGH)
                .centerCrop()
                .into(tutorialGif);


        // startButtonClick is a field initializer, so it already exists when onCreate runs and is
        // not null here.
        textViewStart.setOnClickListener(startButtonClick);
    }

    View.OnClickListener startButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The extra is read at click time from the intent that started this activity.
            String source = getIntent().getStringExtra("source");

            // With source "fragment" the screen only finishes and returns to its caller. Any other
            // value, or a missing extra (null), opens BaseActivity and then finishes, so the
            // tutorial does not stay on the back stack.
            if (source!=null && source.equals("fragment")) {
                finish();
            } else {
                Intent in = new Intent(getApplicationContext(), BaseActivity.class);
                startActivity(in);
                finish();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Drawable drawable = tutorialGif.getBackground();

        if(drawable != null){

            BitmapDrawable bitmapDrawable =(BitmapDrawable)drawable;

            if(bitmapDrawable != null){

                Bitmap bitmap  = bitmapDrawable.getBitmap();
                // The isRecycled check leaves an already-freed bitmap alone.
                if(bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }


        }
    }
}
