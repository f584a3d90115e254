/*
 * Shows the user center: nickname, points, invite code and avatar, plus entry rows that open other
 * screens. initData fills the views from the user stored by HPUtils. onResume and
 * IndexVideoLovedEvent ask UserMainPresenter for fresh data while logged in, and the answer
 * returns through handleUserInfo into updateUserInfo. A LogoutEvent resets the views to the
 * logged-out look, and RedDotEntity events toggle the order red dot that initWidget first sets
 * from MainActivity.isInitNeedRedPoint. Clicks pass a 600 ms debounce and are routed by view id to
 * ARouter paths, a web page, the score mall request or the share popup.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.user.DaggerUserMainComponent;
import com.telratec.di.module.user.UserMainModule;
import com.telratec.event.IndexVideoLovedEvent;
import com.telratec.event.LogoutEvent;
import com.telratec.mvp.contract.user.UserMainContract;
import com.telratec.mvp.model.entity.main.RedDotEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.presenter.user.UserMainPresenter;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.hpservice.activity.QrScanActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.setting.activity.WebActivity;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.HDialogHelper;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class UserMainFragment extends HBaseFragment<UserMainPresenter> implements UserMainContract.View {

    @BindView(R.id.img_ivUser) ImageView ivUserLogo;
    @BindView(R.id.tv_userNickName) TextView tv_nickName;
    @BindView(R.id.tv_points) TextView tv_points;
    @BindView(R.id.userMianScrollView) ScrollView mainScrollView;
    @BindView(R.id.rl_messageCenter) RelativeLayout rl_messageCenter;
    @BindView(R.id.rl_mineOrder) RelativeLayout rl_myBooked;
    @BindView(R.id.rl_share) RelativeLayout rl_share;
    @BindView(R.id.tvInviteCode) TextView tvInviteCode;
    @BindView(R.id.mine_order_redPoint) View mineOrderRedDot;
    /**
     * Time in milliseconds of the last accepted click. It starts at 0, so the first click always
     * passes the debounce.
     */
    long mLastClick = 0L;

    public static UserMainFragment newInstance () {
        return new UserMainFragment();
    }

    @Override
    public void setupFragmentComponent (@NonNull AppComponent appComponent) {
        DaggerUserMainComponent
                .builder()
                .appComponent(appComponent)
                .userMainModule(new UserMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget (Bundle bundle) {
        super.initWidget(bundle);
        // The background is decoded at reduced size through readBitMap instead of at full
        // resolution.
        mainScrollView.setBackgroundDrawable(new BitmapDrawable(readBitMap(getContext(), R.drawable.bg_setting_page)));
        initMineOrderRedDotShow();
    }

    @Override
    public void initData (Bundle bundle) {
        super.initData(bundle);
        updateUserInfo(HPUtils.getHPUser(mContext));
    }

    private void initMineOrderRedDotShow() {
        if (MainActivity.isInitNeedRedPoint) {
            mineOrderRedDot.setVisibility(View.VISIBLE);
        } else {
            mineOrderRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId () {
        return R.layout.fragment_user_main;
    }

    @Override
    public void setData (@Nullable Object data) {

    }

    @Override
    public void showLoading () {

    }

    @Override
    public void hideLoading () {
    }

    @Override
    public void showMessage (@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity (@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself () {
    }

    @OnClick({2131362479, 2131363588, 2131362285, 2131362287, 2131363052, 2131363047, 2131363048, 2131363057,
            2131363008, 2131363010, 2131363001, 2131363050, 2131363026
    })
    public void onClick (View view) {
        // Debounce: after a click accepted at 1000 ms, one at 1400 ms (400 apart) is ignored and
        // leaves mLastClick unchanged, so one at 1700 ms (700 apart) is accepted. The window
        // counts from the last click that acted.
        if (System.currentTimeMillis() - mLastClick < 600) {
            return;
        }
        mLastClick = System.currentTimeMillis();

        switch (view.getId()) {
            case R.id.flScanQr:
                ///扫码
                QrScanActivity.launcher(mContext);
                break;
            case R.id.flSetting:
                ///设置中心
                ARouter.getInstance().build("/ic_setting/settingActivity").navigation(mContext);
                break;
            case R.id.rl_messageCenter:
                ///消息中心
                ARouter.getInstance().build("/user/msgCenterActivity").navigation(mContext);
                break;
            case R.id.rl_mineOrder:
                ///我的预订单
                ARouter.getInstance().build("/user/mineOrderActivity").navigation(mContext);
                break;
            // Avatar and nickname share one action; when logged out they do nothing here.
            case R.id.img_ivUser:
            case R.id.tv_userNickName:
                ///用户信息
                if (HPUtils.isLogin(mContext)) {
                    ARouter.getInstance().build("/user/myInfoActivity").navigation(mContext);
                }
                break;
            case R.id.rlDiscountTickets:
                ///我的优惠券
                if (HPUtils.isLogin(mContext)) {
                    ARouter.getInstance().build("/user/discountMyListActivity").navigation(mContext);
                }
                break;
            // Unlike the rows around it, this one is not gated by login; the presenter's answer
            // arrives in handleScoreMallUrl.
            case R.id.rlScoreMall:
                ///积分商城
                mPresenter.getScoreMallUrl(mContext, null);
                break;
            case R.id.rlMyPocket:
                ///我的红包
                if (HPUtils.isLogin(mContext)) {
                    ARouter.getInstance().build("/user/allPocketsActivity").navigation(mContext);
                }
                break;
            case R.id.rlLotteryRec:
                ///幸运记录
                if (HPUtils.isLogin(mContext)) {
                    ARouter.getInstance().build("/user/luckyRecordsActivity").navigation(mContext);
                }
                break;
            case R.id.rl_points:
                ///积分规则
                WebActivity.actionStart(getLifecycleActivity(), "https://points.example/point/index.html ");
                break;
            case R.id.rl_share:
                ///分享
                SimpleNews news = new SimpleNews();
                news.setTitle(getString(R.string.app_name));
                news.setNewsDesc("我在杭+新闻客户端发现了喜欢的新闻,快下载一起看吧!");
                news.setListImg("");
                // Default share link without an invite code. It is kept when there is no user,
                // when the code is empty, or when encoding fails.
                String shareUrl = "http://download.example/app-download/download.html";
                HPUser hpUser = HPUtils.getHPUser(mContext);
                if (hpUser != null && !TextUtils.isEmpty(hpUser.getInviteCode())) {
                    try {
                        // The invite code is URL-encoded before it is appended as the code query
                        // parameter, so characters such as spaces or & cannot break the query.
                        shareUrl = "http://download.example/app-download/download.html?code=" + URLEncoder.encode(hpUser.getInviteCode(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                news.setShareUrl(shareUrl);
                showShareBoard(news);
                break;
            default:
                break;
        }
    }

    /**
     * 分享
     */
    private void showShareBoard (SimpleNews news) {
        // A null news item is rejected with a toast instead of opening the popup.
        if (news == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        // Both callback methods do nothing, so the popup's refreshPage and tigger calls have no
        // effect on this screen.
        new SharePopupWindow(
                getLifecycleActivity(), false, true, null)
                .initAndShow(news, new SharePopupWindow.SharePopupWindowCallBack() {
                    @Override
                    public void refreshPage () {

                    }

                    @Override
                    public void tigger (Context context, ScoreAddParam param, boolean borderCheckLimitTime) {

                    }
                });
    }

    @Override
    public void onResume () {
        super.onResume();
        // Refreshes user data on every return to the screen while logged in; the result arrives in
        // handleUserInfo.
        if (HPUtils.isLogin(mContext, false)) {
            mPresenter.getUser(mContext);
        }
    }

    /**
     * Fills every user view from one HPUser, or resets them to the logged-out look when it is
     * null.
     */
    private void updateUserInfo (HPUser hpUser) {
        String headUrl = "";
        if (hpUser == null) {
            tv_nickName.setText(getString(R.string.user_login_remind));
            ivUserLogo.setImageResource(R.mipmap.user_select);
            // Clearing the tag makes the next logged-in call take the first-load path with a
            // placeholder, even if the head URL is unchanged.
            ivUserLogo.setTag(null);
            tv_points.setText("");
            tvInviteCode.setText("");
        } else {
            tv_nickName.setText(TextUtils.isEmpty(hpUser.getNick()) ? getString(R.string.user_nick_empty) : hpUser.getNick());
            tv_points.setText(hpUser.getPoints() + "");
            tvInviteCode.setText(String.format(getString(R.string.user_invite_code), hpUser.getInviteCode() == null ? "" : hpUser.getInviteCode()));
            // The award toast appears each time this runs with getIsFirstPoint equal to 0,
            // including after an onResume refresh that returns that value.
            if (hpUser.getIsFirstPoint() == 0) {
                FontSongToast.showShort(R.string.user_login_award);
            }
            if (hpUser.getHead_image() != null) {
                headUrl = hpUser.getHead_image();
            }
            // The view tag holds the last head URL used. With no tag, the image loads with a
            // placeholder. With a tag, it reloads only when the URL changed: tag "a.png" and new
            // "a.png" skips the request, while "b.png" loads it. An empty URL leaves the current
            // image.
            if (ivUserLogo.getTag() == null) {
                if (!TextUtils.isEmpty(headUrl)) {
                    ImageLoader.with(mContext).load(headUrl).placeHolder(R.mipmap.user_select).asCircle().into(ivUserLogo);
                } else {
                    ivUserLogo.setImageResource(R.mipmap.user_select);
                }
            } else {
                if (!TextUtils.isEmpty(headUrl) && !headUrl.equals(ivUserLogo.getTag().toString())) {
                    ImageLoader.with(mContext).load(headUrl).asCircle().into(ivUserLogo);
                }
            }

            // Stored even when empty, so the next call compares against the URL last seen rather
            // than reloading.
            ivUserLogo.setTag(headUrl);///存储解决无效请求
            // A nickname flagged as sensitive brings up a confirm dialog whose button opens the
            // user info screen to change it.
            if (hpUser.isSensitive()) {
                HDialogHelper.getConfirmDialog(getLifecycleActivity(), "您的昵称存在问题，请重新填写", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick (DialogInterface dialog, int which) {
                        ARouter.getInstance().build("/user/myInfoActivity").navigation(mContext);
                    }
                }).show();
            }
        }
    }

    @Override
    public void handleUserInfo (HPUser user) {
        // A null answer is ignored, so a failed refresh keeps the values already shown instead of
        // switching to the logged-out look.
        if (user != null) {
            updateUserInfo(user);
        }
    }

    @Override
    public void handleScoreMallUrl (String url) {
        Timber.i("积分商城地址：url==" + url);
        // The url only decides whether to open the page. The address opened is read from
        // HPUtils.getShopUrl, and the page is flagged as the score mall with the title shown and
        // share and bottom navigation hidden.
        if (!TextUtils.isEmpty(url)) {
            WapDetailParams params = new WapDetailParams();
            params.setUrl(HPUtils.getShopUrl(mContext));
            Log.d("积分商城", HPUtils.getShopUrl(mContext));
            params.setTitle(getString(R.string.user_center_score_mall));
            params.setShowBottomNav(false);
            params.setShowTitle(true);
            params.setShowShare(false);
            params.setScoreMall(true);
            WapDetailActivity.launcher(mContext, params);
        }
    }

    @Subscriber
    public void onEventBus (LogoutEvent logoutEvent) {
        // Passing null to updateUserInfo clears the nickname, points, invite code and avatar tag.
        if (logoutEvent != null) {
            updateUserInfo(null);
        }
    }

    @Subscriber
    public void onEventBus (IndexVideoLovedEvent indexVideoLovedEvent) {
        if (HPUtils.isLogin(mContext, false)) {
            mPresenter.getUser(mContext);
        }
    }

    @Subscriber
    public void onEventBus (RedDotEntity redDotEntity) {
        // Ignored when the entity or its data is null; a point value of 0 hides the dot, and any
        // other value, negative included, shows it.
        if (null != redDotEntity && null != redDotEntity.getData()) {
            if (redDotEntity.getPointValue() == 0) {
                mineOrderRedDot.setVisibility(View.GONE);
            } else {
                mineOrderRedDot.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Decodes a drawable resource with a sample size of 10, so the decoder returns a downscaled
     * ARGB_8888 bitmap that uses far less memory than the full image. It is used here for the page
     * background.
     */
    public static Bitmap readBitMap (Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = 10;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

}
