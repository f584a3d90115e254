/*
 * Shows a titled screen with one tab per HangyouquanEntity, fetched asynchronously from
 * HangxiaojiaData; each tab's page is a HangxiaojiaListFragment created from that entity's id.
 * Once the list arrives, the tabs are bound to the pager and the pager moves to the "index" extra
 * passed to actionStart. The companion field hangyouquanEntity tracks the current page's entity:
 * it is set to the first entity on load and updated on each page selection. The publish button
 * opens PublishHangxiaojiaActivity for the entity at the pager's current position.
 */
package com.telratec.mvp.ui.hangxiaojia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.telratec.R
import com.telratec.app.util.FloatUtils
import com.telratec.app.util.internal.AppCallback
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity
import com.telratec.mvp.ui.hangxiaojia.datasource.HangxiaojiaData
import com.telratec.mvp.ui.hangxiaojia.fragment.HangxiaojiaListFragment
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.mvp.IPresenter
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager
import java.util.ArrayList

class HangxiaojiaActivity<P : IPresenter> : HBaseTitleActivity<P>() {
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Created along with the activity and filled later by initTabView; it is attached to the pager
     * only after the data arrives, so until then the pager has no adapter.
     */
    private val tabPagerAdapter: TabPagerAdapter = TabPagerAdapter(supportFragmentManager)

    override fun getContentLayoutId(): Int {
        return R.layout.activity_hangxiaojia
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }


    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        mTitleBar.setTitle("杭小家")
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back)
        mTitleBar.setLeftBtnOnClickListen(View.OnClickListener { finish() })
        // The tabs stay empty until onSuccess runs, and an error leaves them empty because onError
        // does nothing.
        HangxiaojiaData.getHangyouquanList(this, object : AppCallback<List<HangyouquanEntity>?> {
            override fun onSuccess(datas: List<HangyouquanEntity>?) {
                 hangyouquanEntity=datas?.firstOrNull()
                // orEmpty turns a null list into an empty one; repalceDatas ignores empty input,
                // so the pager then gets an adapter with no pages.
                initTabView(datas.orEmpty())
            }

            override fun onError(e: Throwable?) {

            }

        })

        findViewById<ImageView>(R.id.imgPublish).setOnClickListener {
            val data = tabPagerAdapter.getChannels()
            // getOrNull returns null when there are no tabs yet or the position is past the list,
            // so a tap before loading does nothing.
            val hangyouquanEntity = data.getOrNull(findViewById<FixedViewPager>(R.id.pagerHangxiaojia).getCurrentItem())
            if (null != hangyouquanEntity) {
                PublishHangxiaojiaActivity.actionStart(this@HangxiaojiaActivity, hangyouquanEntity)
            }
        }

        findViewById<FixedViewPager>(R.id.pagerHangxiaojia).addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the shared companion field in step with the visible tab; for example,
                // swiping to position 2 stores the third entity.
                hangyouquanEntity=tabPagerAdapter.getChannels()[position]
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        FloatUtils.show(this)

    }

    private fun initTabView(hangyouquanEntities: List<HangyouquanEntity>){

        tabPagerAdapter.repalceDatas(hangyouquanEntities)
        findViewById<FixedViewPager>(R.id.pagerHangxiaojia).adapter=tabPagerAdapter
        findViewById<SlidingTabLayout>(R.id.tabHangxiaojia).setViewPager(findViewById<FixedViewPager>(R.id.pagerHangxiaojia))
        // Falls back to the first tab when the caller gave no index extra.
        var index = intent.getIntExtra("index", 0)
        findViewById<FixedViewPager>(R.id.pagerHangxiaojia).currentItem=index

    }


    /**
     * Creates a new HangxiaojiaListFragment for each position from mTabs. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed. fm!!
     * throws if no manager is passed.
     */
    class TabPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(
        fm!!,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        private val mTabs: MutableList<HangyouquanEntity> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return HangxiaojiaListFragment.newInstance(mTabs[position].id.toString())
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabs[position].title
        }

        override fun getCount(): Int {
            return mTabs.size
        }

        /**
         * POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so
         * replaced tabs never keep fragments built for the old list.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * Null or empty input is ignored and the current tabs are kept; otherwise the whole list
         * is replaced and the pager is told to refresh.
         */
        fun repalceDatas(mTabs: List<HangyouquanEntity>?) {
            if (mTabs != null && mTabs.size > 0) {
                this.mTabs.clear()
                this.mTabs.addAll(mTabs)
                this.notifyDataSetChanged()
            }
        }

        /**
         * Returns the live backing list rather than a copy, so a later repalceDatas call changes
         * what earlier callers hold.
         */
        fun getChannels(): List<HangyouquanEntity> {
            return mTabs
        }

    }

    companion object {

        /**
         * A static field, shared by every instance of the activity and readable by other classes
         * without a reference to it.
         */
        var hangyouquanEntity:HangyouquanEntity?=null
        /**
         * index picks the initial tab and is read back in initTabView after the tabs load.
         */
        fun actionStart(activity: Activity, index: Int) {
            val intent = Intent(activity, HangxiaojiaActivity::class.java)
            intent.putExtra("index", index)
            activity.startActivity(intent)
        }
    }
}
