/*
 * Binds the recycler_item_hp_paper layout, rooted in a RelativeLayout, to one image view and two
 * plain views. Inflation goes through the three-argument inflate, which never lets the inflater
 * attach, optionally adds the root to the parent, and calls bind. bind finds icon, vieRightSpace
 * and viewLeftSpace in that order and builds the object only after all three are present.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemHpPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The ID and recorded name are vieRightSpace exactly as written, so the layout must declare that
   * exact ID for bind to succeed.
   */
  @NonNull
  public final View vieRightSpace;

  /**
   * A plain View; bind requires only that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View viewLeftSpace;

  private RecyclerItemHpPaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull View vieRightSpace, @NonNull View viewLeftSpace) {
    this.rootView = rootView;
    this.icon = icon;
    this.vieRightSpace = vieRightSpace;
    this.viewLeftSpace = viewLeftSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHpPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHpPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; a true attachToParent makes the addView
    // below run on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.recycler_item_hp_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHpPaperBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    missingId: {
      // If icon is absent, bind stops at once with "Missing required view with ID: icon" and the
      // two space views are never looked up.
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "vieRightSpace";
      View vieRightSpace = rootView.findViewById(R.id.vieRightSpace);
      if (vieRightSpace == null) {
        break missingId;
      }

      missingId = "viewLeftSpace";
      View viewLeftSpace = rootView.findViewById(R.id.viewLeftSpace);
      if (viewLeftSpace == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view message.
      return new RecyclerItemHpPaperBinding((RelativeLayout) rootView, icon, vieRightSpace,
          viewLeftSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
