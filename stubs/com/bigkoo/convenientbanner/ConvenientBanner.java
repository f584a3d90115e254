// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner): a ViewPager banner over a data list, with optional looping, timed turning and indicator dots.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions given to listeners are data positions. With looping on (and more than one page) the
 * pager wraps around in both directions; turning moves one page every interval while shown.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /** Pages the looping pager offers on each side of its start, so it can wrap a long time. */
    private static final int LOOP_PAGES_PER_ITEM = 500;

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final List<ImageView> mPointViews = new ArrayList<>();
    private final BannerAdapter mAdapter = new BannerAdapter();

    private List<T> mDatas = new ArrayList<>();
    /** Data size as of the last notifyDataSetChanged(); the pager's page count follows it. */
    private int mDataCount;
    private CBViewHolderCreator mHolderCreator;
    private int[] mIndicatorIds;
    private boolean mCanLoop = true;
    private boolean mTurning;
    private long mTurningTime;
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private final Runnable mTurnRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mTurning) {
                return;
            }
            int count = mAdapter.getCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(next >= count ? 0 : next, next < count);
            }
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                updateIndicator(real);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        int margin = (int) (10 * context.getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicatorContainer, lp);
    }

    private boolean isLooping() {
        return mCanLoop && mDataCount > 1;
    }

    private int realPosition(int position) {
        return mDataCount == 0 ? 0 : position % mDataCount;
    }

    /** The pages are made by the creator's holders; the list is kept, so later changes show after notifyDataSetChanged(). */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
        return this;
    }

    public void notifyDataSetChanged() {
        int real = realPosition(mViewPager.getCurrentItem());
        mDataCount = mDatas.size();
        if (real >= mDataCount) {
            real = 0;
        }
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(startPosition() + real, false);
        buildIndicator();
    }

    private int startPosition() {
        return isLooping() ? mDataCount * LOOP_PAGES_PER_ITEM : 0;
    }

    /** Two drawables: the dot for other pages, then the dot for the current page. */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mIndicatorIds = pageIndicatorId;
        buildIndicator();
        return this;
    }

    private void buildIndicator() {
        mIndicatorContainer.removeAllViews();
        mPointViews.clear();
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < mDataCount; i++) {
            ImageView point = new ImageView(getContext());
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            point.setPadding(pad, 0, pad, 0);
            mPointViews.add(point);
            mIndicatorContainer.addView(point);
        }
        updateIndicator(realPosition(mViewPager.getCurrentItem()));
    }

    private void updateIndicator(int current) {
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(i == current ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicatorContainer.getLayoutParams();
        // The align argument is ignored and the dots always go to the bottom centre; the library's
        // enum also offers ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT, and it places the dots by the
        // value given.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mIndicatorContainer.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        notifyDataSetChanged();
        return this;
    }

    /** Moves one page every autoTurningTime ms until stopTurning(). */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Touches never pause turning here, because this stub does not override
        // dispatchTouchEvent; the library stops turning on a press and starts it again on release
        // or cancel.
        if (mTurning) {
            stopTurning();
        }
        mTurning = true;
        mTurningTime = autoTurningTime;
        postDelayed(mTurnRunnable, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnRunnable);
    }

    public boolean isTurning() {
        return mTurning;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    /** Told of page changes with data positions. */
    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (mHolderCreator == null) {
                return 0;
            }
            return isLooping() ? mDataCount * LOOP_PAGES_PER_ITEM * 2 : mDataCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View view = holder.createView(container.getContext());
            // Set first, so a holder that handles its own taps in UpdateUI replaces it.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(real);
                    }
                }
            });
            if (real < mDatas.size()) {
                holder.UpdateUI(container.getContext(), real, mDatas.get(real));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /** Every page is made again on notifyDataSetChanged(), so changed data shows. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
