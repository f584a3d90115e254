/*
 * Plays a looping three-row news ticker, with row one taken from the pinned list and rows two and
 * three from the normal list, two items per batch. Each row has two TextView/HorizontalScrollView
 * sets, and useNextGroup picks which set is on screen. setNewsList fills the current set. A layout
 * listener then measures each row, and rows wider than their container scroll together after 500
 * ms at a fixed dp speed. Once all three rows are counted as done, a delay leads to
 * switchToNextBatch. That method fills the hidden set, fades the shown set over 300 ms, flips the
 * sets and measures again. batchToken and the shared handler let a new list drop callbacks left
 * over from the previous one.
 */
package com.telratec.mvp.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.AdvNews;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 三行快讯循环播放控件
 * - pinnedNewsList: 置顶新闻列表，第一行每批次展示一条，循环使用
 * - normalNewsList: 普通新闻列表（两两一组）
 * - 第一行使用置顶新闻，第二三行使用普通新闻（两两一组循环）
 * - 同一批次内，需要滚动的行各自滚动，不需要滚动的行只展示不滚动
 * - 所有滚动完成后1秒切换到下一批次；没有需要滚动的行时6秒后切换
 */
public class QuickNewsThreeLineView extends LinearLayout {

    // 三个固定TextView（第一行使用置顶新闻，第二三行使用普通新闻）
    TextView tvNews1, tvNews2, tvNews3;

    // 准备组使用的TextView（交替显示）
    TextView tvNews1Next, tvNews2Next, tvNews3Next;

    // 三个固定HorizontalScrollView
    HorizontalScrollView scrollView1, scrollView2, scrollView3;

    // 准备组使用的HorizontalScrollView
    HorizontalScrollView scrollView1Next, scrollView2Next, scrollView3Next;

    // 当前使用的组：false=使用固定组，true=使用准备组（用于动画）
    boolean useNextGroup = false;

    // 置顶新闻列表
    private List<AdvNews> pinnedNewsList = new ArrayList<>();
    // 普通新闻列表（两两一组）
    private List<AdvNews> normalNewsList = new ArrayList<>();

    // 当前置顶新闻索引
    private int pinnedIndex = 0;
    // 当前普通新闻组索引（每组两个新闻）
    private int normalPairIndex = 0;

    // 配置参数
    private static final float SCROLL_SPEED_DP_PER_SECOND = 50f;
    /**
     * Main-looper handler that runs every delayed step: the 500 ms scroll start, the wait before a
     * switch, the switch itself and the fade.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set only by start() and cleared by stop(). It is read only in scheduleNextSwitch and the
     * switch runnable, so it gates batch changes but not the scrolling of the current batch.
     */
    private boolean isRunning = false;

    // 滚动完成状态跟踪
    private AtomicInteger scrollCompletedCount = new AtomicInteger(0);
    // 记录当前批次的最大滚动完成时间
    private long maxScrollEndTime = 0;
    // 批次滚动开始时间
    private long scrollStartTime = 0;
    // 防止重复调度切换的标记
    private boolean isSchedulingNext = false;

    // 当前显示的新闻数据（用于点击事件）
    private AdvNews currentPinnedNews = null;
    /**
     * Along with currentPinnedNews, these hold the items shown in the current batch. They are
     * updated before the text changes, so a click during a fade reports the incoming batch.
     */
    private AdvNews currentNormalNews2 = null;
    private AdvNews currentNormalNews3 = null;

    // 滚动信息列表（用于批量启动动画）
    private List<ScrollInfo> scrollInfoList = new ArrayList<>();

    // 正在运行的滚动和淡出动画
    private final List<Animator> scrollAnimators = new ArrayList<>();
    // 列表版本号，重新设置列表时递增，旧回调据此忽略
    private int batchToken = 0;

    // 新闻点击监听器
    private OnNewsClickListener onNewsClickListener;

    /**
     * 新闻点击监听器接口
     */
    public interface OnNewsClickListener {
        /**
         * Called with the row's item only when both the listener and that row's current item are
         * non-null. A blank pinned row therefore ignores clicks.
         */
        void onClickNews(AdvNews news);
    }

    public QuickNewsThreeLineView(Context context) {
        this(context, null);
    }

