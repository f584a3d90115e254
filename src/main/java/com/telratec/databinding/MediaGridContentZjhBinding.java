/*
 * Binds the views of media_grid_content_zjh when that content is inflated straight into an
 * existing parent instead of under its own root. inflate adds the layout's views to the parent and
 * then runs bind on the parent itself. getRoot therefore returns the container the caller
 * supplied. The four children are found by ID beneath it, in a fixed order that decides which
 * missing view an error names.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.zhongjh.albumcamerarecorder.album.widget.CheckView;

/** Binding for "media_grid_content_zjh". */
public final class MediaGridContentZjhBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever was passed to bind, which for inflate is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView mediaThumbnail;

  @NonNull
  public final TextView videoDuration;

  private MediaGridContentZjhBinding(@NonNull View rootView, @NonNull CheckView checkView,
      @NonNull ImageView gif, @NonNull ImageView mediaThumbnail,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.gif = gif;
    this.mediaThumbnail = mediaThumbnail;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no variant without a parent and no attach flag. The
   * two-argument inflate attaches the content to parent. bind then searches the whole parent, so
   * it takes the first view with each ID anywhere under it.
   */
  @NonNull
  public static MediaGridContentZjhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.media_grid_content_zjh, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View works as root. Checks run checkView, gif,
   * mediaThumbnail, videoDuration, and the first one absent is reported.
   */
  @NonNull
  public static MediaGridContentZjhBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.checkView;
      CheckView checkView = rootView.findViewById(id);
      if (checkView == null) {
        missingId = "checkView";
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = rootView.findViewById(id);
      if (gif == null) {
        missingId = "gif";
        break missingId;
      }

      id = R.id.media_thumbnail;
      ImageView mediaThumbnail = rootView.findViewById(id);
      if (mediaThumbnail == null) {
        missingId = "mediaThumbnail";
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        missingId = "videoDuration";
        break missingId;
      }

      return new MediaGridContentZjhBinding(rootView, checkView, gif, mediaThumbnail,
          videoDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
