/*
 * Wraps a banner page's item view, which must itself be an ImageView, ready for image binding.
 */
package com.telratec.mvp.ui.hangxiaojia.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
