/*
 * Holds typed references to the five child views of R.layout.fragment_comment_list and to its
 * RelativeLayout root. The inflate overloads build the tree and pass its root to bind. bind looks
 * each child up by id in order and either returns a fully filled instance or throws, naming the
 * first missing view. The fields are final and set once, so an instance never changes which views
 * it points at.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomComment;

  private FragmentCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull View lineTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottomComment) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottomComment = rlBottomComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    // Attaching happens here rather than in the inflater, so bind always receives the layout's own
    // root. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.error_empty_layout;
      // The reported name is the camel-case field name, while the lookup uses the resource id
      // error_empty_layout, so a failure here reads "errorEmptyLayout" rather than the name
      // written in the layout.
      missingId = "errorEmptyLayout";
      EmptyLayout errorEmptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lineTop;
      missingId = "lineTop";
      // No cast is applied, so a view of any class under the lineTop id passes this step; only an
      // absent view fails it.
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottomComment;
      missingId = "rlBottomComment";
      RelativeLayout rlBottomComment = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomComment == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass. A root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new FragmentCommentListBinding((RelativeLayout) rootView, errorEmptyLayout, lineTop,
          recyclerView, refreshLayout, rlBottomComment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
