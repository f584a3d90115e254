/*
 * Lists nearby service points of one kind in a pull-to-refresh list, with a page title for
 * toilets, parking or bikes chosen by the findType argument. The arguments give the kind and an
 * optional searched point. initData builds the query parameters. Once the fine-location permission
 * is held, it starts a location fix, and the fix's listener fills in the coordinates and asks the
 * presenter for results. The presenter answers through handleFindService or showMessage, which
 * fill the adapter or switch the empty layout's state. A refresh resends the same parameters, and
 * tapping an item opens the map screen with the whole list.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.hpservice.DaggerFindWcComponent;
import com.telratec.di.module.hpservice.FindWcModule;
import com.telratec.mvp.contract.hpservice.FindWcContract;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
import com.telratec.mvp.model.entity.hpservice.param.FindServiceParam;
import com.telratec.mvp.presenter.hpservice.FindWcPresenter;
import com.telratec.mvp.ui.hpservice.adapter.FindServiceAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

/**
 * 找厕所
 */
public class FindWcRecycViewFragment extends HBaseRecyclerViewFragment<FindWcPresenter> implements FindWcContract.View {


    /**
     * Kind of service: 2 picks the wc title, 1 picks the parking title, and any other value picks
     * the bike title. It is also copied onto every result entity and sent with navigation.
     */
    protected int mFindType;
    /**
     * Point chosen by a search. When it is set, the query is centred on it instead of on the
     * device fix, and the title bar gets no search button.
     */
    protected SearchPointRetEntity mSearchPointRetEntity;
    /**
     * Created lazily by startLocation and kept for later starts. It stays null if construction
     * throws.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationListener mLocationListener;
    /**
     * Query parameters created in initData and written by the location listener. Refreshes resend
     * this same object.
     */
    protected FindServiceParam mParam;

