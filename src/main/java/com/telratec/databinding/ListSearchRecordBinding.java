/*
 * Binds the list_search_record layout, whose root is a RelativeLayout, to a delete image and a
 * record text view. Inflation delegates to bind, and bind produces the only instances. An instance
 * therefore always holds both children, because a missing one ends in a NullPointerException
 * instead.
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

/** Binding for "list_search_record". */
public final class ListSearchRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteRecord;

  @NonNull
  public final TextView tvSearchRecordItem;

  private ListSearchRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteRecord, @NonNull TextView tvSearchRecordItem) {
    this.rootView = rootView;
    this.imgDeleteRecord = imgDeleteRecord;
    this.tvSearchRecordItem = tvSearchRecordItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ListSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and parent.addView attaches it only when asked. With
   * attachToParent true the parent must be non-null.
   */
  @NonNull
  public static ListSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its resource ID in id before searching. Only the string in missingId
   * reaches the exception, and it holds the camelCase field name rather than the XML name.
   */
  @NonNull
  public static ListSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Example: if img_delete_record is absent, the message reads "Missing required view with ID:
      // imgDeleteRecord", not img_delete_record.
      id = R.id.img_delete_record;
      ImageView imgDeleteRecord = rootView.findViewById(id);
      if (imgDeleteRecord == null) {
        missingId = "imgDeleteRecord";
        break missingId;
      }

      id = R.id.tv_searchRecordItem;
      TextView tvSearchRecordItem = rootView.findViewById(id);
      if (tvSearchRecordItem == null) {
        missingId = "tvSearchRecordItem";
        break missingId;
      }

      return new ListSearchRecordBinding((RelativeLayout) rootView, imgDeleteRecord,
          tvSearchRecordItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
