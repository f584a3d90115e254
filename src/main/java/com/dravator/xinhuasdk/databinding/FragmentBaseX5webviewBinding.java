/*
 * Binds the fragment_base_x5webview layout: a RelativeLayout root holding an X5AdvancedWebView, a
 * StandardGSYVideoPlayer, a ProgressBar, three ImageButtons, a RelativeLayout and a FrameLayout.
 * inflate builds the tree, and bind resolves the eight views by ID in a fixed order. bind throws
 * NullPointerException with the first missing field's name, or else returns a binding whose fields
 * are all non-null and final. It uses the same IDs and field names as FragmentBaseWebviewBinding
 * and adds detailPlayer.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

public final class FragmentBaseX5webviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RelativeLayout bottomView;

  /**
   * Resolved third, between bottomView and progressBarWeb, so a layout lacking the player fails
   * before the progress bar or any button is looked up.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final ImageButton wapBack;

  @NonNull
  public final ImageButton wapForward;

  @NonNull
  public final ImageButton wapRefresh;

  /**
   * The web view is looked up last, so any earlier missing view is reported before it.
   */
  @NonNull
  public final X5AdvancedWebView webView;

  private FragmentBaseX5webviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull RelativeLayout bottomView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull ProgressBar progressBarWeb,
      @NonNull ImageButton wapBack, @NonNull ImageButton wapForward,
      @NonNull ImageButton wapRefresh, @NonNull X5AdvancedWebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomView = bottomView;
    this.detailPlayer = detailPlayer;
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
  public static FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root for bind, and parent is used
    // only for layout params. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_base_x5webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseX5webviewBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first absent view is reported.
    int id;
    String missingId;
    missingId: {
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

      id = R.id.detail_player;
      // Each typed lookup casts the found view, so an element with this ID of another type throws
      // ClassCastException instead of taking the missing-view path.
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        missingId = "detailPlayer";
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
      X5AdvancedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new FragmentBaseX5webviewBinding((RelativeLayout) rootView, bottomContainer,
          bottomView, detailPlayer, progressBarWeb, wapBack, wapForward, wapRefresh, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
