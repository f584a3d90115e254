/*
 * Shows one user's profile page: avatar, nickname, bio, follow, fan and like counts, and two tabs
 * of that user's item lists. The "userId" argument drives everything. When it equals
 * HPUtils.getHPUserId the edit icons show and the avatar can be changed; otherwise only the follow
 * button shows. The profile reloads from UserModel on every onResume, and edits go through
 * UsernickDialog and UserModel.updateUserInfo. An avatar change runs through picking, compression,
 * cropping, upload and a profile update. Follow changes are posted as FocusEvent so this page and
 * the item lists stay in step.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.mvp.model.entity.user.param.UpdateUserParam;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.UsernickDialog;
import com.telratec.mvp.ui.yunweihangzhou.FocusEvent;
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

public class UserPageFragment extends HBaseFragment {
    /**
     * The tab titles also set the pager's page count: index 0 and index 1 map to item list types
     * "0" and "1".
     */
    private final String[] mTitles = {"动态", "喜欢"};
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.imgEditNickName)
    ImageView imgEditNickName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.imgEditDesc)
    ImageView imgEditDesc;
    @BindView(R.id.tvFocusNum)
    TextView tvFocusNum;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.imgFocus)
    ImageView imgFocus;
    @BindView(R.id.tabUserPage)
    SlidingTabLayout tabUserPage;
    @BindView(R.id.pager_home_news)
    FixedViewPager pagerHomeNews;
    /**
     * Set in initData and passed to every UpdateUserParam, so the nickname, bio and avatar updates
     * rely on initData having run first.
     */
    String mAcount;

    /**
     * Each dialog is built on first use and then reused, so its listeners are attached only once.
     */
    UsernickDialog mNickDialog, mDescDialog;
    /**
     * Local follow state. It is set from the loaded profile, flipped after a successful follow
     * call and overwritten by FocusEvent, and the follow click sends its negation.
     */
    private Boolean isFollow = false;

    /**
     * Only the user id is stored; the rest of the fragment reads it back from the arguments each
     * time it needs it.
     */
    public static UserPageFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        UserPageFragment f = new UserPageFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_page;
    }

    /**
     * No dependencies are injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives FocusEvent
        // posts on the main thread while the fragment exists.
        EventBus.getDefault().register(this);
        String userId = getArguments().getString("userId");
        // The child fragment manager makes the two list fragments belong to this page, and both
        // are built for the same user id.
        pagerHomeNews.setAdapter(new UserPagerAdapter(getChildFragmentManager(), userId));
        tabUserPage.setSmoothScrollingEnabled(false);
        tabUserPage.setViewPager(pagerHomeNews);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen was in front, such
        // as the follow and fan lists opened from this page.
        initData(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The uploader is fetched here, so startAliOss relies on initData having run before a
        // picker result arrives.
        mOss = OssFileUpload.getInstance();
        String userId = getArguments().getString("userId");
        mAcount = HPUtils.getUserAcount(getLifecycleActivity());
        // Another user's page shows only the follow icon; the user's own page hides it and shows
        // both edit icons.
        if (!userId.equals(HPUtils.getHPUserId(getLifecycleActivity()))) {
            imgFocus.setVisibility(View.VISIBLE);
            imgEditDesc.setVisibility(View.GONE);
            imgEditNickName.setVisibility(View.GONE);
        } else {
            imgFocus.setVisibility(View.GONE);
            imgEditDesc.setVisibility(View.VISIBLE);
            imgEditNickName.setVisibility(View.VISIBLE);
        }
        // The success callback fills every header view; onError leaves the views as they were.
        UserModel.INSTANCE.getUserInfo(userId, this, new AppCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                ImageLoader.with(mContext).load(userInfo.getHeadImage()).placeHolder(R.mipmap.user_select).asCircle().into(imgAvatar);
                tvNickname.setText(userInfo.getNickName());
                // A null or empty bio shows placeholder text in gray, and a non-empty bio uses the
                // normal color. The color is set in both branches because the same view is
                // refilled on every reload.
                if (userInfo.getBio() == null || userInfo.getBio().isEmpty()) {
                    tvDesc.setTextColor(getResources().getColor(R.color.gray));
                    tvDesc.setText("他很懒，啥都没留下...");
                } else {
                    tvDesc.setTextColor(getResources().getColor(R.color.color_535353));
                    tvDesc.setText(userInfo.getBio());
                }
                // Each counter is a two-line span: the label, a line break, then the number.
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
                // Keeps the loaded state so that the next tap on imgFocus sends the opposite
                // value.
                isFollow = userInfo.getFollowed();
                if (userInfo.getFollowed()) {
                    imgFocus.setImageResource(R.drawable.user_page_focused_ic);
                } else {
                    imgFocus.setImageResource(R.drawable.user_page_no_focus_ic);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });


    }

    /**
     * Asks for a new nickname. On confirm, only the nickname is sent in an UpdateUserParam, and
     * the shown name changes after updateUserInfo reports success; on error the old name stays.
     */
    private void updateUserNick() {
        if (mNickDialog == null) {
            mNickDialog = new UsernickDialog(getLifecycleActivity(), 0);
            mNickDialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateUserParam param = new UpdateUserParam(getLifecycleActivity(), mAcount);
                    param.setNick(mNickDialog.getContent());
                    UserModel.INSTANCE.updateUserInfo(param, getLifecycleActivity(), new AppCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.showShort("修改成功");
                            tvNickname.setText(mNickDialog.getContent());
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
                    // The dialog closes as soon as the request starts, without waiting for its
                    // result.
                    mNickDialog.dismiss();
                }
            });
            mNickDialog.setOnNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNickDialog.dismiss();
                }
            });
        }
        mNickDialog.setCanceledOnTouchOutside(false);
        mNickDialog.show();
    }

    /**
     * Same flow as updateUserNick, but for the bio, with a separate dialog instance so each dialog
     * keeps its own content.
     */
    private void updateUserDesc() {
        if (mDescDialog == null) {
            mDescDialog = new UsernickDialog(getLifecycleActivity(), 1);
            mDescDialog.setOnPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateUserParam param = new UpdateUserParam(getLifecycleActivity(), mAcount);
                    param.setBio(mDescDialog.getContent());
                    UserModel.INSTANCE.updateUserInfo(param, getLifecycleActivity(), new AppCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.showShort("修改成功");
                            tvDesc.setText(mDescDialog.getContent());
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
                    mDescDialog.dismiss();
                }
            });
            mDescDialog.setOnNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDescDialog.dismiss();
                }
            });
        }
        mDescDialog.setCanceledOnTouchOutside(false);
        mDescDialog.show();
    }

    @OnClick({R.id.imgAvatar, R.id.imgEditNickName, R.id.imgEditDesc, R.id.tvFocusNum, R.id.tvFans, R.id.imgFocus})
    public void onViewClicked(View view) {
        // Only the avatar case checks ownership here. Nickname and bio edits are reachable only
        // through icons that initData hides on other users' pages.
        String userId = getArguments().getString("userId");
        switch (view.getId()) {
            case R.id.imgAvatar:
                if (userId.equals(HPUtils.getHPUserId(getLifecycleActivity()))) {
                    useSdkSelectPhoto();
                }
                break;
            case R.id.imgEditNickName:
                updateUserNick();
                break;
            case R.id.imgEditDesc:
                updateUserDesc();
                break;
            case R.id.imgFocus:
                // Sends the negation of the current state, and the icon and isFollow change only
                // after success. Example: with isFollow false, follow(true) runs; on success the
                // icon shows followed, isFollow becomes true, and FocusEvent(userId, true) is
                // posted. This page receives its own event too and sets the same value again.
                UserModel.INSTANCE.follow(!isFollow, userId, this, new AppCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isFollow) {
                            imgFocus.setImageResource(R.drawable.user_page_no_focus_ic);
                            ToastUtils.showShort("取消关注");
                            isFollow = false;
                        } else {
                            imgFocus.setImageResource(R.drawable.user_page_focused_ic);
                            ToastUtils.showShort("已关注");
                            isFollow = true;
                        }
                        EventBus.getDefault().post(new FocusEvent(userId, isFollow));
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });

                break;
            case R.id.tvFocusNum:
                // The following counter opens the user list with type "0", and the fans counter
                // opens it with type "1", both for this page's user.
                UserListActivity.actionStart(getLifecycleActivity(), "0", userId);
                break;
            case R.id.tvFans:
                UserListActivity.actionStart(getLifecycleActivity(), "1", userId);
                break;
            default:
                break;
        }
    }

    private void useSdkSelectPhoto() {
        // Opens single-image selection from the gallery, with preview and a camera entry. Luban
        // compression and a crop engine are attached, and the result returns to onActivityResult
        // under request code 188.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {

                        // Luban's ignoreBy(100) skips files under 100 KB. Each file is reported
                        // through call with its compressed path, or with null when compression
                        // fails.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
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
        // Only results for 188, the code passed to forResult, are handled. The first selected
        // item's crop path is uploaded, and an empty or missing selection does nothing.
        if (requestCode == 188) {
            // 图片选择结果回调
            Timber.i("照片选择成功，并返回");
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() >= 1) {
                LocalMedia localMedia = selectList.get(0);
                startAliOss(localMedia.getCutPath());
            }
        }

    }


    OssFileUpload mOss;

    /**
     * Uploads the file as an image and saves the returned relative path as the new head image. The
     * avatar view then loads the local file path rather than the returned URL.
     */
    private void startAliOss(String filePath) {
        mOss.uploadFile(filePath, new OssFileUpload.SendCallback() {
            @Override
            public void onPre() {

            }

            @Override
            public void onSuccess(String url, String relativePath) {
                Timber.i("上传后的图片相对地址：==" + url);
                // The update runs through runOnUiThread, so the later view changes happen on the
                // UI thread whichever thread delivers the upload callback.
                getLifecycleActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateUserParam param = new UpdateUserParam(getLifecycleActivity(), mAcount);
                        param.setHeadImg(relativePath);
                        UserModel.INSTANCE.updateUserInfo(param, getLifecycleActivity(), new AppCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                ImageLoader.with(mContext).load(filePath).placeHolder(R.mipmap.user_select).asCircle().into(imgAvatar);
                                ToastUtils.showShort("头像更换成功");
                            }

                            @Override
                            public void onError(Throwable t) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // A failed upload only shows a toast; the profile is not changed.
                FontSongToast.showShort(R.string.user_upload_head_img_fail);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        }, OssFileUpload.IMG);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onMessageEvent(FocusEvent event) {
        // Only events for the user shown here change the icon and isFollow. Follows made on list
        // pages or on another page for this user therefore keep this page in step.
        if (getArguments().getString("userId").equals(event.getUserId())) {
            isFollow = event.isFollow();
            if (event.isFollow()) {
                imgFocus.setImageResource(R.drawable.user_page_focused_ic);
            } else {
                imgFocus.setImageResource(R.drawable.user_page_no_focus_ic);
            }
        }
    }

    /**
     * Creates one UserDynamicsListFragment per tab for the page's user: position 0 uses type "0"
     * and every other position uses type "1". With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible tab's fragment is resumed.
     */
    class UserPagerAdapter extends FragmentStatePagerAdapter {

        private String userId;

        public UserPagerAdapter(FragmentManager fm, String userId) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.userId = userId;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return UserDynamicsListFragment.instance("0", userId);
            } else {
                return UserDynamicsListFragment.instance("1", userId);
            }

        }

        @Override
        public int getCount() {
            // Two titles give two pages, so getItem only ever sees positions 0 and 1.
            return mTitles.length;
        }
    }

}
