/*
 * Binds a RelativeLayout root holding a Chronometer and a SoundRecordingLayout, both found by id
 * once in bind and then kept as final fields. The inflate overloads inflate the layout and pass
 * its root to bind, which throws instead of returning an instance with a missing view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.recorder.widget.SoundRecordingLayout;

public final class FragmentSoundrecordingZjhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final SoundRecordingLayout pvLayout;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private FragmentSoundrecordingZjhBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer chronometer, @NonNull SoundRecordingLayout pvLayout) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.pvLayout = pvLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: nothing is attached and no container supplies layout params.
   */
  @NonNull
  public static FragmentSoundrecordingZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundrecordingZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. An attachToParent of true adds the root by hand and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_soundrecording_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * chronometer is looked up before pvLayout, so if both are missing, only chronometer is named in
   * the exception.
   */
  @NonNull
  public static FragmentSoundrecordingZjhBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.chronometer;
      missingId = "chronometer";
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.pvLayout;
      missingId = "pvLayout";
      SoundRecordingLayout pvLayout = rootView.findViewById(id);
      if (pvLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FragmentSoundrecordingZjhBinding((RelativeLayout) rootView, chronometer, pvLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
