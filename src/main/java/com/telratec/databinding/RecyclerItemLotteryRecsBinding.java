/*
 * Gives typed access to the image and two text views of the recycler_item_lottery_recs layout, so
 * callers avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by ID and creates the instance through the private constructor.
 * bind can also wrap a root that is already inflated. The references are resolved once into final
 * fields, so the binding stays tied to the root it was built from.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemLotteryRecsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemLotteryRecsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLotteryRecsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLotteryRecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout parameters, and
    // addView below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_lottery_recs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLotteryRecsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to each view's name just before that view is looked up, so a break leaves
    // the name of the first absent view. For example, with no tvTime under the root, the exception
    // message ends in "tvTime".
    missingId: {
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all three views are found. The cast requires the root itself to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new RecyclerItemLotteryRecsBinding((RelativeLayout) rootView, imageView, tvTime,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
