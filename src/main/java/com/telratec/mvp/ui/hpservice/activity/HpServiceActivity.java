/*
 * Hosts one service-finding fragment chosen by find type. launcher builds the route bundle from a
 * type, a place string and an optional point entity. initBundle reads them back and picks a
 * service name for types 1, 2 and 3. initData adds the parking fragment for type 1 and the toilet
 * list fragment for every other type, passing both the type and the entity. The three-argument
 * launcher passes a null entity.
 */
package com.telratec.mvp.ui.hpservice.activity;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
import com.telratec.mvp.ui.hpservice.fragment.FindParkingFragment;
import com.telratec.mvp.ui.hpservice.fragment.FindWcRecycViewFragment;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

@Route(path = "/hpservice/findServiceActivity")
public class HpServiceActivity extends HBaseActivity {
    private String serviceName = "找厕所";
    private SearchPointRetEntity mPointEntity;

    private int mFindType = 2;
    private String mObjectId = "";

    public static void launcher(Context context, String place,int findType) {
        launcher(context,findType, place, null);
    }

    /**
     * 启动指定服务
     *
     * @param context
     * @param findType  1-找车位，2-找厕所, 3-公交自行车
     * @param place
     * @param mPointEntity
     */
    public static void launcher(Context context,int findType, String place, SearchPointRetEntity mPointEntity) {
        Bundle bundle = new Bundle();
        // A null entity can be stored. getSerializable then returns null, and the fragment
        // receives null as its point entity.
        bundle.putSerializable("mPointEntity", mPointEntity);
        bundle.putInt("findType", findType);
        bundle.putString("objectId", place);
        PageSkip.startActivity(context, "/hpservice/findServiceActivity", bundle);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            mFindType = bundle.getInt("findType", 2);
            mObjectId = bundle.getString("objectId");
            mPointEntity = (SearchPointRetEntity) bundle.getSerializable("mPointEntity");
            // Find types other than 1, 2 and 3 leave serviceName at its initial value, the same
            // name that type 2 sets.
            if (mFindType == 2) {
                serviceName = "找厕所";
            } else if (mFindType == 1) {
                serviceName = "找车位";
            } else if (mFindType == 3) {
                serviceName = "公交自行车";
            }
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only type 1 reaches FindParkingFragment. Types 2 and 3, and any other value, share
        // FindWcRecycViewFragment, which receives mFindType to tell them apart.
        if (mFindType == 1) {
            // The lookup uses the class name as its tag, the same tag passed to addFragment, so a
            // fragment is added only when none is found under that tag.
            mFragment = findFragment(FindParkingFragment.class.getName());
            if (mFragment == null) {
                addFragment(R.id.rlContentRoot, FindParkingFragment.newInstance(mFindType, mPointEntity),
                        FindParkingFragment.class.getName());
            }
        } else {
            mFragment = findFragment(FindWcRecycViewFragment.class.getName());
            if (mFragment == null) {
                addFragment(R.id.rlContentRoot, FindWcRecycViewFragment.newInstance(mFindType, mPointEntity),
                        FindWcRecycViewFragment.class.getName());
            }
        }
    }
}
