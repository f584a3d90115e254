/*
 * Wraps the views of R.layout.fragment_camera_zjh in typed public fields so callers can reach them
 * without doing their own lookups. Callers get an instance from an inflate method, which builds
 * the view tree and hands its root to bind, or they call bind directly on a tree that already
 * exists. bind looks up all seventeen child views by id in a fixed order and throws on the first
 * one that is absent. Only after every lookup succeeds does it call the private constructor, so
 * every field of a returned instance is non-null and the instance holds nothing but these final
 * references.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.camera.widget.PhotoVideoLayout;
import com.telratec.mvp.ui.yunweihangzhou.publish.widget.ImageViewTouch;
import com.telratec.mvp.ui.yunweihangzhou.publish.widget.childclickable.ChildClickableRelativeLayout;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentCameraZjhBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot. Because of its
   * declared type, bind succeeds only when the layout's root is a ChildClickableRelativeLayout.
   */
  @NonNull
  private final ChildClickableRelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageViewTouch imgPhoto;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final PhotoVideoLayout pvLayout;

  @NonNull
  public final RadioButton raImage;

  @NonNull
  public final RadioButton raVideo;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Looked up by its own id, separately from rootView, although both have the same type.
   * findViewById also matches the view it is called on, so this can be the root itself when the
   * root carries the rlMain id.
   */
  @NonNull
  public final ChildClickableRelativeLayout rlMain;

  @NonNull
  public final RecyclerView rlPhoto;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRecordTime;

  private FragmentCameraZjhBinding(@NonNull ChildClickableRelativeLayout rootView,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout clMenu, @NonNull ImageView imgAlbum,
      @NonNull ImageView imgClose, @NonNull ImageView imgFlash, @NonNull ImageViewTouch imgPhoto,
      @NonNull ImageView imgSwitch, @NonNull ImageView imgTakePhoto,
      @NonNull PhotoVideoLayout pvLayout, @NonNull RadioButton raImage,
      @NonNull RadioButton raVideo, @NonNull RadioGroup rgType,
      @NonNull ChildClickableRelativeLayout rlMain, @NonNull RecyclerView rlPhoto,
      @NonNull TextView tvImageNum, @NonNull TextView tvNextStep, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.clMenu = clMenu;
    this.imgAlbum = imgAlbum;
    this.imgClose = imgClose;
    this.imgFlash = imgFlash;
    this.imgPhoto = imgPhoto;
    this.imgSwitch = imgSwitch;
    this.imgTakePhoto = imgTakePhoto;
    this.pvLayout = pvLayout;
    this.raImage = raImage;
    this.raVideo = raVideo;
    this.rgType = rgType;
    this.rlMain = rlMain;
    this.rlPhoto = rlPhoto;
    this.tvImageNum = tvImageNum;
    this.tvNextStep = tvNextStep;
    this.tvRecordTime = tvRecordTime;
  }

  /**
   * Returns the same root that bind received, narrowed to ChildClickableRelativeLayout so callers
   * can use that type without a cast.
   */
  @Override
  @NonNull
  public ChildClickableRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into
   * LayoutParams and nothing is attached. The caller must add getRoot() where it belongs.
   */
  @NonNull
  public static FragmentCameraZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says, so parent only supplies
    // LayoutParams. Attaching is done below with addView, so bind always receives the layout's own
    // root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_camera_zjh, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including a tree inflated elsewhere. Each
   * result is cast to its field's type, so a view of another class under one of these ids throws
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static FragmentCameraZjhBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Each step records the field name before its lookup, so a break carries the name of the view
    // that failed. For example, if tvImageNum is absent, the fourteen views before it are found,
    // the block is left with "tvImageNum", and tvNextStep and tvRecordTime are never looked up.
    missingId: {
      id = R.id.cameraView;
      missingId = "cameraView";
      CameraView cameraView = (CameraView) rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.clMenu;
      missingId = "clMenu";
      ConstraintLayout clMenu = (ConstraintLayout) rootView.findViewById(id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.imgAlbum;
      missingId = "imgAlbum";
      ImageView imgAlbum = (ImageView) rootView.findViewById(id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.imgClose;
      missingId = "imgClose";
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      missingId = "imgFlash";
      ImageView imgFlash = (ImageView) rootView.findViewById(id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      missingId = "imgPhoto";
      ImageViewTouch imgPhoto = (ImageViewTouch) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      missingId = "imgSwitch";
      ImageView imgSwitch = (ImageView) rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.imgTakePhoto;
      missingId = "imgTakePhoto";
      ImageView imgTakePhoto = (ImageView) rootView.findViewById(id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.pvLayout;
      missingId = "pvLayout";
      PhotoVideoLayout pvLayout = (PhotoVideoLayout) rootView.findViewById(id);
      if (pvLayout == null) {
        break missingId;
      }

      id = R.id.raImage;
      missingId = "raImage";
      RadioButton raImage = (RadioButton) rootView.findViewById(id);
      if (raImage == null) {
        break missingId;
      }

      id = R.id.raVideo;
      missingId = "raVideo";
      RadioButton raVideo = (RadioButton) rootView.findViewById(id);
      if (raVideo == null) {
        break missingId;
      }

      id = R.id.rgType;
      missingId = "rgType";
      RadioGroup rgType = (RadioGroup) rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rlMain;
      missingId = "rlMain";
      ChildClickableRelativeLayout rlMain = (ChildClickableRelativeLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      missingId = "rlPhoto";
      RecyclerView rlPhoto = (RecyclerView) rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tvImageNum;
      missingId = "tvImageNum";
      TextView tvImageNum = (TextView) rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      missingId = "tvNextStep";
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      missingId = "tvRecordTime";
      TextView tvRecordTime = (TextView) rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView is cast after the children, so a root of
      // the wrong class shows up as ClassCastException only once every child id has been found.
      return new FragmentCameraZjhBinding((ChildClickableRelativeLayout) rootView, cameraView,
          clMenu, imgAlbum, imgClose, imgFlash, imgPhoto, imgSwitch, imgTakePhoto, pvLayout,
          raImage, raVideo, rgType, rlMain, rlPhoto, tvImageNum, tvNextStep, tvRecordTime);
    }
    // Produces text such as "Missing required view with ID: imgFlash", using the field name rather
    // than a numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
