/*
 * Process-wide, mutable, static holders for data fetched elsewhere, such as news lists, comments,
 * banners, bus, bike and parking data, weather and the current user id. Any code may read or
 * replace these fields directly; none is synchronized, so writers and readers on different threads
 * need their own coordination. Contents last until the process ends or code clears them, and
 * logOut only resets the user id.
 */
package logic.shared.date;

import androidx.collection.LongSparseArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

import logic.bean.BannerNewsBean;
import logic.bean.BikeSportBean;
import logic.bean.BusLineBean;
import logic.bean.Client_Ad_Item_Bean;
import logic.bean.CommentBean;
import logic.bean.NewsBean;
import logic.bean.NewsMessageBean;
import logic.bean.NewsPageBean;
import logic.bean.NewsTagsBean;
import logic.bean.ParkingBean;
import logic.bean.PuffBean;
import logic.bean.SepcialNewsBean;
import logic.bean.SerializeInfoNewsBean;
import logic.bean.UserInterestBean;
import logic.bean.WeatherAndPM25;

/**
 * 类描述：节目和数据缓存
 */
public class ShareData {

    public static ArrayList<NewsTagsBean> tagsBeans = new ArrayList<NewsTagsBean>();
    /**
     * Keyed by a long id; LongSparseArray keeps keys sorted and looks them up by binary search.
     */
    public static LongSparseArray<ArrayList<NewsBean>> newsMap = new LongSparseArray<ArrayList<NewsBean>>();
    public static LongSparseArray<ArrayList<BannerNewsBean>> bannerNewsMap = new LongSparseArray<ArrayList<BannerNewsBean>>();
    public static LongSparseArray<NewsPageBean> newsPageInfpMap = new LongSparseArray<NewsPageBean>();
    public static LongSparseArray<SerializeInfoNewsBean> serializeNewsPageInfoMap = new LongSparseArray<SerializeInfoNewsBean>();
    public static ArrayList<Client_Ad_Item_Bean> ad_Item_Infos = new ArrayList<Client_Ad_Item_Bean>();
    /**
     * Each id maps to a list of comment lists, a two-level structure that readers must index
     * twice.
     */
    public static LongSparseArray<ArrayList<ArrayList<CommentBean>>> commentBeanMap = new LongSparseArray<ArrayList<ArrayList<CommentBean>>>();
    public static LongSparseArray<ArrayList<CommentBean>> userCommentMap = new LongSparseArray<ArrayList<CommentBean>>();
    public static LongSparseArray<ArrayList<UserInterestBean>> userInterestMap = new LongSparseArray<ArrayList<UserInterestBean>>();
    public static LongSparseArray<ArrayList<PuffBean>> userPuffMap = new LongSparseArray<ArrayList<PuffBean>>();
    public static LongSparseArray<SepcialNewsBean> specialTipNewsMap = new LongSparseArray<SepcialNewsBean>();
    public static LongSparseArray<String> newsVoteStringResultMap = new LongSparseArray<String>();
    /**
     * The only map keyed by int, via SparseArray; the bike and parking maps are keyed by String.
     */
    public static SparseArray<ArrayList<BusLineBean>> busCommingMap = new SparseArray<ArrayList<BusLineBean>>();
    public static HashMap<String, BikeSportBean> bikeSportBeansMap = new HashMap<String, BikeSportBean>();
    public static HashMap<String, ParkingBean> parkingBeanMap = new HashMap<String, ParkingBean>();
    /**
     * Null until some code assigns it, so readers must handle a missing value.
     */
    public static WeatherAndPM25 weatherAndPM25;
    /**
     * ArrayList lookups by contains are linear and duplicates are allowed, so adding an id twice
     * stores it twice.
     */
    public static ArrayList<Long> readedNewsIds = new ArrayList<Long>();
    public static ArrayList<NewsMessageBean> newsMessageBeans = new ArrayList<NewsMessageBean>();
    public static String newsModuleTitle;// 当前模块Title
    public static int newsModuleId;// 当前模块ID
    public static boolean addReadedNew = false;
    /**
     * 用户ID
     */
    private static long User_id = -1;

    public static long getUserId() {
        return User_id;
    }

    public static void setUserId(long User_id) {
        ShareData.User_id = User_id;
    }

    /**
     * Resets only the user id; cached comments, favourites and other per-user maps keep their
     * contents.
     */
    public static void logOut() {
        User_id = -1;
    }
}
