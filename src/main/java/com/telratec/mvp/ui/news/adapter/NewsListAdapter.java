/*
 * Binds a mixed news feed to a RecyclerView: each AdvNews row reports an item type, the
 * constructor maps each registered type to a layout, and convert first fills the shared footer and
 * then routes the row to one type-specific bind method. Several binders start ongoing work: RxJava
 * interval timers for cluster tabs, countdowns and ViewPager2 banners, view flippers, and per-row
 * NewsSub9_16Manager instances, with timer and manager handles kept in adapter fields or maps.
 * onViewRecycled and onViewDetachedFromWindow stop or pause that work by view type, and
 * setParentRecyclerView lets scrolling of the outer list pause and resume the 9:16 managers. Taps
 * leave through listener interfaces set by the host or go straight to NewsSkipUtils.
 */
package com.telratec.mvp.ui.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.SpaceItemDecoration;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.main.YayunEntity;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.news.event.JumpHangzhouHao;
import com.telratec.mvp.ui.speak.listener.OnItemVoiceBoradcastListener;
import com.telratec.mvp.ui.tools.TimeTools;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.telratec.mvp.ui.widget.BannerItemHolder;
import com.telratec.mvp.ui.widget.BannerItemHolder21_9;
import com.telratec.mvp.ui.widget.OnTouchRecycleView;
import com.telratec.mvp.ui.widget.PercentView;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.telratec.mvp.ui.widget.marqueeview.MarqueeView;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.like.LikeButton;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 新闻列表适配类
 */
public class NewsListAdapter extends BaseMultiItemQuickAdapter<AdvNews, BaseViewHolder> {

    private static final int CHANGE_ITEM = 100;
    /**
     * Page number per column id, read and written only through getSubCloumPage and
     * setSubCloumPage; a column with no entry counts as page 1.
     */
    protected HashMap<String, Integer> subPagerMap = new HashMap<>();
    /**
     * Receives taps on a row's voice icon from bindItemTags; while it is null those taps do
     * nothing beyond the read-only-mode check.
     */
    private OnItemVoiceBoradcastListener mItemVoiceClickListener;

    /**
     * Screen width in pixels used to size video players; 0 means not measured yet. bindVideoList
     * fills it only when it is still 0, while initPlayer measures it again on every call.
     */
    protected int videoWidth = 0;
    /**
     * Set only by the constructor; the no-argument constructor passes false.
     */
    protected boolean fromNewsHome;

    protected OnSubClomnNewsClicked mOnSubClomnNewsClicked;
    protected OnAppraiseScoreForShare mOnAppraiseScoreForShare;

    /**
     * Called without a null check from the special-topic, cluster, timeline and jumpNewPage click
     * handlers, so the host must set it before those rows can be tapped.
     */
    private OnChildItemClickListener mOnChildItemClickListener;

    /**
     * Selected entry of the type 103 cluster row; written by the timer, by tab selection and by
     * swipes of the text strip, and read when a text entry is tapped.
     */
    int cLusterIndex = 0;//集群索引
    int asiaGameClusterIndex = 0;//亚运会集群索引
    /**
     * One timer handle for every type 103 row, so starting the timer for one cluster row disposes
     * the one running for another.
     */
    Disposable disposable;
    /**
     * Timer handle shared by type 106 and 107 rows in the same way, through
     * startAutoScrollAsiaGame.
     */
    Disposable asiaGameDisposable;
    /**
     * Replaced on every cluster bind; the timer and the scroll listener reach the current adapter
     * through this field or their own captured reference.
     */
    NewsHomeClusterSubAdapter clusterSubAdapter;
    NewsHomeClusterSubAdapter asiaGameClusterSubAdapter;

    /**
     * One snap helper for every cluster text strip; attaching it to a new RecyclerView detaches it
     * from the previous one, so only the strip bound most recently snaps page by page.
     */
    PagerSnapHelper clusterPagerSnapHelper = new PagerSnapHelper();       //集群滚动代理
    /**
     * Read at bind time by every binder and passed to the child adapters; changing it affects only
     * rows bound after the change.
     */
    protected boolean isImageGrayScale;
    /**
     * Keyed weakly by the inner RecyclerView of type 13 and 14 rows, so an entry can vanish once
     * that view is no longer referenced; onViewRecycled also removes and destroys entries
     * explicitly.
     */
    private Map<RecyclerView, NewsSub9_16Manager> newsSub9_16ManagerMap = new WeakHashMap<>();

    /**
     * Outer feed list whose scroll state drives pause and resume of the 9:16 managers; null until
     * setParentRecyclerView is called.
     */
    private RecyclerView parentRecyclerView;
    /**
     * Created once and reused, so setParentRecyclerView can take the same listener off an old
     * parent before adding it to a new one.
     */
    private RecyclerView.OnScrollListener parentScrollListener;

    /**
     * Tag handed to every GSY player and 9:16 sub adapter this adapter builds, so their playback
     * is tracked as one group.
     */
    protected String videoPlayTag = "DEFULT_VIDEO_PLAY_TAG";
    private OnVideoItemElementClick onVideoItemElementClick;
    private static int NO_MORE_SUB_DATA = -1;

    /**
     * Holder whose like views the two like-status update methods change; while it is null both
     * methods do nothing.
     */
    private BaseViewHolder videoLikeHelper = null;

