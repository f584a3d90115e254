/*
 * Turns comment JSON replies into CommentBean objects and writes them into the matching action
 * result holders. Each public parser reads the integer "result" code and, only when it equals
 * DefaultConsts.RESULT_CODE_SUC, sets the result flag and walks the "list" array. It builds beans
 * through one of two private factories: createWithJson for comments on a news item,
 * createUserCommentWithJson for comments listed under a user. The news parsers group comments into
 * nested lists sorted by id through compareTo, while equals and hashCode identify a comment by id
 * alone. Parse errors are printed and swallowed, never thrown to the caller.
 */
package logic.bean;

import android.graphics.Bitmap;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;

import logic.action.extra.GetCommentByNewsAction;
import logic.action.extra.GetCommentByUserAction;
import logic.action.extra.GetCommentHistoryByNewsAction;
import logic.action.extra.GetOldCommentByUserAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentBean implements Comparable<CommentBean> {
    private static final String TAG_LIST = "list";
    private static final String TAG_TOTAL = "total";
    private static final String TAG_ID = "id";
    private static final String TAG_CONTENT = "content";
    private static final String TAG_TIME = "time";
    private static final String TAG_U_ID = "u_id";
    private static final String TAG_U_NAME = "u_name";
    private static final String TAG_U_H_IMG = "u_h_img";
    private static final String TAG_U_SEX = "u_sex";

    /**
     * Keys read only by createUserCommentWithJson, whose entries describe the comment and its news
     * item rather than the author.
     */
    private static final String TAG_COMM_ID = "comm_id";
    private static final String TAG_COMM_CONTENT = "comm_content";
    private static final String TAG_NEWS_TYPE = "news_type";
    private static final String TAG_NEWS_ID = "news_id";
    private static final String TAG_NEWS_TITLE = "news_title";

    /**
     * Copied from the result holder by the news-comment parsers, but read from "news_id" by
     * createUserCommentWithJson.
     */
    public long news_id;

    /**
     * news_title and news_type are filled only for comments listed under a user.
     */
    public String news_title;

    public int news_type;

    public String content;

    public long time;

    public long u_id;

    public String u_name;

    public String u_h_img;

    public int sex;

    public long id;

    public Bitmap bitmap;

    /**
     * Reads id, content, time, u_id, u_name, u_h_img and u_sex in that order. A missing or
     * mistyped key prints the exception and the bean is still returned, with the fields read so
     * far set and the rest at their defaults, so the result is never null but may be partly
     * filled.
     */
    private static CommentBean createWithJson(JSONObject jsonObject) {
        CommentBean imageObj = new CommentBean();
        try {
            imageObj.id = jsonObject.getLong(TAG_ID);
            imageObj.content = jsonObject.getString(TAG_CONTENT);
            imageObj.time = jsonObject.getLong(TAG_TIME);
            imageObj.u_id = jsonObject.getLong(TAG_U_ID);
            imageObj.u_name = jsonObject.getString(TAG_U_NAME);
            imageObj.u_h_img = jsonObject.getString(TAG_U_H_IMG);
            // u_h_img goes through URLDecoder.decode, turning %XX escapes and '+' into characters,
            // only when Utils.isNotEmpty accepts it.
            if (Utils.isNotEmpty(imageObj.u_h_img)) {
                imageObj.u_h_img = URLDecoder.decode(imageObj.u_h_img);
            }
            imageObj.sex = jsonObject.getInt(TAG_U_SEX);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageObj;

    }

    /**
     * Expects "list" to be an array of arrays: each inner array becomes one group, stamped with
     * the result's news_id and sorted by id. Empty groups are dropped, so a list of one two-item
     * array and one empty array yields a single group. resultCode is stored before the success
     * check, so callers see the code even on failure.
     */
    public static void getNewsCommentBeanListWithJson(String strResult,
            GetCommentByNewsAction.GetCommentByNewsResult getCommentByNewsResult) {
        // Stays null unless the code is a success, and that null is then written into the result.
        ArrayList<ArrayList<CommentBean>> commentBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            getCommentByNewsResult.resultCode = resultValue;
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                // result is set true before total and list are read; if either key is missing, the
                // exception skips the assignment below, leaving result true and commentBeans
                // unchanged.
                getCommentByNewsResult.result = true;
                commentBeans = new ArrayList<ArrayList<CommentBean>>();
                int total = jsonGSons.getInt(TAG_TOTAL);

                getCommentByNewsResult.total = total;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONArray jsonObjChilds = jsonObjs.getJSONArray(i);
                    ArrayList<CommentBean> commentBeanChild = new ArrayList<CommentBean>();
                    for (int j = 0; j < jsonObjChilds.length(); j++) {
                        JSONObject jsonGSon = jsonObjChilds.getJSONObject(j);
                        CommentBean jsonBean = createWithJson(jsonGSon);
                        if (jsonBean != null) {
                            // The entries carry no news id of their own, so the one from the
                            // request result is copied in.
                            jsonBean.news_id = getCommentByNewsResult.news_id;
                            commentBeanChild.add(jsonBean);
                        }
                    }
                    if (commentBeanChild.size() > 0) {
                        // Sorting goes through compareTo, giving ascending id order within the
                        // group.
                        Collections.sort(commentBeanChild);
                        commentBeans.add(commentBeanChild);
                    }
                }
            }// end resultValue
            getCommentByNewsResult.commentBeans = commentBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the same nested layout as getNewsCommentBeanListWithJson, step for step, into a
     * GetCommentHistoryByNewsResult.
     */
    public static void getOldNewsCommentBeanListWithJson(String strResult,
            GetCommentHistoryByNewsAction.GetCommentHistoryByNewsResult getCommentByNewsResult) {
        ArrayList<ArrayList<CommentBean>> commentBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            getCommentByNewsResult.resultCode = resultValue;
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getCommentByNewsResult.result = true;
                commentBeans = new ArrayList<ArrayList<CommentBean>>();
                int total = jsonGSons.getInt(TAG_TOTAL);

                getCommentByNewsResult.total = total;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONArray jsonObjChilds = jsonObjs.getJSONArray(i);
                    ArrayList<CommentBean> commentBeanChild = new ArrayList<CommentBean>();
                    for (int j = 0; j < jsonObjChilds.length(); j++) {
                        JSONObject jsonGSon = jsonObjChilds.getJSONObject(j);
                        CommentBean jsonBean = createWithJson(jsonGSon);
                        if (jsonBean != null) {
                            jsonBean.news_id = getCommentByNewsResult.news_id;
                            commentBeanChild.add(jsonBean);
                        }
                    }
                    if (commentBeanChild.size() > 0) {
                        Collections.sort(commentBeanChild);
                        commentBeans.add(commentBeanChild);
                    }
                }
            }// end resultValue
            getCommentByNewsResult.commentBeans = commentBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a bean for a comment listed under a user: the comment id and text come from comm_id
     * and comm_content, and the news item's id, type and title are kept alongside, while the u_
     * fields stay unset. A failing key stops the reads and the partly filled bean is returned.
     */
    private static CommentBean createUserCommentWithJson(JSONObject jsonObject) {
        CommentBean imageObj = new CommentBean();
        try {
            imageObj.news_id = jsonObject.getLong(TAG_NEWS_ID);
            imageObj.time = jsonObject.getLong(TAG_TIME);
            imageObj.content = jsonObject.getString(TAG_COMM_CONTENT);
            imageObj.id = jsonObject.getLong(TAG_COMM_ID);
            imageObj.news_type = jsonObject.getInt(TAG_NEWS_TYPE);
            imageObj.news_title = jsonObject.getString(TAG_NEWS_TITLE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageObj;

    }

    /**
     * Reads a flat "list" of objects and keeps server order without sorting. Unlike the news
     * parsers, commentBeans is assigned only inside the success branch, so on a failure code the
     * result's previous list is left untouched.
     */
    public static void getUserCommentListWithJson(String strResult,
            GetCommentByUserAction.GetCommentByUserResult getCommentByUserResult) {
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            getCommentByUserResult.resultCode = resultValue;
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                ArrayList<CommentBean> commentBeans = new ArrayList<CommentBean>();
                getCommentByUserResult.result = true;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonObject = jsonObjs.getJSONObject(i);
                    CommentBean jsonBean = createUserCommentWithJson(jsonObject);
                    if (jsonBean != null) {
                        commentBeans.add(jsonBean);
                    }
                }
                getCommentByUserResult.commentBeans = commentBeans;
            }// end resultValue
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getUserCommentListWithJson, filling the old-comment result type.
     */
    public static void getUserOldCommentListWithJson(String strResult,
            GetOldCommentByUserAction.GetOldCommentByUserResult getOldCommentByUserResult) {
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            getOldCommentByUserResult.resultCode = resultValue;
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                ArrayList<CommentBean> commentBeans = new ArrayList<CommentBean>();
                getOldCommentByUserResult.result = true;
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonObject = jsonObjs.getJSONObject(i);
                    CommentBean jsonBean = createUserCommentWithJson(jsonObject);
                    if (jsonBean != null) {
                        commentBeans.add(jsonBean);
                    }
                }
                getOldCommentByUserResult.commentBeans = commentBeans;
            }// end resultValue
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders by ascending id: this.id 3 against another.id 7 gives -1, so this bean comes first.
     * It never returns 0; equal ids, like a larger this.id, give 1.
     */
    @Override
    public int compareTo(CommentBean another) {
        if (another.id > this.id) {
            return -1;
        }
        return 1;
    }

    /**
     * Hashes only id, folding its high 32 bits into the low ones, so it agrees with equals; id 5
     * gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + (int) (id ^ (id >>> 32));
        return result;
    }

    /**
     * Two beans are equal when they share the exact class and id; content, time and author are
     * ignored.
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
        CommentBean other = (CommentBean) obj;
        if (id != other.id) {
            return false;
        }
        return true;
    }

}
