// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a layout around one content view that runs pull-to-refresh and pull-up load-more and calls their listeners.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Children: a {@link RefreshHeader} child (or the one given to {@link #setRefreshHeader}) sits above
 * the content, the first other child is the content, a further child is a footer shown below it.
 * Pulling the content down past the header height and letting go starts a refresh; pulling it up
 * from its end (load-more on, more data left) starts a load-more. The header and content move with
 * the pull. {@link #autoRefresh()} starts a refresh at once.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float EXTEND_RATE = 1.5f;
    private static final int ANIMATION_DURATION = 250;

    private View mContentView;
    private View mFooterView;
    private RefreshHeader mRefreshHeader;
    private int mHeaderHeight;
    private boolean mHeaderInitialized;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mNoMoreData = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mTouchY;
    private boolean mDragging;

    private int mHeaderBackgroundColor;
    private final Paint mPaint = new Paint();

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshKernel requestDrawBackgroundForHeader(int backgroundColor) {
            mHeaderBackgroundColor = backgroundColor;
            mPaint.setColor(backgroundColor);
            invalidate();
            return this;
        }
    };

    private final Runnable mCloseHeader = new Runnable() {
        @Override
        public void run() {
            if (mState == RefreshState.RefreshFinish) {
                setState(RefreshState.None);
                animateSpinner(0);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- children ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
            return;
        }
        if (mRefreshHeader == null && child instanceof RefreshHeader) {
            mRefreshHeader = (RefreshHeader) child;
            mHeaderInitialized = false;
        } else if (mContentView == null) {
            mContentView = child;
        } else if (mFooterView == null) {
            mFooterView = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
            mRefreshHeader = null;
            mHeaderHeight = 0;
        } else if (child == mContentView) {
            mContentView = null;
        } else if (child == mFooterView) {
            mFooterView = null;
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        mHeaderHeight = 0;
        if (header != null) {
            addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    private boolean isHeaderView(View child) {
        return mRefreshHeader != null && child == mRefreshHeader.getView();
    }

    // ---- measure / layout / draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (isHeaderView(child) || child == mFooterView) {
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int childHeightSpec = lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, childHeightSpec);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (child == mContentView) {
                    contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
            }
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (mContentView != null && mContentView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContentView.layout(cl, ct, cl + mContentView.getMeasuredWidth(), ct + mContentView.getMeasuredHeight());
            contentBottom = mContentView.getBottom() + lp.bottomMargin;
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            MarginLayoutParams lp = (MarginLayoutParams) header.getLayoutParams();
            int height = header.getMeasuredHeight();
            int hl = left + lp.leftMargin;
            header.layout(hl, top - height, hl + header.getMeasuredWidth(), top);
            if (!mHeaderInitialized || height != mHeaderHeight) {
                mHeaderHeight = height;
                mHeaderInitialized = true;
                mRefreshHeader.onInitialized(mKernel, height, (int) (height * EXTEND_RATE));
            }
        }
        if (mFooterView != null && mFooterView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int fl = left + lp.leftMargin;
            mFooterView.layout(fl, contentBottom, fl + mFooterView.getMeasuredWidth(), contentBottom + mFooterView.getMeasuredHeight());
        }
        // A refresh started before the first layout opens the header now that its height is known.
        if (mState == RefreshState.Refreshing && mSpinner != mHeaderHeight && (mAnimator == null || !mAnimator.isRunning())) {
            mSpinner = mHeaderHeight;
        }
        applySpinner();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mHeaderBackgroundColor != 0 && mSpinner > 0) {
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + mSpinner, mPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    // ---- spinner (how far header/content are pulled) ----

    private void setSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
        invalidate();
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (!isAttachedToWindow() || getHeight() == 0 || mSpinner == target) {
            setSpinner(target);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private int refreshThreshold() {
        // With no header, this stub has no header view and uses a fixed 60 dp threshold, while
        // SmartRefreshLayout adds its default header when none is set.
        return mHeaderHeight > 0 ? mHeaderHeight : DensityUtil.dp2px(60);
    }

    private int loadMoreThreshold() {
        return mFooterView != null && mFooterView.getHeight() > 0 ? mFooterView.getHeight() : DensityUtil.dp2px(60);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    // ---- touch ----

    private boolean isLoadMoreAllowed() {
        return mEnableLoadMore && !mNoMoreData;
    }

    /** Starts a drag when the finger moved past the slop towards a refresh or a load-more. */
    private void checkStartDrag(float y) {
        if (mDragging || mState != RefreshState.None) {
            return;
        }
        float dy = y - mTouchY;
        if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) {
            mDragging = true;
            mTouchY += mTouchSlop;
        } else if (dy < -mTouchSlop && isLoadMoreAllowed() && !canContentScroll(1)) {
            mDragging = true;
            mTouchY -= mTouchSlop;
        }
    }

    private boolean canContentScroll(int direction) {
        View target = findScrollingView(mContentView);
        if (target == null) {
            target = mContentView;
        }
        return target != null && target.canScrollVertically(direction);
    }

    private static View findScrollingView(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only plain touch interception drives the pull here, while SmartRefreshLayout also takes
     * nested scrolling from children such as RecyclerView or NestedScrollView.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return mState == RefreshState.None && (mEnableRefresh || isLoadMoreAllowed());
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                if (mDragging) {
                    // The pull here follows the finger at DRAG_RATE with no limit, while
                    // SmartRefreshLayout damps it so it slows toward a maximum drag height.
                    moveSpinner((ev.getY() - mTouchY) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    releaseSpinner();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveSpinner(float offset) {
        int spinner = (int) offset;
        if ((spinner > 0 && !mEnableRefresh) || (spinner < 0 && !isLoadMoreAllowed())) {
            spinner = 0;
        }
        setSpinner(spinner);
        if (spinner > 0) {
            int threshold = refreshThreshold();
            setState(spinner >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (mRefreshHeader != null) {
                mRefreshHeader.onPulling(spinner / (float) threshold, spinner, mHeaderHeight, (int) (mHeaderHeight * EXTEND_RATE));
            }
        } else if (spinner < 0) {
            setState(-spinner >= loadMoreThreshold() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void releaseSpinner() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    private void startRefresh() {
        int extend = (int) (mHeaderHeight * EXTEND_RATE);
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, extend);
        }
        animateSpinner(mHeaderHeight);
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, extend);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // Without a refresh listener this stub closes the refresh at once, while
            // SmartRefreshLayout closes it after 3000 ms.
            finishRefresh();
        }
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        animateSpinner(mFooterView != null ? -mFooterView.getHeight() : 0);
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            // Without a load-more listener this stub finishes at once, while SmartRefreshLayout
            // finishes the load after 2000 ms.
            finishLoadMore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        removeCallbacks(mCloseHeader);
        if (mState == RefreshState.RefreshFinish) {
            mCloseHeader.run();
        }
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on unless setEnableLoadMore was called. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Here the refresh ends at once, while SmartRefreshLayout's finishRefresh() waits until at
        // least 300 ms after the refresh opened.
        return finishRefresh(true);
    }

    /** Ends a running refresh: the header shows its finished state for the time it asks, then closes. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState != RefreshState.Refreshing) {
            return this;
        }
        int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
        setState(RefreshState.RefreshFinish);
        removeCallbacks(mCloseHeader);
        if (delay > 0) {
            postDelayed(mCloseHeader, delay);
        } else {
            mCloseHeader.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState != RefreshState.Loading) {
            return this;
        }
        setState(RefreshState.LoadFinish);
        setState(RefreshState.None);
        animateSpinner(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    /** With no more data, pulling up no longer starts a load-more. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
