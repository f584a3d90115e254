/*
 * Parses a favorites reply into FavoriteBean objects and hands the list to a GetAllFavoriteResult.
 * getNewsBeanListWithJson checks the "result" code and, on success, turns each "list" entry into a
 * bean through createWithJson. equals and hashCode treat beans with the same id as the same
 * favorite.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.GetAllFavoriteAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteBean {
    private static final String TAG_ID = "id";
    private static final String TAG_UPDATE_TIME = "update_time";
    private static final String TAG_CREATE_TIME = "create_time";
    private static final String TAG_USER_FAVORITE = "user_favorite";

    public long id;
    public long update_time;

    public long create_time;

    public String user_favorite;

    /**
     * A missing or mistyped key prints the exception and returns the bean with the fields read so
     * far; later fields keep their defaults.
     */
    private static FavoriteBean createWithJson(JSONObject jsonObject) {
        FavoriteBean imageObj = new FavoriteBean();
        try {
            imageObj.id = jsonObject.getLong(TAG_ID);
            imageObj.update_time = jsonObject.getLong(TAG_UPDATE_TIME);
            imageObj.create_time = jsonObject.getLong(TAG_CREATE_TIME);
            imageObj.user_favorite = jsonObject.getString(TAG_USER_FAVORITE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageObj;

    }

    /**
     * resultCode is stored before the success check, and on any other code favoriteBeans stays
     * null and null is written. Entries are fetched with opt and cast, so an element that is not a
     * JSON object throws ClassCastException; the outer catch swallows it, leaving favoriteBeans
     * unassigned while result is already true.
     */
    public static void getNewsBeanListWithJson(String strResult,
            GetAllFavoriteAction.GetAllFavoriteResult getAllFavoriteResult) {
        ArrayList<FavoriteBean> favoriteBeans = null;
        try {
            JSONObject jsonGSons = new JSONObject(strResult);
            int resultValue = jsonGSons.getInt("result");
            getAllFavoriteResult.resultCode = resultValue;
            if (resultValue == DefaultConsts.RESULT_CODE_SUC) {
                getAllFavoriteResult.result = true;
                favoriteBeans = new ArrayList<FavoriteBean>();
                JSONArray jsonObjs = jsonGSons.getJSONArray("list");
                for (int i = 0; i < jsonObjs.length(); i++) {
                    JSONObject jsonGSon = (JSONObject) jsonObjs.opt(i);
                    FavoriteBean jsonBean = createWithJson(jsonGSon);
                    if (jsonBean != null) {
                        favoriteBeans.add(jsonBean);
                    }
                }
            }// end resultValue
            getAllFavoriteResult.favoriteBeans = favoriteBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses only id, matching equals; id 5 hashes to 31 + 5 = 36.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + (int) (id ^ (id >>> 32));
        return result;
    }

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
        FavoriteBean other = (FavoriteBean) obj;
        if (id != other.id) {
            return false;
        }
        return true;
    }

}
