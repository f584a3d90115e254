/*
 * Maps the activity_preview_video_zjh layout onto typed final fields so callers reach its ten
 * child views directly. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up ten children by ID and builds an instance only when all are found. The first absent view
 * aborts with a NullPointerException naming its field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.PreviewVideoPlayer;
import com.telratec.mvp.ui.yunweihangzhou.publish.widget.progressbutton.CircularProgressButton;

/**
 * The private constructor is reached only from bind, after every lookup has succeeded, so each
 * field is non-null once a caller holds an instance.
 */
public final class ActivityPreviewVideoZjhBinding implements ViewBinding {
  /**
   * Same object bind received, cast to NestedScrollView, and returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircularProgressButton btnConfirm;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAddCover;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final PreviewVideoPlayer vvPreview;

  private ActivityPreviewVideoZjhBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularProgressButton btnConfirm, @NonNull ConstraintLayout clMenu,
      @NonNull EditText etSummary, @NonNull ImageView imgClose, @NonNull ImageView imgVideoCover,
      @NonNull RecyclerView rvTag, @NonNull TextView tvAddCover, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull PreviewVideoPlayer vvPreview) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMenu = clMenu;
    this.etSummary = etSummary;
    this.imgClose = imgClose;
    this.imgVideoCover = imgVideoCover;
    this.rvTag = rvTag;
    this.tvAddCover = tvAddCover;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.vvPreview = vvPreview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must place getRoot itself, for example through
   * setContentView, and the root's XML layout params have no parent to resolve against.
   */
  @NonNull
  public static ActivityPreviewVideoZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets false, because with true it would return parent instead of the
   * layout root, and bind would then search and cast the wrong view. Attaching is done by the
   * addView below instead.
   */
  @NonNull
  public static ActivityPreviewVideoZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_video_zjh, parent, false);
    // An attachToParent of true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. If both etSummary and rvTag are absent,
   * the message reads Missing required view with ID: etSummary, and rvTag is never looked up.
   */
  @NonNull
  public static ActivityPreviewVideoZjhBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw below.
    missingId: {
      missingId = "btnConfirm";
      CircularProgressButton btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "clMenu";
      ConstraintLayout clMenu = rootView.findViewById(R.id.clMenu);
      if (clMenu == null) {
        break missingId;
      }

      missingId = "etSummary";
      EditText etSummary = rootView.findViewById(R.id.etSummary);
      if (etSummary == null) {
        break missingId;
      }

      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "imgVideoCover";
      ImageView imgVideoCover = rootView.findViewById(R.id.imgVideoCover);
      if (imgVideoCover == null) {
        break missingId;
      }

      missingId = "rvTag";
      RecyclerView rvTag = rootView.findViewById(R.id.rvTag);
      if (rvTag == null) {
        break missingId;
      }

      missingId = "tvAddCover";
      TextView tvAddCover = rootView.findViewById(R.id.tvAddCover);
      if (tvAddCover == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "vvPreview";
      PreviewVideoPlayer vvPreview = rootView.findViewById(R.id.vvPreview);
      if (vvPreview == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, and only after all
      // ten child lookups have passed.
      return new ActivityPreviewVideoZjhBinding((NestedScrollView) rootView, btnConfirm, clMenu,
          etSummary, imgClose, imgVideoCover, rvTag, tvAddCover, tvCancel, tvSubmit, vvPreview);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
