/*
 * Gives typed access to the fragment_speech_controls layout: a LinearLayout root with four
 * ImageViews, a ProgressBar and a TextView. inflate creates the tree from the layout and delegates
 * to bind, and bind can also wrap a tree the caller already holds. Each of the six children is
 * looked up once by id in a fixed order, and a binding is returned only when all are found, so
 * callers can use every public field without null checks.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentSpeechControlsBinding implements ViewBinding {

    public final ImageView ivSpeechClose;

    public final ImageView ivSpeechControl;

    public final ImageView ivSpeechNext;

    public final ImageView ivSpeechPrevious;

    public final ProgressBar pbSpeechProgress;

    private final LinearLayout rootView;

    public final TextView tvSpeechTitle;

    private FragmentSpeechControlsBinding(LinearLayout rootView,
            ImageView ivSpeechClose, ImageView ivSpeechControl,
            ImageView ivSpeechNext, ImageView ivSpeechPrevious,
            ProgressBar pbSpeechProgress, TextView tvSpeechTitle) {
        this.rootView = rootView;
        this.ivSpeechClose = ivSpeechClose;
        this.ivSpeechControl = ivSpeechControl;
        this.ivSpeechNext = ivSpeechNext;
        this.ivSpeechPrevious = ivSpeechPrevious;
        this.pbSpeechProgress = pbSpeechProgress;
        this.tvSpeechTitle = tvSpeechTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSpeechControlsBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller has to add the
        // returned root to a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSpeechControlsBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false so the root is not attached twice; the addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_speech_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);
    }

    public static FragmentSpeechControlsBinding bind(View rootView) {
        // Name of the binding field whose view was not found
        String missingId;
        missingView:
        {
            // Setting missingId before each lookup makes the exception name the first absent view;
            // if iv_speech_close and iv_speech_control exist but iv_speech_next does not, the
            // message ends in ivSpeechNext.
            missingId = "ivSpeechClose";
            ImageView ivSpeechClose = rootView.findViewById(R.id.iv_speech_close);
            if (ivSpeechClose == null) {
                break missingView;
            }

            missingId = "ivSpeechControl";
            ImageView ivSpeechControl = rootView.findViewById(R.id.iv_speech_control);
            if (ivSpeechControl == null) {
                break missingView;
            }

            missingId = "ivSpeechNext";
            ImageView ivSpeechNext = rootView.findViewById(R.id.iv_speech_next);
            if (ivSpeechNext == null) {
                break missingView;
            }

            missingId = "ivSpeechPrevious";
            ImageView ivSpeechPrevious = rootView.findViewById(R.id.iv_speech_previous);
            if (ivSpeechPrevious == null) {
                break missingView;
            }

            missingId = "pbSpeechProgress";
            ProgressBar pbSpeechProgress = rootView.findViewById(R.id.pb_speech_progress);
            if (pbSpeechProgress == null) {
                break missingView;
            }

            missingId = "tvSpeechTitle";
            TextView tvSpeechTitle = rootView.findViewById(R.id.tv_speech_title);
            if (tvSpeechTitle == null) {
                break missingView;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentSpeechControlsBinding((LinearLayout) rootView,
                    ivSpeechClose, ivSpeechControl, ivSpeechNext, ivSpeechPrevious,
                    pbSpeechProgress, tvSpeechTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));}}
