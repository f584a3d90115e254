/*
 * Holds typed references into the fragment_news_detail_webview layout, rooted at a RelativeLayout:
 * a FrameLayout, a nested RelativeLayout, a ProgressBar, three ImageButtons and a
 * WebScrollDetailView. Both inflate overloads end in bind. bind finds the seven children by id in
 * a fixed order and throws a NullPointerException naming the first absent one, so every field of a
 * returned binding is non-null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.WebScrollDetailView;

/**
 * 描述：WebView 的布局
 */
public final class FragmentNewsDetailWebviewBinding implements ViewBinding {
    /**
     * The layout root exactly as passed to bind and returned by getRoot; bind casts it to
     * RelativeLayout.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final FrameLayout bottomContainer;

    @NonNull public final RelativeLayout bottomView;

    @NonNull public final ProgressBar progressBarWeb;

    @NonNull public final ImageButton wapBack;

    @NonNull public final ImageButton wapForward;

    @NonNull public final ImageButton wapRefresh;

    /**
     * The view under the webView id must be a WebScrollDetailView. Any other class makes the
     * assignment in bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull public final WebScrollDetailView webView;

    private FragmentNewsDetailWebviewBinding(@NonNull RelativeLayout rootView,
                                             @NonNull FrameLayout bottomContainer, @NonNull RelativeLayout bottomView,
                                             @NonNull ProgressBar progressBarWeb, @NonNull ImageButton wapBack,
                                             @NonNull ImageButton wapForward, @NonNull ImageButton wapRefresh,
                                             @NonNull WebScrollDetailView webView) {
        this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomView = bottomView;
    this.progressBarWeb = progressBarWeb;
    this.wapBack = wapBack;
    this.wapForward = wapForward;
    this.wapRefresh = wapRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand so that bind always gets the inflated root. Passing true
    // to the inflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_news_detail_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailWebviewBinding bind(@NonNull View rootView) {
    int id;
    // name of the first required view that could not be found
    String missingId;
    missingId:
    {
      // Ids mix snake_case and camelCase, but missingId always uses the field name. A missing
      // bottom_container id is therefore reported as bottomContainer.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
          missingId = "bottomContainer";
          break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
          missingId = "bottomView";
          break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = rootView.findViewById(id);
      if (progressBarWeb == null) {
          missingId = "progressBarWeb";
          break missingId;
      }

      id = R.id.wapBack;
      ImageButton wapBack = rootView.findViewById(id);
      if (wapBack == null) {
          missingId = "wapBack";
          break missingId;
      }

      id = R.id.wapForward;
      ImageButton wapForward = rootView.findViewById(id);
      if (wapForward == null) {
          missingId = "wapForward";
          break missingId;
      }

      id = R.id.wapRefresh;
      ImageButton wapRefresh = rootView.findViewById(id);
      if (wapRefresh == null) {
          missingId = "wapRefresh";
          break missingId;
      }

      id = R.id.webView;
      WebScrollDetailView webView = rootView.findViewById(id);
      if (webView == null) {
          missingId = "webView";
          break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires a RelativeLayout
      // root.
      return new FragmentNewsDetailWebviewBinding((RelativeLayout) rootView, bottomContainer,
              bottomView, progressBarWeb, wapBack, wapForward, wapRefresh, webView);
    }
    // Only reached through a break, and each break sets missingId first, so the message names the
    // first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
