/*
 * Shows the current user's profile page. When HPUtils reports a login, it fills a three-tab pager
 * with UserDynamicsListFragment pages for that user id and loads the avatar, nickname, bio and
 * counts through UserModel. The nickname and bio can then be edited in place and are saved on the
 * keyboard's Done action; when logged out, the page shows a not-logged-in nickname and hides the
 * bio. Tapping the avatar opens a single-image picker with Luban compression and cropping, and
 * onActivityResult uploads the cropped file through OssFileUpload before sending the uploaded path
 * to UserModel.updateUserInfo. The fragment registers with EventBus in initWidget, reloads on an
 * edit-flagged UserInfoEditEvent, and unregisters in onDestroy along with the soft-input listener.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.mvp.model.entity.user.param.UpdateUserParam;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserListActivity;
import com.telratec.mvp.ui.yunweihangzhou.model.UserInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.selectorimage.GlideEngine;
import com.dravator.xinhuasdk.selectorimage.ImageFileCropEngine;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 个人中心
 */
public class NoLoginUserPageFragment extends HBaseFragment {
    /**
     * Tab strip for pagerHomeNews; it is only attached in the logged-in branch of loadData, after
     * the pager has its adapter.
     */
    @BindView(R.id.tabUserPage)
    SlidingTabLayout tabUserPage;
    @BindView(R.id.pager_home_news)
    FixedViewPager pagerHomeNews;