    /**
     * Pushes a read count into the reading-progress rows, which are the items whose news type is
     * -1, and redraws the list so bindClockTwe shows the new value. An empty list returns before
     * notifying.
     */
    public void setReadCount(int readCount) {
        if (getData().size() == 0) {
            return;
        }

        for (SimpleNews simpleNews : getData()) {
            if (simpleNews != null) {
                if (simpleNews.getNewsType() == -1) {
                    simpleNews.setReadSize(readCount);
                }
            }
        }

        // A full refresh rebinds every visible row, so timers and players in those rows are set up
        // again as well.
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; the caller must refresh the list for rows already on screen. A null
     * Boolean would throw on unboxing.
     */
    public void setImageGreyMode(Boolean isGrey) {
        isImageGrayScale = isGrey;
    }

    /**
     * Hook for subclasses; returning false here makes bindItemTags hide the news source label in
     * every row.
     */
    protected boolean showNewsFormSource() {
        return false;
    }

    public NewsListAdapter() {
        this(false);
    }

    /**
     * Starts with no data; each addItemType pairs a value returned by an item's type getter with
     * the layout inflated for it. Types 10 and 7 share the video layout and types 103 and 107
     * share the cluster layout, but convert sends 103 and 107 to different binders.
     */
    public NewsListAdapter(boolean fromNewsHome) {
        super(null);
        this.fromNewsHome = fromNewsHome;
        addItemType(10, R.layout.item_index_video);
        addItemType(1, R.layout.item_single_small_pic);
        addItemType(2, R.layout.item_single_big_pic);
        //轮播图
        addItemType(0, R.layout.item_carousle);
        addItemType(3, R.layout.item_mutile_pic);
        //底部板块
        addItemType(4, R.layout.item_new_sub_column);
        addItemType(12, R.layout.item_new_sub_column_square);
        addItemType(13, R.layout.item_new_sub_column_9_16);
        addItemType(14, R.layout.item_new_sub_column_one_half_9_16);
        addItemType(15, R.layout.item_sub_column_bulletin);
        //闯关
        addItemType(5, R.layout.item_clock_view);
        //主题图
        addItemType(6, R.layout.item_theme_big_pic_3_1);
        //广告
        addItemType(7, R.layout.item_index_video);
        addItemType(8, R.layout.item_adv_big_2_1);
        addItemType(9, R.layout.item_adv_full_width_10_3);
        //专题
        addItemType(11, R.layout.item_special_topic);
        addItemType(16, R.layout.item_special_topic_2);
        addItemType(19, R.layout.item_special_topic_3);
        //集群
        addItemType(103, R.layout.item_cluster_topics);
        addItemType(107, R.layout.item_cluster_topics);

        //亚运会倒计时
        addItemType(104, R.layout.item_countdown);
        //亚运会专题
        addItemType(106, R.layout.item_asia_game_time_topic);
        //亚运会引导
        addItemType(105, R.layout.item_leader);
        //3:4的banner
        addItemType(17, R.layout.item_sub_banner_3_4);
        //21:9的banner
        addItemType(18, R.layout.item_sub_banner_21_9);
    }

    /**
     * Runs for every bind: the common footer comes first, and bindItemTags returns at once when
     * the layout has no footer container, then the view type selects exactly one binder.
     */
    @Override
    public void convert(BaseViewHolder helper, AdvNews item) {
        bindItemTags(helper, item, showNewsFormSource());
        switch (helper.getItemViewType()) {
            case 1:
                bindOneSmallPic(helper, item);
                break;
            case 2:
                bindOneBigPic(helper, item);
                break;
            case 3:
                bindMultiPic(helper, item);
                break;
            case 0:
                bindCarouselPic(helper, item);
                break;
            case 4:
                bindSubBannerColumn(helper, item);
                break;
            case 15:
                bindSubColumnBulletin(helper, item);
                break;
            case 12:
                bindSubBannerColumnSquare(helper, item);
                break;
            case 13:
                bindSubBannerColumn9_16(helper, item);
                break;
            case 14:
                bindSubBannerColumnOneHalf9_16(helper, item);
                break;
            case 5:
                bindClockTwe(helper, item);
                break;
            case 6:
                bindOneBigPic_3_1(helper, item);
                break;
            case 8:
                bindBigAdv(helper, item);
                break;
            case 9:
                bindFullAdv(helper, item);
                break;
            case 10:
            case 7:
                bindVideoList(helper, item);
                break;
            case 11:
                bindSpecialTopic(helper, item);
                break;
            case 16:
                bindSpecialTopic2(helper, item);
                break;
            case 19:
                bindSpecialTopic3(helper, item);
                break;
            case 103:
                bindClusterTopic(helper, item);
                break;
            //倒计时
            case 104:
                bindCountdown(helper, item);
                break;
            //亚运会专题
            case 106:
                bindAsiaGameTimeTopic(helper, item);
                break;
            //亚运会集群专题
            case 107:
                bindAsiaGameClusterTopic(helper, item);
                break;
            //亚运会引导
            case 105:
                bindLeaderView(helper, item);
                break;
            //banner
            case 17:
                bindSubBanner3_4(helper, item);
                break;
            case 18:
                bindSubBanner21_9(helper, item);
                break;
            // Any type without its own case is bound as a small-picture row.
            default:
                bindOneSmallPic(helper, item);
                break;
        }
    }

    /**
     * 绑定大图广告
     *
     * @param helper
     * @param item
     */
    protected void bindBigAdv(BaseViewHolder helper, AdvNews item) {
        // Loads the advert picture with a 16:9 placeholder, adds the greyscale filter when grey
        // mode is on, then sets the advert name.
        ImageView advImageView = helper.getView(R.id.advImageView);
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(mContext)
                .load(item.getPicture())
                .placeHolder(R.mipmap.iv_default_16_9);
        if (isImageGrayScale) {
            configBuilder.grayscaleFilter();
        }
        configBuilder.into(advImageView);
        helper.setText(R.id.tvAdvName, item.getTitle());
    }

    /**
     * 绑定全宽度广告
     *
     * @param helper
     * @param item
     */
    protected void bindFullAdv(BaseViewHolder helper, AdvNews item) {
        // Same loading path as bindBigAdv with a 3:1 placeholder; this layout shows no title.
        ImageView advImageView = helper.getView(R.id.advImageView);
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(mContext)
                .load(item.getPicture())
                .placeHolder(R.mipmap.iv_defult_3_1);
        if (isImageGrayScale) {
            configBuilder.grayscaleFilter();
        }
        configBuilder.into(advImageView);
    }

    /**
     * 绑定专题banner单图
     *
     * @param helper
     * @param item
     */
    protected void bindSpecialTopic(BaseViewHolder helper, AdvNews item) {
        // All three sub-news lines are bound by index 0 to 2, so fewer than three sub items
        // returns before any view is touched and the holder keeps whatever it showed before.
        if (item.getSubNews() == null || item.getSubNews().size() < 3) {
            return;
        }
        // The title and the cover open the topic itself; the three lines below open sub items 0, 1
        // and 2.
        helper.getView(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item);
            }
        });
        helper.getView(R.id.cardViewImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item);
            }
        });
        helper.getView(R.id.tv_sub_title_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item.getSubNews().get(0));
            }
        });
        helper.getView(R.id.lin_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item.getSubNews().get(1));
            }
        });
        helper.getView(R.id.lin_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item.getSubNews().get(2));
            }
        });

        // The section title and its accent line get gray or the fixed red through
        // setGrayScaleTextView, ignoring the item's own text colour.
        ImageView imageView = helper.getView(R.id.img_banner);
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);
        setGrayScaleTextView(title, line);
        title.setText(item.getTitle());
        helper.setText(R.id.tv_banner_title, item.getTitle());
        // Each sub title is prefixed with a middle dot and a space to read as a bullet.
        helper.setText(R.id.tv_sub_title_one, "· " + item.getSubNews().get(0).getTitle())
                .setText(R.id.tv_sub_title_two, "· " + item.getSubNews().get(1).getTitle())
                .setText(R.id.tv_sub_title_three, "· " + item.getSubNews().get(2).getTitle());

        // The cover comes from the dedicated special-topic cover field, not from the images list.
        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(item.getSpecialTopicCover())
                .placeHolder(R.mipmap.iv_default_16_9);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(imageView);
    }

    /**
     * 绑定专题banner单图 3.0
     *
     * @param helper
     * @param item
     */
    protected void bindSpecialTopic3(BaseViewHolder helper, AdvNews item) {
        // The timeline needs at least one sub item; an empty or null list returns before any view
        // is bound.
        if (item.getSubNews() == null || item.getSubNews().isEmpty()) {
            return;
        }
        helper.getView(R.id.cardViewImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item);
            }
        });

        helper.getView(R.id.lin_enter_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item);
            }
        });

        // A new layout manager and adapter are set on every bind, replacing the previous ones, so
        // the timeline always shows the current item's sub news.
        RecyclerView rv = helper.getView(R.id.rv_timeline);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        SpecialTopicTimelineAdapter adapter = new SpecialTopicTimelineAdapter(item.getSubNews());
        rv.setAdapter(adapter);

        rv.setNestedScrollingEnabled(true);
        // Lets the nested vertical timeline scroll inside the vertical feed: on touch-down every
        // ancestor is told not to intercept, and on move the ancestors get the gesture back once
        // the inner list is at the edge in the drag direction. Example: list already at the top,
        // finger moves down 30 px, so dy is 30 and canScrollUp is false, and the feed takes over
        // and scrolls.
        rv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private float startY = 0;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = e.getY();
                        requestParentDisallowIntercept(rv, true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dy = e.getY() - startY;
                        boolean canScrollUp = rv.canScrollVertically(-1);
                        boolean canScrollDown = rv.canScrollVertically(1);

                        if ((dy > 0 && !canScrollUp) || (dy < 0 && !canScrollDown)) {
                            // 内部RecyclerView无法继续滑动，允许父布局拦截
                            requestParentDisallowIntercept(rv, false);
                        } else {
                            // 禁止父布局拦截
                            requestParentDisallowIntercept(rv, true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        requestParentDisallowIntercept(rv, false);
                        break;
                }
                // Returning false never steals the gesture; the listener only toggles the
                // ancestors' intercept flag and the RecyclerView handles the touch normally.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
            }

            // Walks the whole ancestor chain rather than only the direct parent, because the
            // scrolling feed may sit several levels above the timeline.
            private void requestParentDisallowIntercept(View view, boolean disallow) {
                ViewParent parent = view.getParent();
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(disallow);
                    parent = parent.getParent();
                }
            }
        });

        ImageView imageView = helper.getView(R.id.img_banner);
        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(item.getSpecialTopicCover())
                .placeHolder(R.mipmap.iv_default_16_9);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(imageView);
    }

    // 时间格式化
    private String formatRelativeTime(long newsTime) {
        if (newsTime <= 0) {
            return "";
        }
        long currentTime = System.currentTimeMillis();

        // 时间差：毫秒
        long duration = currentTime - newsTime;
        // 防止未来时间导致负数，兜底为0
        if (duration < 0) {
            duration = 0;
        }
        // 转换为分钟
        long minutes = duration / (60 * 1000);

        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        }

        // 转换为小时
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时前";
        }

        // 超过24小时，显示日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(newsTime));
    }

    /**
     * 绑定专题banner单图 (2.0)
     *
     * @param helper
     * @param item
     */
    protected void bindSpecialTopic2(BaseViewHolder helper, AdvNews item) {
        // Sub item 0 supplies the cover image and sub item 1 the text line, so at least two are
        // required; the click handlers check the size again because they run later, against
        // whatever the list holds then.
        if (item.getSubNews() == null || item.getSubNews().size() < 2) {
            return;
        }
        helper.getView(R.id.cardViewImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getSubNews() != null && item.getSubNews().size() > 0) {
                    mOnChildItemClickListener.onChildItemClick(item.getSubNews().get(0));
                }
            }
        });
        helper.getView(R.id.tv_sub_title_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getSubNews() != null && item.getSubNews().size() > 1) {
                    mOnChildItemClickListener.onChildItemClick(item.getSubNews().get(1));
                }
            }
        });

        ImageView imageView = helper.getView(R.id.img_banner);
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnChildItemClickListener.onChildItemClick(item);
            }
        });
        setGrayScaleTextView(title, line);
        title.setText(item.getTitle());
        helper.setText(R.id.tv_banner_title, item.getTitle());
        helper.setText(R.id.tv_sub_title_one, "· " + item.getSubNews().get(1).getTitle());

        // The cover is the first image of sub item 0, or an empty string when it has none.
        String pic = item.getSubNews().get(0).getImages() != null
                && item.getSubNews().get(0).getImages().size() > 0 ? item.getSubNews().get(0).getImages().get(0) : "";
        // The view first gets a 3:1 ratio, which is replaced by the size encoded in the image URL
        // when parseImgSizeFromUrl finds one, so the box matches the picture before it loads.
        if (imageView instanceof AspectRatioImageView) {
            AspectRatioImageView ratioImageView = (AspectRatioImageView) imageView;
            ratioImageView.setWidthRatio(3);
            ratioImageView.setHeightRatio(1);

            int[] imgSize = parseImgSizeFromUrl(pic);
            if (imgSize != null) {
                ratioImageView.setWidthRatio(imgSize[0]);
                ratioImageView.setHeightRatio(imgSize[1]);
            }
        }


        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(pic)
                .placeHolder(R.mipmap.iv_default_16_9);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(imageView);
    }

    /**
     * Sizes the player to the screen width minus 20 dp with a 1.78:1 height, rounded. Example: a
     * 1080 px screen at density 3 gives 1080 − 60 = 1020 px wide and 1020 / 1.78 + 0.5 = 573 px
     * high. Lazy setup, the shared play tag and the row position let GSY track which row owns
     * playback.
     */
    private void initPlayer(BaseViewHolder helper, String url, String coverImg, LiveGSYVideoPlayer player) {
        videoWidth = (int) DeviceUtils.getScreenWidth(mContext);
        player.setFullscreenButtonHide();
        ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        layoutParams.width = videoWidth - DensityUtil.dp2px(20);
        layoutParams.height = (int) (layoutParams.width / 1.78 + 0.5);
        player.requestLayout();

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(url)
                .setSetUpLazy(true)
                .setEnlargeImageRes(-1)
                .setCacheWithPlay(true)
                .setPlayTag(getVideoPlayTag())
                .setPlayPosition(helper.getLayoutPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // On completion the player leaves fullscreen first, so releasing the videos
                    // does not leave a stale fullscreen window.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        // Releases every player managed by GSYVideoManager, not only this row's.
                        GSYVideoManager.releaseAllVideos();
                    }

                    // Adds nothing to the default handling.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    // A failed stream is handled like a finished one: leave fullscreen, then
                    // release all players.
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                }).build(player);
        // Unlike bindVideoList, the title is hidden in the small window here.
        player.setShowTitleForSmallWindow(false);
        player.loadCoverImage(coverImg);
        player.loadListCoverTitle(true);
        player.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Binds two horizontal strips over the same cluster list: rv_text shows one entry at a time
     * and snaps page by page, rv_list shows the selectable entries. Both follow cLusterIndex,
     * which the timer, tab selection and text swipes all update, and each of them restarts the
     * timer from the new index.
     */
    protected void bindClusterTopic(BaseViewHolder helper, AdvNews item) {
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);

        setGrayScaleTextView(title, line);
        title.setText(item.getTitle());
        RecyclerView rvList = helper.getView(R.id.rv_list);
        RecyclerView rvText = helper.getView(R.id.rv_text);
        // The tapped position is ignored; the entry opened is the one at cLusterIndex, which the
        // snapping keeps in line with the page on screen.
        NewsHomeClusterSubTextAdapter clusterSubTextAdapter = new NewsHomeClusterSubTextAdapter(item.getTextColor(), isImageGrayScale, position -> {
            jumpNewPage(item, cLusterIndex);
        });
        clusterSubTextAdapter.setNewData(item.getCluster());
        rvText.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvText.setAdapter(clusterSubTextAdapter);
        clusterPagerSnapHelper.attachToRecyclerView(rvText);

        //集群滚动
        clusterSubAdapter = new NewsHomeClusterSubAdapter(item.getTextColor(), new NewsHomeClusterSubAdapter.OnClickItemListener() {
            @Override
            public void onSelectItem(int index) {
                cLusterIndex = index;
                rvText.scrollToPosition(cLusterIndex);
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
                startAutoScroll(cLusterIndex, item, rvList, rvText, clusterSubAdapter);
            }

            @Override
            public void onClickItem(int position) {
                jumpNewPage(item, position);
            }
        }, isImageGrayScale);
        clusterSubAdapter.setNewData(item.getCluster());
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The timer is started only while rv_list carries no item decoration. It is started before
        // setAdapter, but each tick reaches the views through the main thread and a post, so the
        // adapter is in place by the time it scrolls.
        if (rvList.getItemDecorationCount() == 0) {
            startAutoScroll(0, item, rvList, rvText, clusterSubAdapter);
        }
        rvList.setAdapter(clusterSubAdapter);
        // When a swipe of the text strip settles, the first visible entry becomes the selection,
        // rv_list scrolls to it and marks it, and the timer restarts from it. Example: settling on
        // page 2 of 5 makes the next ticks select 2, 3, 4, 0.
        rvText.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompleteViewPosition = layoutManager.findFirstVisibleItemPosition();
                    cLusterIndex = firstCompleteViewPosition;
                    rvList.scrollToPosition(cLusterIndex);
                    clusterSubAdapter.check(cLusterIndex);
                    if (disposable != null) {
                        disposable.dispose();
                        disposable = null;
                    }
                    startAutoScroll(cLusterIndex, item, rvList, rvText, clusterSubAdapter);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 集群专题
     *
     * @param helper
     * @param item
     */
    protected void bindAsiaGameClusterTopic(BaseViewHolder helper, AdvNews item) {
        // Same two-strip pattern as bindClusterTopic, but with the Asia-game index, timer and
        // adapter fields. The title colour is gray in grey mode, red when the item has no text
        // colour, and otherwise the item's colour, which must be a value Color.parseColor accepts,
        // such as "#RRGGBB".
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);
        if (isImageGrayScale) {
            title.setTextColor(HJApp.getInstance().getResources().getColor(R.color.gray));
            line.setBackgroundResource(R.color.gray);
        } else if (item.getTextColor() == null || item.getTextColor().equals("")) {
            title.setTextColor(HJApp.getInstance().getResources().getColor(R.color.color_d00000));
            line.setBackgroundResource(R.color.color_d00000);
        } else {
            title.setTextColor(Color.parseColor(item.getTextColor()));
            line.setBackgroundColor(Color.parseColor(item.getTextColor()));
        }
        title.setText(item.getTitle());
        RecyclerView rvList = helper.getView(R.id.rv_list);
        RecyclerView rvText = helper.getView(R.id.rv_text);
        NewsHomeClusterSubTextAdapter clusterSubTextAdapter = new NewsHomeClusterSubTextAdapter(item.getTextColor(), isImageGrayScale, new NewsHomeClusterSubTextAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // As in the type 103 row, the tapped position is ignored and the current Asia-game
                // index is opened.
                jumpNewPage(item, asiaGameClusterIndex);
            }
        });
        clusterSubTextAdapter.setNewData(item.getCluster());
        rvText.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvText.setAdapter(clusterSubTextAdapter);
        clusterPagerSnapHelper.attachToRecyclerView(rvText);

        //集群滚动
        asiaGameClusterSubAdapter = new NewsHomeClusterSubAdapter(item.getTextColor(), new NewsHomeClusterSubAdapter.OnClickItemListener() {
            @Override
            public void onSelectItem(int index) {
                asiaGameClusterIndex = index;
                rvText.scrollToPosition(asiaGameClusterIndex);
                if (asiaGameDisposable != null) {
                    asiaGameDisposable.dispose();
                    asiaGameDisposable = null;
                }
                startAutoScrollAsiaGame(asiaGameClusterIndex, item, rvList, rvText, asiaGameClusterSubAdapter);
            }

            @Override
            public void onClickItem(int position) {
                jumpNewPage(item, position);
            }
        }, isImageGrayScale);
        asiaGameClusterSubAdapter.setNewData(item.getCluster());
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // 空分割线
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        rvList.getItemDecorationCount();
        // Here the timer starts on every bind, without the decoration-count check used by the
        // other cluster binders.
        startAutoScrollAsiaGame(0, item, rvList, rvText, asiaGameClusterSubAdapter);
        rvList.setAdapter(asiaGameClusterSubAdapter);

        // Swipes of the text strip resync rv_list, the marked tab and the timer, exactly as in
        // bindClusterTopic but on the Asia-game fields.
        rvText.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompleteViewPosition = layoutManager.findFirstVisibleItemPosition();
                    asiaGameClusterIndex = firstCompleteViewPosition;
                    rvList.scrollToPosition(asiaGameClusterIndex);
                    asiaGameClusterSubAdapter.check(asiaGameClusterIndex);
                    if (asiaGameDisposable != null) {
                        asiaGameDisposable.dispose();
                        asiaGameDisposable = null;
                    }
                    startAutoScrollAsiaGame(asiaGameClusterIndex, item, rvList, rvText, asiaGameClusterSubAdapter);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 亚运会专题
     *
     * @param helper
     * @param item
     */
    protected void bindAsiaGameTimeTopic(BaseViewHolder helper, AdvNews item) {
        // Fills two optional parts of one row: a themed block built from the item's theme tags,
        // where the tag code picks a video, a guide image, a banner or a comment marquee, and a
        // cluster topic taken from getAsiaGameTopic. The cluster part shares the Asia-game index,
        // adapter and timer with type 107 rows.
        ConstraintLayout clYaYun = helper.getView(R.id.clYaYun);
        CardView cardViewVideo = helper.getView(R.id.cardViewVideo);
        if (item.getThemeTags() != null && !item.getThemeTags().isEmpty()) {
            // Despite its name the value is a saturation: 1 keeps the colours and 0 renders the
            // block in gray.
            int alpha = isImageGrayScale ? 0 : 1;
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(alpha); //色彩饱和度 1正常；0灰色，即黑白
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            // A hardware layer painted through the colour matrix tints the whole themed subtree at
            // once, including the video and banner children that load their own images.
            clYaYun.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            clYaYun.setVisibility(View.VISIBLE);
            // The video card and the comment group start hidden and are shown only when a matching
            // tag says so; a second tag with the same code binds the same views again and
            // overwrites the first.
            cardViewVideo.setVisibility(View.GONE);
            TextView tvYaYunTime = helper.getView(R.id.tvYaYunTime);
            tvYaYunTime.setText(item.getTitle());
            View groupFight = helper.getView(R.id.groupFight);
            groupFight.setVisibility(View.GONE);
            for (int i = 0; i < item.getThemeTags().size(); i++) {
                YayunEntity yayunEntity = item.getThemeTags().get(i);
                if (item.getThemeTags().get(i).getTagCode().equals("video")) {
                    cardViewVideo.setVisibility(View.VISIBLE);
                    String url = yayunEntity.getPlayAddress();
                    String coverImg = yayunEntity.getHeadImage();
                    LiveGSYVideoPlayer player = helper.getView(R.id.video_item_player);
                    initPlayer(helper, url, coverImg, player);
                } else if (item.getThemeTags().get(i).getTagCode().equals("guide")) {
                    ImageView imageView = helper.getView(R.id.imgLeft);
                    TextView tvLeft = helper.getView(R.id.tvLeft);

                    SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                            .load(item.getThemeTags().get(i).getListImg())
                            .placeHolder(R.mipmap.iv_default_16_9);//占位图
                    if (isImageGrayScale) {
                        icon.grayscaleFilter();
                    }
                    icon.into(imageView);
                    tvLeft.setText(yayunEntity.getTitle());
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The entity's id is overwritten with its news ids before navigating,
                            // so skipToNewsPage receives that value as the id.
                            yayunEntity.setId(yayunEntity.getNewsIds());
                            NewsSkipUtils.skipToNewsPage(mContext, yayunEntity);
                        }
                    });
                } else if (item.getThemeTags().get(i).getTagCode().equals("banners")) {
                    // The holder creator builds one BannerItemHolder per page with the current
                    // grey flag, and the two drawables are the page indicator images.
                    ConvenientBanner convenientBanner = helper.getView(R.id.bannerRight);
                    convenientBanner
                            .setPages(
                                    new CBViewHolderCreator<BannerItemHolder>() {
                                        @Override
                                        public BannerItemHolder createHolder() {
                                            return new BannerItemHolder(isImageGrayScale);
                                        }
                                    },
                                    yayunEntity.getBanners())
                            .setPageIndicator(new int[]{R.drawable.ic_page_indicator_blue_dot_grey_circle, R.drawable.ic_page_indicator_blue_dot_circle});
                    convenientBanner.notifyDataSetChanged();
                    convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Applies the same id copy to the tapped banner before opening it.
                            yayunEntity.getBanners().get(position).setId(yayunEntity.getBanners().get(position).getNewsIds());
                            NewsSkipUtils.skipToNewsPage(mContext, yayunEntity.getBanners().get(position));
                        }
                    });
                    //开始启动自动播放
                    convenientBanner.startTurning(3000);
                } else if (item.getThemeTags().get(i).getTagCode().equals("comment")) {
                    TextView tvSubTitle = helper.getView(R.id.tvSubTitle);
                    MarqueeView tvMarqueeView = helper.getView(R.id.tvMarqueeView);
                    tvSubTitle.setText(yayunEntity.getTagName());
                    List<String> list = new ArrayList<>();
                    // Each marquee line reads "name: comment"; with no comments the fight group
                    // stays hidden and the marquee gets an empty list.
                    for (YayunEntity.Comment comment : yayunEntity.getComments()) {
                        list.add(comment.getName() + ": " + comment.getComment());
                    }
                    if (list.isEmpty()) {
                        groupFight.setVisibility(View.GONE);
                    } else {
                        groupFight.setVisibility(View.VISIBLE);
                    }

                    tvMarqueeView.startWithList(list);
                }
            }
        }

        // Without a cluster topic the section is hidden and the method ends, so none of the
        // cluster views below are touched.
        AdvNews clTopic = item.getAsiaGameTopic();
        View clTopicView = helper.getView(R.id.clTopic);
        if (clTopic == null) {
            clTopicView.setVisibility(View.GONE);
            return;
        } else {
            clTopicView.setVisibility(View.VISIBLE);
        }
        // An empty or missing background colour falls back to the default drawable; otherwise the
        // colour string must parse with Color.parseColor.
        if (clTopic.getBackgroundColor() == null || clTopic.getBackgroundColor().equals("")) {
            clTopicView.setBackgroundResource(R.drawable.recycler_item_style_hp_service);
        } else {
            clTopicView.setVisibility(View.VISIBLE);
            clTopicView.setBackgroundColor(Color.parseColor(clTopic.getBackgroundColor()));
        }
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);
        if (isImageGrayScale) {
            title.setTextColor(HJApp.getInstance().getResources().getColor(R.color.gray));
            line.setBackgroundResource(R.color.gray);
        } else if (clTopic.getTextColor() == null || clTopic.getTextColor().equals("")) {
            title.setTextColor(HJApp.getInstance().getResources().getColor(R.color.color_d00000));
            line.setBackgroundResource(R.color.color_d00000);
        } else {
            title.setTextColor(Color.parseColor(clTopic.getTextColor()));
            line.setBackgroundColor(Color.parseColor(clTopic.getTextColor()));
        }
        title.setText(clTopic.getTitle());
        RecyclerView rvList = helper.getView(R.id.rv_list);
        RecyclerView rvText = helper.getView(R.id.rv_text);
        // Built like bindAsiaGameClusterTopic, but every lookup and jump goes through the nested
        // topic, not the outer item.
        NewsHomeClusterSubTextAdapter clusterSubTextAdapter = new NewsHomeClusterSubTextAdapter(clTopic.getTextColor(), isImageGrayScale, new NewsHomeClusterSubTextAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                jumpNewPage(clTopic, asiaGameClusterIndex);
            }
        });
        clusterSubTextAdapter.setNewData(clTopic.getCluster());
        rvText.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvText.setAdapter(clusterSubTextAdapter);
        clusterPagerSnapHelper.attachToRecyclerView(rvText);

        //集群滚动
        asiaGameClusterSubAdapter = new NewsHomeClusterSubAdapter(clTopic.getTextColor(), new NewsHomeClusterSubAdapter.OnClickItemListener() {
            @Override
            public void onSelectItem(int index) {
                asiaGameClusterIndex = index;
                rvText.scrollToPosition(asiaGameClusterIndex);
                if (asiaGameDisposable != null) {
                    asiaGameDisposable.dispose();
                    asiaGameDisposable = null;
                }
                startAutoScrollAsiaGame(asiaGameClusterIndex, clTopic, rvList, rvText, asiaGameClusterSubAdapter);
            }

            @Override
            public void onClickItem(int position) {
                jumpNewPage(clTopic, position);
            }
        }, isImageGrayScale);
        asiaGameClusterSubAdapter.setNewData(clTopic.getCluster());
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The timer starts only when rv_list has no decoration.
        int itemDecorationCount = rvList.getItemDecorationCount();
        if (itemDecorationCount == 0) {
            startAutoScrollAsiaGame(0, clTopic, rvList, rvText, asiaGameClusterSubAdapter);
        }
        rvList.setAdapter(asiaGameClusterSubAdapter);

        rvText.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompleteViewPosition = layoutManager.findFirstVisibleItemPosition();
                    asiaGameClusterIndex = firstCompleteViewPosition;
                    rvList.scrollToPosition(asiaGameClusterIndex);
                    asiaGameClusterSubAdapter.check(asiaGameClusterIndex);
                    if (asiaGameDisposable != null) {
                        asiaGameDisposable.dispose();
                        asiaGameDisposable = null;
                    }
                    startAutoScrollAsiaGame(asiaGameClusterIndex, clTopic, rvList, rvText, asiaGameClusterSubAdapter);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * 开始轮播
     */
    private void startAutoScroll(int startIndex, AdvNews item, RecyclerView rvList, RecyclerView rvText, NewsHomeClusterSubAdapter adapter) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // There is no auto-scroll unless the interval is positive and the cluster list has
        // entries. interval(0, n, SECONDS) emits at once and then every n seconds.
        if (item.getScrollInterval() > 0 && item.getCluster() != null && !item.getCluster().isEmpty()) {
            disposable = Observable.interval(0, item.getScrollInterval(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (startIndex != 0) {
                                // Both branches compute (tick + startIndex) modulo the size; with
                                // startIndex 0 they give the same result.
                                cLusterIndex = (aLong.intValue() + startIndex) % item.getCluster().size();
                            } else {
                                cLusterIndex = aLong.intValue() % item.getCluster().size();
                            }
                            rvList.post(new Runnable() {
                                @Override
                                public void run() {
                                    rvList.scrollToPosition(cLusterIndex);
                                    adapter.check(cLusterIndex);
                                    rvText.scrollToPosition(cLusterIndex);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Same rotation as startAutoScroll, but it writes asiaGameClusterIndex and owns
     * asiaGameDisposable, so it never cancels the type 103 timer.
     */
    private void startAutoScrollAsiaGame(int startIndex, AdvNews item, RecyclerView rvList, RecyclerView rvText, NewsHomeClusterSubAdapter adapter) {
        if (asiaGameDisposable != null) {
            asiaGameDisposable.dispose();
            asiaGameDisposable = null;
        }
        if (item.getScrollInterval() > 0 && item.getCluster() != null && !item.getCluster().isEmpty()) {
            asiaGameDisposable = Observable.interval(0, item.getScrollInterval(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (startIndex != 0) {
                                asiaGameClusterIndex = (aLong.intValue() + startIndex) % item.getCluster().size();
                            } else {
                                asiaGameClusterIndex = aLong.intValue() % item.getCluster().size();
                            }
                            rvList.post(new Runnable() {
                                @Override
                                public void run() {
                                    rvList.scrollToPosition(asiaGameClusterIndex);
                                    adapter.check(asiaGameClusterIndex);
                                    rvText.scrollToPosition(asiaGameClusterIndex);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Opens cluster entry position of news. The passed news object's id is overwritten with the
     * entry's id first, which changes the bound item. Dispatch goes by entry type: "link",
     * "topic", "qa-list" or "news"; any other type only leaves the id change. position must lie
     * inside the cluster list, which must be non-null.
     */
    private void jumpNewPage(SimpleNews news, int position) {
        SimpleNews newNews = new SimpleNews();
        news.setId(news.getCluster().get(position).getId());
        if (news.getCluster().get(position).getType().equals("link")) {
            //判断是否为积分商城
            if (news.getCluster().get(position).getTitle().equals(mContext.getString(R.string.user_center_score_mall)) && !TextUtils.isEmpty(news.getCluster().get(position).getId())) {
                WapDetailParams params = new WapDetailParams();
                params.setUrl(HPUtils.getShopUrl(mContext));
                params.setTitle(mContext.getString(R.string.user_center_score_mall));
                params.setShowBottomNav(false);
                params.setShowTitle(true);
                params.setShowShare(false);
                params.setScoreMall(true);
                WapDetailActivity.launcher(mContext, params);
                return;
            }
            // For other links the entry's id is used as the link URL and its news_id as the news
            // id, with isLink set to 1.
            newNews.setId(news.getCluster().get(position).getNews_id());
            newNews.setIsLink(1);
            newNews.setLinkUrl(news.getCluster().get(position).getId());
            newNews.setNewsType(news.getCluster().get(position).getNews_type());
            newNews.setNewsDesc(news.getCluster().get(position).getTitle());
            mOnChildItemClickListener.onChildItemClick(newNews);
        } else if (news.getCluster().get(position).getType().equals("topic")) {
            newNews.setId(news.getCluster().get(position).getNews_id());
            // Topics are forwarded with news type 1 and the entry's news_id.
            newNews.setNewsType(1);
            mOnChildItemClickListener.onChildItemClick(newNews);
        } else if (news.getCluster().get(position).getType().equals("qa-list")) {
            // The qa-list type does not navigate here; it posts a JumpHangzhouHao event on the
            // default EventBus for a subscriber to act on.
            EventBus.getDefault().post(new JumpHangzhouHao());
        } else if (news.getCluster().get(position).getType().equals("news")) {
            // Plain news keeps the entry's own news type and uses the entry's id.
            newNews.setNewsType(news.getCluster().get(position).getNews_type());
            newNews.setId(news.getCluster().get(position).getId());
            mOnChildItemClickListener.onChildItemClick(newNews);
        }

    }


    /**
     * Sizes and configures the feed video player like initPlayer, but measures the screen only
     * once and turns on the title in the small window. A missing play address or cover becomes an
     * empty string before it reaches the player.
     */
    protected void bindVideoList(BaseViewHolder helper, SimpleNews item) {
        if (videoWidth == 0) {
            videoWidth = (int) DeviceUtils.getScreenWidth(mContext);
        }
        String url = TextUtils.isEmpty(item.getPlayAddress()) ? "" : item.getPlayAddress();
        String coverImg = TextUtils.isEmpty(item.getVideoNewsCover()) ? "" : item.getVideoNewsCover();
        LiveGSYVideoPlayer player = helper.getView(R.id.video_item_player);
        player.setFullscreenButtonHide();
        ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        layoutParams.width = videoWidth - DensityUtil.dp2px(20);
        layoutParams.height = (int) (layoutParams.width / 1.78 + 0.5);
        player.requestLayout();

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(url)
                .setSetUpLazy(true)
                .setEnlargeImageRes(-1)
                .setCacheWithPlay(true)
                .setPlayTag(getVideoPlayTag())
                .setPlayPosition(helper.getLayoutPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (player.isIfCurrentIsFullscreen()) {
                            player.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                }).build(player);
        player.setShowTitleForSmallWindow(true);
        player.loadCoverImage(coverImg);
        player.loadListCoverTitle(true);
        player.getBackButton().setVisibility(View.GONE);
        TextView title = helper.getView(R.id.tvTitle);
        title.setText(item.getTitle());

    }

    /**
     * Loads the first image, or an empty string when there is none, with the loader's circle and
     * rounded-corner options and a 4:3 placeholder, then sets the title.
     */
    protected void bindOneSmallPic(BaseViewHolder helper, AdvNews item) {

        ImageView ivPicOne = helper.getView(R.id.ivPicOne);
        TextView title = helper.getView(R.id.tvTitle);

        String pic = item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0) : "";
        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .asCircle()
                .rectRoundCorner(5)
                .load(pic)
                .placeHolder(R.mipmap.iv_default_4_3);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(ivPicOne);
        title.setText(item.getTitle());

    }

    /**
     * The picture box defaults to 16:9 and switches to the size carried in the image URL when
     * there is one. requestLayout is needed because a recycled holder may still have the previous
     * row's ratio.
     */
    protected void bindOneBigPic(BaseViewHolder helper, SimpleNews item) {
        ImageView ivPicOne = helper.getView(R.id.ivPicOne);

        String pic = item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0) : "";
        if (ivPicOne instanceof AspectRatioImageView) {
            AspectRatioImageView imageView = (AspectRatioImageView) ivPicOne;
            imageView.setWidthRatio(16);
            imageView.setHeightRatio(9);

            int[] imgSize = parseImgSizeFromUrl(pic);
            if (imgSize != null) {
                imageView.setWidthRatio(imgSize[0]);
                imageView.setHeightRatio(imgSize[1]);
            }
            imageView.requestLayout();
        }

        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(pic)
                .placeHolder(R.mipmap.iv_default_16_9);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(ivPicOne);
    }


    /**
     * 轮播使用，数据源来自不同位置
     *
     * @param helper
     * @param item
     */
    protected void bindCarouselPic(BaseViewHolder helper, SimpleNews item) {
        // Picks the first non-empty source in the order news cover, head image, first image, and
        // falls back to an empty string, so carousel items from different feeds all find a
        // picture.
        ImageView ivPicOne = helper.getView(R.id.ivPicOne);
        TextView title = helper.getView(R.id.tvTitle);

        String pic = "";
        if (!TextUtils.isEmpty(item.getNewsCover())) {
            pic = item.getNewsCover();
        } else if (!TextUtils.isEmpty(item.getHeadImage())) {
            pic = item.getHeadImage();
        } else if (item.getImages() != null && item.getImages().size() > 0 && !TextUtils.isEmpty(item.getImages().get(0))) {
            pic = item.getImages().get(0);
        }

        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(pic)
                .placeHolder(R.mipmap.iv_default_16_9);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(ivPicOne);
        title.setText(item.getTitle());

    }

    /**
     * Shows up to the item's images in a three-column grid. The divider is added only while the
     * grid has no decoration, because the holder is reused and each add would stack another gap.
     * The grid adapter is new on every bind, so a row without images shows an empty grid.
     */
    protected void bindMultiPic(BaseViewHolder helper, SimpleNews item) {
        TextView title = helper.getView(R.id.tvTitle);
        OnTouchRecycleView mutileRecycleView = helper.getView(R.id.galleryRecyclerView);
        mutileRecycleView.setFocusableInTouchMode(false);
        mutileRecycleView.requestFocus();
        title.setText(item.getTitle());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        NewsHomeMutiRecycleAdapter mutileAdapter = new NewsHomeMutiRecycleAdapter(isImageGrayScale);
        mutileRecycleView.setLayoutManager(gridLayoutManager);
        if (mutileRecycleView.getItemDecorationCount() == 0) {
            mutileRecycleView.addItemDecoration(
                    new VerticalDividerItemDecoration.Builder(mContext)
                            .colorResId(R.color.white)
                            .sizeResId(R.dimen.size_5)
                            .build()
            );
        }
        mutileRecycleView.setAdapter(mutileAdapter);
        if (item.getImages() != null && item.getImages().size() > 0) {
            mutileAdapter.replaceData(item.getImages());
        }

    }

    /**
     * Rebuilds the bulletin flipper from cdata: old children are removed and flipping stops, one
     * TextView is added per entry that has a title, and flipping every 5000 ms starts only when at
     * least two were added. A missing flipper view or empty cdata returns after the icon is
     * loaded, leaving the flipper as it was.
     */
    protected void bindSubColumnBulletin(BaseViewHolder helper, SimpleNews item) {
        ImageView imageView = helper.getView(R.id.ivQuick);
        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(item.getListImg())
                .placeHolder(R.mipmap.iv_default_3_2);
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(imageView);
        ViewFlipper vfBulletinTitle = helper.getView(R.id.vfBulletinTitle);
        if (vfBulletinTitle == null) {
            return;
        }
        List<SimpleNews> cdata = item.getCdata();
        if (cdata == null || cdata.isEmpty()) {
            return;
        }
        vfBulletinTitle.removeAllViews();
        vfBulletinTitle.stopFlipping();
        for (SimpleNews bulletin : cdata) {
            if (TextUtils.isEmpty(bulletin.getTitle())) {
                continue;
            }
            TextView textView = new TextView(mContext);
            textView.setText(bulletin.getTitle());
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setTextSize(17);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Adds 4 dp of extra line spacing converted to pixels; at density 3 that is 12 px.
            textView.setLineSpacing(4 * mContext.getResources().getDisplayMetrics().density, 1);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The line count is known only after layout, hence the post; one-line titles stay
            // centred, two-line titles are also aligned to the start edge.
            textView.post(() -> {
                if (textView.getLineCount() == 1) {
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                } else {
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
            });
            textView.setOnClickListener(v ->
                    NewsSkipUtils.skipToNewsPage(mContext, bulletin));
            vfBulletinTitle.addView(textView);
        }
        if (vfBulletinTitle.getChildCount() > 1) {
            vfBulletinTitle.setFlipInterval(5000);
            vfBulletinTitle.startFlipping();
        }
    }

    /**
     * Shows cdata in a gallery-style Banner; mContext must be a LifecycleOwner for the cast. A tap
     * always navigates, but the callback and the statistics report run only when
     * mOnSubClomnNewsClicked is set. The loop time is the scroll interval in seconds times 1000,
     * so 4 gives 4000 ms, and 0 or less turns looping off.
     */
    protected void bindSubBannerColumn(BaseViewHolder helper, SimpleNews item) {
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);
        title.setText(item.getTitle());
        Banner banner = helper.getView(R.id.banner);
        banner.setBannerGalleryEffect(20, 120, 5, 1.0f);
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext)//添加生命周期观察者
                .setAdapter(new NewsHomeSubBannerAdapter(item.getCdata(), mContext, isImageGrayScale));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                SimpleNews bannerNews = item.getCdata().get(position);
                NewsSkipUtils.skipToNewsPage(mContext, bannerNews);
                if (mOnSubClomnNewsClicked != null) {
                    mOnSubClomnNewsClicked.onNewsGo2Detail(helper.getAdapterPosition(), position, bannerNews);
                    StatisticsUtil.getInstance().newsListClick(bannerNews.getId(),
                            bannerNews.getChannelId(), bannerNews.getChannelName(), bannerNews.getTitle());
                }
            }
        });
        if (item.getScrollInterval() <= 0) {
            banner.isAutoLoop(false);
        } else {
            banner.isAutoLoop(true);
            banner.setLoopTime(item.getScrollInterval() * 1000);
        }
        setGrayScaleTextView(title, line);
    }

    /**
     * Applies the fixed title palette: gray with its line in grey mode, otherwise red. Unlike the
     * Asia-game binders it never uses an item's own text colour.
     */
    private void setGrayScaleTextView(TextView title, View line) {
        if (isImageGrayScale) {
            title.setTextColor(HJApp.getInstance().getResources().getColor(R.color.gray));
            line.setBackgroundResource(R.color.gray);
        } else {
            title.setTextColor(HJApp.getInstance().getResources().getColor(R.color.color_d00000));
            line.setBackgroundResource(R.color.color_d00000);
        }
    }

    /**
     * Builds a new horizontal adapter on every bind, adds the 5-unit spacing only once per
     * RecyclerView, and opens the tapped cdata entry by position.
     */
    protected void bindSubBannerColumnSquare(BaseViewHolder helper, SimpleNews item) {
        RecyclerView rvSquare = helper.getView(R.id.rvNews);
        NewsSubSquareAdapter newsSubSquareAdapter = new NewsSubSquareAdapter(isImageGrayScale);
        rvSquare.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvSquare.setAdapter(newsSubSquareAdapter);
        if (rvSquare.getItemDecorationCount() == 0) {
            rvSquare.addItemDecoration(new SpaceItemDecoration(5, 0));
        }
        newsSubSquareAdapter.setNewData(item.getCdata());
        newsSubSquareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsSkipUtils.skipToNewsPage(mContext, item.getCdata().get(position));
            }
        });
    }


    /**
     * The first bind of an inner list builds its adapter, spacing, centre snapping and
     * NewsSub9_16Manager, and caches the manager by that list. Later binds reuse them and only
     * replace the data. After recycling, onViewRecycled has removed both the manager and the
     * adapter, so everything is built again. The manager is resumed only once the parent feed is
     * known.
     */
    protected void bindSubBannerColumn9_16(BaseViewHolder helper, SimpleNews item) {
        RecyclerView rvNews = helper.getView(R.id.rvNews);
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);
        setGrayScaleTextView(title, line);
        title.setText(item.getTitle());
        // The map lookup decides whether this inner list is being set up for the first time.
        NewsSub9_16Manager manager = newsSub9_16ManagerMap.get(rvNews);
        if (manager == null) {
            //第一步，新建Adapter
            NewsSub9_16Adapter newsSubAdapter = new NewsSub9_16Adapter(isImageGrayScale, getVideoPlayTag(), rvNews, 3);
            //设置条目点击事件
            newsSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SimpleNews bannerNews = item.getCdata().get(position);
                    NewsSkipUtils.skipToNewsPage(mContext, bannerNews);
                    if (mOnSubClomnNewsClicked != null) {
                        mOnSubClomnNewsClicked.onNewsGo2Detail(helper.getAdapterPosition(), position, bannerNews);
                        StatisticsUtil.getInstance().newsListClick(bannerNews.getId(),
                                bannerNews.getChannelId(), bannerNews.getChannelName(), bannerNews.getTitle());
                    }
                }
            });
            rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvNews.setAdapter(newsSubAdapter);
            if (rvNews.getItemDecorationCount() == 0) {
                rvNews.addItemDecoration(new SpaceItemDecoration(5, 0));
            }

            //第二步，给rv加上居中模式
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            // attachToRecyclerView throws when the list already has a different fling listener, so
            // snapping is attached only when none is set.
            if (rvNews.getOnFlingListener() == null) {
                snapHelper.attachToRecyclerView(rvNews);
            }

            //第三步，开启监听
            manager = new NewsSub9_16Manager(rvNews, newsSubAdapter, parentRecyclerView, helper.getAdapterPosition(), getVideoPlayTag());
            newsSub9_16ManagerMap.put(rvNews, manager);
        }

        // Looked up again because a recycled list can have a cached manager but no adapter; in
        // that case a fresh adapter is built and set.
        NewsSub9_16Adapter newsSubAdapter = (NewsSub9_16Adapter) rvNews.getAdapter();
        if (newsSubAdapter == null) {
            //第一步，新建Adapter
            newsSubAdapter = new NewsSub9_16Adapter(isImageGrayScale, getVideoPlayTag(), rvNews, 3);
            //设置条目点击事件
            newsSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SimpleNews bannerNews = item.getCdata().get(position);
                    NewsSkipUtils.skipToNewsPage(mContext, bannerNews);
                    if (mOnSubClomnNewsClicked != null) {
                        mOnSubClomnNewsClicked.onNewsGo2Detail(helper.getAdapterPosition(), position, bannerNews);
                        StatisticsUtil.getInstance().newsListClick(bannerNews.getId(),
                                bannerNews.getChannelId(), bannerNews.getChannelName(), bannerNews.getTitle());
                    }
                }
            });
            rvNews.setAdapter(newsSubAdapter);
            newsSubAdapter.setNewData(item.getCdata());
            newsSubAdapter.updateRecyclerView(rvNews);
        } else {
            newsSubAdapter.setNewData(item.getCdata());
            newsSubAdapter.updateRecyclerView(rvNews);
        }
        if (parentRecyclerView != null) {
            manager.resume();
        }
    }

    /**
     * Same lifecycle as bindSubBannerColumn9_16, with 2 passed to the adapter instead of 3 and no
     * snap helper.
     */
    protected void bindSubBannerColumnOneHalf9_16(BaseViewHolder helper, SimpleNews item) {
        RecyclerView rvNews = helper.getView(R.id.rvNews);
        TextView title = helper.getView(R.id.tvTitle);
        View line = helper.getView(R.id.vLine);
        setGrayScaleTextView(title, line);
        title.setText(item.getTitle());
        NewsSub9_16Manager manager = newsSub9_16ManagerMap.get(rvNews);
        if (manager == null) {
            //第一步，新建Adapter
            NewsSub9_16Adapter newsSubAdapter = new NewsSub9_16Adapter(isImageGrayScale, getVideoPlayTag(), rvNews, 2);
            //设置条目点击事件
            newsSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SimpleNews bannerNews = item.getCdata().get(position);
                    NewsSkipUtils.skipToNewsPage(mContext, bannerNews);
                    if (mOnSubClomnNewsClicked != null) {
                        mOnSubClomnNewsClicked.onNewsGo2Detail(helper.getAdapterPosition(), position, bannerNews);
                        StatisticsUtil.getInstance().newsListClick(bannerNews.getId(),
                                bannerNews.getChannelId(), bannerNews.getChannelName(), bannerNews.getTitle());
                    }
                }
            });
            rvNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvNews.setAdapter(newsSubAdapter);
            if (rvNews.getItemDecorationCount() == 0) {
                rvNews.addItemDecoration(new SpaceItemDecoration(5, 0));
            }

            //第二步，开启监听
            manager = new NewsSub9_16Manager(rvNews, newsSubAdapter, parentRecyclerView, helper.getAdapterPosition(), getVideoPlayTag());
            newsSub9_16ManagerMap.put(rvNews, manager);
        }

        NewsSub9_16Adapter newsSubAdapter = (NewsSub9_16Adapter) rvNews.getAdapter();
        if (newsSubAdapter == null) {
            //第一步，新建Adapter
            newsSubAdapter = new NewsSub9_16Adapter(isImageGrayScale, getVideoPlayTag(), rvNews, 2);
            //设置条目点击事件
            newsSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SimpleNews bannerNews = item.getCdata().get(position);
                    NewsSkipUtils.skipToNewsPage(mContext, bannerNews);
                    if (mOnSubClomnNewsClicked != null) {
                        mOnSubClomnNewsClicked.onNewsGo2Detail(helper.getAdapterPosition(), position, bannerNews);
                        StatisticsUtil.getInstance().newsListClick(bannerNews.getId(),
                                bannerNews.getChannelId(), bannerNews.getChannelName(), bannerNews.getTitle());
                    }
                }
            });
            rvNews.setAdapter(newsSubAdapter);
            newsSubAdapter.setNewData(item.getCdata());
            newsSubAdapter.updateRecyclerView(rvNews);
        } else {
            newsSubAdapter.setNewData(item.getCdata());
            newsSubAdapter.updateRecyclerView(rvNews);
        }
        if (parentRecyclerView != null) {
            manager.resume();
        }
    }

    /**
     * Moves the shared scroll listener from the old parent to the new one; passing null only
     * detaches. While the parent is dragged or settling every cached 9:16 manager is paused, and
     * when it goes idle they are all resumed. Managers built before this call keep the parent they
     * were given.
     */
    public void setParentRecyclerView(RecyclerView parentRecyclerView) {
        if (this.parentRecyclerView != null && this.parentScrollListener != null) {
            this.parentRecyclerView.removeOnScrollListener(this.parentScrollListener);
        }
        this.parentRecyclerView = parentRecyclerView;
        if (parentRecyclerView != null) {
            if (parentScrollListener == null) {
                parentScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            for (NewsSub9_16Manager value : newsSub9_16ManagerMap.values()) {
                                value.resume();
                            }
                        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            for (NewsSub9_16Manager value : newsSub9_16ManagerMap.values()) {
                                value.pause();
                            }
                        }
                    }
                };
            }
            parentRecyclerView.addOnScrollListener(parentScrollListener);
        }
    }

    /**
     * A null news shows a toast instead of the share board. mContext must be an Activity for the
     * cast, and a finished share reports the news id to mOnAppraiseScoreForShare when one is set.
     */
    private void showShareBoard(final SimpleNews mNews) {
        if (mNews == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        Activity act = (Activity) mContext;
        new SharePopupWindow(act, false, true
                , null)
                .initAndShow(mNews, new SharePopupWindow.SharePopupWindowCallBack() {
                    @Override
                    public void tigger(Context context, ScoreAddParam item, boolean isCollected) {
                        if (mOnAppraiseScoreForShare != null) {
                            mOnAppraiseScoreForShare.appraise(mNews.getId());
                        }
                    }

                    @Override
                    public void refreshPage() {
                    }

                });
    }

    /**
     * Draws reading progress as a percentage for the progress view and switches between the
     * unfinished counter and the finished text.
     */
    protected void bindClockTwe(BaseViewHolder helper, SimpleNews item) {
        PercentView circleView = helper.getView(R.id.circle_view);
        LinearLayout llUnFinishReadLayout = helper.getView(R.id.llUnFinishReadLayout);
        TextView textView = helper.getView(R.id.tvReadFinish);
        TextView tvHasRead = helper.getView(R.id.tvHasRead);
        // A total of 0 is replaced by 20 only in the division. Example: 5 read of 20 gives 25; 3
        // read with a total of 0 gives 15.
        float angel = 1.0f * item.getReadSize() / (item.getRecommondTotalSize() == 0 ? 20 : item.getRecommondTotalSize()) * 100.0f;
        circleView.setAngel(angel);
        // The finished check uses the raw total, so a total of 0 always counts as finished.
        if (item.getReadSize() >= item.getRecommondTotalSize()) {
            llUnFinishReadLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else {
            llUnFinishReadLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            tvHasRead.setText(item.getReadSize() + "/" + item.getRecommondTotalSize());
        }
    }

    /**
     * Same as bindOneBigPic, but the default ratio is 21:9, the title is set and the placeholder
     * is 3:1.
     */
    protected void bindOneBigPic_3_1(BaseViewHolder helper, SimpleNews item) {
        ImageView ivPicOne = helper.getView(R.id.ivPicOne);
        TextView title = helper.getView(R.id.tvTitle);
        title.setText(item.getTitle());
        String pic = item.getImages() != null && item.getImages().size() > 0 ? item.getImages().get(0) : "";

        if (ivPicOne instanceof AspectRatioImageView) {
            AspectRatioImageView imageView = (AspectRatioImageView) ivPicOne;
            imageView.setWidthRatio(21);
            imageView.setHeightRatio(9);

            int[] imgSize = parseImgSizeFromUrl(pic);
            if (imgSize != null) {
                imageView.setWidthRatio(imgSize[0]);
                imageView.setHeightRatio(imgSize[1]);
            }
            imageView.requestLayout();
        }

        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(pic)
                .placeHolder(R.mipmap.iv_defult_3_1);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(ivPicOne);
    }

    /**
     * Reads the imgSize query parameter as JSON and returns {width, height} when both are
     * positive. Example: a URL ending in ?imgSize={"width":1200,"height":400}, percent-encoded,
     * gives [1200, 400]. An empty URL, a missing parameter, bad JSON or a non-positive side gives
     * null, and the callers keep their default ratio.
     */
    private static int[] parseImgSizeFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(url);
            String imgSizeJson = uri.getQueryParameter("imgSize");
            if (imgSizeJson == null) {
                return null;
            }
            JSONObject json = new JSONObject(imgSizeJson);
            int width = json.optInt("width", -1);
            int height = json.optInt("height", -1);
            if (width > 0 && height > 0) {
                return new int[]{width, height};
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public void setOnItemVoiceBoradcastListener(OnItemVoiceBoradcastListener mItemVoiceClickListener) {
        this.mItemVoiceClickListener = mItemVoiceClickListener;
    }


    /**
     * Fills the footer shared by many layouts; it ends at once when the layout has no footer
     * container. The voice icon follows the item's flag and its tap is refused in read-only mode.
     * Comment and like counts arrive as strings and are hidden when empty or "0", otherwise shown
     * with the 评 or 赞 suffix.
     */
    protected void bindItemTags(BaseViewHolder helper, final SimpleNews mSimpleNews, boolean isShowNewFormSource) {
        //取得底部标签聚合布局
        ConstraintLayout llTagsLayout = helper.getView(R.id.ll_item_contain);
        if (llTagsLayout == null) return;
        TextView tvNewsForm = helper.getView(R.id.tvFormSource);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvCommentCount = helper.getView(R.id.tvCommentCount);
        TextView tvPvCount = helper.getView(R.id.tvPvCount);
        ImageView ivVoice = helper.getView(R.id.ivVoice);
        //是否显示语音播报
        if (mSimpleNews.isShowVoice()) {
            ivVoice.setVisibility(View.VISIBLE);
        } else {
            ivVoice.setVisibility(View.GONE);
        }


        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HPUtils.isOnlyReadMode(mContext)) {
                    ToastUtils.showShort(mContext.getString(R.string.feature_unavailable_toast));
                    return;
                }
                if (mItemVoiceClickListener != null) {
                    mItemVoiceClickListener.onVoiceBoradcastClick(mSimpleNews);
                }

            }
        });

        //新闻来源
        if (TextUtils.isEmpty(mSimpleNews.getNewsFrom())) {
            tvNewsForm.setVisibility(View.GONE);
        } else {
            tvNewsForm.setText(mSimpleNews.getNewsFrom());
            tvNewsForm.setVisibility(View.VISIBLE);
        }
        // Even a non-empty source stays hidden unless the caller asked for it.
        if (!isShowNewFormSource) {
            tvNewsForm.setVisibility(View.GONE);
        }

        //新闻时间
        formatNewsTime(false, tvTime, mSimpleNews.getNewsTimestamp(), mSimpleNews.getNewsTime());
        //评论
        if (!TextUtils.isEmpty(mSimpleNews.getCommentCount()) && !mSimpleNews.getCommentCount().equals("0")) {
            tvCommentCount.setText(mSimpleNews.getCommentCount() + "评");
            tvCommentCount.setVisibility(View.VISIBLE);
        } else {
            tvCommentCount.setVisibility(View.GONE);
        }
        //点赞
        if (!TextUtils.isEmpty(mSimpleNews.getLikes()) && !mSimpleNews.getLikes().equals("0")) {
            tvPvCount.setText(mSimpleNews.getLikes() + "赞");
            tvPvCount.setVisibility(View.VISIBLE);
        } else {
            tvPvCount.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a date group header above a row only when the item asks for one, and colours the
     * marker line gray in grey mode.
     */
    @Deprecated
    private void bindDateGroupInfo(BaseViewHolder helper, SimpleNews item) {
        RelativeLayout rl_pub_date = helper.getView(R.id.rl_pub_date);
        View line_flag = helper.getView(R.id.line_flag);
        if (rl_pub_date == null) {
            return;
        }
        TextView publish_date = helper.getView(R.id.tv_pub_time);
        if (isImageGrayScale) {
            line_flag.setBackgroundResource(R.color.gray);
        }
        if (!item.isShowDateGroupName()) {
            rl_pub_date.setVisibility(View.GONE);
        } else {
            rl_pub_date.setVisibility(View.VISIBLE);
            publish_date.setText(TimeTools.getGroupFormatTime(item.getNewsTimestamp(), item.getNewsTime()));
        }
    }


    /**
     * Restarts the countdown and loads the background. The timestamp is counted down one unit per
     * second and split into days of 86400 units, so it is treated as remaining seconds.
     */
    private void bindCountdown(BaseViewHolder helper, SimpleNews item) {
        ImageView imgCountdown = helper.getView(R.id.imgCountdown);
        TextView tvDay = helper.getView(R.id.tvDay);
        TextView tvHour = helper.getView(R.id.tvHour);
        TextView tvMinuter = helper.getView(R.id.tvMinute);
        TextView tvSecond = helper.getView(R.id.tvSecond);

        // 设置时间数字字体大小 (DP)
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        tvHour.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        tvMinuter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        tvSecond.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);

        // currentTime holds what is left from the last countdown, so a rebind takes the smaller
        // value and does not jump back up. Example: started at 90000, rebound after 100 ticks,
        // min(90000, 89900) continues from 89900.
        if (currentTime != 0) {
            startCountdown(Math.min(item.getNewsTimestamp(), currentTime), tvDay, tvHour, tvMinuter, tvSecond);
        } else {
            startCountdown(item.getNewsTimestamp(), tvDay, tvHour, tvMinuter, tvSecond);
        }
        // 从Drawable资源加载背景图
        SingleConfig.ConfigBuilder icon = ImageLoader.with(mContext)
                .load(R.drawable.countdown_bg)
                .placeHolder(R.mipmap.iv_defult_3_1);//占位图
        if (isImageGrayScale) {
            icon.grayscaleFilter();
        }
        icon.into(imgCountdown);
    }

    /**
     * 引导
     *
     * @param helper
     * @param item
     */
    private void bindLeaderView(BaseViewHolder helper, SimpleNews item) {
        // Clicks are wired even when the images are hidden; the left image opens cluster entry 0
        // and the right one entry 1 through jumpNewPage.
        ImageView imgLeft = helper.getView(R.id.imgAvatarOne);
        ImageView imgRight = helper.getView(R.id.imgAvatarTwo);
        // With an empty cluster list both images are hidden. With one entry
        // only the left image is shown, with two both are shown, and with more both are hidden.
        if (item.getCluster() == null || item.getCluster().size() == 0) {
            imgLeft.setVisibility(View.INVISIBLE);
            imgRight.setVisibility(View.INVISIBLE);
        } else if (item.getCluster().size() == 1) {
            SingleConfig.ConfigBuilder iconCount = ImageLoader.with(mContext)
                    .load(item.getCluster().get(0).getIcon())
                    .placeHolder(R.mipmap.iv_defult_3_1);//占位图
            if (isImageGrayScale) {
                iconCount.grayscaleFilter();
            }
            iconCount.into(imgLeft);
            imgLeft.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.INVISIBLE);
        } else if (item.getCluster().size() == 2) {
            SingleConfig.ConfigBuilder iconCount = ImageLoader.with(mContext)
                    .load(item.getCluster().get(0).getIcon())
                    .placeHolder(R.mipmap.iv_defult_3_1);//占位图
            if (isImageGrayScale) {
                iconCount.grayscaleFilter();
            }
            iconCount.into(imgLeft);

            SingleConfig.ConfigBuilder iconCount1 = ImageLoader.with(mContext)
                    .load(item.getCluster().get(1).getIcon())
                    .placeHolder(R.mipmap.iv_defult_3_1);//占位图
            if (isImageGrayScale) {
                iconCount1.grayscaleFilter();
            }
            iconCount1.into(imgRight);


            imgLeft.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.VISIBLE);
        } else {
            imgLeft.setVisibility(View.INVISIBLE);
            imgRight.setVisibility(View.INVISIBLE);
        }

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpNewPage(item, 0);

            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpNewPage(item, 1);

            }
        });

    }

    /**
     * One countdown timer for the whole adapter; starting a new countdown disposes the previous
     * one.
     */
    private Disposable timerDispose;
    /**
     * Seconds left in the current countdown, shared by every countdown row; 0 means none has
     * started.
     */
    long currentTime = 0;
    long ONE_MINUTE = 60;// 每分钟的秒数
    long ONE_HOUR = ONE_MINUTE * 60;// 每小时的秒数
    long ONE_DAY = ONE_HOUR * 24;// 每天的秒数

    /**
     * Ticks every second starting at once, delivered on the main thread; each tick first subtracts
     * one, so the first display is one second below the start. Example: 90061 → 90060 shows 1 day,
     * 1 hour, 1 minute, 0 seconds. At 0 or below the timer disposes itself and the last shown
     * numbers stay.
     */
    private void startCountdown(long newsTimestamp, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        currentTime = newsTimestamp;
        if (timerDispose != null) {
            timerDispose.dispose();
        }
        timerDispose = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (null == tvDay || null == tvHour || null == tvMinute || null == tvSecond) {
                            return;
                        }
                        currentTime = currentTime - 1;
                        if (currentTime <= 0) {
                            timerDispose.dispose();
                        } else {
                            int day = (int) (currentTime / ONE_DAY);
                            int hour = (int) ((currentTime - day * ONE_DAY) / ONE_HOUR);
                            int minutes = (int) ((currentTime - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE);
                            int seconds = (int) (currentTime - day * ONE_DAY - hour * ONE_HOUR - minutes * ONE_MINUTE);
                            tvDay.setText(day + "");
                            tvHour.setText(hour + "");
                            tvMinute.setText(minutes + "");
                            tvSecond.setText(seconds + "");
                        }

                    }
                });
    }


    /**
     * Refreshes the like counter and the LikeButton of the remembered holder; the count is hidden
     * when empty or "0".
     */
    public void updataItemLikeStatus(boolean isLiked, String likeCount) {

        if (videoLikeHelper != null) {
            TextView likeNum = videoLikeHelper.getView(R.id.tvLikeNum);
            LikeButton iv_videoLikeButton = videoLikeHelper.getView(R.id.iv_videoLikeButton);
            if (!TextUtils.isEmpty(likeCount) && !likeCount.equals("0")) {
                likeNum.setText(likeCount);
                likeNum.setVisibility(View.VISIBLE);
            } else {
                likeNum.setVisibility(View.GONE);
            }
            setLike(isLiked, iv_videoLikeButton);
        }

    }

    /**
     * Same as updataItemLikeStatus, but for layouts whose like control is a plain ImageView
     * showing the focused or unfocused icon.
     */
    public void updateVideoItemLikeStatus(boolean isLiked, String likeCount) {
        if (videoLikeHelper != null) {
            TextView likeNum = videoLikeHelper.getView(R.id.tvLikeNum);
            ImageView iv_videoLikeButton = videoLikeHelper.getView(R.id.imgLike);
            if (!TextUtils.isEmpty(likeCount) && !likeCount.equals("0")) {
                likeNum.setText(likeCount);
                likeNum.setVisibility(View.VISIBLE);
            } else {
                likeNum.setVisibility(View.GONE);
            }
            if (isLiked) {
                iv_videoLikeButton.setImageResource(R.mipmap.icon_focued);
            } else {
                iv_videoLikeButton.setImageResource(R.mipmap.icon_no_focus);
            }
        }

    }


    /**
     * A liked button is checked and disabled so it cannot be undone from here; an unliked one is
     * unchecked and enabled again. Both branches also set the drawable shown in the unliked state.
     */
    public void setLike(boolean isLiked, LikeButton iv_videoLikeButton) {
        if (isLiked) {
            iv_videoLikeButton.setLiked(true);
            iv_videoLikeButton.setEnabled(false);
            iv_videoLikeButton.setUnlikeDrawableRes(R.mipmap.like_select);
        } else {
            iv_videoLikeButton.setLiked(false);
            iv_videoLikeButton.setEnabled(true);
            iv_videoLikeButton.setUnlikeDrawableRes(R.mipmap.like_noselect);
        }
    }

    /**
     * 格式化时间
     *
     * @param isGroupTime
     */
    private void formatNewsTime(boolean isGroupTime, TextView tvTime, long timeStamp, String dateTime) {
        if (!isGroupTime) {
            tvTime.setText(TimeTools.getAppFormatTime(timeStamp, dateTime));
        } else {
            tvTime.setText(TimeTools.getByGroupItemFormatTime(timeStamp, dateTime));
        }

    }

    /**
     * The map is created again if it was set to null; an unknown column starts at page 1.
     */
    private int getSubCloumPage(String columnId) {
        if (subPagerMap == null) {
            subPagerMap = new HashMap<>();
        }
        Integer nowPager = subPagerMap.get(columnId);
        if (nowPager == null) {
            return 1;
        } else {
            return nowPager;
        }
    }

    private void setSubCloumPage(String columnId, int nowPager) {
        if (subPagerMap == null) {
            subPagerMap = new HashMap<>();
        }
        subPagerMap.put(columnId, nowPager);
    }


    /**
     * 获取公用视频播放标签
     *
     * @return ：
     */
    public String getVideoPlayTag() {
        return videoPlayTag;
    }


    /**
     * 设置视频播放标签
     */
    public void setVideoPlayTag(String videoPlayTag) {
        this.videoPlayTag = videoPlayTag;
    }


    /**
     * Host callback for video row elements; the constants tell comment, like and share apart in
     * onClick.
     */
    public interface OnVideoItemElementClick {
        int ELEMENT_COMMENT_TYPE = 0;
        int ELEMENT_LIKED_TYPE = 1;
        int ELEMENT_SHARE_TYPE = 2;

        void onClick(int type, SimpleNews news);
    }


    public OnVideoItemElementClick getOnVideoItemElementClick() {
        return onVideoItemElementClick;
    }

    public void setOnVideoItemElementClick(OnVideoItemElementClick onVideoItemElementClick) {
        this.onVideoItemElementClick = onVideoItemElementClick;
    }

    public OnSubClomnNewsClicked getOnSubClomnNewsClicked() {
        return mOnSubClomnNewsClicked;
    }

    public void setOnSubClomnNewsClicked(OnSubClomnNewsClicked onClomnNewsClicked) {
        this.mOnSubClomnNewsClicked = onClomnNewsClicked;
    }


    /**
     * Reports the id of a news item after a share so the host can award score for it.
     */
    public interface OnAppraiseScoreForShare {
        public void appraise(String newsID);
    }


    public OnAppraiseScoreForShare getOnAppraiseScoreForShare() {
        return mOnAppraiseScoreForShare;
    }

    public void setOnAppraiseScoreForShare(OnAppraiseScoreForShare appraiseScoreForShare) {
        this.mOnAppraiseScoreForShare = appraiseScoreForShare;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener mOnChildItemClickListener) {
        this.mOnChildItemClickListener = mOnChildItemClickListener;
    }

    /**
     * Receives the row's adapter position, the tapped sub item's index and the news opened from a
     * sub-column row.
     */
    public interface OnSubClomnNewsClicked {
        public void onNewsGo2Detail(int position, int subPosition, SimpleNews news);
    }

    /**
     * Stops per-row work when a holder is recycled: the bulletin flipper, the 9:16 manager and its
     * adapter, the cluster and Asia-game timers, the countdown and the 3:4 banner's timer and
     * callback. The cluster and Asia-game timers are single fields, so recycling any row of those
     * types stops rotation for whichever row owns them. Exceptions during cleanup are caught so
     * recycling goes on.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        holder.getItemViewType();
        //停止公告轮播
        if (holder.getItemViewType() == 15) {
            try {
                ViewFlipper vfBulletinTitle = holder.getView(R.id.vfBulletinTitle);
                if (vfBulletinTitle != null) {
                    vfBulletinTitle.stopFlipping();
                    vfBulletinTitle.removeAllViews();
                }
            } catch (Exception e) {
            }
        }
        //视频停止
        if (holder.getItemViewType() == 13
                || holder.getItemViewType() == 14) {
            try {
                RecyclerView rvNews = holder.getView(R.id.rvNews);
                if (rvNews != null && newsSub9_16ManagerMap != null) {
                    NewsSub9_16Manager manager = newsSub9_16ManagerMap.get(rvNews);
                    if (manager != null) {
                        // Destroying and unmapping the manager and clearing the adapter makes the
                        // next bind build both again.
                        manager.destroy();
                        newsSub9_16ManagerMap.remove(rvNews);
                    }
                    rvNews.setAdapter(null);
                }
            } catch (Exception e) {
            }
        }
        //集群
        if (holder.getItemViewType() == 103) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }
        //亚运会专题
        if (holder.getItemViewType() == 106
                || holder.getItemViewType() == 107
        ) {
            if (asiaGameDisposable != null) {
                asiaGameDisposable.dispose();
                asiaGameDisposable = null;
            }
        }
        //倒计时
        if (holder.getItemViewType() == 104) {
            // Only the timer is cleared; currentTime keeps its value, so the next countdown bind
            // takes the minimum with it.
            if (timerDispose != null) {
                timerDispose.dispose();
                timerDispose = null;
            }
        }
        //3:4 banner
        if (holder.getItemViewType() == 17) {
            // Cancels the 3:4 banner's auto-scroll and unregisters its page callback so neither
            // keeps acting on a recycled pager.
            try {
                ViewPager2 viewPagerSubBanner = holder.getView(R.id.vp_sub_banner);
                if (viewPagerSubBanner != null) {
                    // 清理自动轮播
                    if (bannerAutoScrollMap != null) {
                        Disposable disposable = bannerAutoScrollMap.get(viewPagerSubBanner);
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                            bannerAutoScrollMap.remove(viewPagerSubBanner);
                        }
                    }

                    // 清理回调
                    if (bannerCallbackMap != null) {
                        ViewPager2.OnPageChangeCallback callback = bannerCallbackMap.get(viewPagerSubBanner);
                        if (callback != null) {
                            viewPagerSubBanner.unregisterOnPageChangeCallback(callback);
                            bannerCallbackMap.remove(viewPagerSubBanner);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }


    }

    /**
     * A detached 9:16 row is only paused, not destroyed, so it can resume where it was if it is
     * bound or scrolled back.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.getItemViewType() == 13
                || holder.getItemViewType() == 14) {
            try {
                RecyclerView rvNews = holder.getView(R.id.rvNews);
                if (rvNews != null && newsSub9_16ManagerMap != null) {
                    NewsSub9_16Manager manager = newsSub9_16ManagerMap.get(rvNews);
                    if (manager != null) {
                        manager.pause();
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * 绑定21:9比例的banner广告
     *
     * @param helper ViewHolder
     * @param item   广告数据对象
     */
    protected void bindSubBanner21_9(BaseViewHolder helper, AdvNews item) {
        // 获取banner控件
        ConvenientBanner banner = helper.getView(R.id.convenientBanner);
        LinearLayout indicatorContainer = helper.getView(R.id.indicatorContainer);

        // 获取广告数据
        List<SimpleNews> cdata = item.getCdata();

        if (cdata != null && !cdata.isEmpty()) {
            // 创建View创建器
            CBViewHolderCreator<BannerItemHolder21_9> creator = new CBViewHolderCreator<BannerItemHolder21_9>() {
                @Override
                public BannerItemHolder21_9 createHolder() {
                    return new BannerItemHolder21_9(isImageGrayScale);
                }
            };

            // 设置轮播图数据并设置点击事件
            banner.setPages(creator, cdata)
                    // 禁用默认指示器
                    .setPointViewVisible(false)
                    // 设置点击事件
                    .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (position >= 0 && position < cdata.size()) {
                                SimpleNews bannerNews = cdata.get(position);
                                NewsSkipUtils.skipToNewsPage(mContext, bannerNews);
                            }
                        }
                    });

            // 设置自定义indicator - 传入原始数据数量
            setupCustomIndicator(indicatorContainer, banner, cdata.size());

            // 开始自动轮播
            if (banner.isTurning()) {
                banner.stopTurning();
            }
            banner.startTurning(3000);
        }
    }


    /**
     * Rebuilds the dot row on every bind; one item or none hides it. Dots are 6 dp with 4 dp side
     * margins, which at density 2.5 gives 15 px dots and 10 px margins, and the first dot starts
     * selected.
     */
    private void setupCustomIndicator(LinearLayout indicatorContainer, ConvenientBanner<SimpleNews> banner, int dataCount) {
        indicatorContainer.removeAllViews();

        if (dataCount <= 1) {
            indicatorContainer.setVisibility(View.GONE);
            return;
        }

        indicatorContainer.setVisibility(View.VISIBLE);

        // 创建指示器点
        int dotSize = (int) (6 * mContext.getResources().getDisplayMetrics().density);
        int dotMargin = (int) (4 * mContext.getResources().getDisplayMetrics().density);

        ImageView[] indicators = new ImageView[dataCount];

        for (int i = 0; i < dataCount; i++) {
            ImageView indicator = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotMargin, 0, dotMargin, 0);
            indicator.setLayoutParams(params);
            indicator.setImageResource(R.drawable.ic_page_indicator_blue_dot_grey_circle);
            indicators[i] = indicator;
            indicatorContainer.addView(indicator);
        }

        // 设置选中状态
        if (dataCount > 0) {
            indicators[0].setImageResource(R.drawable.ic_page_indicator_blue_dot_circle);
        }

        // 监听页面变化
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The banner reports positions beyond the data size, so the selected dot is the
            // position modulo the count. Example: 3 items and page 7 light dot 1.
            @Override
            public void onPageSelected(int position) {
                // 计算实际数据位置
                int actualPosition = position % dataCount;

                for (int i = 0; i < indicators.length; i++) {
                    indicators[i].setImageResource(
                            i == actualPosition ?
                                    R.drawable.ic_page_indicator_blue_dot_circle :
                                    R.drawable.ic_page_indicator_blue_dot_grey_circle
                    );
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds a 3:4 gallery on a ViewPager2: the centre page is half the content width and its
     * neighbours show at the sides, positions start far from zero for endless swiping, pages
     * advance every 3 seconds while idle, and a drag pauses that until 2 seconds after the pager
     * settles. Empty or null cdata leaves the pager untouched.
     */
    protected void bindSubBanner3_4(BaseViewHolder helper, AdvNews item) {
        ViewPager2 viewPager = helper.getView(R.id.vp_sub_banner);

        List<SimpleNews> cdata = item.getCdata();

        if (cdata != null && !cdata.isEmpty()) {
            // 1. 清理旧的回调
            ViewPager2.OnPageChangeCallback oldCallback = bannerCallbackMap.get(viewPager);
            if (oldCallback != null) {
                viewPager.unregisterOnPageChangeCallback(oldCallback);
                bannerCallbackMap.remove(viewPager);
            }

            // 2. 清理旧的自动轮播
            Disposable oldDisposable = bannerAutoScrollMap.get(viewPager);
            if (oldDisposable != null && !oldDisposable.isDisposed()) {
                oldDisposable.dispose();
                bannerAutoScrollMap.remove(viewPager);
            }

            // 3. 创建新的 Adapter
            SubBannerAdapter adapter = new SubBannerAdapter(mContext, isImageGrayScale);
            adapter.setData(cdata);
            adapter.setOnBannerItemClickListener((news, position) -> {
                NewsSkipUtils.skipToNewsPage(mContext, news);
            });
            viewPager.setAdapter(adapter);

            // 4. 配置 ViewPager2
            viewPager.setOffscreenPageLimit(2);
            // ViewPager2's first child is its internal RecyclerView, which is where padding and
            // overscroll have to be set.
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // 5. 设置移动到中间位置，实现无限滚动
            if (cdata.size() > 1) {
                // Starting at size × 1000, for example 5000 for 5 items, leaves room to swipe
                // backwards, and because it is a multiple of the size, position modulo size is 0
                // there.
                int startPosition = cdata.size() * 1000;
                viewPager.setCurrentItem(startPosition, false);
            }

            // Example at 1080 px and density 3: padding 60, content 1020, page 510, height 680 and
            // side padding 255, so a 255 px strip of each neighbour stays visible.
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (mContext.getResources().getDisplayMetrics().density * 10) * 2; // 两边各10dp
            int contentWidth = screenWidth - padding;

            int pageWidth = (int) ((float) contentWidth * 0.5f);
            // 设置页面宽度为内容宽度的50%
            float widthRatio = 0.5f;
            pageWidth = (int) (contentWidth * widthRatio);

            // 计算高度（3:4比例）
            int itemHeight = (int) (pageWidth * 4f / 3f);
            // 设置ViewPager高度
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // The new height takes effect at the pager's next layout pass.
            layoutParams.height = itemHeight;

            // 计算边距，使两边露出平行的边
            int sidePadding = (contentWidth - pageWidth) / 2;
            if (sidePadding < 0) sidePadding = 0;

            // 设置padding实现两边露出
            recyclerView.setPadding(sidePadding, 0, sidePadding, 0);
            // Turning off clipping on the inner list and the pager lets the neighbouring pages
            // draw inside the padding.
            recyclerView.setClipToPadding(false);
            viewPager.setClipChildren(false);
            viewPager.setClipToPadding(false);

            // 使用自定义变换器
            float pageTranslationX = (pageWidth + pageWidth * 0.95f) / 2f - (contentWidth - pageWidth) / 4;
            viewPager.setPageTransformer(new GalleryTransformer(pageTranslationX));
            // 6. 使用 post 确保 ViewPager 已完成初始化并设置了数据
            viewPager.post(() -> startBannerAutoScroll(viewPager, cdata.size()));

            // 7. 创建回调
            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                private Handler handler = new Handler();
                private Runnable resumeRunnable;

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);

                    // 取消之前的延迟任务
                    if (resumeRunnable != null) {
                        handler.removeCallbacks(resumeRunnable);
                        resumeRunnable = null;
                    }

                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // 用户开始拖动时，清理自动轮播
                        Disposable disposable = bannerAutoScrollMap.get(viewPager);
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                            bannerAutoScrollMap.remove(viewPager);
                        }
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // 用户停止拖动，2秒后恢复自动轮播
                        resumeRunnable = () -> {
                            if (viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
                                startBannerAutoScroll(viewPager, cdata.size());
                            }
                        };
                        handler.postDelayed(resumeRunnable, 2000);
                    }
                }
            };

            // 注册回调
            viewPager.registerOnPageChangeCallback(callback);
            bannerCallbackMap.put(viewPager, callback);
        }
    }


    /**
     * 启动 Banner 自动轮播
     */
    private void startBannerAutoScroll(ViewPager2 viewPager, int dataListSize) {
        if (dataListSize <= 1) {
            return;
        }

        // 清理之前的 Disposable
        Disposable oldDisposable = bannerAutoScrollMap.get(viewPager);
        if (oldDisposable != null && !oldDisposable.isDisposed()) {
            oldDisposable.dispose();
        }

        // 重新启动自动轮播，每3秒切换一次
        Disposable disposable = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // 只有当 ViewPager 状态为 IDLE 时才进行自动轮播
                    if (viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
                        int nextItem = viewPager.getCurrentItem() + 1;
                        viewPager.setCurrentItem(nextItem, true);
                    }
                });

        // 保存新的 Disposable
        bannerAutoScrollMap.put(viewPager, disposable);
    }

    /**
     * Timer handles and page callbacks per ViewPager2, so bind, drag handling and recycling can
     * find and cancel the ones belonging to a given pager.
     */
    private HashMap<ViewPager2, Disposable> bannerAutoScrollMap = new HashMap<>();
    // 统一存储页面变化回调
    private HashMap<ViewPager2, ViewPager2.OnPageChangeCallback> bannerCallbackMap = new HashMap<>();

    public interface OnChildItemClickListener {
        void onChildItemClick(SimpleNews item);
    }

    // 专题时间线适配器
    private class SpecialTopicTimelineAdapter extends RecyclerView.Adapter<SpecialTopicTimelineAdapter.TimelineHolder> {
        private final List<SimpleNews> data;

        private SpecialTopicTimelineAdapter(List<SimpleNews> data) {
            // A null list is replaced by an empty one, so getItemCount never dereferences null.
            this.data = (data == null) ? new ArrayList<>() : data;
        }

        @NonNull
        @Override
        public TimelineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_topic_3_row, parent, false);
            return new TimelineHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TimelineHolder holder, int position) {
            SimpleNews item = data.get(position);
            // Timestamps are milliseconds and pass through formatRelativeTime, so 0 shows an empty
            // label.
            holder.tvTime.setText(formatRelativeTime(item.getNewsTimestamp()));
            holder.tvTitle.setText(item.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnChildItemClickListener.onChildItemClick(item);
                }
            });

            // 灰度模式适配
            if (isImageGrayScale) {
                holder.tvTime.setTextColor(HJApp.getInstance().getResources().getColor(R.color.gray));
                holder.tvTitle.setTextColor(HJApp.getInstance().getResources().getColor(R.color.gray));
                holder.vTimeLine.setBackgroundColor(HJApp.getInstance().getResources().getColor(R.color.gray));
                holder.ivDot.setColorFilter(HJApp.getInstance().getResources().getColor(R.color.gray));
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Holds the row's views, looked up once when the row is inflated.
         */
        class TimelineHolder extends RecyclerView.ViewHolder {
            private final TextView tvTime;
            private final TextView tvTitle;
            private final View vTimeLine;
            private final ImageView ivDot; // 圆点

            TimelineHolder(@NonNull View itemView) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvTitle = itemView.findViewById(R.id.tv_title);
                vTimeLine = itemView.findViewById(R.id.vTimeLine);
                ivDot = itemView.findViewById(R.id.iv_dot);
            }
        }
    }

}
