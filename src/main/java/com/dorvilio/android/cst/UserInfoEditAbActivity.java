/*
 * Base for profile-editing screens. Its updataUser copies a UserBean into a Bundle, starts
 * UpdateUserClientAction, and registers a timeout for UPDATEUI_UPDATE_USER_CLIENT; a subclass
 * handler matches the reply by "id".
 */
package com.dorvilio.android.cst;

import android.os.Bundle;

import logic.action.extra.UpdateUserClientAction;
import logic.bean.UserBean;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * 修改用户信息的父类
 *
 */
public abstract class UserInfoEditAbActivity extends BaseBusinessActivity{
	protected UpdateUserClientAction<BaseBusinessActivity> updateUserClientAction;
	
	protected void updataUser(UserBean bean,
			BaseBusinessActivity socketActivity) {
		if (updateUserClientAction == null) {
			updateUserClientAction = new UpdateUserClientAction<BaseBusinessActivity>(
					UserInfoEditAbActivity.this);
		}
		// Every field is sent, not just the edited one, so callers must pass a bean whose other
		// fields are current.
		Bundle bundle = new Bundle();
		bundle.putLong("id", bean.id);
		bundle.putString("user_pwd", bean.user_pwd);
		bundle.putString("nick_name", bean.nick_name);
		bundle.putString("head_image", bean.head_image);
		bundle.putString("remark", bean.remark);
		bundle.putInt("sex", bean.sex);
		bundle.putString("birthday", bean.birthday);
		bundle.putString("mobile", bean.mobile);
		bundle.putString("email", bean.email);
		bundle.putString("user_favorite_ids", bean.user_favorite_ids);
		bundle.putLong("local_addr_id", bean.local_addr_id);
		updateUserClientAction.start(bundle, socketActivity);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_UPDATE_USER_CLIENT, bundle);
	}
}
