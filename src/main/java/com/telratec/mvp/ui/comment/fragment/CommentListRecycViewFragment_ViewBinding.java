/*
 * Wires clicks on the rlBottomComment view to the fragment's onClick and removes that link on
 * unbind. No fields of the fragment are assigned. Clicks pass through a DebouncingOnClickListener
 * before onClick is called. A second unbind throws IllegalStateException.
 */
package com.telratec.mvp.ui.comment.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class CommentListRecycViewFragment_ViewBinding implements Unbinder {
  private CommentListRecycViewFragment target;

  /**
   * The view is kept so that unbind can detach the listener from the same view it was set on.
   */
  private View view_rlBottomComment;

  public CommentListRecycViewFragment_ViewBinding(final CommentListRecycViewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlBottomComment, "method 'onClick'");
    view_rlBottomComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentListRecycViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing the listener drops the listener's reference to target, the fragment.
    view_rlBottomComment.setOnClickListener(null);
    view_rlBottomComment = null;
  }
}
