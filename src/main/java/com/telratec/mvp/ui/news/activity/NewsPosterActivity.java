/*
 * Shows a poster for the news item passed in the launch Intent and lets the user share a snapshot
 * of it. actionStart puts a SimpleNews into the Intent as a Parcelable extra under "shareEntity".
 * initData reads it back, picks a banner image, fills the title and time/source text, and draws a
 * QR code of the share URL with the launcher icon as its logo. The title bar's right button calls
 * shareImage, which turns lin_layout into a bitmap and opens the share panel, and shareListener
 * reports the outcome as a toast.
 */
package com.telratec.mvp.ui.news.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telratec.R;
import com.telratec.app.util.ImageUtils;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

/**
 * Describe: 新闻海报分享界面
 */
public class NewsPosterActivity extends HBaseTitleActivity {

    public static void actionStart(Activity activity, SimpleNews simpleNews) {
        Intent intent = new Intent(activity, NewsPosterActivity.class);
        // The cast requires SimpleNews to implement Parcelable, or this throws ClassCastException
        // before the launch. The key must match the one read in initData.
        intent.putExtra("shareEntity", (Parcelable) simpleNews);
        activity.startActivity(intent);
    }

    @BindView(R.id.img_banner)
    ImageView imgBanner;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvTimeAndSource)
    TextView tvTimeAndSource;

    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.lin_layout)
    LinearLayout lin_layout;

    private SimpleNews shareEntity;

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle("新闻海报");
        mTitleBar.setRightBtn(null, R.drawable.ic_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If the extra is missing, shareEntity stays null and every view keeps its layout default,
        // but the share button still works and shares that empty layout.
        shareEntity = getIntent().getParcelableExtra("shareEntity");
        if (shareEntity != null) {
            String imgBannerPath = "";
            // The head image wins when it is non-empty, and otherwise the list image is used. For
            // example, head "" and list "a.jpg" gives "a.jpg". If both are null or empty the path
            // stays "" and only the placeholder shows.
            if (shareEntity.getHeadImage() == null || "".equals(shareEntity.getHeadImage())) {
                if (shareEntity.getListImg() != null && !"".equals(shareEntity.getListImg())) {
                    imgBannerPath = shareEntity.getListImg();
                }
            } else {
                imgBannerPath = shareEntity.getHeadImage();
            }
            ImageLoader.with(this)
                    .load(imgBannerPath)
                    .placeHolder(R.mipmap.iv_default_16_9)
                    .into(imgBanner);
            tvTitle.setText(shareEntity.getTitle());
            tvTimeAndSource.setText(shareEntity.getTimeSource() == null ? "" : shareEntity.getTimeSource());
            // Both sides of the code are 90dp converted to pixels, so they scale with density, for
            // example 270 px at density 3.
            imgQrcode.setImageBitmap(CodeUtils.createImage(shareEntity.getShareUrl(), ConvertUtils.dp2px(90), ConvertUtils.dp2px(90),
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_news_poster;
    }

    private void shareImage() {
        // The bitmap is taken at click time, so it holds whatever lin_layout draws at that moment,
        // including the placeholder if the banner has not loaded yet.
        UMImage image = new UMImage(this, ImageUtils.loadBitmapFromView(lin_layout));
        new ShareAction(this).withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.DINGTALK).setCallback(shareListener).open();
    }

    /**
     * onStart does nothing, and each of the other three callbacks shows a short toast. onError
     * appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("取消");
        }
    };

    /**
     * Left empty: nothing is injected into this screen, and it uses no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


}
