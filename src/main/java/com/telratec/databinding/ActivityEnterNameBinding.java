/*
 * Binds the views of the activity_enter_name layout to typed fields, so callers reach them without
 * looking them up by id. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up every required view by id in a fixed order and calls the private constructor only
 * when each lookup succeeds. If a lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming it, so an instance never holds a null field. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * Contains all the views in the layout
 * {@code R.layout.activity_enter_name} with each view exposed via a
 * {@code public final} field. Allows for direct view access without the
 * {@code findViewById()} method.
 */
public final class ActivityEnterNameBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same view that was passed to bind. It is kept private and reached
   * only through getRoot, so the public fields are the looked-up child views alone.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditText bound from R.id.enterName_address. Like the other enterName fields, its lookup id
   * keeps the underscore that the field name drops.
   */
  @NonNull
  public final EditText enterNameAddress;

  /**
   * Typed as a TextView because its lookup is typed TextView, so code needing Button-specific
   * methods would have to cast it.
   */
  @NonNull
  public final TextView enterNameBtnSubmit;

  @NonNull
  public final EditText enterNameCard;

  @NonNull
  public final EditText enterNameFeed;

  @NonNull
  public final EditText enterNameGrade;

  @NonNull
  public final EditText enterNameQq;

  /**
   * RecyclerView bound from R.id.enterName_recycle_photos. bind only looks it up and configures
   * nothing on it.
   */
  @NonNull
  public final RecyclerView enterNameRecyclePhotos;

  @NonNull
  public final EditText enterNameSchool;

  @NonNull
  public final EditText enterNameTeacher;

  @NonNull
  public final EditText enterNameUserName;

  @NonNull
  public final EditText enterNameUserPhoneNum;

  @NonNull
  public final EditText enterNameWx;

  /**
   * The only ImageView in this binding, bound from R.id.ivRight.
   */
  @NonNull
  public final ImageView ivRight;

  /**
   * Container views bound by id. bind checks them like every other field, so removing one from the
   * layout breaks binding even if no code uses it.
   */
  @NonNull
  public final RelativeLayout rlAddressLayout;

  @NonNull
  public final RelativeLayout rlCardLayout;

  @NonNull
  public final RelativeLayout rlFeedLayout;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlPicLayout;

  @NonNull
  public final RelativeLayout rlQQLayout;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlTeacher;

  @NonNull
  public final RelativeLayout rlUrban;

  @NonNull
  public final RelativeLayout rlUserNameLayout;

  @NonNull
  public final RelativeLayout rlUserPhoneLayout;

  @NonNull
  public final RelativeLayout rlWxLayout;

  /**
   * NestedScrollView found by lookup under the root. Unlike rootView, it is not the view passed to
   * bind.
   */
  @NonNull
  public final NestedScrollView scrollViewLayout;

  /**
   * TextView fields bound by id. tvGrade, tvSchool, tvTeacher and tvUrban share names with the
   * rlGrade, rlSchool, rlTeacher and rlUrban containers, but each is a separate lookup.
   */
  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvCardTip;

  @NonNull
  public final TextView tvFeedHintTip;

  @NonNull
  public final TextView tvFeedTip;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPicTip;

  @NonNull
  public final TextView tvQQTip;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvUrban;

  @NonNull
  public final TextView tvUserNameTip;

  @NonNull
  public final TextView tvUserPhoneTip;

  @NonNull
  public final TextView tvWxTip;

  /**
   * Plain View fields bound from R.id.vFeedLine and R.id.vTopBlock_Line. Only View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final View vFeedLine;

  @NonNull
  public final View vTopBlockLine;

  /**
   * Private, so bind is the only way to build an instance. That is why every parameter is
   * non-null: bind reaches this call only after each lookup has succeeded. The constructor only
   * stores the references.
   */
  private ActivityEnterNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText enterNameAddress, @NonNull TextView enterNameBtnSubmit,
      @NonNull EditText enterNameCard, @NonNull EditText enterNameFeed,
      @NonNull EditText enterNameGrade, @NonNull EditText enterNameQq,
      @NonNull RecyclerView enterNameRecyclePhotos, @NonNull EditText enterNameSchool,
      @NonNull EditText enterNameTeacher, @NonNull EditText enterNameUserName,
      @NonNull EditText enterNameUserPhoneNum, @NonNull EditText enterNameWx,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlAddressLayout,
      @NonNull RelativeLayout rlCardLayout, @NonNull RelativeLayout rlFeedLayout,
      @NonNull RelativeLayout rlGrade, @NonNull RelativeLayout rlPicLayout,
      @NonNull RelativeLayout rlQQLayout, @NonNull RelativeLayout rlSchool,
      @NonNull RelativeLayout rlTeacher, @NonNull RelativeLayout rlUrban,
      @NonNull RelativeLayout rlUserNameLayout, @NonNull RelativeLayout rlUserPhoneLayout,
      @NonNull RelativeLayout rlWxLayout, @NonNull NestedScrollView scrollViewLayout,
      @NonNull TextView tvAddressTip, @NonNull TextView tvCardTip,
      @NonNull TextView tvFeedHintTip, @NonNull TextView tvFeedTip, @NonNull TextView tvGrade,
      @NonNull TextView tvPicTip, @NonNull TextView tvQQTip, @NonNull TextView tvSchool,
      @NonNull TextView tvTeacher, @NonNull TextView tvUrban, @NonNull TextView tvUserNameTip,
      @NonNull TextView tvUserPhoneTip, @NonNull TextView tvWxTip, @NonNull View vFeedLine,
      @NonNull View vTopBlockLine) {
    this.rootView = rootView;
    this.enterNameAddress = enterNameAddress;
    this.enterNameBtnSubmit = enterNameBtnSubmit;
    this.enterNameCard = enterNameCard;
    this.enterNameFeed = enterNameFeed;
    this.enterNameGrade = enterNameGrade;
    this.enterNameQq = enterNameQq;
    this.enterNameRecyclePhotos = enterNameRecyclePhotos;
    this.enterNameSchool = enterNameSchool;
    this.enterNameTeacher = enterNameTeacher;
    this.enterNameUserName = enterNameUserName;
    this.enterNameUserPhoneNum = enterNameUserPhoneNum;
    this.enterNameWx = enterNameWx;
    this.ivRight = ivRight;
    this.rlAddressLayout = rlAddressLayout;
    this.rlCardLayout = rlCardLayout;
    this.rlFeedLayout = rlFeedLayout;
    this.rlGrade = rlGrade;
    this.rlPicLayout = rlPicLayout;
    this.rlQQLayout = rlQQLayout;
    this.rlSchool = rlSchool;
    this.rlTeacher = rlTeacher;
    this.rlUrban = rlUrban;
    this.rlUserNameLayout = rlUserNameLayout;
    this.rlUserPhoneLayout = rlUserPhoneLayout;
    this.rlWxLayout = rlWxLayout;
    this.scrollViewLayout = scrollViewLayout;
    this.tvAddressTip = tvAddressTip;
    this.tvCardTip = tvCardTip;
    this.tvFeedHintTip = tvFeedHintTip;
    this.tvFeedTip = tvFeedTip;
    this.tvGrade = tvGrade;
    this.tvPicTip = tvPicTip;
    this.tvQQTip = tvQQTip;
    this.tvSchool = tvSchool;
    this.tvTeacher = tvTeacher;
    this.tvUrban = tvUrban;
    this.tvUserNameTip = tvUserNameTip;
    this.tvUserPhoneTip = tvUserPhoneTip;
    this.tvWxTip = tvWxTip;
    this.vFeedLine = vFeedLine;
    this.vTopBlockLine = vTopBlockLine;
  }

  /**
   * Returns the root stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent. Use
   * the three-argument overload when a parent's layout rules must apply.
   */
  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes become LayoutParams for that parent.
   * It always passes false to the inflater and attaches the root by hand with addView only when
   * attachToParent is true. In both cases the tree then goes to bind. attachToParent true needs a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView by id and returns a binding only if all are found. Example:
   * if the layout lacks enterName_card, the first two lookups succeed and missingName becomes
   * "enterNameCard". That lookup returns null, the break skips the constructor, and the method
   * throws NullPointerException with "Missing required view with ID: enterNameCard". Only the
   * first missing view in this order is reported.
   */
  @NonNull
  public static ActivityEnterNameBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingName;
    // Labelled block: a break leaves it straight to the throw below, so the return at its end runs
    // only when no lookup broke out.
    missingId: {
      missingName = "enterNameAddress";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result type comes from the local variable, so a view of another class under this
      // id fails here with ClassCastException rather than a null.
      EditText enterNameAddress = rootView.findViewById(R.id.enterName_address);
      if (enterNameAddress == null) {
        break missingId;
      }

      missingName = "enterNameBtnSubmit";
      TextView enterNameBtnSubmit = rootView.findViewById(R.id.enterName_btnSubmit);
      if (enterNameBtnSubmit == null) {
        break missingId;
      }

      missingName = "enterNameCard";
      EditText enterNameCard = rootView.findViewById(R.id.enterName_card);
      if (enterNameCard == null) {
        break missingId;
      }

      missingName = "enterNameFeed";
      EditText enterNameFeed = rootView.findViewById(R.id.enterName_feed);
      if (enterNameFeed == null) {
        break missingId;
      }

      missingName = "enterNameGrade";
      EditText enterNameGrade = rootView.findViewById(R.id.enterName_grade);
      if (enterNameGrade == null) {
        break missingId;
      }

      missingName = "enterNameQq";
      EditText enterNameQq = rootView.findViewById(R.id.enterName_qq);
      if (enterNameQq == null) {
        break missingId;
      }

      missingName = "enterNameRecyclePhotos";
      // The id is spelled enterName_recycle_photos, but a failure message uses the field name
      // enterNameRecyclePhotos, not the id.
      RecyclerView enterNameRecyclePhotos = rootView.findViewById(R.id.enterName_recycle_photos);
      if (enterNameRecyclePhotos == null) {
        break missingId;
      }

      missingName = "enterNameSchool";
      EditText enterNameSchool = rootView.findViewById(R.id.enterName_school);
      if (enterNameSchool == null) {
        break missingId;
      }

      missingName = "enterNameTeacher";
      EditText enterNameTeacher = rootView.findViewById(R.id.enterName_teacher);
      if (enterNameTeacher == null) {
        break missingId;
      }

      missingName = "enterNameUserName";
      EditText enterNameUserName = rootView.findViewById(R.id.enterName_userName);
      if (enterNameUserName == null) {
        break missingId;
      }

      missingName = "enterNameUserPhoneNum";
      EditText enterNameUserPhoneNum = rootView.findViewById(R.id.enterName_userPhoneNum);
      if (enterNameUserPhoneNum == null) {
        break missingId;
      }

      missingName = "enterNameWx";
      EditText enterNameWx = rootView.findViewById(R.id.enterName_wx);
      if (enterNameWx == null) {
        break missingId;
      }

      missingName = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.ivRight);
      if (ivRight == null) {
        break missingId;
      }

      missingName = "rlAddressLayout";
      RelativeLayout rlAddressLayout = rootView.findViewById(R.id.rlAddressLayout);
      if (rlAddressLayout == null) {
        break missingId;
      }

      missingName = "rlCardLayout";
      RelativeLayout rlCardLayout = rootView.findViewById(R.id.rlCardLayout);
      if (rlCardLayout == null) {
        break missingId;
      }

      missingName = "rlFeedLayout";
      RelativeLayout rlFeedLayout = rootView.findViewById(R.id.rlFeedLayout);
      if (rlFeedLayout == null) {
        break missingId;
      }

      missingName = "rlGrade";
      RelativeLayout rlGrade = rootView.findViewById(R.id.rlGrade);
      if (rlGrade == null) {
        break missingId;
      }

      missingName = "rlPicLayout";
      RelativeLayout rlPicLayout = rootView.findViewById(R.id.rlPicLayout);
      if (rlPicLayout == null) {
        break missingId;
      }

      missingName = "rlQQLayout";
      RelativeLayout rlQQLayout = rootView.findViewById(R.id.rlQQLayout);
      if (rlQQLayout == null) {
        break missingId;
      }

      missingName = "rlSchool";
      RelativeLayout rlSchool = rootView.findViewById(R.id.rlSchool);
      if (rlSchool == null) {
        break missingId;
      }

      missingName = "rlTeacher";
      RelativeLayout rlTeacher = rootView.findViewById(R.id.rlTeacher);
      if (rlTeacher == null) {
        break missingId;
      }

      missingName = "rlUrban";
      RelativeLayout rlUrban = rootView.findViewById(R.id.rlUrban);
      if (rlUrban == null) {
        break missingId;
      }

      missingName = "rlUserNameLayout";
      RelativeLayout rlUserNameLayout = rootView.findViewById(R.id.rlUserNameLayout);
      if (rlUserNameLayout == null) {
        break missingId;
      }

      missingName = "rlUserPhoneLayout";
      RelativeLayout rlUserPhoneLayout = rootView.findViewById(R.id.rlUserPhoneLayout);
      if (rlUserPhoneLayout == null) {
        break missingId;
      }

      missingName = "rlWxLayout";
      RelativeLayout rlWxLayout = rootView.findViewById(R.id.rlWxLayout);
      if (rlWxLayout == null) {
        break missingId;
      }

      missingName = "scrollViewLayout";
      NestedScrollView scrollViewLayout = rootView.findViewById(R.id.scrollViewLayout);
      if (scrollViewLayout == null) {
        break missingId;
      }

      missingName = "tvAddressTip";
      TextView tvAddressTip = rootView.findViewById(R.id.tvAddressTip);
      if (tvAddressTip == null) {
        break missingId;
      }

      missingName = "tvCardTip";
      TextView tvCardTip = rootView.findViewById(R.id.tvCardTip);
      if (tvCardTip == null) {
        break missingId;
      }

      missingName = "tvFeedHintTip";
      TextView tvFeedHintTip = rootView.findViewById(R.id.tvFeedHintTip);
      if (tvFeedHintTip == null) {
        break missingId;
      }

      missingName = "tvFeedTip";
      TextView tvFeedTip = rootView.findViewById(R.id.tvFeedTip);
      if (tvFeedTip == null) {
        break missingId;
      }

      missingName = "tvGrade";
      TextView tvGrade = rootView.findViewById(R.id.tvGrade);
      if (tvGrade == null) {
        break missingId;
      }

      missingName = "tvPicTip";
      TextView tvPicTip = rootView.findViewById(R.id.tvPicTip);
      if (tvPicTip == null) {
        break missingId;
      }

      missingName = "tvQQTip";
      TextView tvQQTip = rootView.findViewById(R.id.tvQQTip);
      if (tvQQTip == null) {
        break missingId;
      }

      missingName = "tvSchool";
      TextView tvSchool = rootView.findViewById(R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      missingName = "tvTeacher";
      TextView tvTeacher = rootView.findViewById(R.id.tvTeacher);
      if (tvTeacher == null) {
        break missingId;
      }

      missingName = "tvUrban";
      TextView tvUrban = rootView.findViewById(R.id.tvUrban);
      if (tvUrban == null) {
        break missingId;
      }

      missingName = "tvUserNameTip";
      TextView tvUserNameTip = rootView.findViewById(R.id.tvUserNameTip);
      if (tvUserNameTip == null) {
        break missingId;
      }

      missingName = "tvUserPhoneTip";
      TextView tvUserPhoneTip = rootView.findViewById(R.id.tvUserPhoneTip);
      if (tvUserPhoneTip == null) {
        break missingId;
      }

      missingName = "tvWxTip";
      TextView tvWxTip = rootView.findViewById(R.id.tvWxTip);
      if (tvWxTip == null) {
        break missingId;
      }

      missingName = "vFeedLine";
      View vFeedLine = rootView.findViewById(R.id.vFeedLine);
      if (vFeedLine == null) {
        break missingId;
      }

      missingName = "vTopBlockLine";
      // The id here is vTopBlock_Line while the field is vTopBlockLine, so a failure message names
      // the field, not the layout id.
      View vTopBlockLine = rootView.findViewById(R.id.vTopBlock_Line);
      if (vTopBlockLine == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast requires the layout's
      // root to be a RelativeLayout; any other root type throws ClassCastException here, after all
      // lookups have run.
      return new ActivityEnterNameBinding((RelativeLayout) rootView, enterNameAddress,
          enterNameBtnSubmit, enterNameCard, enterNameFeed, enterNameGrade, enterNameQq,
          enterNameRecyclePhotos, enterNameSchool, enterNameTeacher, enterNameUserName,
          enterNameUserPhoneNum, enterNameWx, ivRight, rlAddressLayout, rlCardLayout, rlFeedLayout,
          rlGrade, rlPicLayout, rlQQLayout, rlSchool, rlTeacher, rlUrban, rlUserNameLayout,
          rlUserPhoneLayout, rlWxLayout, scrollViewLayout, tvAddressTip, tvCardTip, tvFeedHintTip,
          tvFeedTip, tvGrade, tvPicTip, tvQQTip, tvSchool, tvTeacher, tvUrban, tvUserNameTip,
          tvUserPhoneTip, tvWxTip, vFeedLine, vTopBlockLine);
    }
    // Reached only through a break, with missingName holding the field whose lookup returned null.
    // The exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
