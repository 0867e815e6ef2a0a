/*
 * Shows one preview image as a pager page. newInstance stores the image URL in the fragment's
 * arguments. onCreateView reads the URL back, inflates the page layout and has Glide load the
 * image into the previewImage view.
 */
package com.dorvivio.flipfont.view.previewscreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.dorvivio.flipfont.R;

/**
 * One page of the preview pager: one preview image of the font, loaded from the server.
 */
public class PreviewPageFragment extends Fragment {

    private static final String KEY_IMAGE_URL = "image_url";

    /**
     * The URL goes in the arguments bundle rather than a field, so it survives the fragment being
     * recreated by the system.
     */
    public static PreviewPageFragment newInstance(String imageUrl) {
        PreviewPageFragment fragment = new PreviewPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_IMAGE_URL, imageUrl);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_page, container, false);
        // The request asks the server for gzip-encoded content. getArguments() is non-null only
        // for a fragment made through newInstance.
        GlideUrl imageUrl = new GlideUrl(getArguments().getString(KEY_IMAGE_URL), new LazyHeaders.Builder()
                .addHeader("Accept-Encoding", "gzip")
                .build());
        // Glide shows body_placeholder until the image arrives and then cross-fades to it.
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so a page
        // shown again can be served from disk.
        Glide.with(this).load(imageUrl).crossFade()
                .placeholder(R.drawable.body_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) view.findViewById(R.id.previewImage));
        return view;
    }
}
