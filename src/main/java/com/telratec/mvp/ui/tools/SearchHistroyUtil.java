/*
 * Stores search words on the device as one list of FindSearchHisEntity. insertOne, addFooter and
 * removeFooter only edit a list in memory, and save writes whatever list it is given. read keeps
 * only TYPE_HIS entries, so a footer saved by mistake disappears on the next read.
 */
package com.telratec.mvp.ui.tools;

import android.content.Context;
import android.text.TextUtils;

import com.telratec.mvp.model.entity.hpservice.FindSearchHisEntity;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 服务点搜索历史:词条存在本地,最新的在最前;列表末尾可带一条"清空"底部项,保存前需去掉
 */
public class SearchHistroyUtil {
    private static final String KEY_HP_SEARCH_HISTORY = "hp_service_search_history";
    private static final String FOOTER_TEXT = "清空历史记录";

    /**
     * 读取历史词条,最多max条
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<FindSearchHisEntity> read(Context context, int max) {
        ArrayList<FindSearchHisEntity> result = new ArrayList<>();
        Object data = DataHelper.getDeviceData(context, KEY_HP_SEARCH_HISTORY);
        // Missing data, or data of another type, gives an empty list.
        if (data instanceof ArrayList) {
            for (FindSearchHisEntity entity : (ArrayList<FindSearchHisEntity>) data) {
                // max is checked before adding and counts only the entries kept, so a max of 0
                // returns an empty list.
                if (result.size() >= max) {
                    break;
                }
                if (entity != null && entity.getType() == FindSearchHisEntity.TYPE_HIS) {
                    result.add(entity);
                }
            }
        }
        return result;
    }

    /**
     * 保存历史词条(调用前去掉底部项)
     */
    public static void save(Context context, ArrayList<FindSearchHisEntity> datas) {
        // A copy of the list is saved, so later edits to datas don't change the object that was
        // passed in.
        DataHelper.saveDeviceData(context, KEY_HP_SEARCH_HISTORY, new ArrayList<>(datas));
    }

    /**
     * 把词条插到最前面,已有的同一词条先去掉
     */
    public static void insertOne(ArrayList<FindSearchHisEntity> datas, String word) {
        if (datas == null || TextUtils.isEmpty(word)) {
            return;
        }
        // Every earlier copy of the word is removed, not just the first. For example, [b, a,
        // footer] with "a" becomes [a, b, footer].
        Iterator<FindSearchHisEntity> iterator = datas.iterator();
        while (iterator.hasNext()) {
            FindSearchHisEntity entity = iterator.next();
            if (entity.getType() == FindSearchHisEntity.TYPE_HIS && word.equals(entity.getWord())) {
                iterator.remove();
            }
        }
        datas.add(0, new FindSearchHisEntity(word, FindSearchHisEntity.TYPE_HIS));
    }

    /**
     * 有历史词条且还没有底部项时,在末尾加上清空项
     */
    public static void addFooter(ArrayList<FindSearchHisEntity> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Only the last item is checked, so a footer elsewhere in the list does not stop a new one
        // being added.
        if (datas.get(datas.size() - 1).getType() == FindSearchHisEntity.TYPE_FOOTER) {
            return;
        }
        datas.add(new FindSearchHisEntity(FOOTER_TEXT, FindSearchHisEntity.TYPE_FOOTER));
    }

    /**
     * 去掉清空项
     */
    public static void removeFooter(ArrayList<FindSearchHisEntity> datas) {
        if (datas == null) {
            return;
        }
        // Every footer is removed, wherever it sits in the list.
        Iterator<FindSearchHisEntity> iterator = datas.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType() == FindSearchHisEntity.TYPE_FOOTER) {
                iterator.remove();
            }
        }
    }
}
