/*
 * Binds AddVideoCoverActivity's views by id: it fills the seekBar and videoPlayer fields and
 * routes clicks on tvCancel and tvSubmit to the activity's onClick. unbind undoes all of it and
 * may be called only once.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.previewvideo;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.NormalGSYVideoPlayer;

public class AddVideoCoverActivity_ViewBinding implements Unbinder {
    private AddVideoCoverActivity target;

    private View cancelView;
    private View submitView;

    public AddVideoCoverActivity_ViewBinding(AddVideoCoverActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AddVideoCoverActivity_ViewBinding(final AddVideoCoverActivity target, View source) {
        this.target = target;

        // Throws if a view is missing or has the wrong type, and the error message names the field
        // it was meant for.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", NormalGSYVideoPlayer.class);

        cancelView = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        // The debouncing listener drops a repeat click that comes before the main thread
        // re-enables clicks, so one tap triggers one submit.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        submitView = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddVideoCoverActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar = null;
        target.videoPlayer = null;

        // Removing the listeners drops the views' references to the activity, so the cleared
        // target is no longer reachable through them.
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
