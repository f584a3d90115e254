/*
 * Builds NewsBean lists from the replies of several by-time actions and stores them into each
 * action's result holder. Each public parser reads the integer "result" and, on
 * DefaultConsts.RESULT_CODE_SUC, sets result true and converts each "list" entry through
 * createWithJson, or through createSpecialTipNewsItemWithJson for the entries under a special
 * topic's "info" object; some parsers also read "remain". createWithJson derives idx from bq, and
 * compareTo sorts by descending idx. equals and hashCode identify a news item by news_id alone.
 * Exceptions are printed and swallowed.
 */
package logic.bean;

import android.graphics.Bitmap;

import java.net.URLDecoder;
import java.util.ArrayList;

import logic.action.extra.GetNewsByTimeAction;
import logic.action.extra.GetNewsPicsByTimeAction;
import logic.action.extra.GetOldAtlasNewsByTimeAction;
import logic.action.extra.GetOldNewsByTimeAction;
import logic.action.extra.GetOldTopicNewsByTimeAction;
import logic.action.extra.GetOldVoteNewsByTimeAction;
import logic.action.extra.GetSpecialTipNewsAction;
import logic.action.extra.GetTopicByTimeAction;
import logic.action.extra.GetVoteNewsByTimeAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsBean implements Comparable<NewsBean> {
    public static final int NEWS_TYPE_GENERAL = 0;// 常规新闻
    public static final int NEWS_TYPE_SPECIAL_TOPIC = 1;// 专题
    public static final int NEWS_TYPE_ATLAS = 2;//  图集
    public static final int NEWS_TYPE_SERIALIZE = 3;// 连载
    /**
     * JSON keys of a single news entry; TAG_REMAIN is read from the reply envelope instead.
     */
    protected static final String TAG_NEWS_ID = "news_id";
    protected static final String TAG_NEWS_TYPE = "news_type";
    protected static final String TAG_IMAGE_S = "img_s";
    protected static final String TAG_IMAGE_B = "img_b";
    protected static final String TAG_TITLE = "title";
    protected static final String TAG_BQ = "bq";
    protected static final String TAG_DESC = "desc";
    protected static final String TAG_COMMENTCOUNT = "commentCount";
    protected static final String TAG_REMAIN = "remain";

    public long news_id;

    public int news_type;

    public String img_s;

    public String img_b;

    public String title;

    /**
     * Raw text whose leading number, before any '|', becomes idx.
     */
    public String bq;

    public String desc;

    public int commentCount;

    /**
     * Sort key for compareTo. createWithJson derives it from bq; it stays 0 in
     * createSpecialTipNewsItemWithJson and whenever bq does not parse.
     */
    public long idx;

    public Bitmap bitMap_s;

    public Bitmap bitMap_b;

    /**
     * Copied from the request result only by getNewsBeanListWithJson and
     * getNewsBeanHistoryListWithJson; the other parsers leave it 0.
     */
    public long tag_id;

    /**
     * Reads the keys in order and stops at the first one that is missing or mistyped, printing the
     * exception and returning the bean with whatever was set, so the result is never null.
     */
    private static NewsBean createWithJson(JSONObject jsonObject) {
        NewsBean imageObj = new NewsBean();
        try {
            imageObj.news_id = jsonObject.getLong(TAG_NEWS_ID);
            imageObj.img_s = jsonObject.getString(TAG_IMAGE_S);
            imageObj.img_b = jsonObject.getString(TAG_IMAGE_B);
            imageObj.title = jsonObject.getString(TAG_TITLE);
            imageObj.bq = jsonObject.getString(TAG_BQ);
            imageObj.desc = jsonObject.getString(TAG_DESC);
            imageObj.commentCount = jsonObject.getInt(TAG_COMMENTCOUNT);
            imageObj.news_type = jsonObject.getInt(TAG_NEWS_TYPE);

            // idx is the number before the first '|': bq "1203|x" gives 1203, and bq "77" gives
            // 77. A non-numeric part throws NumberFormatException, caught below, which leaves idx
            // 0 while the other fields are already set.
            if (imageObj.bq.indexOf("|") != -1) {
                long idx_long = Long.parseLong(imageObj.bq.substring(0, imageObj.bq.indexOf("|")));
                imageObj.idx = idx_long;
            } else {
                imageObj.idx = Long.parseLong(imageObj.bq);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageObj;

    }

    /**
     * Unlike the comment parsers, this one stores no resultCode. On success it records remain and
     * stamps each bean with the request's tag_id; on other codes newsBeans stays null, and null is
     * written into the result.
     */
    public static void getNewsBeanListWithJson(String strResult,
            GetNewsByTimeAction.GetNewsByTimeResult getNewstagsResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                // result is set before remain and list are read, so a missing key leaves result
                // true with newsBeans not assigned.
                getNewstagsResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                int remain = jsonGSons.getInt(TAG_REMAIN);
                getNewstagsResult.remain = remain;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    // opt returns the raw element; one that is not a JSON object fails the cast
                    // and abandons the whole list in the catch below.
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        jsonBean.tag_id = getNewstagsResult.tag_id;
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getNewstagsResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as getNewsBeanListWithJson, but for the old-news result and without reading remain.
     */
    public static void getNewsBeanHistoryListWithJson(String strResult,
            GetOldNewsByTimeAction.GetNewsByTimeResult getNewstagsResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getNewstagsResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        jsonBean.tag_id = getNewstagsResult.tag_id;
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getNewstagsResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like createWithJson without bq, so bq stays null and idx stays 0 for special-topic entries;
     * a failing key again returns the partly filled bean.
     */
    private static NewsBean createSpecialTipNewsItemWithJson(JSONObject jsonObject) {
        NewsBean imageObj = new NewsBean();
        try {
            imageObj.news_id = jsonObject.getLong(TAG_NEWS_ID);
            imageObj.img_s = jsonObject.getString(TAG_IMAGE_S);
            imageObj.img_b = jsonObject.getString(TAG_IMAGE_B);
            imageObj.title = jsonObject.getString(TAG_TITLE);
            imageObj.desc = jsonObject.getString(TAG_DESC);
            imageObj.commentCount = jsonObject.getInt(TAG_COMMENTCOUNT);
            imageObj.news_type = jsonObject.getInt(TAG_NEWS_TYPE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageObj;

    }

    /**
     * The reply wraps everything in an "info" object holding the topic's img_b, title and list.
     * img_b is URL-decoded when non-empty, and the title goes into the result's titile field.
     * resultCode is assigned last, after newsBeans, so an exception anywhere in the parse leaves
     * it unset; on a non-success code newsBeans is null.
     */
    public static void getSpecialTopicNewsBeanListWithJson(String strResult,
            GetSpecialTipNewsAction.GetSpecialTipNewsResult getNewstagsResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getNewstagsResult.result = true;
                JSONObject info = jsonGSons.getJSONObject("info");
                getNewstagsResult.img_b = info.getString(TAG_IMAGE_B);// 图片地址
                if (Utils.isNotEmpty(getNewstagsResult.img_b)) {
                    getNewstagsResult.img_b = URLDecoder.decode(getNewstagsResult.img_b);
                }
                getNewstagsResult.titile = info.getString(TAG_TITLE);// 标题
                newsBeans = new ArrayList<NewsBean>();
                // Here the entry list sits under info, not at the top level of the reply.
                JSONArray jsonObjs = info.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createSpecialTipNewsItemWithJson(jsonGSon);
                    if (jsonBean != null) {
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getNewstagsResult.newsBeans = newsBeans;
            getNewstagsResult.resultCode = resultValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads remain, then fills the atlas result; unlike the plain news parser it sets no tag_id,
     * so each bean keeps 0.
     */
    public static void getAtlasNewsBeanListWithJson(String strResult,
            GetNewsPicsByTimeAction.GetNewsPicsByTimeResult getNewsPicsByTimeResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getNewsPicsByTimeResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                int remain = jsonGSons.getInt(TAG_REMAIN);
                getNewsPicsByTimeResult.remain = remain;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getNewsPicsByTimeResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same loop as the atlas parser without reading remain, filling the old-atlas result.
     */
    public static void getOldAtlasNewsBeanListWithJson(String strResult,
            GetOldAtlasNewsByTimeAction.GetOldAtlasNewsByTimeResult getOldAtlasNewsByTimeResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getOldAtlasNewsByTimeResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getOldAtlasNewsByTimeResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads remain and fills a GetNewsTopicByTimeResult; beans keep tag_id 0.
     */
    public static void getTopicNewsBeanListWithJson(String strResult,
            GetTopicByTimeAction.GetNewsTopicByTimeResult getNewsTopicByTimeResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getNewsTopicByTimeResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                int remain = jsonGSons.getInt(TAG_REMAIN);
                getNewsTopicByTimeResult.remain = remain;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getNewsTopicByTimeResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Old-topic counterpart of getTopicNewsBeanListWithJson: no remain, same entry loop.
     */
    public static void getOldTopicNewsBeanListWithJson(String strResult,
            GetOldTopicNewsByTimeAction.GetOldTopicNewsByTimeResult getOldTopicNewsByTimeResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getOldTopicNewsByTimeResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getOldTopicNewsByTimeResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads remain and fills a GetVoteNewsByTimeResult, with each entry built by createWithJson.
     */
    public static void getVoteNewsBeanListWithJson(String strResult,
            GetVoteNewsByTimeAction.GetVoteNewsByTimeResult getVoteNewsByTimeResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getVoteNewsByTimeResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                int remain = jsonGSons.getInt(TAG_REMAIN);
                getVoteNewsByTimeResult.remain = remain;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getVoteNewsByTimeResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Old-vote counterpart: the same loop as getVoteNewsBeanListWithJson without remain.
     */
    public static void getOldVoteNewsBeanListWithJson(String strResult,
            GetOldVoteNewsByTimeAction.GetOldVoteNewsByTimeResult getOldVoteNewsByTimeResult) {
        ArrayList<NewsBean> newsBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getOldVoteNewsByTimeResult.result = true;
                newsBeans = new ArrayList<NewsBean>();
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    NewsBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        newsBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getOldVoteNewsByTimeResult.newsBeans = newsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts by descending idx. For this.idx 5 and another.idx 9 the result is positive, so this
     * bean goes after the other.
     */
    @Override
    public int compareTo(NewsBean another) {
        // Long.compare returns 0 for equal idx and cannot overflow the way subtracting two longs
        // could.
        return Long.compare(another.idx, this.idx);
    }

    /**
     * Uses only news_id, matching equals; news_id 5 hashes to 31 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + (int) (news_id ^ (news_id >>> 32));
        return result;
    }

    /**
     * Equality depends only on the exact class and news_id; title, idx and images are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        NewsBean other = (NewsBean) obj;
        if (news_id != other.news_id) {
            return false;
        }
        return true;
    }

}
