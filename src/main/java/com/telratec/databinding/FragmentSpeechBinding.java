/*
 * Gives typed access to the eight views of the fragment_speech layout under a RelativeLayout root:
 * three LinearLayouts, four ImageViews and a TextView. Both inflate overloads create the tree from
 * that layout and pass it to bind, and bind alone serves a tree that already exists. bind looks
 * each view up once by id, in field order, and builds the binding only after every lookup
 * succeeds, so no public field is left null. The first missing id ends the search with a
 * NullPointerException.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentSpeechBinding implements ViewBinding {

    public final LinearLayout btnLl;

    public final ImageView ivBefore;

    public final ImageView ivNext;

    public final ImageView ivSpeak;

    public final ImageView ivStartOrPause;

    public final LinearLayout llBefore;

    public final LinearLayout llNext;

    private final RelativeLayout rootView;

    public final TextView tvSpeak;

    private FragmentSpeechBinding(RelativeLayout rootView,
            LinearLayout btnLl,
            ImageView ivBefore, ImageView ivNext,
            ImageView ivSpeak, ImageView ivStartOrPause,
            LinearLayout llBefore, LinearLayout llNext,
            TextView tvSpeak) {
        this.rootView = rootView;
        this.btnLl = btnLl;
        this.ivBefore = ivBefore;
        this.ivNext = ivNext;
        this.ivSpeak = ivSpeak;
        this.ivStartOrPause = ivStartOrPause;
        this.llBefore = llBefore;
        this.llNext = llNext;
        this.tvSpeak = tvSpeak;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentSpeechBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSpeechBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens on the next lines,
        // and a true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_speech, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);
    }

    public static FragmentSpeechBinding bind(View rootView) {
        // Name of the binding field whose view was not found
        String missingId;
        missingView:
        {
            // findViewById searches rootView and its descendants; a null result jumps past the
            // constructor call straight to the throw below.
            missingId = "btnLl";
            LinearLayout btnLl = rootView.findViewById(R.id.btn_ll);
            if (btnLl == null) {
                break missingView;
            }

            missingId = "ivBefore";
            ImageView ivBefore = rootView.findViewById(R.id.iv_before);
            if (ivBefore == null) {
                break missingView;
            }

            missingId = "ivNext";
            ImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                break missingView;
            }

            // With btn_ll, iv_before and iv_next found but iv_speak absent, the break leaves
            // missingId as ivSpeak and the message reads Missing required view with ID: ivSpeak.
            missingId = "ivSpeak";
            ImageView ivSpeak = rootView.findViewById(R.id.iv_speak);
            if (ivSpeak == null) {
                break missingView;
            }

            missingId = "ivStartOrPause";
            ImageView ivStartOrPause = rootView.findViewById(R.id.iv_start_or_pause);
            if (ivStartOrPause == null) {
                break missingView;
            }

            missingId = "llBefore";
            LinearLayout llBefore = rootView.findViewById(R.id.ll_before);
            if (llBefore == null) {
                break missingView;
            }

            missingId = "llNext";
            LinearLayout llNext = rootView.findViewById(R.id.ll_next);
            if (llNext == null) {
                break missingView;
            }

            missingId = "tvSpeak";
            TextView tvSpeak = rootView.findViewById(R.id.tv_speak);
            if (tvSpeak == null) {
                break missingView;
            }

            // The root must itself be a RelativeLayout, otherwise this cast throws
            // ClassCastException even though every child was found.
            return new FragmentSpeechBinding((RelativeLayout) rootView, btnLl,
                    ivBefore, ivNext, ivSpeak, ivStartOrPause, llBefore, llNext, tvSpeak);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));}}
