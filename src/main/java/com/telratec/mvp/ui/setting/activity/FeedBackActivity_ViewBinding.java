/*
 * Binds FeedBackActivity's view fields to layout views by id and routes clicks on the image view
 * to onAddPhotoClick; unbind undoes both. The one-argument constructor searches from the window's
 * decor view, so the content layout must already be set. The findRequired calls throw when a view
 * is missing or has the wrong type.
 */
package com.telratec.mvp.ui.setting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View ivFeedbackView;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivFeedback, "field 'ivFeedback' and method 'onAddPhotoClick'");
        target.ivFeedback = Utils.castView(view, R.id.ivFeedback, "field 'ivFeedback'", ImageView.class);
        ivFeedbackView = view;
        // ButterKnife's debouncing listener drops taps that follow another too quickly, so one
        // quick double tap does not reach onAddPhotoClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddPhotoClick(v);
            }
        });
        target.edFeedback = Utils.findRequiredViewAsType(source, R.id.edFeedback, "field 'edFeedback'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
        // The field tvOs is bound to the view with id tvAndroidOS; the field name and the id
        // differ.
        target.tvOs = Utils.findRequiredViewAsType(source, R.id.tvAndroidOS, "field 'tvOs'", TextView.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // unbind can run only once: target is cleared here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFeedback = null;
        target.edFeedback = null;
        target.edPhone = null;
        target.tvDevice = null;
        target.tvOs = null;
        target.tvVersionName = null;

        // Removing the listener releases the anonymous click handler, which holds a reference to
        // the activity.
        ivFeedbackView.setOnClickListener(null);
        ivFeedbackView = null;
    }
}
