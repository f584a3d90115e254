/*
 * Binds the item_index_yunweihangzhou layout, whose root is a CardView, to typed fields for its
 * six child views. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves every child
 * by resource id before it calls the private constructor, so a returned instance never holds a
 * null field, and a missing child raises NullPointerException instead.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemIndexYunweihangzhouBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgFocus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private ItemIndexYunweihangzhouBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgBanner, @NonNull ImageView imgFocus, @NonNull TextView tvContent,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgAvatar = imgAvatar;
    this.imgBanner = imgBanner;
    this.imgFocus = imgFocus;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexYunweihangzhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexYunweihangzhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while the returned view stays the layout root; attaching is done separately below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_index_yunweihangzhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexYunweihangzhouBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.clParent;
      missingId = "clParent";
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      missingId = "imgBanner";
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgFocus;
      missingId = "imgFocus";
      ImageView imgFocus = rootView.findViewById(id);
      if (imgFocus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a root of another type passes every lookup
      // and then fails here with ClassCastException.
      return new ItemIndexYunweihangzhouBinding((CardView) rootView, clParent, imgAvatar, imgBanner,
          imgFocus, tvContent, tvNickname);
    }
    // Reached only through a break. missingId then names the first child not found, so with both
    // imgAvatar and tvNickname absent the message ends in imgAvatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
