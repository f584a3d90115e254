/*
 * Settings screen that shows the app version, image cache size, a push toggle and a row labelled
 * by login state, and sends each row tap to a web page, a routed screen, the app market, an update
 * check or a privacy dialog. initData fills the views through loadData, and onResume calls
 * updateLoginUi again so the row label follows a login made on another screen. The push choice
 * lives only in mPushOpen while the screen is open. It is read from preferences under
 * "pushOpenStatus" (default 1) and written back under the same key once, in onDestroy.
 */
package com.telratec.mvp.ui.setting.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.ui.setting.activity.dialog.CenterPrivateAgreementDialog;
import com.telratec.mvp.ui.tools.PackageUitl;
import com.telratec.mvp.ui.tools.UpdateAppHttpUtil;
import com.telratec.mvp.ui.user.fragment.UserMainFragment;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class SettingActivity extends HBaseTitleActivity {

    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;
    @BindView(R.id.pushCheckBox)
    CheckBox checkBoxPush;
    @BindView(R.id.tvScore)
    TextView tvGiveScore;
    @BindView(R.id.settingMianRoot)
    LinearLayout settingMianRoot;
    @BindView(R.id.tvPwd)
    TextView tvPwd;

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    /**
     * 1 means push on and 0 means off; loadData overwrites this starting value with the stored
     * one.
     */
    private int mPushOpen = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        settingMianRoot.setBackgroundDrawable(new BitmapDrawable(UserMainFragment.readBitMap(this, R.mipmap.bg_blur)));

        mTitleBar.setTitle(R.string.page_title_setting_set);
        mViewDivider.setVisibility(View.GONE);

        setBackButton(true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    private void loadData() {
        tvVersionName.setText("v" + DeviceUtils.getVersionName(this));
        String cacheSize = ImageLoader.getCacheSize(this);
        tvCacheSize.setText(cacheSize);
        mPushOpen = DataHelper.getIntergerSF(this, "pushOpenStatus", 1);
        // The box is set before the listener is attached, so loading the stored value cannot fire
        // the listener and flip mPushOpen.
        checkBoxPush.setChecked(mPushOpen == 1);
        // The listener flips mPushOpen on each change instead of reading isChecked, and it stays
        // in step because the box was just set from the same value: stored 1 gives a checked box,
        // and one uncheck makes it 0.
        checkBoxPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mPushOpen == 1) {
                mPushOpen = 0;
            } else {
                mPushOpen = 1;
            }
        });
        // setting_score is a format string, and the app name fills its placeholder.
        tvGiveScore.setText(String.format(getString(R.string.setting_score), getString(R.string.app_name)));

        updateLoginUi();
    }

    private void updateLoginUi() {
        // When isLogin returns true the row reads as modify-password, otherwise as login; here it
        // is called with false, while the rlPwd case passes true.
        tvPwd.setText(HPUtils.isLogin(this, false) ? getString(R.string.setting_mod_pwd) : getString(R.string.setting_login));
    }

    @OnClick({2131363019, 2131362990, 2131363018, 2131362995, 2131363029, 2131363017, 2131363014, 2131363031,
            2131363025, 2131363040})
    public void onClick(View view) {
        // Dispatch is by view id, and an id with no case does nothing.
        switch (view.getId()) {
            case R.id.rlPrivacy:
                // XPopup is told not to dismiss on back press or outside touch and to destroy the
                // popup on dismiss; the agree callback passed is empty, so nothing more happens on
                // this screen after agreeing.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CenterPrivateAgreementDialog(this, () -> {
                        }))
                        .show();
                break;
            case R.id.rlPersonInfo:
                WebActivity.actionStart(this, "http://news-app.example/docs/userDoc.html");
                break;
            case R.id.rlCache:
                clearCache();
                break;
            case R.id.rlVersion:
                checkVersion();
                break;
            case R.id.rlAboutus:
                ARouter.getInstance().build("/ic_setting/aboutUsActivity")
                        .navigation(this);
                break;
            case R.id.rlSuggestion:
                ARouter.getInstance().build("/ic_setting/feedbackActivity")
                        .navigation(this);
                break;
            case R.id.rlScore:
                go2AppStore();
                break;
            case R.id.rlPwd:
                // The modify-password screen opens only when isLogin(this, true) returns true;
                // otherwise this case opens nothing.
                if (HPUtils.isLogin(this, true)) {
                    ARouter.getInstance().build("/login/modifyPwdActivity")
                            .navigation(this);
                }
                break;
            case R.id.rlThirdInfo:
                WebActivity.actionStart(this, "https://news-app.example/docs/thirdPartyDoc.html");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the only place the push flag is saved, so toggles reach preferences only when
        // the activity is destroyed.
        DataHelper.setIntergerSF(this, "pushOpenStatus", mPushOpen);
    }

    private void clearCache() {
        // The label is set to the empty-cache text directly instead of being measured again, and
        // the video player's default cache is cleared as well.
        ImageLoader.clearDiskCache(this);
        tvCacheSize.setText(getString(R.string.setting_cache_empty));
        GSYVideoManager.instance().clearAllDefaultCache(this);
        // The toast is posted 500 ms later through a Handler on the calling thread's looper.
        new Handler().postDelayed(() -> FontSongToast.showShort(R.string.setting_clear_cache_succ), 500);
    }

    private void go2AppStore() {
        PackageUitl.go2Market(this, "com.telratec");
    }

    private void checkVersion() {
        // The manager is built with this activity, the UpdateAppHttpUtil HTTP manager, an update
        // URL and the theme color, and is used once for a single check.
        final UpdateAppManager mUpdateAppManager = new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                //更新地址
                .setUpdateUrl("xxx")
                //主题颜色
                .setThemeColor(getResources().getColor(R.color.main_app_txt_color))
                .build();
        // Only the no-update and error outcomes are handled here, each with a toast; the other
        // callbacks keep UpdateCallback's own behaviour.
        mUpdateAppManager.checkNewApp(new UpdateCallback() {

            @Override
            protected void noNewApp() {
                FontSongToast.showShort(R.string.setting_no_new_version);
            }

            @Override
            protected void onError(String error) {
                FontSongToast.showShort(R.string.tips_net_error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the label each time the screen returns, for example after the user logs in from
        // the rlPwd row.
        updateLoginUi();
    }

}
