/*
 * Binds view_image_button, a LinearLayout root holding an image view and a text view, to typed
 * fields. Both inflate overloads create the tree and hand it to bind. bind resolves the two
 * children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

public final class ViewImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleBtnImage;

  @NonNull
  public final TextView titleBtnText;

  private ViewImageButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleBtnImage,
      @NonNull TextView titleBtnText) {
    this.rootView = rootView;
    this.titleBtnImage = titleBtnImage;
    this.titleBtnText = titleBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root. With attachToParent
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageButtonBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before each lookup, and a null result breaks out of the labeled block to
    // the throw. If only the image exists, the message ends in "titleBtnText".
    missingId: {
      missingId = "titleBtnImage";
      ImageView titleBtnImage = (ImageView) rootView.findViewById(R.id.title_btn_image);
      if (titleBtnImage == null) {
        break missingId;
      }

      missingId = "titleBtnText";
      TextView titleBtnText = (TextView) rootView.findViewById(R.id.title_btn_text);
      if (titleBtnText == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast requires the root handed to bind to be a
      // LinearLayout.
      return new ViewImageButtonBinding((LinearLayout) rootView, titleBtnImage, titleBtnText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
