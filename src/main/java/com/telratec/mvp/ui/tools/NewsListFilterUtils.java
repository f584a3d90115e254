/*
 * Prepares news lists for display. It drops items whose id is already in a given set. It marks
 * date-group headers by comparing each item's timestamp with the one before it, writing flags into
 * the passed items in place. It picks banner and flash items by their integer flags and shifts a
 * list position past those header items. It also decides whether the once-a-day rating prompt
 * applies to a news item.
 */
package com.telratec.mvp.ui.tools;

import android.content.Context;

import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 新闻列表工具包
 */
public class NewsListFilterUtils {
    /**
     * 集合去重 ID比较
     * 前端的去重,不完美，但能在新闻列表只有一两重复时应急
     *
     * @param disSets 去重目标 id 的集合
     * @param simples 订阅列表集合
     */
    public static List<SimpleNews> dinstanctNews(Set<String> disSets, List<SimpleNews> simples) {
        // A null or empty id set returns the same list instance, not a copy; a null list is
        // returned as null.
        if (disSets == null || disSets.size() == 0) {
            return simples;
        }
        if (simples == null || simples.size() == 0) {
            return simples;
        }
        List<SimpleNews> result = new ArrayList<>();
        for (SimpleNews news : simples) {
            // Items that are null or have a null or empty id are dropped even when their id is not
            // in disSets.
            if (news != null && (news.getId() != null) && !news.getId().equals("")) {
                //set是否有重复的,后来索引到订阅列表为准
                if (!disSets.contains(news.getId())) {
                    result.add(news);
                }
            }
        }
        return result;

    }

    /**
     * cluster is the item shown just before data; the first element is compared with it and each
     * later element with its predecessor, so an item gets a date header only when its day differs
     * from the one above.
     */
    public static void updateDateGroupDisplay4List(List<AdvNews> data, SimpleNews cluster) {

        if(data == null || data.size() == 0){
            return;
        }
        //第一个元素和传入的新闻比较
        //其余元素和上一个元素比较
        int size = data.size();
        if(size == 1){
            SimpleNews clusterThis = data.get(0);
            // 分组时间线展示计算
            setGrouped(clusterThis, cluster);
        }else {
            SimpleNews clusterThis = data.get(0);
            // 分组时间线展示计算
            setGrouped(clusterThis, cluster);
            for(int i = 1;i<size; i++){
                SimpleNews clusterThisA = data.get(i);
                SimpleNews clusterLast = data.get(i-1);
                // 分组时间线展示计算
                setGrouped(clusterThisA, clusterLast);

            }
        }

    }

    /**
     * 分组规则设置
     * @param clusterThis
     * @param clusterLast
     */

    private static void setGrouped(SimpleNews clusterThis,SimpleNews clusterLast) {

        if (clusterThis == null){
            return;
        }

        // Every non-null item gets the divider flag; only the date-name flag depends on the
        // comparison.
        clusterThis.setDivider2Group(true);
        boolean newGroupName = !isSameDay(clusterThis, clusterLast);
        clusterThis.setShowDateGroupName(newGroupName);
    }


    /**
     * 是否同一天
     * @param simple
     * @param clusterLast
     * @return
     */
    public static boolean isSameDay(SimpleNews simple, SimpleNews clusterLast) {
        // 任一新闻为空时视为不同天

        if (simple == null || clusterLast == null){
            // Because a null neighbour counts as a different day, the first item shows its date
            // name when cluster is null.
            return false;
        }

        return TimeTools.isSameDay(simple.getNewsTimestamp(),clusterLast.getNewsTimestamp());
    }




    /**
     * 是否有评分的权限
     *
     * @param context
     */
    public static boolean isAppraiseFirstBlood(Context context, SimpleNews row) {
        // A user who is not logged in never gets the prompt.
        if(!HPUtils.isLogin(context, false)){
            return false;
        }

        // The key joins the current date in yy_MM_dd form with the user id, so the stored flag is
        // per user per day; user id 42 reads "dayFirstNews", then that day's date, then "42".
        String time = TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(context);
        String key = "dayFirstNews" + "" + time;
        boolean isAppraiseFirstBlood = DataHelper.getBooleanSF(context, key);


        if (row != null) {
            // News types 1, 9, 100 and 101 never get the prompt; any other type gets it while the
            // day's flag is unset, and a null row gets false.
            if (row.getNewsType() == 1
                    || row.getNewsType() == 9
                    || row.getNewsType() == 100
                    || row.getNewsType() == 101) {
                return false;
            }
            return !isAppraiseFirstBlood;
        }
        return false;
    }

    public static List<AdvNews> getBanners(List<AdvNews> datas) {
        return getBanners(datas, false);
    }

    public static List<AdvNews> getFlashNews(List<AdvNews> datas) {

        List<AdvNews> consFlashNews = new ArrayList<>();

        if(datas == null || datas.size() == 0){
            return consFlashNews;
        }

        for(AdvNews advNews: datas){
            if( advNews == null){
                continue;
            }
            // Only an isFlashNews value of exactly 1 counts.
            if( advNews.isFlashNews == 1){
                consFlashNews.add(advNews);
            }
        }
        return consFlashNews;
    }

    public static List<AdvNews> getBanners(List<AdvNews> datas, boolean isPagerBanner) {

        List<AdvNews> consBanners = new ArrayList<>();

        if(datas == null || datas.size() == 0){
            return consBanners;
        }

        for(AdvNews advNews: datas){
            if( advNews == null){
                continue;
            }
            // isPagerBanner chooses the flag read, isHomeBanner for the pager and isBanner
            // otherwise, so each item is added at most once.
            if(isPagerBanner && (advNews.isHomeBanner == 1)){
                consBanners.add(advNews);
            }
            if(!isPagerBanner && (advNews.isBanner == 1)){
                consBanners.add(advNews);
            }

        }
       return consBanners;

    }

    public static int getClusterIndex(int position, List<AdvNews> advNewses){
        int indexLocal;
        List<AdvNews> flashNews = getFlashNews(advNewses);
        if(flashNews.size() == 0){
            // With no flash items the offset is the home-banner count minus one, e.g. position 5
            // with 3 banners gives 7; with flash items it is banners plus flash items minus two,
            // e.g. 5 + 3 + 2 - 2 = 8.
            indexLocal = position + getBanners(advNewses, true).size() - 1;
        }else {
            indexLocal = position + getBanners(advNewses, true).size() + getFlashNews(advNewses).size() -2;
        }
        return indexLocal;
    }
}
