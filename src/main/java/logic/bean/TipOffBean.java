/*
 * Parses a pull-all response into TipOffBean entries that each hold an id and a name.
 * getTipListWithJson checks the "result" code and, on success, builds one bean per "list" element
 * through createWithJson. Each bean is stamped with the local clock.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.GetPullAllAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class TipOffBean{
	protected static final String TAG_ID = "id";
	protected static final String TAG_NAME = "name";
	
	public long id;
    public String name;
    public long date;
    
    private static TipOffBean createWithJson(JSONObject jsonObject){
    	TipOffBean tipOffBean = new TipOffBean();
		try {
			// The id is read as an int and widened to long. A missing key leaves the bean partly
			// filled, but it is still returned.
			tipOffBean.id = jsonObject.getInt(TAG_ID);
			tipOffBean.name = jsonObject.getString(TAG_NAME);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tipOffBean;
	}
    public static void getTipListWithJson(String strResult , GetPullAllAction.GetPullAllResult getPullAllResult){
		try {
			JSONObject obj = new JSONObject(strResult);
			int result = obj.getInt("result");
			ArrayList<TipOffBean> tipOffBean = null;
			if (result == DefaultConsts.RESULT_CODE_SUC) {
				getPullAllResult.result = true;
				tipOffBean = new ArrayList<TipOffBean>();
				JSONArray jsonObjs = obj.getJSONArray("list");
				for (int i = 0; i < jsonObjs.length(); i++) {
					JSONObject jsonObj = (JSONObject) jsonObjs.opt(i);
					TipOffBean bean = TipOffBean.createWithJson(jsonObj);
					if (bean != null) {
						// date records when this device parsed the entry, not a time sent by the
						// server.
						bean.date = System.currentTimeMillis();
						tipOffBean.add(bean);
					}
				}
			}
			// Runs for every parsed response, so a non-success code sets tipOffBean to null; the
			// code itself is not stored.
			getPullAllResult.tipOffBean = tipOffBean;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
}