    public QuickNewsThreeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickNewsThreeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and view lookup happen here, so every constructor leaves the view ready for
        // setNewsList.
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.quick_news_three_line_view, this, true);

        tvNews1 = findViewById(R.id.tvNews1);
        tvNews2 = findViewById(R.id.tvNews2);
        tvNews3 = findViewById(R.id.tvNews3);

        tvNews1Next = findViewById(R.id.tvNews1Next);
        tvNews2Next = findViewById(R.id.tvNews2Next);
        tvNews3Next = findViewById(R.id.tvNews3Next);

        scrollView1 = findViewById(R.id.scrollView1);
        scrollView2 = findViewById(R.id.scrollView2);
        scrollView3 = findViewById(R.id.scrollView3);

        scrollView1Next = findViewById(R.id.scrollView1Next);
        scrollView2Next = findViewById(R.id.scrollView2Next);
        scrollView3Next = findViewById(R.id.scrollView3Next);

        // 设置点击事件（第一行置顶新闻，第二三行普通新闻）
        tvNews1.setOnClickListener(v -> {
            if (onNewsClickListener != null && currentPinnedNews != null) {
                onNewsClickListener.onClickNews(currentPinnedNews);
            }
        });

        tvNews2.setOnClickListener(v -> {
            if (onNewsClickListener != null && currentNormalNews2 != null) {
                onNewsClickListener.onClickNews(currentNormalNews2);
            }
        });

        tvNews3.setOnClickListener(v -> {
            if (onNewsClickListener != null && currentNormalNews3 != null) {
                onNewsClickListener.onClickNews(currentNormalNews3);
            }
        });

        // 准备组TextView也设置相同的点击事件
        tvNews1Next.setOnClickListener(v -> {
            if (onNewsClickListener != null && currentPinnedNews != null) {
                onNewsClickListener.onClickNews(currentPinnedNews);
            }
        });

        tvNews2Next.setOnClickListener(v -> {
            if (onNewsClickListener != null && currentNormalNews2 != null) {
                onNewsClickListener.onClickNews(currentNormalNews2);
            }
        });

        tvNews3Next.setOnClickListener(v -> {
            if (onNewsClickListener != null && currentNormalNews3 != null) {
                onNewsClickListener.onClickNews(currentNormalNews3);
            }
        });

        // 设置字体（思源宋体）
        try {
            // Loaded from app assets. If this throws, the catch below also skips the font-padding
            // calls, because they are in the same try block.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/siyuansongti-heavy.OTF");
            tvNews1.setTypeface(typeface);
            tvNews2.setTypeface(typeface);
            tvNews3.setTypeface(typeface);
            tvNews1Next.setTypeface(typeface);
            tvNews2Next.setTypeface(typeface);
            tvNews3Next.setTypeface(typeface);

            // 去除字体内边距
            tvNews1.setIncludeFontPadding(false);
            tvNews2.setIncludeFontPadding(false);
            tvNews3.setIncludeFontPadding(false);
            tvNews1Next.setIncludeFontPadding(false);
            tvNews2Next.setIncludeFontPadding(false);
            tvNews3Next.setIncludeFontPadding(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置置顶新闻和普通新闻列表
     * @param pinnedNews 置顶新闻列表（第一行展示）
     * @param normalNews 普通新闻列表
     */
    public void setNewsList(List<AdvNews> pinnedNews, List<AdvNews> normalNews) {
        // Two normal items are the minimum for one pair. With fewer, the view is hidden and the
        // switch cycle is stopped, whatever pinned items were given.
        if (normalNews == null || normalNews.size() < 2) {
            setVisibility(GONE);
            stop();
            return;
        }

        setVisibility(VISIBLE);

        // 取消上一列表遗留的延迟任务和滚动、淡出动画
        batchToken++;
        // With null, this removes every pending task on this handler: scheduled switches, delayed
        // scroll starts and posted fades.
        handler.removeCallbacksAndMessages(null);
        // Iterates over a copy because cancel() ends each animator, and the end listeners remove
        // themselves from scrollAnimators during the loop. Their token checks then fail against
        // the new batchToken.
        for (Animator a : new ArrayList<>(scrollAnimators)) {
            a.cancel();
        }
        scrollAnimators.clear();
        
        // 设置置顶新闻列表（可以为空列表）
        this.pinnedNewsList = pinnedNews != null ? new ArrayList<>(pinnedNews) : new ArrayList<>();
        
        // 设置普通新闻列表
        this.normalNewsList = new ArrayList<>(normalNews);
        // The indices restart at pair 0 and pinned item 0, and the view stays on whichever set
        // useNextGroup already points to.
        this.pinnedIndex = 0;
        this.normalPairIndex = 0;
        // showCurrentBatch runs before start(). This is safe because isRunning is only read once a
        // switch is due, after at least a 1 s delay.
        showCurrentBatch();
        start();
    }

    /**
     * 设置新闻列表（不带置顶新闻）
     */
    public void setNewsList(List<AdvNews> news) {
        // A one-item list passes this check but is then hidden by the two-list overload, which
        // needs at least two items.
        if (news == null || news.isEmpty()) {
            setVisibility(GONE);
            stop();
            return;
        }
        setNewsList(new ArrayList<>(), news);
    }

    /**
     * 显示当前批次的三行新闻
     * 第一行：置顶新闻
     * 第二三行：普通新闻（两两一组循环）
     */
    private void showCurrentBatch() {
        // Guards the normalNewsList.get calls below; setNewsList never leaves this list empty when
        // it calls here.
        if (normalNewsList.isEmpty()) {
            return;
        }

        // 当前显示组
        final TextView fixTv1 = useNextGroup ? tvNews1Next : tvNews1;
        final TextView fixTv2 = useNextGroup ? tvNews2Next : tvNews2;
        final TextView fixTv3 = useNextGroup ? tvNews3Next : tvNews3;
        final HorizontalScrollView fixSv1 = useNextGroup ? scrollView1Next : scrollView1;
        final HorizontalScrollView fixSv2 = useNextGroup ? scrollView2Next : scrollView2;
        final HorizontalScrollView fixSv3 = useNextGroup ? scrollView3Next : scrollView3;

        // 确保 ScrollView 滚动位置设置为 0（重置滚动位置）
        fixSv1.scrollTo(0, 0);
        fixSv2.scrollTo(0, 0);
        fixSv3.scrollTo(0, 0);

        // 重置滚动状态追踪
        scrollCompletedCount.set(0);
        // These must be zeroed before the rows are filled, because a row with no title calls
        // markScrollCompleted synchronously inside setNewsTextWithAlpha.
        maxScrollEndTime = 0;
        scrollStartTime = 0;
        scrollInfoList.clear();
        isSchedulingNext = false;

        // 第一行：获取当前的置顶新闻（根据pinnedIndex）
        AdvNews pinnedItem = getPinnedNewsAt(pinnedIndex);
        
        // 第二三行：获取当前的普通新闻（根据normalPairIndex）
        int[] normalIndices = getNormalNewsPairAt(normalPairIndex);
        // With fewer than two items the pair is {0, 0}, so both rows would show the same item.
        AdvNews newsItem2 = normalNewsList.get(normalIndices[0]);
        AdvNews newsItem3 = normalNewsList.get(normalIndices[1]);

        // 更新当前显示的新闻数据（供点击事件使用）
        currentPinnedNews = pinnedItem;
        currentNormalNews2 = newsItem2;
        currentNormalNews3 = newsItem3;

        // 使用当前组TextView直接设置（无需动画）
        setNewsTextWithAlpha(fixTv1, fixSv1, pinnedItem, 0, 1.0f); // 第一行置顶新闻
        // The index argument is the row number 0 to 2. It travels with the ScrollInfo to
        // markScrollCompleted, which only counts calls and does not read it.
        setNewsTextWithAlpha(fixTv2, fixSv2, newsItem2, 1, 1.0f); // 第二行普通新闻
        setNewsTextWithAlpha(fixTv3, fixSv3, newsItem3, 2, 1.0f); // 第三行普通新闻

        // 确保显示正确的组，隐藏另一组
        if (useNextGroup) {
            // Exactly one set per row stays VISIBLE. This undoes any state left by an interrupted
            // fade when a new list arrives.
            scrollView1Next.setVisibility(VISIBLE);
            scrollView2Next.setVisibility(VISIBLE);
            scrollView3Next.setVisibility(VISIBLE);
            scrollView1.setVisibility(GONE);
            scrollView2.setVisibility(GONE);
            scrollView3.setVisibility(GONE);
        } else {
            scrollView1.setVisibility(VISIBLE);
            scrollView2.setVisibility(VISIBLE);
            scrollView3.setVisibility(VISIBLE);
            scrollView1Next.setVisibility(GONE);
            scrollView2Next.setVisibility(GONE);
            scrollView3Next.setVisibility(GONE);
        }
    }

    /**
     * 获取置顶新闻（循环使用），列表为空时返回null
     */
    private AdvNews getPinnedNewsAt(int pairIndex) {
        if (pinnedNewsList.isEmpty()) {
            return null;
        }
        // Wraps the index, for example index 4 with 3 pinned items gives item 1. An empty list
        // yields null, and setNewsText shows a blank row for it.
        int currentIndex = pairIndex % pinnedNewsList.size();
        return pinnedNewsList.get(currentIndex);
    }

    /**
     * 获取当前普通新闻组的两个新闻索引（两两一组循环）
     * @param pairIndex 组索引（从0开始）
     * @return 包含两个新闻索引的数组 [index1, index2]
     */
    private int[] getNormalNewsPairAt(int pairIndex) {
        // Gives the two adjacent positions from 2 × pairIndex, wrapping at the end. Size 5: pair 2
        // starts at 4 % 5 = 4 and gives {4, 0}, and pair 3 starts at 6 % 5 = 1 and gives {1, 2}.
        int size = normalNewsList.size();
        if (size < 2) {
            return new int[]{0, 0}; // 如果不足2个，返回相同的索引
        }

        // 计算这一组的两个新闻索引
        int[] pair = new int[2];

        // 如果总数是偶数，每两个一组循环
        if (size % 2 == 0) {
            // Size 4: pair 0 gives {0, 1} and pair 1 gives {2, 3}. getNormalPairCount returns 2,
            // so the pair index never reaches 2.
            pair[0] = (pairIndex * 2) % size;
            pair[1] = (pair[0] + 1) % size;
        } else {
            // 如果总数是奇数，最后一个新闻会和第一个新闻组成一组
            pair[0] = (pairIndex * 2) % size;
            pair[1] = (pair[0] + 1) % size;
        }

        return pair;
    }

    /**
     * 设置新闻文本并检测是否需要滚动
     * 需要滚动的item在三行都处理完后统一启动滚动
     * 不需要滚动的item立即展示
     */
    final void setNewsText(TextView textView, HorizontalScrollView scrollView, AdvNews news, int index) {
        // A null item or empty title counts as finished at once and adds no layout listener. This
        // keeps the count of three rows reachable.
        if (news == null || TextUtils.isEmpty(news.getTitle())) {
            textView.setText("");
            markScrollCompleted(index);
            return;
        }

        // The text is set before the listener is added, so the layout pass it triggers is the one
        // that reports the new width.
        String finalText = "·" + news.getTitle();
        textView.setText(finalText);
        textView.setTag(news);

        // 监听文本布局完成以动态检测宽度
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so each row is measured once per batch. Later layout
                // passes do not add duplicate ScrollInfo entries.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int textWidth = (int) textView.getPaint().measureText(finalText);
                // A width of zero or less, as before the scroll view is laid out, is treated as
                // fitting. The row is then marked done with no scroll.
                int containerWidth = scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight();

                if (textWidth > containerWidth && containerWidth > 0) {
                    // 需要滚动
                    int scrollX = textWidth - containerWidth;
                    // Pixels are turned into time at 50 dp per second. With 300 px overflow and
                    // density 2.0: 300 / (2.0 × 50) = 3 s, so 3000 ms.
                    long duration = (long) ((scrollX / (getContext().getResources().getDisplayMetrics().density * SCROLL_SPEED_DP_PER_SECOND)) * 1000);
                    
                    // 记录滚动信息，等待所有文本都加载完成后再统一启动动画
                    ScrollInfo scrollInfo = new ScrollInfo();
                    scrollInfo.scrollView = scrollView;
                    scrollInfo.maxScrollX = scrollX;
                    scrollInfo.index = index;
                    scrollInfo.duration = duration;
                    scrollInfoList.add(scrollInfo);
                } else {
                    // 不需要滚动，直接标记完成
                    markScrollCompleted(index);
                }

                // 检查是否所有文本都已加载完成，然后启动动画
                int totalTexts = 3;
                // Each row adds to exactly one side of this sum. The listener of the last row to
                // be measured sees 3 and starts the batch. If no row scrolls,
                // startAllScrollAnimations returns at once, and the 6 s wait was already scheduled
                // by markScrollCompleted.
                if (scrollInfoList.size() + scrollCompletedCount.get() == totalTexts) {
                    startAllScrollAnimations();
                }
            }
        });
    }

    /**
     * 启动所有需要滚动的ScrollView动画
     * 每个item按各自的时长滚动
     */
    private void startAllScrollAnimations() {
        // Returns at once when no row needs scrolling, and no 500 ms delay is posted.
        if (scrollInfoList.isEmpty()) {
            return;
        }
        
        // 找到滚动时间最长的item，用于计算批次结束时间
        long maxDuration = 0;
        // The delayed task works on this copy while the shared list is cleared for the next batch.
        // A reset in showCurrentBatch or switchToNextBatch cannot change what this task starts.
        List<ScrollInfo> scriptInfos = new ArrayList<>(scrollInfoList);
        scrollInfoList.clear();
        
        for (ScrollInfo scrollInfo : scriptInfos) {
            if (scrollInfo.duration > maxDuration) {
                maxDuration = scrollInfo.duration;
            }
        }
        
        // 记录滚动开始时间和最大结束时间（含500ms启动延迟）
        scrollStartTime = System.currentTimeMillis();
        // The end time includes the 500 ms delay below. With a longest duration of 3000 ms started
        // at time T, the batch is expected to finish at T + 3500.
        maxScrollEndTime = scrollStartTime + maxDuration + 500;
        
        // 延迟500ms启动滚动动画
        handler.postDelayed(() -> {
            // 启动所有需要滚动的item
            for (ScrollInfo scrollInfo : scriptInfos) {
                startScrollAnimation(scrollInfo.scrollView, scrollInfo.maxScrollX, scrollInfo.index, scrollInfo.duration);
            }
        }, 500);
    }

    /**
     * 滚动信息类
     */
    private static class ScrollInfo {
        /**
         * One row that overflows. maxScrollX is the overflow in pixels, and duration comes from it
         * at the fixed dp speed.
         */
        HorizontalScrollView scrollView;
        int maxScrollX;
        int index;
        long duration;
    }

    /**
     * 开始滚动动画
     * @param duration 动画时长
     */
    private void startScrollAnimation(HorizontalScrollView scrollView, int maxScrollX, int index, long duration) {
        // Captures the batch version. Scrolls started under an older list still reset their
        // position but no longer count toward completion.
        final int token = batchToken;
        ValueAnimator animator = ValueAnimator.ofInt(0, maxScrollX);
        // Tracked so that setNewsList can cancel scrolls still running from a previous list.
        scrollAnimators.add(animator);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            // The animated value is the horizontal offset in pixels. It moves linearly from 0 to
            // the overflow, which brings the end of the text into view.
            scrollView.scrollTo(val, 0);
        });

        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                super.onAnimationEnd(animation);
                // Removed on end so the list holds only running animators and cancel-time copies
                // stay short.
                scrollAnimators.remove(animation);
                // 滚动完成后，重置滚动位置为0（从头开始显示）
                scrollView.scrollTo(0, 0);
                // Placed after the scroll reset so a cancelled or stale row still returns to its
                // start, but does not add to the new batch's count.
                if (token != batchToken) return;
                // 标记滚动完成
                markScrollCompleted(index);
            }
        });

        animator.start();
    }

    /**
     * 标记滚动完成
     */
    private void markScrollCompleted(int index) {
        // Called once per row per batch: at once for rows that fit or are blank, and on animation
        // end for rows that scroll. The third call triggers the switch scheduling.
        scrollCompletedCount.incrementAndGet();
        checkAllScrollCompleted();
    }

    /**
     * 检查所有滚动是否完成
     * 三行都完成后（包括不需要滚动的行），调度切换到下一组
     */
    private void checkAllScrollCompleted() {
        // Waits until all three rows are counted; earlier calls only increment.
        if (scrollCompletedCount.get() < 3) {
            return;
        }
        
        // 避免多次调度切换逻辑
        if (isSchedulingNext) {
            return;
        }
        // Set before posting so that extra calls in the same batch cannot queue a second switch.
        // showCurrentBatch and switchToNextBatch clear it for each new batch.
        isSchedulingNext = true;
        
        long currentTime = System.currentTimeMillis();
        
        // A positive maxScrollEndTime means at least one row scrolled. If the expected end is
        // still ahead, the nested posts wait for the remaining time and then 1000 ms more. For
        // example, 200 ms remaining gives a switch about 1200 ms from now.
        if (maxScrollEndTime > 0 && maxScrollEndTime > currentTime) {
            // 等待到最大滚动结束时间，再加上1秒
            long delayToMaxEnd = maxScrollEndTime - currentTime;
            handler.postDelayed(() -> {
                handler.postDelayed(() -> {
                    scheduleNextSwitch();
                }, 1000); // 滚动结束后等待1秒再切换到下一组
            }, delayToMaxEnd);
        } else if (maxScrollEndTime > 0) {
            // 如果已经超过maxScrollEndTime，直接等待1秒
            handler.postDelayed(() -> {
                scheduleNextSwitch();
            }, 1000);
        } else {
            // 没有需要滚动的行，等待6秒
            handler.postDelayed(() -> {
                scheduleNextSwitch();
            }, 6000);
        }
    }

    /**
     * Only marks the view as running. Switching happens once a batch finishes and
     * scheduleNextSwitch sees the flag.
     */
    public void start() {
        if (isRunning || normalNewsList.isEmpty()) {
            return;
        }
        isRunning = true;
    }

    /**
     * Halts the cycle at the next switch point. Scrolls already running and delays already posted
     * still finish, but their scheduleNextSwitch call returns at once.
     */
    public void stop() {
        isRunning = false;
        if (switchRunnable != null) {
            handler.removeCallbacks(switchRunnable);
            switchRunnable = null;
        }
    }

    /**
     * The pending switch task. It is kept so that stop() and a later schedule can remove it from
     * the handler.
     */
    private Runnable switchRunnable;

    /**
     * Replaces any queued switch with a new one. At most one switch per schedule is then pending,
     * and the isRunning check is repeated when it runs, in case stop() was called in between.
     */
    private void scheduleNextSwitch() {
        if (!isRunning) return;

        if (switchRunnable != null) {
            handler.removeCallbacks(switchRunnable);
        }

        switchRunnable = () -> {
            if (!isRunning) return;
            switchToNextBatch();
        };

        // 立即执行切换
        handler.postDelayed(switchRunnable, 0);
    }

    /**
     * 切换到下一批播放
     * 旧文字 fade out 结束后切换组，再检测新文字是否需要滚动
     * - 第一行：使用置顶新闻
     * - 第二三行：使用普通新闻（两两一组）
     */
    private void switchToNextBatch() {
        // The normal pair index advances every batch. The pinned index advances only when there
        // are two or more pinned items, and a single pinned item stays on row one.
        if (normalNewsList.isEmpty()) return;

        // 更新置顶新闻索引
        if (pinnedNewsList.size() > 1) {
            pinnedIndex = (pinnedIndex + 1) % pinnedNewsList.size();
        }

        // 更新普通新闻组索引（两两一组）
        int totalPairs = getNormalPairCount();
        // Size 5 gives 5 pairs, so pair 4, which is {3, 4}, wraps back to pair 0, {0, 1}. Size 4
        // gives 2 pairs, which alternate.
        normalPairIndex = (normalPairIndex + 1) % totalPairs;

        // 获取新的新闻内容
        // 第一行：获取当前的置顶新闻（根据pinnedIndex）
        AdvNews pinnedItem = getPinnedNewsAt(pinnedIndex);
        
        // 第二三行：获取当前的普通新闻（根据normalPairIndex）
        int[] normalIndices = getNormalNewsPairAt(normalPairIndex);
        AdvNews newsItem2 = normalNewsList.get(normalIndices[0]);
        AdvNews newsItem3 = normalNewsList.get(normalIndices[1]);

        // 当前组和准备组
        TextView current1 = useNextGroup ? tvNews1Next : tvNews1;
        TextView current2 = useNextGroup ? tvNews2Next : tvNews2;
        TextView current3 = useNextGroup ? tvNews3Next : tvNews3;

        // The next set is always the opposite of useNextGroup. It receives the new text while the
        // current set is still on screen.
        TextView next1 = useNextGroup ? tvNews1 : tvNews1Next;
        TextView next2 = useNextGroup ? tvNews2 : tvNews2Next;
        TextView next3 = useNextGroup ? tvNews3 : tvNews3Next;

        HorizontalScrollView currentScroll1 = useNextGroup ? scrollView1Next : scrollView1;
        HorizontalScrollView currentScroll2 = useNextGroup ? scrollView2Next : scrollView2;
        HorizontalScrollView currentScroll3 = useNextGroup ? scrollView3Next : scrollView3;

        HorizontalScrollView nextScroll1 = useNextGroup ? scrollView1 : scrollView1Next;
        HorizontalScrollView nextScroll2 = useNextGroup ? scrollView2 : scrollView2Next;
        HorizontalScrollView nextScroll3 = useNextGroup ? scrollView3 : scrollView3Next;

        // 确保 ScrollView 滚动位置设置为 0（重置滚动位置）
        currentScroll1.scrollTo(0, 0);
        currentScroll2.scrollTo(0, 0);
        currentScroll3.scrollTo(0, 0);
        nextScroll1.scrollTo(0, 0);
        nextScroll2.scrollTo(0, 0);
        nextScroll3.scrollTo(0, 0);

        // 重置滚动状态追踪
        scrollCompletedCount.set(0);
        // Reset here rather than after the fade, so the three setNewsText calls in the fade's end
        // listener start from a zero count.
        maxScrollEndTime = 0;
        scrollStartTime = 0;
        scrollInfoList.clear();
        isSchedulingNext = false;

        // 更新当前显示的新闻数据（供点击事件使用）
        // 注意：第一行使用置顶新闻，第二三行使用普通新闻
        currentPinnedNews = pinnedItem;
        currentNormalNews2 = newsItem2;
        currentNormalNews3 = newsItem3;

        // 在淡出动画开始前设置新文本
        setNewsTextContent(next1, pinnedItem);
        setNewsTextContent(next2, newsItem2);
        setNewsTextContent(next3, newsItem3);

        // 确保新组的 TextView 可见
        next1.setAlpha(1.0f);
        // This set was faded to alpha 0 the last time it was current, so its alpha has to be
        // restored before it is shown again.
        next2.setAlpha(1.0f);
        next3.setAlpha(1.0f);

        // 确保新组的 ScrollView 可见
        nextScroll1.setVisibility(VISIBLE);
        // Both sets are visible until the fade ends. The old set is hidden only in the end
        // listener below.
        nextScroll2.setVisibility(VISIBLE);
        nextScroll3.setVisibility(VISIBLE);

        // 淡出旧组，结束后切换组并检测滚动
        final int token = batchToken;
        handler.post(() -> {
            // 1. 旧文字：淡出（300ms）
            ObjectAnimator fade1 = ObjectAnimator.ofFloat(current1, "alpha", current1.getAlpha(), 0f);
            // Each fade starts from the TextView's current alpha rather than 1, so a partly faded
            // row does not jump.
            ObjectAnimator fade2 = ObjectAnimator.ofFloat(current2, "alpha", current2.getAlpha(), 0f);
            ObjectAnimator fade3 = ObjectAnimator.ofFloat(current3, "alpha", current3.getAlpha(), 0f);

            fade1.setDuration(300);
            fade2.setDuration(300);
            fade3.setDuration(300);

            AnimatorSet setOut = new AnimatorSet();
            setOut.playTogether(fade1, fade2, fade3);
            // Tracked together with the scroll animators so that setNewsList can cancel a fade in
            // progress.
            scrollAnimators.add(setOut);
            setOut.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    super.onAnimationEnd(animation);
                    scrollAnimators.remove(animation);
                    // A fade cancelled by setNewsList, or left from an older list, does not flip
                    // the sets or start measuring.
                    if (token != batchToken) return;
                    // 动画结束后才切组
                    useNextGroup = !useNextGroup;

                    // 隐藏旧组
                    currentScroll1.setVisibility(GONE);
                    currentScroll2.setVisibility(GONE);
                    currentScroll3.setVisibility(GONE);

                    // 交换当前/准备组引用
                    TextView newCurrent1 = useNextGroup ? tvNews1Next : tvNews1;
                    TextView newCurrent2 = useNextGroup ? tvNews2Next : tvNews2;
                    TextView newCurrent3 = useNextGroup ? tvNews3Next : tvNews3;
                    HorizontalScrollView newCurrentScroll1 = useNextGroup ? scrollView1Next : scrollView1;
                    HorizontalScrollView newCurrentScroll2 = useNextGroup ? scrollView2Next : scrollView2;
                    HorizontalScrollView newCurrentScroll3 = useNextGroup ? scrollView3Next : scrollView3;

                    // 检查是否需要滚动并启动滚动动画
                    // 注意：第一行使用置顶新闻，第二三行使用普通新闻
                    setNewsText(newCurrent1, newCurrentScroll1, pinnedItem, 0);
                    setNewsText(newCurrent2, newCurrentScroll2, newsItem2, 1);
                    setNewsText(newCurrent3, newCurrentScroll3, newsItem3, 2);
                }
            });
            setOut.start();
        });
    }

    /**
     * 计算普通新闻组总数
     */
    private int getNormalPairCount() {
        // The cycle length of pairs. An even size has size / 2 pairs. An odd size has size pairs
        // because the pairs wrap, so 5 items give 5 pairs and every item appears twice per cycle.
        // Fewer than two gives 1 to avoid a modulo by zero.
        int size = normalNewsList.size();
        if (size < 2) {
            return 1;
        }
        // 如果总数是偶数，直接除以2
        // 如果总数是奇数，最后一个新闻会和第一个新闻组成一组，所以组数等于总数
        return size % 2 == 0 ? size / 2 : size;
    }

    /**
     * 设置新闻文本内容（仅设置文本，不触发滚动检测）
     * 用于分离文本设置和滚动检测的时机
     */
    private void setNewsTextContent(TextView textView, AdvNews news) {
        // Sets the text and tag only, with no measuring or completion count. Measuring for these
        // rows happens after the fade, through setNewsText.
        if (news == null || TextUtils.isEmpty(news.getTitle())) {
            textView.setText("");
            textView.setTag(news);
            return;
        }
        String finalText = "·" + news.getTitle();
        textView.setText(finalText);
        textView.setTag(news);
    }

    /**
     * 设置新闻文本并检测是否需要滚动（带初始透明度）
     * 需要滚动的item在三行都处理完后统一启动滚动
     * 不需要滚动的item立即展示
     */
    private void setNewsTextWithAlpha(TextView textView, HorizontalScrollView scrollView, AdvNews news, int index, float initialAlpha) {
        // Same measuring and completion flow as setNewsText, but it also sets alpha.
        // showCurrentBatch uses it to make the first batch fully visible, including a set that was
        // left faded by an earlier switch.
        if (news == null || TextUtils.isEmpty(news.getTitle())) {
            textView.setText("");
            // 设置透明度
            textView.setAlpha(initialAlpha);
            markScrollCompleted(index);
            return;
        }

        String finalText = "·" + news.getTitle();
        textView.setText(finalText);
        textView.setTag(news);

        // 设置透明度
        textView.setAlpha(initialAlpha);

        // 监听文本布局完成以动态检测宽度
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int textWidth = (int) textView.getPaint().measureText(finalText);
                int containerWidth = scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight();

                if (textWidth > containerWidth && containerWidth > 0) {
                    // 需要滚动
                    int scrollX = textWidth - containerWidth;
                    // Same formula as in setNewsText. A 150 px overflow at density 3.0 gives 150 /
                    // (3.0 × 50) = 1 s, so 1000 ms.
                    long duration = (long) ((scrollX / (getContext().getResources().getDisplayMetrics().density * SCROLL_SPEED_DP_PER_SECOND)) * 1000);

                    // 记录滚动信息，等待所有文本都加载完成后再统一启动动画
                    ScrollInfo scrollInfo = new ScrollInfo();
                    scrollInfo.scrollView = scrollView;
                    scrollInfo.maxScrollX = scrollX;
                    scrollInfo.index = index;
                    scrollInfo.duration = duration;
                    scrollInfoList.add(scrollInfo);
                } else {
                    // 不需要滚动，直接标记完成
                    markScrollCompleted(index);
                }

                // 检查是否所有文本都已加载完成，然后启动动画
                int totalTexts = 3;
                if (scrollInfoList.size() + scrollCompletedCount.get() == totalTexts) {
                    startAllScrollAnimations();
                }
            }
        });
    }

    /**
     * 设置点击监听器
     */
    public void setOnNewsClickListener(OnNewsClickListener listener) {
        // May be set at any time. Click handlers read this field when a click happens, so a later
        // call replaces the listener for all rows.
        this.onNewsClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
