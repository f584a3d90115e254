/*
 * Renders the user's "mine" page. It shows a name and avatar from the stored user, and a header
 * image, background colour and points-button visibility from the app's system configuration. It
 * also routes button taps to other screens, most of them only when logged in. initWidget pads the
 * root by the status-bar height and, after layout, sizes the message-center and points buttons to
 * match the likes button. initData and onResume both call updateUserInfo, which ends by calling
 * updateBg. A SystemConfigEntity arriving through the event bus reruns updateBg alone.
 * setupFragmentComponent injects nothing.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.user.activity.MyCommentNewsListAct;
import com.telratec.mvp.ui.user.activity.MyLikesNewsListAct;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.zhongjh.common.utils.StatusBarUtils;

import org.simple.eventbus.Subscriber;

public class MineFmg extends HBaseFragment {
    @BindView(R.id.iv_header_bg)
    ImageView ivHeaderBg;
    @BindView(R.id.btn_my_likes)
    ImageView btnMyLikes;
    @BindView(R.id.btn_my_points)
    ImageView btnMyPoints;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.btn_point_mall)
    ImageView btnPointMall;
    @BindView(R.id.clMineContent)
    ConstraintLayout clMineContent;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.btn_message_center)
    ImageView btnMessageCenter;

    public static MineFmg newInstance() {
        return new MineFmg();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_fmg;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initWidget(Bundle state) {
        super.initWidget(state);
        // The status-bar height is added to the existing top padding rather than replacing it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        clRoot.setPadding(clRoot.getPaddingLeft(), clRoot.getPaddingTop() + statusBarHeight, clRoot.getPaddingRight(), clRoot.getPaddingBottom());
        // 使消息中心与我的收藏/我的积分/积分商城等按钮尺寸保持一致
        clRoot.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the view has been laid out, because widths read directly in
                // initWidget would still be 0.
                syncMessageCenterSizeWithBottomButtons();
            }
        });
    }
    
    /**
     * 使消息中心的尺寸与底部三个按钮（我的收藏、我的积分、积分商城）保持一致
     */
    private void syncMessageCenterSizeWithBottomButtons() {
        // Returns if the views are not bound yet.
        if (btnMessageCenter == null || btnMyLikes == null) {
            return;
        }
        
        // The likes button is the reference size for the other buttons.
        int w = btnMyLikes.getWidth();
        int h = btnMyLikes.getHeight();
        
        // If either dimension is still 0, nothing changes and no retry is scheduled, so the
        // buttons keep their layout sizes.
        if (w > 0 && h > 0) {
            // 按钮已经布局完成，立即设置尺寸
            ViewGroup.LayoutParams p = btnMessageCenter.getLayoutParams();
            if (p == null) {
                return;
            }
            // Layout params are only reassigned when the size differs, which avoids a needless
            // relayout. For example, likes at 120x96 and message center at 100x100 makes the
            // message center 120x96.
            if (p.width != w || p.height != h) {
                p.width = w;
                p.height = h;
                btnMessageCenter.setLayoutParams(p);
            }
            // 同时使我的积分、积分商城按钮与我的收藏尺寸保持一致
            if (btnMyPoints != null && btnMyPoints.getVisibility() == View.VISIBLE) {
                p = btnMyPoints.getLayoutParams();
                if (p != null && (p.width != w || p.height != h)) {
                    p.width = w;
                    p.height = h;
                    btnMyPoints.setLayoutParams(p);
                }
            }
            if (btnPointMall != null && btnPointMall.getVisibility() == View.VISIBLE) {
                p = btnPointMall.getLayoutParams();
                if (p != null && (p.width != w || p.height != h)) {
                    p.width = w;
                    p.height = h;
                    btnPointMall.setLayoutParams(p);
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Fills the header as soon as the data step runs. onResume repeats this, so changes to the
        // stored user show on every return.
        updateUserInfo(HPUtils.getHPUser(mContext));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserInfo(HPUtils.getHPUser(mContext));
    }

    /**
     * A null user gets the login/register prompt and the default avatar. An empty nickname shows
     * the generic user label. A non-empty head_image is loaded as a circle with the default avatar
     * as placeholder.
     */
    private void updateUserInfo(HPUser HPUser) {
        if (HPUser == null) {
            tvUsername.setText("登陆/注册");
            ivAvatar.setImageResource(R.mipmap.user_select);
        } else {
            tvUsername.setText(TextUtils.isEmpty(HPUser.getNick()) ? "用户" : HPUser.getNick());
            String head_image = HPUser.getHead_image();
            if (!TextUtils.isEmpty(head_image)) {
                ImageLoader.with(mContext).load(head_image).placeHolder(R.mipmap.user_select).asCircle().into(ivAvatar);
            } else {
                ivAvatar.setImageResource(R.mipmap.user_select);
            }
        }
        // The config is read again on every call, and updateBg tolerates null.
        SystemConfigEntity systemConfigEntity = HJApp.getInstance().getSystemConfig();
        updateBg(systemConfigEntity);
    }

    private void updateBg(SystemConfigEntity systemConfigEntity) {
        // With no config, the header image, colour and button visibility keep their current state.
        if (systemConfigEntity == null) {
            return;
        }
        ImageLoader.with(mContext).load(HJApp.getInstance().getSystemConfig().getMyBackgroundImageUrl()).into(ivHeaderBg);
        String bgColor = HJApp.getInstance().getSystemConfig().getMyBackgroundColor();
        if (!TextUtils.isEmpty(bgColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known colour
            // name, and throws IllegalArgumentException for anything else, such as "#12345".
            try {
                clMineContent.setBackgroundColor(Color.parseColor(bgColor));
            } catch (IllegalArgumentException e) {
                // An unparsable colour keeps the current background.
            }
        }

        String shopUrl = systemConfigEntity.getCreditShopUrl();
        String pointUrl = systemConfigEntity.getCreditMyPointsUrl();
        // Both URLs must be non-empty and longer than 10 characters. For example, a 25-character
        // shop URL with an empty points URL hides both buttons, because the two always share one
        // visibility.
        boolean showPoint = !TextUtils.isEmpty(shopUrl) && shopUrl.length() > 10 && !TextUtils.isEmpty(pointUrl) && pointUrl.length() > 10;
        if (showPoint) {
            btnMyPoints.setVisibility(View.VISIBLE);
            btnPointMall.setVisibility(View.VISIBLE);
        } else {
            btnMyPoints.setVisibility(View.GONE);
            btnPointMall.setVisibility(View.GONE);
        }
        // The labels under the buttons follow the visibility of their buttons.
        clMineContent.findViewById(R.id.tv_my_points).setVisibility(btnMyPoints.getVisibility());
        clMineContent.findViewById(R.id.tv_point_mall).setVisibility(btnPointMall.getVisibility());
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The settings button opens without a login check. Every other target does nothing when the
     * user is logged out. The points and mall targets also need a non-empty URL from the system
     * config.
     */
    @OnClick({R.id.btn_feedback, R.id.btn_my_comments, R.id.btn_my_likes, R.id.btn_my_points,
            R.id.btn_point_mall, R.id.iv_avatar, R.id.tv_username, R.id.iv_setting, R.id.btn_message_center})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my_comments:
                if (HPUtils.isLogin(mContext)) {
                    Intent intentch = new Intent(mContext, MyCommentNewsListAct.class);
                    startActivity(intentch);
                }
                break;
            case R.id.iv_avatar:
            case R.id.tv_username:
                if (HPUtils.isLogin(mContext)) {
                    ARouter
                            .getInstance()
                            .build("/user/myInfoActivity")
                            .navigation(mContext);
                }
                break;
            case R.id.btn_my_likes:
                if (HPUtils.isLogin(mContext)) {
                    Intent intentMyLikes = new Intent(mContext, MyLikesNewsListAct.class);
                    startActivity(intentMyLikes);
                }
                break;
            case R.id.btn_message_center:
                if (HPUtils.isLogin(mContext)) {
                    ARouter
                            .getInstance()
                            .build("/user/msgCenterActivity")
                            .navigation(mContext);
                }
                break;
            // Opens the points page in WapDetailActivity with a title, no bottom navigation and no
            // share button.
            case R.id.btn_my_points:
                if (!HPUtils.isLogin(mContext)) {
                    return;
                }
                String pointUrl = HJApp.getInstance().getSystemConfig().getCreditMyPointsUrl();
                if (TextUtils.isEmpty(pointUrl)) {
                    return;
                }
                WapDetailParams params = new WapDetailParams();
                params.setUrl(pointUrl);
                params.setTitle("我的积分");
                params.setShowBottomNav(false);
                params.setShowTitle(true);
                params.setShowShare(false);
                WapDetailActivity.launcher(mContext, params);
                break;
            case R.id.btn_point_mall:
                if (!HPUtils.isLogin(mContext)) {
                    return;
                }
                String mallUrl = HJApp.getInstance().getSystemConfig().getCreditShopUrl();
                if (TextUtils.isEmpty(mallUrl)) {
                    return;
                }
                WapDetailParams paramsMall = new WapDetailParams();
                paramsMall.setUrl(mallUrl);
                paramsMall.setTitle("积分商城");
                paramsMall.setShowBottomNav(false);
                paramsMall.setShowTitle(true);
                paramsMall.setShowShare(false);
                // The mall differs from the points page only by its title, its URL and this
                // score-mall flag.
                paramsMall.setScoreMall(true);
                WapDetailActivity.launcher(mContext, paramsMall);
                break;
            case R.id.iv_setting:
                ARouter
                        .getInstance()
                        .build("/ic_setting/settingActivity")
                        .navigation(mContext);
                break;
            case R.id.btn_feedback:
                if (HPUtils.isLogin(mContext)) {
                    ARouter
                            .getInstance()
                            .build("/ic_setting/feedbackActivity")
                            .navigation(mContext);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each SystemConfigEntity delivered by the event bus reruns updateBg with that entity, leaving
     * the name and avatar unchanged.
     */
    @Subscriber
    public void onEventBus(SystemConfigEntity systemConfig) {
        updateBg(systemConfig);
    }

}
