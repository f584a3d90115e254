/*
 * Lets the user pick up to five interests and saves them on the current user as a comma-separated
 * id string. onCreate sets up two FavoriteLayouts, then initData splits the locally stored
 * interests into chosen ones (ids from the "user_favorite_ids" extra) and the rest. When nothing
 * is left unchosen, it starts GetAllFavoriteAction, and the completion message reruns initData.
 * Saving hands the updated UserBean to updataUser, and the enable flag blocks item edits until the
 * handler gets the update reply.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.FavoriteLayout;

import java.util.ArrayList;

import logic.action.extra.GetAllFavoriteAction;
import logic.bean.FavoriteBean;
import logic.bean.UserBean;
import logic.dao.extra.FavoriteDao;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

/**
 * 用户修改兴趣爱好
 */
public class UserInfoEditFavoriteActivity extends UserInfoEditAbActivity
		implements View.OnClickListener, FavoriteLayout.OnFavoriteOnClick {

	private TextView tvTitle, tvRight;
	private ImageView ivBack;
	private FavoriteLayout flUser, flAll;
	
	private GetAllFavoriteAction<BaseBusinessActivity> getAllFavoriteAction;
	
	private FavoriteDao favoriteDao;
	private ArrayList<FavoriteBean> userFavoriteBeans;
	
	private ArrayList<FavoriteBean> unChoiceFavoriteBeans;
	
	/**
	 * False while a save is in flight; OnFavoriteItemClick ignores every click until the handler's
	 * update reply sets it back to true.
	 */
	private boolean enable = true;
	
	private User_Dao user_Dao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉窗口标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.main_user_info_edit_hobby);
		setupView();
		addListener();
		initData();
		// The server fetch runs only when initData found no unchosen interests, which includes an
		// empty local table.
		if ((unChoiceFavoriteBeans == null || unChoiceFavoriteBeans.size() == 0)) {
			if (getAllFavoriteAction == null) {
				getAllFavoriteAction = new GetAllFavoriteAction<BaseBusinessActivity>(
						this);
			}
			getAllFavoriteAction.start(null, this);
		}

	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvRight = (TextView) findViewById(R.id.common_right_tv);

		tvTitle.setText("兴趣爱好");
		tvRight.setText("保存");
		tvRight.setVisibility(View.VISIBLE);

		flUser = (FavoriteLayout) findViewById(R.id.main_user_info_edit_favorte_user_flay);
		// OnFavoriteItemClick treats add true as a removal from flUser and add false as an
		// addition to it.
		flUser.setAdd(true);
		flUser.setOnFavoriteOnClick(this);
		
		flAll = (FavoriteLayout) findViewById(R.id.main_user_info_edit_favorte_all_flay);
		flAll.setAdd(false);
		flAll.setOnFavoriteOnClick(this);
	}

	private void addListener() {
		tvRight.setOnClickListener(this);
		ivBack.setOnClickListener(this);
	}

	private void initData() {
		if (favoriteDao == null) {
			favoriteDao = new FavoriteDao(this);
		}

		// 所有的兴趣
		ArrayList<FavoriteBean> allFavoriteBeans = favoriteDao.getAllFavorite();

		String user_favorite_ids = this.getIntent().getStringExtra(
				"user_favorite_ids");
		// Ids that fail to parse are skipped, so "3,x,7" yields [3, 7]; an empty extra leaves
		// every interest unchosen.
		ArrayList<Long> favorite_ids = new ArrayList<Long>();
		if (Utils.isNotEmpty(user_favorite_ids)) {
			for (String t : user_favorite_ids.split(",")) {
				try {
					long f_id = Long.parseLong(t);
					favorite_ids.add(f_id);
				} catch (Exception e) {
				}
			}
		}

		// Both lists are recreated from the extra on every call, so a rerun after the fetch does
		// not carry over earlier moves.
		userFavoriteBeans = new ArrayList<FavoriteBean>();
		unChoiceFavoriteBeans = new ArrayList<FavoriteBean>();
		if (allFavoriteBeans != null && allFavoriteBeans.size() > 0) {
			for (FavoriteBean favoriteBean : allFavoriteBeans) {
				if (favorite_ids.contains(favoriteBean.id)) {
					userFavoriteBeans.add(favoriteBean);
				} else {
					unChoiceFavoriteBeans.add(favoriteBean);
				}
			}
		}
		
		flUser.setFavoriteBeans(userFavoriteBeans);
		flAll.setFavoriteBeans(unChoiceFavoriteBeans);
	}

	@Override
	public void OnFavoriteItemClick(FavoriteBean favoriteBean, boolean add) {
		if(enable){
			if (add) {// 移除爱好
				flUser.removeFavoriteBean(favoriteBean);
				flAll.addFavoriteBean(favoriteBean);
			} else {// 添加爱好
				// The cap is read from userFavoriteBeans, the list passed to flUser in initData; a
				// sixth pick only shows a toast.
				if(userFavoriteBeans.size() < 5){
					flUser.addFavoriteBean(favoriteBean);
					flAll.removeFavoriteBean(favoriteBean);
				} else {
					Utils.showToast(this, "最多支持5个兴趣");
				}
			}
		}
	}
	
	private void saveFavorite(){
		String f_ids = "";
		// Joins the ids in list order: ids 3 and 7 give "3,7,", then "3,7" once the trailing comma
		// is cut; no interests give "".
		for (FavoriteBean favoriteBean : userFavoriteBeans) {
			f_ids = f_ids + favoriteBean.id + ",";
		}
		if(f_ids.length() > 0){
			f_ids = f_ids.substring(0, f_ids.length() - 1);
		}
		if (user_Dao == null) {
			user_Dao = new User_Dao(this);
		}
		UserBean userBean = user_Dao.getUser(ShareData.getUserId());
		// The comparison is on the joined string, so the same ids in another order count as a
		// change.
		if(Utils.NullToString(userBean.user_favorite_ids).equals(f_ids)){
			Utils.showToast(this, "兴趣未修改");
			this.finish();
		} else {
			userBean.user_favorite_ids = f_ids;
			updataUser(userBean, this);
			setSaveEnable(false);
		}
	}
	
	private void setSaveEnable(boolean enable){
		tvRight.setEnabled(enable);
		this.enable = enable;
		tvRight.setText(enable ? "保存" : "保存中");
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message nMsg) {
			// activityStatusOK comes from the parent class; while it is false, every message is
			// dropped.
			if (!activityStatusOK) {
				return;
			}
			switch (nMsg.what) {
				case DefaultConsts.UPDATEUI_GET_ALL_FAVORITE : {// 获取所有兴趣爱好完成
					Bundle bundle = nMsg.getData();
					if (bundle.getBoolean("ok")) {// 处理成功
						initData();
					}
					break;
				}
				case DefaultConsts.UPDATEUI_UPDATE_USER_CLIENT : {// 修改用户信息完成
					Bundle bundle = nMsg.getData();
					// Replies for other user ids are ignored, so the save stays disabled until the
					// matching one arrives.
					if (bundle.getLong("id") == ShareData.getUserId()) {
						Utils.CancelUITimeOut();
						setSaveEnable(true);
						if (bundle.getBoolean("ok")) {// 修改成功
							UserInfoEditFavoriteActivity.this.setResult(RESULT_OK);
							UserInfoEditFavoriteActivity.this.finish();
						} else {// 修改失败
							// The generic failure toast shows only when Utils has not already
							// handled a no-connection or timeout result.
							if(!Utils.updataUIWhenNotConnectedOrTimeOut(UserInfoEditFavoriteActivity.this, bundle)){
								Utils.showToast(UserInfoEditFavoriteActivity.this, "修改失败");
							}
						}
					}
				}
				default :
					break;
			}
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_back :// 返回
				this.finish();
				break;
			case R.id.common_right_tv :// 保存兴趣
				if(Utils.isNetAvailable(this)){
					saveFavorite();
				}
				break;
			default :
				break;
		}
	}

}
