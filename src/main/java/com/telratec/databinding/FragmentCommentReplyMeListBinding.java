/*
 * Collects the HpEmptyLayout, RecyclerView and SmartRefreshLayout of
 * R.layout.fragment_comment_reply_me_list behind final fields. inflate creates the tree without
 * letting the inflater attach it, optionally adds it to the parent, and hands the root to bind.
 * bind checks the three ids in order and either builds the instance or throws a
 * NullPointerException naming the first absent view.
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
import com.telratec.mvp.ui.widget.hpempty.HpEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommentReplyMeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HpEmptyLayout hpEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCommentReplyMeListBinding(@NonNull RelativeLayout rootView,
      @NonNull HpEmptyLayout hpEmptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.hpEmptyLayout = hpEmptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout_ attributes on the root are not turned into LayoutParams and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentCommentReplyMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentReplyMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_reply_me_list, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentReplyMeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Lookups run in declaration order. If recyclerView is absent, hpEmptyLayout has already been
    // found, refreshLayout is never searched, and the message ends in "recyclerView".
    missingId: {
      id = R.id.hpEmptyLayout;
      missingId = "hpEmptyLayout";
      HpEmptyLayout hpEmptyLayout = (HpEmptyLayout) rootView.findViewById(id);
      if (hpEmptyLayout == null) {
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

      // Builds the instance only once all three views are non-null. The root must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new FragmentCommentReplyMeListBinding((RelativeLayout) rootView, hpEmptyLayout,
          recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
