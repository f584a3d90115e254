/*
 * Binds the layout_ai_top layout, a ConstraintLayout root holding an image, a LinearLayout, a
 * LottieAnimationView, a RecyclerView, a ConstraintLayout Group and two text views. Callers can
 * inflate through one of the inflate overloads, which hand the new root to bind, or call bind
 * directly on a tree they already have. bind needs all seven ids to resolve; the first one missing
 * stops it with a NullPointerException whose message names that field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telratec.R;

public final class LayoutAiTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AI图标
   */
  @NonNull
  public final ImageView imgAiText;

  @NonNull
  public final LinearLayout linTry;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvTry;

  /**
   * A ConstraintLayout Group is found by id like any child view, but it is a helper that applies
   * its visibility to the views it references, so toggling it changes those views.
   */
  @NonNull
  public final Group topAnima;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTryTitle;

  private LayoutAiTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAiText,
      @NonNull LinearLayout linTry, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView rvTry, @NonNull Group topAnima, @NonNull TextView tvContent,
      @NonNull TextView tvTryTitle) {
    this.rootView = rootView;
    this.imgAiText = imgAiText;
    this.linTry = linTry;
    this.lottieAnimationView = lottieAnimationView;
    this.rvTry = rvTry;
    this.topAnima = topAnima;
    this.tvContent = tvContent;
    this.tvTryTitle = tvTryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the tree is attached only
    // by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // Each name is stored before its lookup, so the string in missingId at a break is always the
    // view just searched for; a layout without rvTry ends with missingId equal to "rvTry" even
    // though the three earlier lookups succeeded.
    missingId: {
      missingId = "imgAiText";
      ImageView imgAiText = rootView.findViewById(R.id.imgAiText);
      if (imgAiText == null) {
        break missingId;
      }

      missingId = "linTry";
      LinearLayout linTry = rootView.findViewById(R.id.linTry);
      if (linTry == null) {
        break missingId;
      }

      missingId = "lottieAnimationView";
      // A view with this id that is not a LottieAnimationView makes the assignment throw
      // ClassCastException, which bind does not catch.
      LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      missingId = "rvTry";
      RecyclerView rvTry = rootView.findViewById(R.id.rvTry);
      if (rvTry == null) {
        break missingId;
      }

      missingId = "topAnima";
      Group topAnima = rootView.findViewById(R.id.topAnima);
      if (topAnima == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTryTitle";
      TextView tvTryTitle = rootView.findViewById(R.id.tvTryTitle);
      if (tvTryTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass, so a wrong root
      // type surfaces as ClassCastException, not as a missing view.
      return new LayoutAiTopBinding((ConstraintLayout) rootView, imgAiText, linTry,
          lottieAnimationView, rvTry, topAnima, tvContent, tvTryTitle);
    }
    // The message uses the field name, so a missing topAnima is reported as "Missing required view
    // with ID: topAnima".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
