/*
 * Shows the details of a single pocket fetched by id. initBundle reads pid, then initData sets the
 * empty layout to type 2 and calls mPresenter.detail. The presenter answers through handleDetail,
 * which stores the entity and fills the views, or through showMessage. Whether mPocketEntity is
 * set decides how errors appear: before any load they fill the empty layout, after a load they
 * show as a toast. Tapping the empty layout retries after one second, and tapping the code image
 * opens its URL in the photo viewer.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.telratec.R;
import com.telratec.di.component.user.DaggerPocketDetailComponent;
import com.telratec.di.module.user.PocketDetailModule;
import com.telratec.mvp.contract.user.PocketDetailContract;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.presenter.user.PocketDetailPresenter;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.EmptyLayout;

import java.util.ArrayList;

/**
 * Implements the contract's View so the presenter can call back into it. The annotated fields are
 * filled by PocketDetailFragment_ViewBinding.
 */
public class PocketDetailFragment extends HBaseFragment<PocketDetailPresenter> implements PocketDetailContract.View {
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvPocketName)
    TextView tvPocketName;
    @BindView(R.id.tvPocketDesc)
    TextView tvPocketDesc;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivLineCode)
    ImageView ivLineCode;
    @BindView(R.id.tvCodeNumber)
    TextView tvCodeNumber;
    @BindView(R.id.aspectRatioImageView)
    ImageView aspectRatioImageView;
    /**
     * Stays null until handleDetail runs; showMessage, bindData and onClick all branch on this.
     */
    PocketEntity mPocketEntity;
    /**
     * Empty when the bundle has no pid, and null when no bundle was passed at all.
     */
    String mPid;

    public static PocketDetailFragment newInstance(String pid) {
        PocketDetailFragment fragment = new PocketDetailFragment();
        Bundle args = new Bundle();
        args.putString("pid", pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component receives this fragment through PocketDetailModule and injects mPresenter,
        // which initData and the retry handler both depend on.
        DaggerPocketDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pocketDetailModule(new PocketDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pocket_detail;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            mPid = bundle.getString("pid", "");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Each tap on the empty layout switches it to type 2 and posts a fresh detail request one
        // second later. The Handler is created here, so it posts to the looper of the thread
        // handling the click.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyLayout.setErrorType(2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.detail(mContext, mPid);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Set before the request so that hideLoading or handleDetail can later switch it to type
        // 4.
        mEmptyLayout.setErrorType(2);
        this.mPresenter.detail(mContext, mPid);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Before any successful load, the error goes into the empty layout, and the layout's own
        // text is replaced only when message is non-empty. After a load, the content stays visible
        // and a toast shows instead.
        if (this.mPocketEntity == null) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            // A null message falls back to the tips_net_error string.
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error) : message);
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull stops a null intent before UiUtils tries to start it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void handleDetail(PocketEntity pocketEntity) {
        // The layout switches to type 4 even when pocketEntity is null; bindData then returns
        // early and the views keep whatever they showed before.
        mEmptyLayout.setErrorType(4);
        this.mPocketEntity = pocketEntity;
        bindData();

    }

    private void bindData() {
        if (this.mPocketEntity == null) {
            return;
        }
        tvShopName.setText(this.mPocketEntity.getBusinessName());
        tvPocketName.setText(this.mPocketEntity.getRedPacketName());
        tvPocketDesc.setText(this.mPocketEntity.getDetail());
        // Start and end times are joined with "- -", so a start of A and an end of B shows as "A-
        // -B".
        tvDate.setText(this.mPocketEntity.getStarttime() + "- -" + this.mPocketEntity.getEndtime());
        tvCodeNumber.setText(this.mPocketEntity.getCode());
        ImageLoader.with(mContext).load(this.mPocketEntity.getHeadImg()).placeHolder(R.mipmap.iv_default_3_2).into(aspectRatioImageView);
        // builtType 0 selects the QR view with the square placeholder; any other value selects the
        // line-code view with the 3:2 placeholder. Only the selected view stays visible.
        boolean isQrCode = this.mPocketEntity.getBuiltType() == 0;
        ImageLoader.with(mContext).load(this.mPocketEntity.getUrl())
                .placeHolder(isQrCode ? R.mipmap.iv_default_1_1 : R.mipmap.iv_default_3_2)
                .into(isQrCode ? ivQrCode : ivLineCode);
        ivQrCode.setVisibility(isQrCode ? View.VISIBLE : View.GONE);
        ivLineCode.setVisibility(isQrCode ? View.GONE : View.VISIBLE);

    }

    @OnClick({R.id.ivQrCode, R.id.ivLineCode})
    public void onClick(View view) {
        // Both code images land here. A missing entity or an empty URL shows an error toast
        // instead of opening the viewer.
        if (this.mPocketEntity == null || TextUtils.isEmpty(this.mPocketEntity.getUrl())) {
            FontSongToast.showShort(R.string.pocket_qr_url_error);
            return;
        }
        navgation2PhotoActivity(this.mPocketEntity.getUrl());
    }

    private void navgation2PhotoActivity(String imgUrl) {
        // A one-item list with index 0 makes the viewer open on this image; null goes as the
        // second launcher argument.
        ArrayList<String> imgUrls = new ArrayList<>();
        imgUrls.add(imgUrl);
        PhotoDetailActivity.launcher(mContext, null, imgUrls, 0);
    }
}
