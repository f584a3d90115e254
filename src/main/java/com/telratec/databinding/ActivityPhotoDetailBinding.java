/*
 * Binds the activity_photo_detail layout: a RelativeLayout root plus eleven required children,
 * including a DetailsBottomBar, a FixedViewPager, a ScrollView and several text, image and layout
 * views. Construction runs only through bind, reached either directly or through the inflate
 * overloads. bind resolves the eleven IDs one by one in a fixed order and stops at the first
 * absent view with an exception naming it; otherwise it passes every view to the private
 * constructor, whose final fields are each set once.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailsBottomBar bottomPhotoBar;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivSavePic;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final ImageView photosPageBack;

  @NonNull
  public final FixedViewPager prictureBrowseViewPager;

  @NonNull
  public final ScrollView scrollviewIntro;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call in bind exactly, because several parameters share a
   * type (two ImageViews, two LinearLayouts, three TextViews) and a swap would still compile.
   */
  private ActivityPhotoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailsBottomBar bottomPhotoBar, @NonNull Button btnDownload,
      @NonNull ImageView ivSavePic, @NonNull LinearLayout lineContent,
      @NonNull LinearLayout llDownload, @NonNull ImageView photosPageBack,
      @NonNull FixedViewPager prictureBrowseViewPager, @NonNull ScrollView scrollviewIntro,
      @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomPhotoBar = bottomPhotoBar;
    this.btnDownload = btnDownload;
    this.ivSavePic = ivSavePic;
    this.lineContent = lineContent;
    this.llDownload = llDownload;
    this.photosPageBack = photosPageBack;
    this.prictureBrowseViewPager = prictureBrowseViewPager;
    this.scrollviewIntro = scrollviewIntro;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind; attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String idName;
    missingId: {
      // IDs and field names differ in style: bottom_photo_bar is reported as bottomPhotoBar in the
      // exception message.
      id = R.id.bottom_photo_bar;
      idName = "bottomPhotoBar";
      DetailsBottomBar bottomPhotoBar = rootView.findViewById(id);
      if (bottomPhotoBar == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      idName = "btnDownload";
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivSavePic;
      idName = "ivSavePic";
      ImageView ivSavePic = rootView.findViewById(id);
      if (ivSavePic == null) {
        break missingId;
      }

      id = R.id.lineContent;
      idName = "lineContent";
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.llDownload;
      idName = "llDownload";
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.photos_page_back;
      idName = "photosPageBack";
      ImageView photosPageBack = rootView.findViewById(id);
      if (photosPageBack == null) {
        break missingId;
      }

      id = R.id.prictureBrowseViewPager;
      idName = "prictureBrowseViewPager";
      // The implicit cast to FixedViewPager throws ClassCastException if the view under this ID is
      // of another type.
      FixedViewPager prictureBrowseViewPager = rootView.findViewById(id);
      if (prictureBrowseViewPager == null) {
        break missingId;
      }

      id = R.id.scrollview_intro;
      idName = "scrollviewIntro";
      ScrollView scrollviewIntro = rootView.findViewById(id);
      if (scrollviewIntro == null) {
        break missingId;
      }

      id = R.id.tvContent;
      idName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      idName = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the RelativeLayout cast is the one
      // step left here that can still fail.
      return new ActivityPhotoDetailBinding((RelativeLayout) rootView, bottomPhotoBar, btnDownload,
          ivSavePic, lineContent, llDownload, photosPageBack, prictureBrowseViewPager,
          scrollviewIntro, tvContent, tvNumber, tvTitle);
    }
    // For example, if scrollview_intro is absent, idName was last set to scrollviewIntro, so the
    // message is Missing required view with ID: scrollviewIntro, and the three TextViews after it
    // are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
