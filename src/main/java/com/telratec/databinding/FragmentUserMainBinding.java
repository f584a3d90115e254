/*
 * Holds typed references to the views of the fragment_user_main layout so callers can use them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each of the thirty-two child views by resource id in a fixed order. It builds the
 * instance only when all of them are found, and otherwise throws naming the first absent one.
 * getRoot returns the ScrollView that was given as the root.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * Every public field is final and set once in the private constructor, so the references stay
 * fixed for the life of an instance, and instances come only from bind.
 */
public final class FragmentUserMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flScanQr;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgIvUser;

  @NonNull
  public final ImageView imgMessageCenter;

  @NonNull
  public final ImageView imgMineOrder;

  @NonNull
  public final ImageView imgPoints;

  @NonNull
  public final ImageView imgRedPacket;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWinPrize;

  @NonNull
  public final ImageView imgYunweihangzhou;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivMallRight;

  @NonNull
  public final ImageView ivPointRight;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as plain View rather than a widget subclass, like mineYunweihangzhou below, so callers
   * get only View methods on it without a cast.
   */
  @NonNull
  public final View mineOrderRedPoint;

  @NonNull
  public final View mineYunweihangzhou;

  @NonNull
  public final RelativeLayout rlDiscountTickets;

  @NonNull
  public final RelativeLayout rlLotteryRec;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  @NonNull
  public final RelativeLayout rlMineOrder;

  @NonNull
  public final RelativeLayout rlMyPocket;

  @NonNull
  public final RelativeLayout rlPoints;

  @NonNull
  public final RelativeLayout rlScoreMall;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlYunweihangzhour;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvYunweihangzhour;

  /**
   * Looked up by its own id under the root, independently of rootView.
   */
  @NonNull
  public final ScrollView userMianScrollView;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate), which
   * reaches this call only after every lookup returned non-null.
   */
  private FragmentUserMainBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flScanQr,
      @NonNull FrameLayout flSetting, @NonNull ImageView imgCoupon, @NonNull ImageView imgIvUser,
      @NonNull ImageView imgMessageCenter, @NonNull ImageView imgMineOrder,
      @NonNull ImageView imgPoints, @NonNull ImageView imgRedPacket, @NonNull ImageView imgShare,
      @NonNull ImageView imgWinPrize, @NonNull ImageView imgYunweihangzhou,
      @NonNull ImageView ivMall, @NonNull ImageView ivMallRight, @NonNull ImageView ivPointRight,
      @NonNull ImageView ivRight, @NonNull View mineOrderRedPoint,
      @NonNull View mineYunweihangzhou, @NonNull RelativeLayout rlDiscountTickets,
      @NonNull RelativeLayout rlLotteryRec, @NonNull RelativeLayout rlMessageCenter,
      @NonNull RelativeLayout rlMineOrder, @NonNull RelativeLayout rlMyPocket,
      @NonNull RelativeLayout rlPoints, @NonNull RelativeLayout rlScoreMall,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlYunweihangzhour,
      @NonNull TextView tvInviteCode, @NonNull TextView tvMyOrder, @NonNull TextView tvPoints,
      @NonNull TextView tvUserNickName, @NonNull TextView tvYunweihangzhour,
      @NonNull ScrollView userMianScrollView) {
    this.rootView = rootView;
    this.flScanQr = flScanQr;
    this.flSetting = flSetting;
    this.imgCoupon = imgCoupon;
    this.imgIvUser = imgIvUser;
    this.imgMessageCenter = imgMessageCenter;
    this.imgMineOrder = imgMineOrder;
    this.imgPoints = imgPoints;
    this.imgRedPacket = imgRedPacket;
    this.imgShare = imgShare;
    this.imgWinPrize = imgWinPrize;
    this.imgYunweihangzhou = imgYunweihangzhou;
    this.ivMall = ivMall;
    this.ivMallRight = ivMallRight;
    this.ivPointRight = ivPointRight;
    this.ivRight = ivRight;
    this.mineOrderRedPoint = mineOrderRedPoint;
    this.mineYunweihangzhou = mineYunweihangzhou;
    this.rlDiscountTickets = rlDiscountTickets;
    this.rlLotteryRec = rlLotteryRec;
    this.rlMessageCenter = rlMessageCenter;
    this.rlMineOrder = rlMineOrder;
    this.rlMyPocket = rlMyPocket;
    this.rlPoints = rlPoints;
    this.rlScoreMall = rlScoreMall;
    this.rlShare = rlShare;
    this.rlYunweihangzhour = rlYunweihangzhour;
    this.tvInviteCode = tvInviteCode;
    this.tvMyOrder = tvMyOrder;
    this.tvPoints = tvPoints;
    this.tvUserNickName = tvUserNickName;
    this.tvYunweihangzhour = tvYunweihangzhour;
    this.userMianScrollView = userMianScrollView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView and returns the same object
   * on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent, while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.fragment_user_main, parent, false);
    // Attaching here instead of through inflate's own flag keeps root as the layout's top view,
    // because inflate with attachToRoot true would return parent, and bind needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing: rootView must already contain every listed id and must itself be a
   * ScrollView, else the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentUserMainBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; reaching the return means all 32 views were found.
    missingId: {
      missingId = "flScanQr";
      FrameLayout flScanQr = rootView.findViewById(R.id.flScanQr);
      if (flScanQr == null) {
        break missingId;
      }

      missingId = "flSetting";
      FrameLayout flSetting = rootView.findViewById(R.id.flSetting);
      if (flSetting == null) {
        break missingId;
      }

      missingId = "imgCoupon";
      // The name reported on failure is the field name, not the resource id: if img_coupon is
      // absent, the message ends in imgCoupon.
      ImageView imgCoupon = rootView.findViewById(R.id.img_coupon);
      if (imgCoupon == null) {
        break missingId;
      }

      missingId = "imgIvUser";
      ImageView imgIvUser = rootView.findViewById(R.id.img_ivUser);
      if (imgIvUser == null) {
        break missingId;
      }

      missingId = "imgMessageCenter";
      ImageView imgMessageCenter = rootView.findViewById(R.id.img_messageCenter);
      if (imgMessageCenter == null) {
        break missingId;
      }

      missingId = "imgMineOrder";
      ImageView imgMineOrder = rootView.findViewById(R.id.img_mineOrder);
      if (imgMineOrder == null) {
        break missingId;
      }

      missingId = "imgPoints";
      ImageView imgPoints = rootView.findViewById(R.id.img_points);
      if (imgPoints == null) {
        break missingId;
      }

      missingId = "imgRedPacket";
      ImageView imgRedPacket = rootView.findViewById(R.id.img_redPacket);
      if (imgRedPacket == null) {
        break missingId;
      }

      missingId = "imgShare";
      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        break missingId;
      }

      missingId = "imgWinPrize";
      ImageView imgWinPrize = rootView.findViewById(R.id.img_win_prize);
      if (imgWinPrize == null) {
        break missingId;
      }

      missingId = "imgYunweihangzhou";
      ImageView imgYunweihangzhou = rootView.findViewById(R.id.img_yunweihangzhou);
      if (imgYunweihangzhou == null) {
        break missingId;
      }

      missingId = "ivMall";
      ImageView ivMall = rootView.findViewById(R.id.ivMall);
      if (ivMall == null) {
        break missingId;
      }

      missingId = "ivMallRight";
      ImageView ivMallRight = rootView.findViewById(R.id.ivMallRight);
      if (ivMallRight == null) {
        break missingId;
      }

      missingId = "ivPointRight";
      ImageView ivPointRight = rootView.findViewById(R.id.ivPointRight);
      if (ivPointRight == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.ivRight);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "mineOrderRedPoint";
      View mineOrderRedPoint = rootView.findViewById(R.id.mine_order_redPoint);
      if (mineOrderRedPoint == null) {
        break missingId;
      }

      missingId = "mineYunweihangzhou";
      View mineYunweihangzhou = rootView.findViewById(R.id.mine_yunweihangzhou);
      if (mineYunweihangzhou == null) {
        break missingId;
      }

      missingId = "rlDiscountTickets";
      RelativeLayout rlDiscountTickets = rootView.findViewById(R.id.rlDiscountTickets);
      if (rlDiscountTickets == null) {
        break missingId;
      }

      missingId = "rlLotteryRec";
      RelativeLayout rlLotteryRec = rootView.findViewById(R.id.rlLotteryRec);
      if (rlLotteryRec == null) {
        break missingId;
      }

      missingId = "rlMessageCenter";
      RelativeLayout rlMessageCenter = rootView.findViewById(R.id.rl_messageCenter);
      if (rlMessageCenter == null) {
        break missingId;
      }

      missingId = "rlMineOrder";
      RelativeLayout rlMineOrder = rootView.findViewById(R.id.rl_mineOrder);
      if (rlMineOrder == null) {
        break missingId;
      }

      missingId = "rlMyPocket";
      RelativeLayout rlMyPocket = rootView.findViewById(R.id.rlMyPocket);
      if (rlMyPocket == null) {
        break missingId;
      }

      missingId = "rlPoints";
      RelativeLayout rlPoints = rootView.findViewById(R.id.rl_points);
      if (rlPoints == null) {
        break missingId;
      }

      missingId = "rlScoreMall";
      RelativeLayout rlScoreMall = rootView.findViewById(R.id.rlScoreMall);
      if (rlScoreMall == null) {
        break missingId;
      }

      missingId = "rlShare";
      RelativeLayout rlShare = rootView.findViewById(R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      missingId = "rlYunweihangzhour";
      RelativeLayout rlYunweihangzhour = rootView.findViewById(R.id.rl_yunweihangzhour);
      if (rlYunweihangzhour == null) {
        break missingId;
      }

      missingId = "tvInviteCode";
      TextView tvInviteCode = rootView.findViewById(R.id.tvInviteCode);
      if (tvInviteCode == null) {
        break missingId;
      }

      missingId = "tvMyOrder";
      TextView tvMyOrder = rootView.findViewById(R.id.tv_myOrder);
      if (tvMyOrder == null) {
        break missingId;
      }

      missingId = "tvPoints";
      TextView tvPoints = rootView.findViewById(R.id.tv_points);
      if (tvPoints == null) {
        break missingId;
      }

      missingId = "tvUserNickName";
      TextView tvUserNickName = rootView.findViewById(R.id.tv_userNickName);
      if (tvUserNickName == null) {
        break missingId;
      }

      missingId = "tvYunweihangzhour";
      TextView tvYunweihangzhour = rootView.findViewById(R.id.tv_yunweihangzhour);
      if (tvYunweihangzhour == null) {
        break missingId;
      }

      missingId = "userMianScrollView";
      ScrollView userMianScrollView = rootView.findViewById(R.id.userMianScrollView);
      if (userMianScrollView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its own id is never checked; only its type
      // matters here.
      return new FragmentUserMainBinding((ScrollView) rootView, flScanQr, flSetting, imgCoupon,
          imgIvUser, imgMessageCenter, imgMineOrder, imgPoints, imgRedPacket, imgShare, imgWinPrize,
          imgYunweihangzhou, ivMall, ivMallRight, ivPointRight, ivRight, mineOrderRedPoint,
          mineYunweihangzhou, rlDiscountTickets, rlLotteryRec, rlMessageCenter, rlMineOrder,
          rlMyPocket, rlPoints, rlScoreMall, rlShare, rlYunweihangzhour, tvInviteCode, tvMyOrder,
          tvPoints, tvUserNickName, tvYunweihangzhour, userMianScrollView);
    }
    // Only reached by a break, and missingId holds the name set just before the failed lookup.
    // Later lookups never ran, so only the first absent view in this order is reported: with both
    // flSetting and ivMall absent, the message ends in flSetting.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
