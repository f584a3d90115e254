/*
 * Parses login and user-profile responses into a UserBean and stores it in the matching action
 * result. Both parsers store the "result" code. On success they read the profile fields through
 * getStringFromJsonObject, turn a numeric birthday into a yyyy-MM-dd string and URL-decode the
 * head image. The login response puts the fields at top level with snake_case keys. The profile
 * response nests them under "map" and uses camelCase keys for nickname and head image.
 */
package logic.bean;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import logic.action.extra.ClientLoginAction;
import logic.action.extra.GetUserClientAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBean {
	/**
	 * User type codes for user_type; neither parser here sets user_type.
	 */
	public static final int USER_TYPE_HZ_NEWS = 1;
	public static final int USER_TYPE_QQ = 2;
	public static final int USER_TYPE_SINA = 3;
	
	private static final String TAG_ID = "id";

	private static final String TAG_NICK_NAME = "nick_name";
	private static final String TAG_BIRTHDAY = "birthday";
	private static final String TAG_SEX = "sex";
	private static final String TAG_REMARK = "remark";
	private static final String TAG_HEAD_IMAGE = "head_image";
	private static final String TAG_EMAIL = "email";
	private static final String TAG_MOBILE = "mobile";
	private static final String TAG_LOCALADDRID = "localAddrId";
	private static final String TAG_USER_FAVORITE_IDS = "user_favorite_ids";
	
	public String user_name;
	public String user_pwd;
	public long id;
	public int user_type;
	
	public String nick_name;
	public String birthday;//生日
	public int sex;//性别
	public String remark;//个性签名
	public String head_image;//头像URL
	public String email;//电子邮箱
	public String mobile;//手机号码
	/**用户常住地ID*/
	public long local_addr_id;
	public String user_favorite_ids;

	
	public static void getUserBeanWithJson(String strResult,
			ClientLoginAction.ClientRegisterResult clientRegisterResult) {
		UserBean userBean = null;
		try {
			JSONObject obj = new JSONObject(strResult);
			int result = obj.getInt("result");
			clientRegisterResult.result_code = result;
			
			if (result == DefaultConsts.RESULT_CODE_SUC) {
				clientRegisterResult.result = true;
				userBean = new UserBean();
				userBean.nick_name = getStringFromJsonObject(obj, TAG_NICK_NAME);
				userBean.id = obj.getLong(TAG_ID);
				userBean.birthday = getStringFromJsonObject(obj, TAG_BIRTHDAY);
				// A birthday given as epoch milliseconds becomes a date string in the default time
				// zone. A non-numeric value makes parseLong throw, and the empty catch keeps the
				// raw string; "0" stays "0".
				if(Utils.isNotEmpty(userBean.birthday) && !"null".equals(userBean.birthday)){
					try {
						long birthday = Long.parseLong(userBean.birthday);
						SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
						if(birthday != 0)
							userBean.birthday = sDateFormat.format(new Date(birthday));
					} catch (Exception e) {
					}
				}
				
				userBean.sex = obj.getInt(TAG_SEX);
				userBean.email = getStringFromJsonObject(obj, TAG_EMAIL);
				userBean.remark = getStringFromJsonObject(obj, TAG_REMARK);
				userBean.head_image = getStringFromJsonObject(obj, TAG_HEAD_IMAGE);
				// Wrapped on its own so that a missing favorites key only leaves the field null.
				// Any other missing key jumps to the outer catch after result was already set
				// true, leaving userBean unassigned in the result.
				try {
					userBean.user_favorite_ids = getStringFromJsonObject(obj, TAG_USER_FAVORITE_IDS);
				} catch (Exception e) {
				}
				if(Utils.isNotEmpty(userBean.head_image)){
					// Decodes percent escapes in the image URL, for example %2F becomes /, and
					// also turns + into a space.
					userBean.head_image = URLDecoder.decode(userBean.head_image);
				}
				userBean.mobile = getStringFromJsonObject(obj, TAG_MOBILE);
			}
			// A non-success code stores null here.
			clientRegisterResult.userBean = userBean;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The bean is stored only after every field is read. A missing key therefore leaves userBean
	 * unset in the result while result is already true.
	 */
	public static void getUserBeanWithJsonWhenGetUserClient(String strResult,
			GetUserClientAction.GetUserClientResult getUserClientResult) {
		try {
			JSONObject obj = new JSONObject(strResult);
			int result = obj.getInt("result");
			getUserClientResult.result_code = result;
			
			if (result == DefaultConsts.RESULT_CODE_SUC) {
				UserBean userBean = new UserBean();
				getUserClientResult.result = true;
				JSONObject jsonObject = obj.getJSONObject("map");
				userBean.birthday = getStringFromJsonObject(jsonObject, TAG_BIRTHDAY);
				if(Utils.isNotEmpty(userBean.birthday)){
					try {
						Long birthday = Long.parseLong(userBean.birthday);
						SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
						// In this parser a zero birthday becomes null instead of staying "0".
						if(birthday != 0)
							userBean.birthday = sDateFormat.format(new Date(birthday));
						else
							userBean.birthday=null;
					} catch (Exception e) {
					}
				}
				userBean.sex = jsonObject.getInt(TAG_SEX);
				userBean.remark = getStringFromJsonObject(jsonObject, TAG_REMARK);
				userBean.id = jsonObject.getLong(TAG_ID);
				userBean.user_favorite_ids = getStringFromJsonObject(jsonObject, TAG_USER_FAVORITE_IDS);
				userBean.email = getStringFromJsonObject(jsonObject, TAG_EMAIL);
				userBean.nick_name = getStringFromJsonObject(jsonObject, "nickName");
				userBean.head_image = getStringFromJsonObject(jsonObject, "headImage");
				if(Utils.isNotEmpty(userBean.head_image)){
					userBean.head_image = URLDecoder.decode(userBean.head_image);
				}
				// local_addr_id is filled only by this parser.
				userBean.local_addr_id = jsonObject.getLong(TAG_LOCALADDRID);
				userBean.mobile = getStringFromJsonObject(jsonObject, TAG_MOBILE);
				
				getUserClientResult.userBean = userBean;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps the literal text "null" to a Java null, so values sent that way read as absent. A
	 * missing key still throws JSONException to the caller.
	 */
	private static String getStringFromJsonObject(JSONObject obj,String stringTAg) throws JSONException{
		String resultString = obj.getString(stringTAg);
		if("null".equals(resultString)){
			resultString = null;
		}
		return resultString;
	}
}
