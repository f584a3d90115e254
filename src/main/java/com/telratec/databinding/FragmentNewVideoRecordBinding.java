/*
 * Turns the fragment_new_video_record layout into an object with typed fields for its camera
 * preview, back image, record controls, photo/video radio choice and the album and publish texts.
 * inflate loads the layout without attaching it, adds the root to the parent only when asked, then
 * calls bind. bind finds each of the eleven required children by ID in a fixed order and builds
 * the holder only if every one is present. If a view is absent, bind throws a NullPointerException
 * naming that view's ID. The fields are final and are set once, in the private constructor.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentNewVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Camera preview widget from the otaliastudios CameraView library, found under R.id.cameraView.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * A ConstraintLayout Group, a helper that applies visibility and elevation changes to all the
   * views it references at once.
   */
  @NonNull
  public final Group groupCamera;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button mBtnRecord;

  @NonNull
  public final LinearLayout mLlRecordBtn;

  @NonNull
  public final TextView mTvRecordTip;

  @NonNull
  public final RadioButton raImage;

  @NonNull
  public final RadioButton raVideo;

  /**
   * RadioGroup holding raImage and raVideo; the group keeps at most one of its radio buttons
   * checked.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvPublish;

  private FragmentNewVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull Group groupCamera, @NonNull ImageView imgBack,
      @NonNull Button mBtnRecord, @NonNull LinearLayout mLlRecordBtn,
      @NonNull TextView mTvRecordTip, @NonNull RadioButton raImage, @NonNull RadioButton raVideo,
      @NonNull RadioGroup rgType, @NonNull TextView tvAlbum, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.groupCamera = groupCamera;
    this.imgBack = imgBack;
    this.mBtnRecord = mBtnRecord;
    this.mLlRecordBtn = mLlRecordBtn;
    this.mTvRecordTip = mTvRecordTip;
    this.raImage = raImage;
    this.raVideo = raVideo;
    this.rgType = rgType;
    this.tvAlbum = tvAlbum;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_new_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVideoRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // Every failed lookup breaks out of this labelled block and skips the constructor, so only the
    // throw at its end runs.
    missingView: {
      // The ID name is recorded before the lookup so that, if this view is the first one missing,
      // the exception message reads "Missing required view with ID: cameraView".
      missingId = "cameraView";
      CameraView cameraView = rootView.findViewById(R.id.cameraView);
      if (cameraView == null) {
        break missingView;
      }

      missingId = "groupCamera";
      Group groupCamera = rootView.findViewById(R.id.groupCamera);
      if (groupCamera == null) {
        break missingView;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingView;
      }

      missingId = "mBtnRecord";
      Button mBtnRecord = rootView.findViewById(R.id.mBtnRecord);
      if (mBtnRecord == null) {
        break missingView;
      }

      missingId = "mLlRecordBtn";
      LinearLayout mLlRecordBtn = rootView.findViewById(R.id.mLlRecordBtn);
      if (mLlRecordBtn == null) {
        break missingView;
      }

      missingId = "mTvRecordTip";
      TextView mTvRecordTip = rootView.findViewById(R.id.mTvRecordTip);
      if (mTvRecordTip == null) {
        break missingView;
      }

      missingId = "raImage";
      RadioButton raImage = rootView.findViewById(R.id.raImage);
      if (raImage == null) {
        break missingView;
      }

      missingId = "raVideo";
      RadioButton raVideo = rootView.findViewById(R.id.raVideo);
      if (raVideo == null) {
        break missingView;
      }

      missingId = "rgType";
      RadioGroup rgType = rootView.findViewById(R.id.rgType);
      if (rgType == null) {
        break missingView;
      }

      missingId = "tvAlbum";
      TextView tvAlbum = rootView.findViewById(R.id.tvAlbum);
      if (tvAlbum == null) {
        break missingView;
      }

      missingId = "tvPublish";
      TextView tvPublish = rootView.findViewById(R.id.tvPublish);
      if (tvPublish == null) {
        break missingView;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here.
      return new FragmentNewVideoRecordBinding((ConstraintLayout) rootView, cameraView, groupCamera,
          imgBack, mBtnRecord, mLlRecordBtn, mTvRecordTip, raImage, raVideo, rgType, tvAlbum,
          tvPublish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