    /**
     * Tab titles; their count is also the adapter's page count, so positions 0 to 2 map to the
     * type strings "0" to "2" in getItem.
     */
    private final String[] mTitles = {
            "动态"
            , "喜欢"
            , "草稿"
    };
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.etNickname)
    EditText etNickname;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.imgEditNickName)
    ImageView imgEditNickName;
    @BindView(R.id.imgEditDesc)
    ImageView imgEditDesc;
    @BindView(R.id.tvFocusNum)
    TextView tvFocusNum;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.tvLike)
    TextView tvLike;
    private Boolean isFollow = false;
    /**
     * Account read again on each loadData call and passed to every UpdateUserParam built in this
     * class.
     */
    String mAcount;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static NoLoginUserPageFragment newInstance() {
        Bundle args = new Bundle();
        NoLoginUserPageFragment fragment = new NoLoginUserPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nologin_user_page;
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEvent can only fire between the two.
        EventBus.getDefault().register(this);
        // With a limit of 2 and three tabs, every page stays alive once created, whichever tab is
        // selected.
        pagerHomeNews.setOffscreenPageLimit(2);
    }

    @Override
    protected void onResumeWithViewPager() {
        super.onResumeWithViewPager();
    }

    /**
     * 已登录时加载用户信息，否则显示未登录状态
     *
     * @param refresh 传给登录状态检查
     */
    private void loadData(boolean refresh) {
        // Re-read on every call so that updates sent after a reload use the current account.
        mAcount = HPUtils.getUserAcount(getLifecycleActivity());
        // Both callers pass false. In the logged-in branch a fresh adapter and fresh listeners are
        // built on every call, so a reload after an edit event recreates the three tab pages.
        if (HPUtils.isLogin(mContext, refresh)) {
            String hpUserId = HPUtils.getHPUserId(mContext);
            pagerHomeNews.setAdapter(new UserPagerAdapter(getChildFragmentManager(), hpUserId));
            tabUserPage.setSmoothScrollingEnabled(false);
            // setViewPager reads the adapter's titles, so the adapter must already be set on the
            // pager.
            tabUserPage.setViewPager(pagerHomeNews);
            //请求用户信息接口
            UserModel.INSTANCE.getUserInfo(hpUserId, this, new AppCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    // A null result leaves every view as it was and also leaves isFollow
                    // unchanged.
                    if (userInfo == null) {
                        return;
                    }
                    //头像
                    ImageLoader.with(mContext)
                            .load(userInfo.getHeadImage())
                            .placeHolder(R.mipmap.user_select)
                            .asCircle()
                            .into(imgAvatar);
                    //昵称
                    etNickname.setText(userInfo.getNickName());
                    imgEditNickName.setVisibility(View.VISIBLE);
                    //简介
                    etDesc.setVisibility(View.VISIBLE);
                    imgEditDesc.setVisibility(View.VISIBLE);
                    // Null and empty bios both get the grey placeholder text; any other bio, even
                    // one of only spaces, is shown in the normal colour.
                    if (userInfo.getBio() == null || "".equals(userInfo.getBio())) {
                        etDesc.setTextColor(getResources().getColor(R.color.gray));
                        etDesc.setText("他很懒，啥都没留下...");
                    } else {
                        etDesc.setTextColor(getResources().getColor(R.color.color_535353));
                        etDesc.setText(userInfo.getBio());
                    }
                    //关注、粉丝、获赞
                    SpanUtils.with(tvFocusNum)
                            .append("关注\n")
                            .append(userInfo.getFollowedCount())
                            .create();
                    SpanUtils.with(tvFans)
                            .append("粉丝\n")
                            .append(userInfo.getFollowerCount())
                            .create();
                    SpanUtils.with(tvLike)
                            .append("获赞\n")
                            .append(userInfo.getThumbupCount())
                            .create();

                    isFollow = userInfo.getFollowed();
                }


                @Override
                public void onError(Throwable e) {

                }
            });
            //处理昵称输入框焦点
            etNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean onFocus) {
                    // Moves the caret to the end of the existing text and hides the edit icon
                    // while the field is being edited; the icon returns when focus leaves.
                    if (onFocus) {//获得焦点
                        etNickname.setSelection(etNickname.getText().length());
                        imgEditNickName.setVisibility(View.GONE);
                    } else {//失去焦点
                        imgEditNickName.setVisibility(View.VISIBLE);
                    }
                }
            });
            //监听输入法状态
            KeyboardUtils.unregisterSoftInputChangedListener(((Activity) mContext).getWindow());
            KeyboardUtils.registerSoftInputChangedListener((Activity) mContext, new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    // When the keyboard closes, both fields become non-focusable and stop acting
                    // as editors until an edit icon is tapped, which makes them focusable again in
                    // onViewClicked.
                    if (mContext != null && mContext instanceof Activity && !KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                        etNickname.setFocusable(false);
                        etDesc.setFocusable(false);
                    }
                }
            });
            //处理简介输入框焦点
            etDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean onFocus) {
                    if (onFocus) {//获得焦点
                        etDesc.setSelection(etDesc.getText().length());
                        imgEditDesc.setVisibility(View.GONE);
                    } else {//失去焦点
                        imgEditDesc.setVisibility(View.VISIBLE);
                    }
                }
            });
            //处理键盘点击完成事件
            etNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Only the Done action saves. Returning false lets the framework apply its
                    // default handling for the action.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Trimmed before the length check in updateUserNick, so "  ab  " counts as
                        // 2 characters and is rejected.
                        String nickName = etNickname.getText().toString().trim();
                        updateUserNick(nickName);
                    }
                    return false;
                }
            });
            //处理键盘点击完成事件
            etDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String desc = etDesc.getText().toString().trim();
                        updateUserDesc(desc);
                    }
                    return false;
                }
            });
        } else {
            //昵称
            etNickname.setText("未登录");
            imgEditNickName.setVisibility(View.GONE);
            //简介
            etDesc.setVisibility(View.GONE);
            imgEditDesc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // First load when the fragment is set up; onEvent is the other caller of loadData.
        loadData(false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * @param desc 简介
     */
    private void updateUserDesc(String desc) {
        // Counts UTF-16 chars of the trimmed text: a 4-character bio such as "abcd" shows the
        // toast and sends nothing.
        if (desc.length() < 5) {
            ToastUtils.showShort("简介不能少于5位");
            return;
        }
        UpdateUserParam updateUserParam = new UpdateUserParam(getLifecycleActivity(), mAcount);
        updateUserParam.setBio(desc);
        // On success the server's result string is shown as a toast and the field is set to the
        // trimmed text that was sent.
        UserModel.INSTANCE.updateUserInfo(updateUserParam, getLifecycleActivity(), new AppCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(result);
                etDesc.setText(desc);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * @param nickName 昵称
     */
    private void updateUserNick(String nickName) {
        // Needs at least 3 chars: "ab" is rejected locally, while "abc" goes to the server.
        if (nickName.length() < 3) {
            ToastUtils.showShort("昵称不能少于3位");
            return;
        }
        UpdateUserParam updateUserParam = new UpdateUserParam(getLifecycleActivity(), mAcount);
        updateUserParam.setNick(nickName);
        UserModel.INSTANCE.updateUserInfo(updateUserParam, getLifecycleActivity(), new AppCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(result);
                // The keyboard is hidden only after a successful save, so after a failure it stays
                // open for correction.
                etNickname.setText(nickName);
                //隐藏输入法
                KeyboardUtils.hideSoftInput(etNickname);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @OnClick({R.id.imgAvatar, R.id.tvFocusNum, R.id.tvFans, R.id.imgEditDesc, R.id.imgEditNickName})
    public void onViewClicked(View view) {
        // Every bound click is ignored while logged out, so in the not-logged-in state the avatar,
        // counts and edit icons do nothing.
        if (!HPUtils.isLogin(mContext)) {
            return;
        }
        switch (view.getId()) {

            case R.id.imgAvatar:
                if (!HPUtils.isLogin(mContext)) {
                    return;
                }
                useSdkSelectPhoto();
                break;
            case R.id.tvFocusNum://关注
                // The follow count opens UserListActivity with type "0" and the fan count opens it
                // with type "1", both for the current user id.
                UserListActivity.actionStart(getLifecycleActivity(), "0", HPUtils.getHPUserId(getLifecycleActivity()));
                break;
            case R.id.tvFans://粉丝
                UserListActivity.actionStart(getLifecycleActivity(), "1", HPUtils.getHPUserId(getLifecycleActivity()));
                break;
            case R.id.imgEditDesc://编辑简介
                // Showing the keyboard and making the field focusable again undoes the
                // setFocusable(false) applied when the keyboard last closed.
                KeyboardUtils.showSoftInput(etDesc);
                etDesc.setFocusable(true);
                break;
            case R.id.imgEditNickName://编辑昵称
                KeyboardUtils.showSoftInput(etNickname);
                etNickname.setFocusable(true);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one UserDynamicsListFragment per tab for the given user id: position 0 maps to type
     * "0", position 1 to "1", and any other position to "2".
     */
    class UserPagerAdapter extends FragmentStatePagerAdapter {
        private String userId;

        public UserPagerAdapter(FragmentManager fm, String id) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page reaches RESUMED;
            // the other retained pages stay STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.userId = id;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return UserDynamicsListFragment.instance("0", userId);
            } else if (position == 1) {
                return UserDynamicsListFragment.instance("1", userId);
            } else {
                return UserDynamicsListFragment.instance("2", userId);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles directly; getCount keeps the position in the range 0 to 2.
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }


    /**
     * Opens the gallery for one image, with a camera entry and preview, using the Luban
     * compression engine and ImageFileCropEngine; the result comes back to onActivityResult under
     * request code 188.
     */
    private void useSdkSelectPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                //压缩图片
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // ignoreBy(100) makes Luban leave files smaller than 100 KB uncompressed.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    // Reports the compressed file's absolute path for the given
                                    // source, so the selector uses the compressed copy.
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // On a compression error, the source is reported with a null
                                    // path instead of a compressed one.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setCropEngine(new ImageFileCropEngine())
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the code passed to forResult in useSdkSelectPhoto.
        if (requestCode == 188) {
            Timber.i("照片选择成功，并返回");
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // An empty or missing selection, such as a cancelled picker, stops here; otherwise
            // only the first item is used, which fits single selection mode.
            if (selectList == null || selectList.size() < 1) {
                return;
            }
            LocalMedia localMedia = selectList.get(0);
            //获取裁剪后图片
            String cutPath = localMedia.getCutPath();
            //上传图片
            startAliOss(cutPath);

        }
    }

    private void startAliOss(final String filePath) {
        OssFileUpload.getInstance().uploadFile(filePath, new OssFileUpload.SendCallback() {
            @Override
            public void onPre() {

            }

            @Override
            public void onSuccess(String relativePath, String ossFilePath) {
                Timber.i("上传后的图片相对地址：==" + relativePath);
                // The profile update and the avatar load run inside runOnUiThread, so they happen
                // on the main thread whichever thread calls onSuccess.
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        UpdateUserParam updateUserParam = new UpdateUserParam(getLifecycleActivity(), mAcount);
                        // The full ossFilePath is saved as the head image; relativePath is only
                        // logged.
                        updateUserParam.setHeadImg(ossFilePath);
                        UserModel.INSTANCE.updateUserInfo(updateUserParam, getLifecycleActivity(), new AppCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                //头像显示
                                ImageLoader.with(mContext)
                                        .load(filePath)
                                        .placeHolder(R.mipmap.user_select)
                                        .asCircle()
                                        .into(imgAvatar);
                                ToastUtils.showShort("头像更换成功");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });

            }

            @Override
            public void onFailure(String message) {
                // Upload failures show a fixed resource message; the message argument is not
                // displayed.
                FontSongToast.showShort(R.string.user_upload_head_img_fail);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        }, OssFileUpload.IMG);

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(UserInfoEditEvent event) {
        if (event != null) {
            // Only events flagged by isEidt trigger a reload; loadData(false) re-reads the account
            // and rebuilds the pager and listeners.
            if (event.isEidt()) {
                loadData(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the soft-input listener registered in loadData; the instanceof check guards the
        // cast when mContext is not an Activity.
        if (mContext instanceof Activity) {
            KeyboardUtils.unregisterSoftInputChangedListener(((Activity) mContext).getWindow());
        }
    }
}
