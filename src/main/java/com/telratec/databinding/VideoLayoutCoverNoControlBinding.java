/*
 * Binds the video_layout_cover_no_control layout to an object holding the same twenty child views
 * under the same field names and types as the cover binding. Callers inflate through either
 * inflate method or pass an existing view to bind, which both paths end in. bind resolves each id
 * in turn and bails out at the first absent one with a NullPointerException naming that field. The
 * private constructor runs only once all lookups have succeeded. From then on the public fields
 * and getRoot give direct, lookup-free access to the views.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Because the constructor is private, bind is the single way to obtain an instance. getRoot
 * satisfies the ViewBinding interface.
 */
public final class VideoLayoutCoverNoControlBinding implements ViewBinding {
  /**
   * This holds the view given to bind, cast to RelativeLayout. The cast, not the layout resource,
   * is what fixes its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ImageView ivDisableClickPlay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The class comes from the enviews library rather than the framework. Whatever view carries
   * R.id.loading in this layout has to be of that class, or the lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvVideoCoverTitle;

  /**
   * Only assigns fields. No null checks happen here, because bind has already rejected each
   * missing view.
   */
  private VideoLayoutCoverNoControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView imageViewRight,
      @NonNull ImageView ivDisableClickPlay, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvVideoCoverTitle) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imageViewRight = imageViewRight;
    this.ivDisableClickPlay = ivDisableClickPlay;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvVideoCoverTitle = tvVideoCoverTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not derived from any container.
   * Attaching it is left to the caller.
   */
  @NonNull
  public static VideoLayoutCoverNoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverNoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose. A parent given to the inflater only shapes the root's
    // layout params, and attaching with true would make inflate return the parent, which bind
    // would then wrongly treat as the root.
    View root = inflater.inflate(R.layout.video_layout_cover_no_control, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutCoverNoControlBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first failed lookup records its field name and breaks from this labeled block, skipping
    // every later lookup. Suppose progress and title are both missing: progress is looked up
    // first, so the message reads "Missing required view with ID: progress" and title is never
    // checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        missingId = "backTiny";
        break missingId;
      }

      // Unlike the other ids, this one is read from com.dravator.gsyplayer.R, so the layout has to
      // use that class's id for the bottom progress bar.
      id = com.dravator.gsyplayer.R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        missingId = "bottomProgressbar";
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        missingId = "current";
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        missingId = "fullscreen";
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = rootView.findViewById(id);
      if (imageViewRight == null) {
        missingId = "imageViewRight";
        break missingId;
      }

      id = R.id.ivDisableClickPlay;
      ImageView ivDisableClickPlay = rootView.findViewById(id);
      if (ivDisableClickPlay == null) {
        missingId = "ivDisableClickPlay";
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      // The result is assigned to an ENDownloadView, so a view of a different class under this id
      // causes a ClassCastException, not a reported missing view.
      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        missingId = "lockScreen";
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        missingId = "progress";
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        missingId = "smallClose";
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        missingId = "start";
        break missingId;
      }

      // The reported name is the field name, "surfaceContainer", while the XML id is
      // surface_container.
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        missingId = "surfaceContainer";
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        missingId = "thumb";
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        missingId = "thumbImage";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        missingId = "total";
        break missingId;
      }

      id = R.id.tvVideoCoverTitle;
      TextView tvVideoCoverTitle = rootView.findViewById(id);
      if (tvVideoCoverTitle == null) {
        missingId = "tvVideoCoverTitle";
        break missingId;
      }

      // The root must itself be a RelativeLayout. Another root type throws a ClassCastException at
      // this cast, after all the child lookups have passed.
      return new VideoLayoutCoverNoControlBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, imageViewRight, ivDisableClickPlay, layoutBottom,
          layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total, tvVideoCoverTitle);
    }
    // Only a break reaches this line, so missingId always holds the name of the first view that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