    public FindWcRecycViewFragment() {
        // Built once in the constructor, so every location start reuses one listener. It reads
        // mParam and mPresenter only when a fix arrives, which is after initData has created
        // mParam.
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Stops updates at the first good fix, so each start sends at most one
                        // query from here.
                        stopLocation();
                        //停止定位
                        Timber.i("定位成功");
                        // On every successful fix the client coordinates record the device
                        // position, even when a searched point is the query centre.
                        mParam.setClientLatitude(aMapLocation.getLatitude() + "");
                        mParam.setClientLongitude(aMapLocation.getLongitude() + "");
                        // Without a searched point the device position also becomes the query
                        // centre. For example, a fix at 31.2, 121.5 sets both coordinate pairs to
                        // "31.2" and "121.5".
                        if (mSearchPointRetEntity == null){
                            mParam.setLatitude(aMapLocation.getLatitude() + "");
                            mParam.setLongitude(aMapLocation.getLongitude() + "");
                        }
                        mPresenter.findService(mContext, mFindType, mParam);
                    } else {
                        // A nonzero error code shows the SDK's error text in error state 1 and
                        // sends no query.
                        mEmptyLayout.setErrorType(1);
                        mEmptyLayout.setErrorMessage(aMapLocation.getErrorInfo());
                    }
                } else {
                    mEmptyLayout.setErrorType(1);
                    mEmptyLayout.setErrorMessage("网络不给力");
                }
            }
        };
    }

    /**
     * Opens the page centred on the device location, with no searched point.
     */
    public static FindWcRecycViewFragment newInstance(int findType) {
        return newInstance(findType, null);
    }

    public static FindWcRecycViewFragment newInstance(int findType, SearchPointRetEntity searchPointRetEntity) {
        FindWcRecycViewFragment fragment = new FindWcRecycViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("findType", findType);
        // A null entity is stored as well, so initBundle reads it back as null and the
        // device-location path is used.
        bundle.putSerializable("searchPointRetEntity", searchPointRetEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFindWcComponent.builder()
                .appComponent(appComponent)
                .findWcModule(new FindWcModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // Falls back to 2 when the argument is absent.
            mFindType = bundle.getInt("findType",2);
            mSearchPointRetEntity = (SearchPointRetEntity) bundle.getSerializable("searchPointRetEntity");
        }
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(getPageTitle());
        mViewDivider.setVisibility(View.VISIBLE);
        setBackButton(true);
        // The search entry is offered only on the device-location page. A page opened with a
        // searched point has none.
        if (mSearchPointRetEntity == null){
            mTitleBar.setRightBtn(null, R.mipmap.ic_edit_search, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/hpservice/SearchActivity")
                            .withInt("findType", mFindType)
                            .navigation(mContext);
                }
            });
        }
        setRecylerMode(RecyclerMode.TOP);
    }

    private String getPageTitle() {
        if (mFindType == 2) {
            return getString(R.string.page_title_find_wc);
        }else if (mFindType == 1){
            return getString(R.string.page_title_find_parking);
        }else {
            return getString(R.string.page_title_find_bike);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must exist before startGps_or_reqRight, because the location callback writes into it.
        mParam = new FindServiceParam(mContext);
        if (mSearchPointRetEntity != null){
            mParam.setLatitude(mSearchPointRetEntity.getLatitude());
            mParam.setLongitude(mSearchPointRetEntity.getLongitude());
            // The searched point supplies the centre and num. The client coordinates still come
            // from the later fix.
            mParam.setNum(mSearchPointRetEntity.getNum());
        }
        mParam.setAddress("");
        mParam.setDistance("");
        // The empty layout shows type 2 until a result or an error replaces it.
        mEmptyLayout.setErrorType(2);
        startGps_or_reqRight();

    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_find_wc;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // isRefresh, kept by the base class, tells whether the pull-down or the load-more
        // indicator is running.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // With nothing listed, the error goes to the empty layout. A missing location permission
        // takes priority over the message, and an empty message leaves the earlier text in place.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            boolean isGranted = new RxPermissions((AppCompatActivity) mContext).isGranted("android.permission.ACCESS_FINE_LOCATION");
            if (!isGranted) {
                mEmptyLayout.setErrorMessage(getString(R.string.gps_right_deny));
            } else if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            // With items on screen, the list stays visible (type 4) and the message becomes a
            // toast. A null message falls back to the network error string.
            mEmptyLayout.setErrorType(4);
            if (message == null) {
                message = mContext.getString(R.string.tips_net_error);
            }
            FontSongToast.showShort(message);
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

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new FindServiceAdapter(mContext);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Reuses mParam as last filled, so a refresh takes no new location fix.
        mPresenter.findService(mContext, mFindType,mParam);
    }

    @Override
    public void handleFindService(List<FindServiceEntity> findServiceEntities) {

        // Hides the empty layout first. Type 5 below covers an empty first page.
        mEmptyLayout.setErrorType(4);
        if (findServiceEntities != null && findServiceEntities.size() != 0) {
            // Each entity is tagged with the page's kind before the adapter receives it.
            for (FindServiceEntity entity : findServiceEntities){
                entity.setDataType(mFindType);
            }
            // A refresh replaces the list, and a load-more appends to it.
            if (isRefresh) {
                mAdapter.replaceData(findServiceEntities);
            } else {
                mAdapter.addData(findServiceEntities);
            }
        } else {
            // With no results, a refresh shows the empty state only when nothing is listed yet,
            // and a load-more shows a no-more-data toast.
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        }
    }

    private void stopLocation() {
        if (null == mLocationClient) {
            return;
        }
        mLocationClient.stopLocation();
    }

    /**
     * Keeps a single client. An existing client is stopped before the listener and options are
     * applied again. A failed construction is only printed and then returns, leaving the empty
     * layout as it was.
     */
    private void startLocation() {
        if (null == mLocationClient) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mLocationClient.stopLocation();
        }
        // client creation may have failed
        if (mLocationClient == null) {
            return;
        }
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption option = initLocationConfig();
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    private AMapLocationClientOption initLocationConfig() {
        // High-accuracy mode with the sign-in purpose, and with address lookup requested.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationOption.setNeedAddress(true);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        return locationOption;
    }

    private void startGps_or_reqRight() {
        // The context is cast to AppCompatActivity for RxPermissions, so the host must be one.
        RxPermissions rxPermissions = new RxPermissions((AppCompatActivity) mContext);
        boolean isGranted = rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION");
        if (isGranted) {
            startLocation();
        } else {
            // Each answer to the request either starts location or shows the same deny message.
            // Both denial branches set error state 1 and differ only in the log line.
            rxPermissions.requestEach("android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // `permission.name` is granted !
                                Timber.d(permission.name + " is granted.");
                                startLocation();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                Timber.d(permission.name + " is denied. More info should be provided.");
                                mEmptyLayout.setErrorType(1);
                                mEmptyLayout.setErrorMessage(getString(R.string.gps_right_deny));
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                Timber.d(permission.name + " is denied.");
                                mEmptyLayout.setErrorType(1);
                                mEmptyLayout.setErrorMessage(getString(R.string.gps_right_deny));
                            }
                        }
                    });
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {

        // The divider indent is size_24 on the parking page (type 1) and size_10 otherwise, with a
        // zero right margin.
        return new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.size_1)
                .drawable(R.drawable.draw_divider_line)
                .marginResId(mFindType == 1 ? R.dimen.size_24 : R.dimen.size_10, R.dimen.dimen_size_zero)
                .build();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Sends the tapped position as index, together with every item in the adapter, so the map
        // screen receives all points and knows which one was tapped.
        ARouter.getInstance().build("/hpservice/AMapActivity")
                .withInt("index",position)
                .withInt("findType", mFindType)
                .withSerializable("mList", (Serializable) adapter.getData())
                .navigation(mContext);
    }

}
