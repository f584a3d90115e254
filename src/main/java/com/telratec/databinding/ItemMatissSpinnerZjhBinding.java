/*
 * Binds the album spinner item layout and exposes its cover image and two text views as final
 * fields. Both inflate overloads build the view tree and pass it to bind. bind resolves the three
 * IDs in the order cover, media count, name, and stops at the first one that is absent. The
 * instance only stores what bind found, and getRoot returns the same RelativeLayout that was
 * passed to bind.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.zhongjh.albumcamerarecorder.album.widget.RoundedRectangleImageView;

public final class ItemMatissSpinnerZjhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedRectangleImageView albumCover;

  @NonNull
  public final TextView albumMediaCount;

  @NonNull
  public final TextView albumName;

  private ItemMatissSpinnerZjhBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedRectangleImageView albumCover, @NonNull TextView albumMediaCount,
      @NonNull TextView albumName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumMediaCount = albumMediaCount;
    this.albumName = albumName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatissSpinnerZjhBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and never added anywhere, so the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatissSpinnerZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it to the parent is done separately and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_matiss_spinner_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatissSpinnerZjhBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      // Example: if album_cover is found but album_media_count is not, missingId still holds
      // "albumMediaCount" when the block is left. The message then ends with that field name, not
      // the resource name.
      missingId = "albumCover";
      RoundedRectangleImageView albumCover = rootView.findViewById(R.id.album_cover);
      if (albumCover == null) {
        break missingId;
      }

      missingId = "albumMediaCount";
      TextView albumMediaCount = rootView.findViewById(R.id.album_media_count);
      if (albumMediaCount == null) {
        break missingId;
      }

      missingId = "albumName";
      TextView albumName = rootView.findViewById(R.id.album_name);
      if (albumName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a root of any other type throws
      // ClassCastException, even though all three lookups succeeded.
      return new ItemMatissSpinnerZjhBinding((RelativeLayout) rootView, albumCover,
          albumMediaCount, albumName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
