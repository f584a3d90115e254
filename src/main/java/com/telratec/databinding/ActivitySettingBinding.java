/*
 * Collects the twenty-five views of the activity_setting layout into final fields so the screen
 * can use them without repeated lookups. The layout is inflated by inflate or supplied to bind
 * directly. Either way, bind walks the ids one at a time, from pushCheckBox to tvVersionName, and
 * aborts at the first that does not resolve. Only after all are found is the root cast to
 * LinearLayout and passed with the views to the private constructor.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * No public constructor exists, so every instance has gone through bind and all its fields refer
 * to views found in the same tree as getRoot.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox pushCheckBox;

  @NonNull
  public final RelativeLayout rlAboutus;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlPersonInfo;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final RelativeLayout rlThirdInfo;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rvBeiAn;

  /**
   * Looked up inside the root like the others. findViewById also tests the view it is called on,
   * so if the root itself carried this id, this field would be the root object.
   */
  @NonNull
  public final LinearLayout settingMianRoot;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBeiAnNum;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvThirdInfo;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Eleven RelativeLayout and twelve TextView parameters are matched purely by position, so
   * exchanging two of the same type compiles and binds the wrong row or label.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox pushCheckBox,
      @NonNull RelativeLayout rlAboutus, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlPersonInfo, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlPush, @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlScore,
      @NonNull RelativeLayout rlSuggestion, @NonNull RelativeLayout rlThirdInfo,
      @NonNull RelativeLayout rlVersion, @NonNull RelativeLayout rvBeiAn,
      @NonNull LinearLayout settingMianRoot, @NonNull TextView tvAbout, @NonNull TextView tvBeiAnNum,
      @NonNull TextView tvCache, @NonNull TextView tvCacheSize, @NonNull TextView tvPersonInfo,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPush, @NonNull TextView tvPwd,
      @NonNull TextView tvScore, @NonNull TextView tvSuggest, @NonNull TextView tvThirdInfo,
      @NonNull TextView tvVersionName) {
    // Each field is assigned exactly once here and, being final, can never point at another view
    // afterwards.
    this.rootView = rootView;
    this.pushCheckBox = pushCheckBox;
    this.rlAboutus = rlAboutus;
    this.rlCache = rlCache;
    this.rlPersonInfo = rlPersonInfo;
    this.rlPrivacy = rlPrivacy;
    this.rlPush = rlPush;
    this.rlPwd = rlPwd;
    this.rlScore = rlScore;
    this.rlSuggestion = rlSuggestion;
    this.rlThirdInfo = rlThirdInfo;
    this.rlVersion = rlVersion;
    this.rvBeiAn = rvBeiAn;
    this.settingMianRoot = settingMianRoot;
    this.tvAbout = tvAbout;
    this.tvBeiAnNum = tvBeiAnNum;
    this.tvCache = tvCache;
    this.tvCacheSize = tvCacheSize;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPrivacy = tvPrivacy;
    this.tvPush = tvPush;
    this.tvPwd = tvPwd;
    this.tvScore = tvScore;
    this.tvSuggest = tvSuggest;
    this.tvThirdInfo = tvThirdInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and from returning the parent, so bind
    // always receives the layout root; attachment follows only on request.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the root is added, so a failed lookup throws while the root already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    // Last written before each lookup, so it names the view being sought when a break leaves the
    // block.
    String missingId;
    // Ends with a return on success, and every null result breaks out, so reaching the throw below
    // means a view was missing.
    missingId: {
      id = R.id.pushCheckBox;
      missingId = "pushCheckBox";
      // findViewById takes the CheckBox type from this assignment, so a non-CheckBox under this id
      // throws ClassCastException instead of reaching the null check.
      CheckBox pushCheckBox = rootView.findViewById(id);
      if (pushCheckBox == null) {
        break missingId;
      }

      id = R.id.rlAboutus;
      missingId = "rlAboutus";
      RelativeLayout rlAboutus = rootView.findViewById(id);
      if (rlAboutus == null) {
        break missingId;
      }

      id = R.id.rlCache;
      missingId = "rlCache";
      RelativeLayout rlCache = rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rlPersonInfo;
      missingId = "rlPersonInfo";
      RelativeLayout rlPersonInfo = rootView.findViewById(id);
      if (rlPersonInfo == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      missingId = "rlPrivacy";
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlPush;
      missingId = "rlPush";
      RelativeLayout rlPush = rootView.findViewById(id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      missingId = "rlPwd";
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rlScore;
      missingId = "rlScore";
      RelativeLayout rlScore = rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rlSuggestion;
      missingId = "rlSuggestion";
      RelativeLayout rlSuggestion = rootView.findViewById(id);
      if (rlSuggestion == null) {
        break missingId;
      }

      id = R.id.rlThirdInfo;
      missingId = "rlThirdInfo";
      RelativeLayout rlThirdInfo = rootView.findViewById(id);
      if (rlThirdInfo == null) {
        break missingId;
      }

      id = R.id.rlVersion;
      missingId = "rlVersion";
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rvBeiAn;
      missingId = "rvBeiAn";
      RelativeLayout rvBeiAn = rootView.findViewById(id);
      if (rvBeiAn == null) {
        break missingId;
      }

      id = R.id.settingMianRoot;
      missingId = "settingMianRoot";
      LinearLayout settingMianRoot = rootView.findViewById(id);
      if (settingMianRoot == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      missingId = "tvAbout";
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBeiAnNum;
      missingId = "tvBeiAnNum";
      TextView tvBeiAnNum = rootView.findViewById(id);
      if (tvBeiAnNum == null) {
        break missingId;
      }

      id = R.id.tvCache;
      missingId = "tvCache";
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      missingId = "tvCacheSize";
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvPersonInfo;
      missingId = "tvPersonInfo";
      TextView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPush;
      missingId = "tvPush";
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      missingId = "tvPwd";
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvScore;
      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      missingId = "tvSuggest";
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvThirdInfo;
      missingId = "tvThirdInfo";
      TextView tvThirdInfo = rootView.findViewById(id);
      if (tvThirdInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      missingId = "tvVersionName";
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // All twenty-five lookups have passed when this is reached. The root cast comes last, so a
      // root of another class fails here with ClassCastException after the children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, pushCheckBox, rlAboutus, rlCache,
          rlPersonInfo, rlPrivacy, rlPush, rlPwd, rlScore, rlSuggestion, rlThirdInfo, rlVersion,
          rvBeiAn, settingMianRoot, tvAbout, tvBeiAnNum, tvCache, tvCacheSize, tvPersonInfo,
          tvPrivacy, tvPush, tvPwd, tvScore, tvSuggest, tvThirdInfo, tvVersionName);
    }
    // Example: when every view up to rlVersion resolves but rvBeiAn does not, the message reads
    // Missing required view with ID: rvBeiAn, and later missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
