/*
 * Binds the dialog_qrcode_analyz layout, whose LinearLayout root holds three LinearLayout rows and
 * four TextViews, into public final fields for dialog code to attach listeners to. inflate creates
 * the view tree, optionally adds it to a parent, and then hands off to bind. bind looks up all
 * seven IDs in a fixed order and constructs the binding only after each lookup returns a view. If
 * the layout lacks any of them, bind throws a NullPointerException naming the field, so callers
 * never receive a partially filled binding.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

/**
 * Holds strong references to the bound views for as long as the binding itself is kept.
 */
public final class DialogQrcodeAnalyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebCodeAnalyze;

  @NonNull
  public final LinearLayout llWebImageSave;

  @NonNull
  public final LinearLayout llWebImageShare;

  @NonNull
  public final TextView tvAnalyzCancel;

  @NonNull
  public final TextView tvAnalyzeQrCode;

  @NonNull
  public final TextView tvWebImageSave;

  @NonNull
  public final TextView tvWebImageShare;

  private DialogQrcodeAnalyzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebCodeAnalyze, @NonNull LinearLayout llWebImageSave,
      @NonNull LinearLayout llWebImageShare, @NonNull TextView tvAnalyzCancel,
      @NonNull TextView tvAnalyzeQrCode, @NonNull TextView tvWebImageSave,
      @NonNull TextView tvWebImageShare) {
    this.rootView = rootView;
    this.llWebCodeAnalyze = llWebCodeAnalyze;
    this.llWebImageSave = llWebImageSave;
    this.llWebImageShare = llWebImageShare;
    this.tvAnalyzCancel = tvAnalyzCancel;
    this.tvAnalyzeQrCode = tvAnalyzeQrCode;
    this.tvWebImageSave = tvWebImageSave;
    this.tvWebImageShare = tvWebImageShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment happens through addView, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_qrcode_analyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first absent view is reported.
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labeled block to the throw below.
    // For example, if the three rows resolve but tv_analyzCancel does not, the message reads
    // Missing required view with ID: tvAnalyzCancel, and no later ID is looked up.
    missingId: {
      id = R.id.ll_web_code_analyze;
      LinearLayout llWebCodeAnalyze = rootView.findViewById(id);
      if (llWebCodeAnalyze == null) {
        missingId = "llWebCodeAnalyze";
        break missingId;
      }

      id = R.id.ll_web_image_save;
      LinearLayout llWebImageSave = rootView.findViewById(id);
      if (llWebImageSave == null) {
        missingId = "llWebImageSave";
        break missingId;
      }

      id = R.id.ll_web_image_share;
      LinearLayout llWebImageShare = rootView.findViewById(id);
      if (llWebImageShare == null) {
        missingId = "llWebImageShare";
        break missingId;
      }

      id = R.id.tv_analyzCancel;
      TextView tvAnalyzCancel = rootView.findViewById(id);
      if (tvAnalyzCancel == null) {
        missingId = "tvAnalyzCancel";
        break missingId;
      }

      id = R.id.tv_analyzeQrCode;
      TextView tvAnalyzeQrCode = rootView.findViewById(id);
      if (tvAnalyzeQrCode == null) {
        missingId = "tvAnalyzeQrCode";
        break missingId;
      }

      id = R.id.tv_webImageSave;
      TextView tvWebImageSave = rootView.findViewById(id);
      if (tvWebImageSave == null) {
        missingId = "tvWebImageSave";
        break missingId;
      }

      id = R.id.tv_webImageShare;
      TextView tvWebImageShare = rootView.findViewById(id);
      if (tvWebImageShare == null) {
        missingId = "tvWebImageShare";
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new DialogQrcodeAnalyzBinding((LinearLayout) rootView, llWebCodeAnalyze,
          llWebImageSave, llWebImageShare, tvAnalyzCancel, tvAnalyzeQrCode, tvWebImageSave,
          tvWebImageShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
