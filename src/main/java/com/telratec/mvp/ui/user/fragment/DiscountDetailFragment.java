/*
 * Shows one discount coupon, fetched by the pid passed in through the fragment arguments. initData
 * asks the presenter for the detail. The answer arrives either in handleDetail, which stores the
 * entity in mPocketEntity and fills the views through bindData, or in showMessage. Whether
 * mPocketEntity is still null decides if an error takes over the page in the empty layout or only
 * appears as a toast. The use button sends a redeem request for mPid, and handleUseDisTk gives the
 * button its used look on success.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratec.R;
import com.telratec.di.component.user.DaggerDiscountDetailComponent;
import com.telratec.di.module.user.DiscountDetailModule;
import com.telratec.mvp.contract.user.DiscountDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
import com.telratec.mvp.presenter.user.DiscountDetailPresenter;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.EmptyLayout;

/**
 * 优惠券详情
 */
public class DiscountDetailFragment extends HBaseFragment<DiscountDetailPresenter> implements DiscountDetailContract.View {

    /**
     * Stays null until handleDetail stores a result; showMessage and bindData both branch on it.
     */
    DiscountTicketEntity mPocketEntity;
    /**
     * Filled by initBundle: an argument bundle without the key gives an empty string, and a null
     * bundle leaves it null.
     */
    String mPid;
    @BindView(R.id.aspectRatioImageView)
    ImageView aspectRatioImageView;
    @BindView(R.id.tvDiscountName)
    TextView tvDiscountName;
    @BindView(R.id.tvCodeNumber)
    TextView tvCodeNumber;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvLookMore)
    TextView tvLookMore;
    @BindView(R.id.btnUseStatus)
    Button btnUseStatus;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    /**
     * Stores the pid under the key "pid", the same key initBundle reads back.
     */
    public static DiscountDetailFragment newInstance(String pid) {
        DiscountDetailFragment fragment = new DiscountDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discount_detail;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with a module bound to this view and injects it, which is
        // how mPresenter gets its value.
        DaggerDiscountDetailComponent
                .builder()
                .appComponent(appComponent)
                .discountDetailModule(new DiscountDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle == null) return;
        mPid = bundle.getString("pid", "");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Tapping the empty layout retries. It goes back to the state initData sets, then
        // re-requests the detail for mPid after a one second delay.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEmptyLayout.setErrorType(2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.detail(mContext,mPid);
                    }
                }, 1000L);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mEmptyLayout.setErrorType(2);
        mPresenter.detail(mContext, mPid);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // State 4 is the same one handleDetail sets when data arrives.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showMessage(String message) {
        // Before any detail has loaded, the error fills the empty layout, which keeps its default
        // text when the message is empty. Once a coupon is on screen, the layout is cleared and
        // the message is toasted, using the network-error string for a null message.
        if (mPocketEntity == null) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message))
                mEmptyLayout.setErrorMessage(message);
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error): message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void bindData() {
        if (mPocketEntity == null) return;
        tvShopName.setText(mPocketEntity.getBusinessName());
        tvDiscountName.setText(mPocketEntity.getCouponName());
        // Joins the two times with " ~ ", so start A and end B read "A ~ B".
        tvDate.setText(mPocketEntity.getStarttime() + " ~ " + mPocketEntity.getEndtime());
        tvCodeNumber.setText(mPocketEntity.getSerialNo());
        ImageLoader.with(mContext).load(mPocketEntity.getHeadImg())
                .placeHolder(R.mipmap.iv_default_3_2)
                .into(aspectRatioImageView);
        btnUseStatus.setVisibility(View.VISIBLE);

        // Only status 0 with expired 0 enables the button. Otherwise status 1 reads as used, and
        // every other case, for example status 0 with expired 1 or status 2, reads as no longer
        // valid.
        if (mPocketEntity.getStatus() == 0 && mPocketEntity.getExpired() == 0) {
            btnUseStatus.setBackgroundColor(getResources().getColor(R.color.discount_validate_color));
            btnUseStatus.setText("立即使用");
            btnUseStatus.setEnabled(true);
        } else {
            btnUseStatus.setEnabled(false);
            btnUseStatus.setBackgroundColor(getResources().getColor(R.color.discount_invalidate_color));
            btnUseStatus.setText(mPocketEntity.getStatus() == 1 ? "已用" : "已失效");
        }

        // The see-more link is shown only when a detail id exists; setFlags replaces the paint's
        // whole flag set with underline alone.
        if (!TextUtils.isEmpty(mPocketEntity.getDetailId())) {
            tvLookMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvLookMore.setVisibility(View.VISIBLE);
        }

        // The QR content is the resource format string filled with the coupon id, drawn at 300 by
        // 300 pixels.
        String qrImg = String.format(getString(R.string.discount_qr_format), mPocketEntity.getId());
        createQrBitmap(qrImg, 300, 300);
    }


    /**
     * used to create the Bitmap which includes the QrCode
     */
    private void createQrBitmap(String content, int width, int height) {
        // Empty content hides the QR view, and so does a null bitmap from the encoder, so this
        // method leaves the view visible only with an image in it.
        if (TextUtils.isEmpty(content)) {
            ivQrCode.setVisibility(View.GONE);
            return;
        } else {
            ivQrCode.setVisibility(View.VISIBLE);
        }
        Bitmap bitmap = CodeUtils.createImage(content, width, height, null);
        if (bitmap != null)
            ivQrCode.setImageBitmap(bitmap);
        else
            ivQrCode.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvLookMore,R.id.btnUseStatus})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the rules page in the web detail screen, using the coupon's detail id as the
            // URL and turning off its bottom navigation and close button.
            case R.id.tvLookMore://查看详情
                WapDetailParams params = new WapDetailParams();
                params.setShowBottomNav(false);
                params.setShowWapClose(false);
                params.setUrl(mPocketEntity.getDetailId());
                params.setTitle(getString(R.string.page_title_discount_use_role));
                WapDetailActivity.launcher(mContext, params);
                break;
            case R.id.btnUseStatus://使用核销
                // Redeeming needs mPid; without it a load-failure toast is shown and no request is
                // sent.
                if (TextUtils.isEmpty(mPid)) {
                    FontSongToast.showShort(R.string.discount_detail_load_fail);
                    return;
                }
                mPresenter.useDiscountTk(mContext, mPid);
                break;
        }
    }

    @Override
    public void handleDetail(DiscountTicketEntity pocketEntity) {
        // Clears the empty layout before binding so the loaded coupon is visible; bindData returns
        // early if the entity is null.
        mEmptyLayout.setErrorType(4);
        mPocketEntity = pocketEntity;
        bindData();
    }

    @Override
    public void handleUseDisTk(BaseResult o) {
        // Only a success changes anything here. The button takes the same disabled, used look as
        // bindData's status 1 branch, while mPocketEntity keeps its old status.
        if (o.isSuccess()) {
            FontSongToast.showShort(R.string.discount_use_verify_succ);
            btnUseStatus.setEnabled(false);
            btnUseStatus.setBackgroundColor(getResources().getColor(R.color.discount_invalidate_color));
            btnUseStatus.setText("已用");
        }
    }
}
