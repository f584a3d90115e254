/*
 * Binds the popwin_service_order_conditions layout, a LinearLayout root holding two LinearLayouts
 * and two TextViews, to typed fields. Callers go through either inflate overload or call bind on a
 * view they already have. bind checks the four ids in field order and either returns a fully
 * populated object or throws a NullPointerException that names the first field it could not find.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class PopwinServiceOrderConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conditionLL1;

  @NonNull
  public final LinearLayout conditionLL2;

  @NonNull
  public final TextView tvDisFrist;

  @NonNull
  public final TextView tvFreeFirst;

  private PopwinServiceOrderConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conditionLL1, @NonNull LinearLayout conditionLL2,
      @NonNull TextView tvDisFrist, @NonNull TextView tvFreeFirst) {
    this.rootView = rootView;
    this.conditionLL1 = conditionLL1;
    this.conditionLL2 = conditionLL2;
    this.tvDisFrist = tvDisFrist;
    this.tvFreeFirst = tvFreeFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinServiceOrderConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps only the layout params declared in its own attributes and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinServiceOrderConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; false keeps the inflater from
    // attaching.
    View root = inflater.inflate(R.layout.popwin_service_order_conditions, parent, false);
    if (attachToParent) {
      // This adds the root at the end of parent's children, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinServiceOrderConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "conditionLL1";
      // The lookup searches rootView and all of its descendants, and returns null when no view has
      // the id.
      LinearLayout conditionLL1 = rootView.findViewById(R.id.conditionLL1);
      if (conditionLL1 == null) {
        break missingId;
      }

      missingId = "conditionLL2";
      LinearLayout conditionLL2 = rootView.findViewById(R.id.conditionLL2);
      if (conditionLL2 == null) {
        break missingId;
      }

      missingId = "tvDisFrist";
      // The id string tvDisFrist is used exactly as written, both as the resource id and in the
      // error message.
      TextView tvDisFrist = rootView.findViewById(R.id.tvDisFrist);
      if (tvDisFrist == null) {
        break missingId;
      }

      missingId = "tvFreeFirst";
      TextView tvFreeFirst = rootView.findViewById(R.id.tvFreeFirst);
      if (tvFreeFirst == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new PopwinServiceOrderConditionsBinding((LinearLayout) rootView, conditionLL1,
          conditionLL2, tvDisFrist, tvFreeFirst);
    }
    // For example, a tree with conditionLL1 and conditionLL2 but no tvDisFrist gives a message
    // ending in tvDisFrist, even if tvFreeFirst is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
