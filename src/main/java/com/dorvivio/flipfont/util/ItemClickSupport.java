/*
 * Turns taps on RecyclerView rows into callbacks that carry the row's adapter position. One shared
 * click listener is set on each row as it is attached and cleared as it is detached, and it
 * forwards to the listener set last; addTo makes a new instance on each call, so calling it twice
 * on one RecyclerView registers two attach listeners.
 */
package com.dorvivio.flipfont.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports a tap on a row of a RecyclerView with the row's adapter position.
 */
public final class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is
                // being removed or the adapter has changed, and that value is passed on unchanged.
                mOnItemClickListener.onItemClicked(mRecyclerView, mRecyclerView.getChildAdapterPosition(v), v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Rows are recycled, so each row gets the listener whenever it is attached.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(mOnClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }
}
