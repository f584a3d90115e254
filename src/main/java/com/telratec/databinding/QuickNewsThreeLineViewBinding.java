/*
 * Holds typed references to the twelve views of the quick_news_three_line_view layout: three
 * numbered lines, each with a plain and a Next pair of one HorizontalScrollView and one TextView.
 * inflate builds the tree and passes its root to bind, and bind can also be called on a tree that
 * is already inflated. bind resolves every view by id in a fixed order and stops at the first one
 * that is absent. Because the constructor is private and bind calls it only after all null checks,
 * no instance ever holds a null field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class QuickNewsThreeLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollView1;

  @NonNull
  public final HorizontalScrollView scrollView1Next;

  @NonNull
  public final HorizontalScrollView scrollView2;

  @NonNull
  public final HorizontalScrollView scrollView2Next;

  @NonNull
  public final HorizontalScrollView scrollView3;

  @NonNull
  public final HorizontalScrollView scrollView3Next;

  @NonNull
  public final TextView tvNews1;

  @NonNull
  public final TextView tvNews1Next;

  @NonNull
  public final TextView tvNews2;

  @NonNull
  public final TextView tvNews2Next;

  @NonNull
  public final TextView tvNews3;

  @NonNull
  public final TextView tvNews3Next;

  private QuickNewsThreeLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView scrollView1, @NonNull HorizontalScrollView scrollView1Next,
      @NonNull HorizontalScrollView scrollView2, @NonNull HorizontalScrollView scrollView2Next,
      @NonNull HorizontalScrollView scrollView3, @NonNull HorizontalScrollView scrollView3Next,
      @NonNull TextView tvNews1, @NonNull TextView tvNews1Next, @NonNull TextView tvNews2,
      @NonNull TextView tvNews2Next, @NonNull TextView tvNews3, @NonNull TextView tvNews3Next) {
    this.rootView = rootView;
    this.scrollView1 = scrollView1;
    this.scrollView1Next = scrollView1Next;
    this.scrollView2 = scrollView2;
    this.scrollView2Next = scrollView2Next;
    this.scrollView3 = scrollView3;
    this.scrollView3Next = scrollView3Next;
    this.tvNews1 = tvNews1;
    this.tvNews1Next = tvNews1Next;
    this.tvNews2 = tvNews2;
    this.tvNews2Next = tvNews2Next;
    this.tvNews3 = tvNews3;
    this.tvNews3Next = tvNews3Next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNewsThreeLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNewsThreeLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when attachToParent is true. The parent is still used to
    // build the root's layout params. The add is done by hand below because inflating with
    // attachment on returns the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.quick_news_three_line_view, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNewsThreeLineViewBinding bind(@NonNull View rootView) {
    // missingId is set just before each lookup, so a break leaves it holding the name of the view
    // that was not found. For example, if tvNews2 is absent, scrollView1 through tvNews1Next pass
    // and the message ends in tvNews2.
    String missingId;
    missingId: {
      missingId = "scrollView1";
      // A view that exists under this id but has another type makes the cast throw
      // ClassCastException; only an absent view takes the break path.
      HorizontalScrollView scrollView1 = (HorizontalScrollView) rootView.findViewById(R.id.scrollView1);
      if (scrollView1 == null) {
        break missingId;
      }

      missingId = "scrollView1Next";
      HorizontalScrollView scrollView1Next = (HorizontalScrollView) rootView.findViewById(R.id.scrollView1Next);
      if (scrollView1Next == null) {
        break missingId;
      }

      missingId = "scrollView2";
      HorizontalScrollView scrollView2 = (HorizontalScrollView) rootView.findViewById(R.id.scrollView2);
      if (scrollView2 == null) {
        break missingId;
      }

      missingId = "scrollView2Next";
      HorizontalScrollView scrollView2Next = (HorizontalScrollView) rootView.findViewById(R.id.scrollView2Next);
      if (scrollView2Next == null) {
        break missingId;
      }

      missingId = "scrollView3";
      HorizontalScrollView scrollView3 = (HorizontalScrollView) rootView.findViewById(R.id.scrollView3);
      if (scrollView3 == null) {
        break missingId;
      }

      missingId = "scrollView3Next";
      HorizontalScrollView scrollView3Next = (HorizontalScrollView) rootView.findViewById(R.id.scrollView3Next);
      if (scrollView3Next == null) {
        break missingId;
      }

      missingId = "tvNews1";
      TextView tvNews1 = (TextView) rootView.findViewById(R.id.tvNews1);
      if (tvNews1 == null) {
        break missingId;
      }

      missingId = "tvNews1Next";
      TextView tvNews1Next = (TextView) rootView.findViewById(R.id.tvNews1Next);
      if (tvNews1Next == null) {
        break missingId;
      }

      missingId = "tvNews2";
      TextView tvNews2 = (TextView) rootView.findViewById(R.id.tvNews2);
      if (tvNews2 == null) {
        break missingId;
      }

      missingId = "tvNews2Next";
      TextView tvNews2Next = (TextView) rootView.findViewById(R.id.tvNews2Next);
      if (tvNews2Next == null) {
        break missingId;
      }

      missingId = "tvNews3";
      TextView tvNews3 = (TextView) rootView.findViewById(R.id.tvNews3);
      if (tvNews3 == null) {
        break missingId;
      }

      missingId = "tvNews3Next";
      TextView tvNews3Next = (TextView) rootView.findViewById(R.id.tvNews3Next);
      if (tvNews3Next == null) {
        break missingId;
      }

      // The root cast requires the top view to be a LinearLayout, and it is checked only after all
      // twelve child lookups succeed.
      return new QuickNewsThreeLineViewBinding((LinearLayout) rootView, scrollView1,
          scrollView1Next, scrollView2, scrollView2Next, scrollView3, scrollView3Next, tvNews1,
          tvNews1Next, tvNews2, tvNews2Next, tvNews3, tvNews3Next);
    }
    // This line is reached only through a break, so it reports exactly one name: the first missing
    // view in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
