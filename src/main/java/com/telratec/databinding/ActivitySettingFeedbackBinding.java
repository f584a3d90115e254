/*
 * Binds the feedback-settings layout to typed fields. inflate creates the views from
 * R.layout.activity_setting_feedback and passes the root to bind. bind looks up all seven child
 * views by id and builds the object through the private constructor. An instance exists only when
 * every view was found, so callers can read the public final fields without null checks. getRoot
 * hands back the LinearLayout root for the caller to place on screen.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * 意见反馈
 */
public final class ActivitySettingFeedbackBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts rootView to it; a layout whose top
     * element has another type makes bind throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    //输入反馈
    @NonNull
    public final EditText edFeedback;
    //输入联系方式
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final LinearLayout rlAppInfo;
    //版本信息
    @NonNull
    public final TextView tvAndroidOS;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvVersionName;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after each
     * argument has been checked for null.
     */
    private ActivitySettingFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edFeedback,
                                           @NonNull EditText edPhone, @NonNull ImageView ivFeedback, @NonNull LinearLayout rlAppInfo,
                                           @NonNull TextView tvAndroidOS, @NonNull TextView tvDevice, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.edFeedback = edFeedback;
        this.edPhone = edPhone;
        this.ivFeedback = ivFeedback;
        this.rlAppInfo = rlAppInfo;
        this.tvAndroidOS = tvAndroidOS;
        this.tvDevice = tvDevice;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater cannot build LayoutParams for the root and the root
        // element's layout_ attributes are not applied; use the three-argument form when the
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent is used only to build layout params and
        // inflate returns the layout root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_setting_feedback, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with parent null this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingFeedbackBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw below; the success
        // path returns inside the block, so control reaches the throw only through a break.
        missingId:
        {
            // missingId is set before each lookup, so at a break it holds the name of the view
            // just not found; lookups run in this fixed order, so if both edFeedback and tvDevice
            // are absent only edFeedback is reported.
            missingId = "edFeedback";
            // findViewById searches rootView itself and its descendants and returns null when no
            // view has the id.
            EditText edFeedback = rootView.findViewById(R.id.edFeedback);
            if (edFeedback == null) {
                break missingId;
            }

            missingId = "edPhone";
            EditText edPhone = rootView.findViewById(R.id.edPhone);
            if (edPhone == null) {
                break missingId;
            }

            missingId = "ivFeedback";
            ImageView ivFeedback = rootView.findViewById(R.id.ivFeedback);
            if (ivFeedback == null) {
                break missingId;
            }

            missingId = "rlAppInfo";
            LinearLayout rlAppInfo = rootView.findViewById(R.id.rlAppInfo);
            if (rlAppInfo == null) {
                break missingId;
            }

            missingId = "tvAndroidOS";
            TextView tvAndroidOS = rootView.findViewById(R.id.tvAndroidOS);
            if (tvAndroidOS == null) {
                break missingId;
            }

            missingId = "tvDevice";
            TextView tvDevice = rootView.findViewById(R.id.tvDevice);
            if (tvDevice == null) {
                break missingId;
            }

            missingId = "tvVersionName";
            TextView tvVersionName = rootView.findViewById(R.id.tvVersionName);
            if (tvVersionName == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded.
            return new ActivitySettingFeedbackBinding((LinearLayout) rootView, edFeedback, edPhone,
                    ivFeedback, rlAppInfo, tvAndroidOS, tvDevice, tvVersionName);
        }
        // The message carries the field name, for example "Missing required view with ID:
        // edPhone".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
