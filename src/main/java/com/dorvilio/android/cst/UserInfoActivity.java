/*
 * Shows the signed-in user's profile from the local User_Dao store and lets the user change
 * avatar, nickname, sex, birthday, favorites and phone. Sex and birthday are edited in dialogs and
 * sent at once through the parent's updataUser. Nickname, phone and favorites open separate
 * screens, and this screen only reloads local data when they return RESULT_OK. The avatar goes
 * from a camera or gallery pick to a crop, then a byte upload; the returned URL is stored in
 * head_image and sent as a user update. Replies reach the handler returned by getUIHandler, which
 * re-enables the rows that setSaveTvEnable(false) disabled while a request was pending.
 */
package com.dorvilio.android.cst;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.collection.LongSparseArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.DialogEditBirthday;
import com.dorvilio.android.cst.ui.DialogEditHead;
import com.dorvilio.android.cst.ui.DialogEditSex;
import com.dorvilio.android.cst.ui.customview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import logic.action.extra.UpLoadFileAction;
import logic.bean.UserBean;
import logic.dao.extra.FavoriteDao;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ImageUtil;
import logic.util.Utils;

@SuppressLint("SimpleDateFormat")
public class UserInfoActivity extends UserInfoEditAbActivity implements
		View.OnClickListener, DialogEditHead.OnEditHeadDialogListener {
	/**
	 * Request codes for the editor screens, matched in onActivityResult; they must stay distinct
	 * from 106-108 below.
	 */
	public static final int REQUEST_MODIFY_NICK = 101;
	public static final int REQUEST_MODIFY_LOCAL_ADDR = 102;
	public static final int REQUEST_MODIFY_INTEREST = 103;
	public static final int REQUEST_MODIFY_PHONE = 104;
	public static final int REQUEST_MODIFY_FAVORITE = 105;

	/**
	 * Avatar flow codes: both the camera capture and the gallery pick lead to a crop, and the crop
	 * result leads to the upload.
	 */
	public static final int REQUEST_CAPTURE_IMAGE = 106;
	public static final int REQUEST_GET_LOCAL_IMAGE = 107;
	public static final int REQUEST_GET_CROP_IMAGE = 108;

	private TextView tvTitle, tvName, tvSex, tvBirth, tvLive, tvPhone,
			tvFavoriteOne, tvFavoriteTwo, tvFavoriteMore;
	private ImageView ivBack;
	private CircleImageView ivHead;
	private RelativeLayout rlHead, rlName, rlSex, rlBirth, rlLocalAddr, rlPhone,
			rlFavorite;

	/**
	 * Reloaded by every initData call; the dialog callbacks change it in place before sending it.
	 */
	private UserBean userBean;
	private User_Dao user_Dao;
	private FavoriteDao favoriteDao;

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	private UpLoadFileAction<BaseBusinessActivity> loadFileAction;
	/**
	 * Name of the most recent upload; the handler drops upload replies whose file_name differs, so
	 * a late reply for an earlier upload is ignored.
	 */
	private String upLoadfilename;
	/**
	 * Needed by the REQUEST_CAPTURE_IMAGE branch to build the crop intent. It is saved and
	 * restored with the instance state because the activity can be recreated while the camera app
	 * is in front.
	 */
	public File mImageFile;// 保存照像文件
	/**
	 * hh is the 12-hour field, so the hour digits run 01-12 and upload names differ only to the
	 * second.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
	/**
	 * Parses the stored birthday to seed the date dialog.
	 */
	private SimpleDateFormat sdfBir = new SimpleDateFormat("yyyy-MM-dd");

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Every message is dropped while activityStatusOK is false.
			if (!activityStatusOK) {
				return;
			}
			switch (msg.what) {
			// 修改用户信息
			case DefaultConsts.UPDATEUI_UPDATE_USER_CLIENT: {
				Bundle bundle = msg.getData();
				// A reply for a different user id is ignored, leaving the timeout running and the
				// rows disabled.
				if (bundle.getLong("id") != userBean.id) {

					return;
				}
				// Cancels the timeout set in updataUser, re-enables the rows, and reloads the bean
				// and views from User_Dao, which replaces the in-progress texts set by the sex and
				// birthday callbacks.
				Utils.CancelUITimeOut();
				setSaveTvEnable(true);
				initData();
				boolean success = bundle.getBoolean("ok");
				if (success) {
					Utils.showToast(UserInfoActivity.this, "修改成功");
					UserInfoActivity.this.setResult(Activity.RESULT_OK);
				} else {
					// When this returns true, the generic failure toast is skipped.
					boolean backWithoutRetMsg = Utils
							.updataUIWhenNotConnectedOrTimeOut(
									UserInfoActivity.this, bundle);
					if (!backWithoutRetMsg) {
						bundle.getInt("result_code");
						String errMsg = "修改失败 ";
						Utils.showToast(UserInfoActivity.this, errMsg);
					}
				}
			}
				break;
			// 上传文件
			case DefaultConsts.UPDATEUI_UPLOADFILE:
				Bundle bundle = msg.getData();
				if (bundle.getString("file_name").equals(upLoadfilename)) {
					Utils.CancelUITimeOut();
					setSaveTvEnable(true);
					boolean success = bundle.getBoolean("ok");
					if (success) {
						String imgaeUrl = bundle.getString("url");
						// On success the returned url becomes head_image and the whole user record
						// is sent. The shown avatar changes only when that update's reply triggers
						// initData.
						userBean.head_image = imgaeUrl;
						updataUser(userBean, UserInfoActivity.this);

					} else {
						boolean backWithoutRetMsg = Utils
								.updataUIWhenNotConnectedOrTimeOut(
										UserInfoActivity.this, bundle);
						if (!backWithoutRetMsg) {
							bundle.getInt("result_code");
							String errMsg = "修改头像失败 ";
							Utils.showToast(UserInfoActivity.this, errMsg);
						}
					}
				}
				break;

			}

		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the camera output path saved in onSaveInstanceState.
		if (savedInstanceState != null && savedInstanceState.getString("image_file") != null) {
			mImageFile = new File(savedInstanceState.getString("image_file"));
		}
		// Must come before setContentView, as Android rejects window features requested after
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_user_info);
		setupView();
		addListener();

		// Runs after setupView because it writes into the views found there.
		initData();
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle.setText("个人资料");

		ivHead = (CircleImageView) this.findViewById(R.id.main_user_info_head_iv);
		rlHead = (RelativeLayout) this
				.findViewById(R.id.main_user_info_head_rlay);
		rlName = (RelativeLayout) this
				.findViewById(R.id.main_user_info_nicheng_rlay);
		tvName = (TextView) this
				.findViewById(R.id.main_user_info_nicheng_tv);
		rlSex = (RelativeLayout) this
				.findViewById(R.id.main_user_info_sex_rlay);
		tvSex = (TextView) this
				.findViewById(R.id.main_user_info_sex_tv);
		rlBirth = (RelativeLayout) this
				.findViewById(R.id.main_user_info_age_rlay);
		tvBirth = (TextView) this
				.findViewById(R.id.main_user_info_age_tv);
		rlFavorite = (RelativeLayout) this
				.findViewById(R.id.main_user_info_favorite_rlay);

		rlPhone = (RelativeLayout) this
				.findViewById(R.id.main_user_info_phone_rlay);
		tvPhone = (TextView) this
				.findViewById(R.id.main_user_info_phone_tv);
		tvFavoriteOne = (TextView) findViewById(R.id.main_user_info_favorite_one_tv);
		tvFavoriteTwo = (TextView) findViewById(R.id.main_user_info_favorite_two_tv);
		tvFavoriteMore = (TextView) findViewById(R.id.main_user_info_favorite_more_tv);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		rlHead.setOnClickListener(this);
		rlName.setOnClickListener(this);
		rlSex.setOnClickListener(this);
		rlBirth.setOnClickListener(this);
		rlFavorite.setOnClickListener(this);
		rlPhone.setOnClickListener(this);
	}

	/**
	 * Leaves the views untouched when no user is stored for ShareData.getUserId().
	 */
	private void initData() {
		if (user_Dao == null) {
			user_Dao = new User_Dao(UserInfoActivity.this);
		}
		userBean = user_Dao.getUser(ShareData.getUserId());
		if (userBean != null) {
			tvPhone.setText(userBean.mobile);
			tvSex.setText((userBean.sex == 1) ? "男"
					: (userBean.sex == 2) ? "女" : "");
			tvName.setText(userBean.nick_name);
			tvBirth.setText(userBean.birthday);
			if (Utils.isNotEmpty(userBean.head_image)) {
				String url = userBean.head_image;
				ImageUtil.loadWebUrl(url,ivHead);
			}else{
				this.ivHead.setImageResource(R.drawable.user_head_img);
			}
			
			if (favoriteDao == null) {
				favoriteDao = new FavoriteDao(this);
			}

			ArrayList<Long> favorite_ids = new ArrayList<Long>();
			// Unparsable ids are skipped, so "3,x,7" yields [3, 7]; an empty string yields an
			// empty list.
			if (Utils.isNotEmpty(userBean.user_favorite_ids)) {
				String[] strs = userBean.user_favorite_ids.split(",");
				for (String s : strs) {
					try {
						long f_id = Long.parseLong(s);
						favorite_ids.add(f_id);
					} catch (Exception e) {
					}
				}
			}
			LongSparseArray<String> fStrings = favoriteDao
					.getAllFavoriteWithIds(favorite_ids);
			// Shows the names of the first two ids by list position and "..." when more than two
			// names came back. For example, ids [3, 7, 9] with names for all three give name 3,
			// name 7 and "...".
			if (fStrings != null && fStrings.size() > 0) {
				tvFavoriteOne.setText(fStrings.get(favorite_ids.get(0)));
				tvFavoriteOne.setVisibility(View.VISIBLE);
				if (fStrings.size() > 1) {
					tvFavoriteTwo.setText(fStrings.get(favorite_ids.get(1)));
					tvFavoriteTwo.setVisibility(View.VISIBLE);
				} else {
					tvFavoriteTwo.setVisibility(View.GONE);
				}

				if (fStrings.size() > 2) {
					tvFavoriteMore.setText("...");
				} else {
					tvFavoriteMore.setText("");
				}
			} else {
				tvFavoriteOne.setText("");
				tvFavoriteTwo.setText("");
				tvFavoriteOne.setVisibility(View.GONE);
				tvFavoriteTwo.setVisibility(View.GONE);
				tvFavoriteMore.setText("");
			}
		}
	}

	/**
	 * Toggles all six edit rows and the title together; the back button stays usable.
	 */
	private void setSaveTvEnable(boolean enable) {
		rlHead.setEnabled(enable);
		rlName.setEnabled(enable);
		rlSex.setEnabled(enable);
		rlBirth.setEnabled(enable);
		rlFavorite.setEnabled(enable);
		rlPhone.setEnabled(enable);
		if (enable) {
			tvTitle.setText("个人资料");
		} else {
			tvTitle.setText("个人资料修改中..");
		}
	}

	@Override
	public void onClick(View v) {
		// Head, sex and birthday edits require Utils.isNetAvailable, and nothing happens without
		// it; nickname, favorite and phone open their editors regardless.
		switch (v.getId()) {
		// 返回
		case R.id.common_back:
			finish();
			break;
		// 修改头像
		case R.id.main_user_info_head_rlay:
			if(Utils.isNetAvailable(this)){
				DialogEditHead dialogEditHead = new DialogEditHead(this, this);
				dialogEditHead.show();
			}
			break;
		// 修改昵称
		case R.id.main_user_info_nicheng_rlay:
			Intent intentNick = new Intent(this, UserInfoEditNameActivity.class);
			intentNick.putExtra("nick_name",
					Utils.NullToString(userBean.nick_name));
			startActivityForResult(intentNick, REQUEST_MODIFY_NICK);
			break;
		// 修改性别
		case R.id.main_user_info_sex_rlay:
			if(Utils.isNetAvailable(this)){
				DialogEditSex dialogEditSex = new DialogEditSex(UserInfoActivity.this,
						userBean.sex, new DialogEditSex.OnCustomDialogListener() {

							@Override
							public void back(int sex) {
								// Sends only when the choice differs. It shows a placeholder,
								// changes the bean, sends it, and disables the rows until the
								// reply.
								if (userBean.sex != sex) {
									tvSex.setText("性别修改中");
									userBean.sex = sex;
									updataUser(userBean, UserInfoActivity.this);
								    setSaveTvEnable(false);
								} else {
									Utils.showToast(UserInfoActivity.this, "性别未修改");
								}
							}
						});
				dialogEditSex.show();
			}			
			
			break;
		// 修改生日
		case R.id.main_user_info_age_rlay:
			if(Utils.isNetAvailable(this)){
				// Seeds the dialog with today, replaced by the stored birthday when it parses; a
				// parse error keeps today.
				Calendar calendar = Calendar.getInstance();
				int year = calendar.get(Calendar.YEAR);
				int monthOfYear = calendar.get(Calendar.MONTH);
				int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
				if (Utils.isNotEmpty(userBean.birthday)) {
					try {
						java.util.Date date = sdfBir.parse(userBean.birthday);
						calendar.setTime(date);
						year = calendar.get(Calendar.YEAR);
						monthOfYear = calendar.get(Calendar.MONTH);
						dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
					} catch (Exception e) {
					}
				}
				DialogEditBirthday dialogEditBirthday = new DialogEditBirthday(
						this, new DialogEditBirthday.OnBirthdayDialogListener() {
	
							@Override
							public void back(int year, int monthOfYear,
									int dayOfMonth) {
								// Calendar months are 0-based, hence +1, and nothing is
								// zero-padded, so month index 2 and day 5 give "-3-5". The plain
								// equals therefore treats a stored "-03-05" as a change.
								String newBirthday = year + "-" + (monthOfYear + 1) + "-"
										+ dayOfMonth;					
								if (newBirthday.equals(userBean.birthday)) {
									Utils.showToast(UserInfoActivity.this, "生日未修改");
								} else {
									tvBirth.setText("生日修改中..");
									userBean.birthday = newBirthday;
									updataUser(userBean, UserInfoActivity.this);
									setSaveTvEnable(false);
								}
							}
						}, year, monthOfYear, dayOfMonth);
				dialogEditBirthday.show();
			}
			break;
		// 修改爱好
		case R.id.main_user_info_favorite_rlay:
			Intent intentFavorite = new Intent(this,
					UserInfoEditFavoriteActivity.class);
			// Passes the raw comma-separated id string that initData also parses.
			intentFavorite
					.putExtra("user_favorite_ids", userBean.user_favorite_ids);
			startActivityForResult(intentFavorite, REQUEST_MODIFY_FAVORITE);
			break;
		// 修改手机号
		case R.id.main_user_info_phone_rlay:
			Intent intentPhone = new Intent(this,
					UserInfoEditPhoneActivity.class);
			intentPhone.putExtra("phone", Utils.NullToString(userBean.mobile));
			startActivityForResult(intentPhone, REQUEST_MODIFY_PHONE);
			break;
		}
	}

	/**
	 * 上传文件
	 * 
	 * @param data
	 */
	private void updataFile(byte[] data) {
		// The action is created on first use and reused after that.
		if (loadFileAction == null) {
			loadFileAction = new UpLoadFileAction<BaseBusinessActivity>(
					UserInfoActivity.this);
		}
		// Each upload gets a fresh timestamped name, which the handler matches against the reply's
		// file_name.
		upLoadfilename = "file_" + sdf.format(new java.util.Date());
		Bundle bundle = new Bundle();
		bundle.putLong("user_id", ShareData.getUserId());
		bundle.putByteArray("data_array", data);
		bundle.putString("file_name", upLoadfilename);
		bundle.putString("suffix", "jpg");
		loadFileAction.start(bundle, this);
		// Registers a timeout for UPDATEUI_UPLOADFILE with the same bundle, so the handler can
		// match a timeout by file_name like a real reply.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_UPLOADFILE, bundle);
		Utils.showToast(this, "上传新头像");
		setSaveTvEnable(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result from any request is ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case REQUEST_MODIFY_NICK:
			initData();
			break;

		case REQUEST_MODIFY_PHONE:
			initData();
			break;

		case REQUEST_MODIFY_FAVORITE:
			initData();
			break;
		case REQUEST_CAPTURE_IMAGE: {
			// Asks the system crop action for a 1:1 square of 120x120 from the captured file.
			// return-data makes the crop return the bitmap in the "data" extra, which
			// backFromCropImage reads.
			Intent intent = new Intent("com.android.camera.action.CROP");
			Bundle extras = new Bundle();
			extras.putString("crop", "true");
			extras.putInt("aspectX", 1);
			extras.putInt("aspectY", 1);
			intent.putExtra("outputX", 120);
			intent.putExtra("outputY", 120);
			intent.setDataAndType(Uri.fromFile(mImageFile), "image/jpeg");
			intent.putExtras(extras);
			intent.putExtra("noFaceDetection", true);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, REQUEST_GET_CROP_IMAGE);
		}
			break;

		case REQUEST_GET_LOCAL_IMAGE:
			if (data != null) {
				Uri uri = data.getData();
				String filePath = uri.getPath();
				// Accepts common image extensions, or media-store paths beginning with
				// /external/images, which carry no extension; any other pick shows a format toast.
				if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")
						|| filePath.endsWith(".png")
						|| filePath.endsWith(".bmp")
						|| filePath.endsWith(".gif")
						|| filePath.startsWith("/external/images")) {
					if (uri != null) {
						Intent intent = new Intent("com.android.camera.action.CROP");
						intent.setDataAndType(data.getData(), "image/jpeg");
						intent.putExtra("crop", "true");
						intent.putExtra("aspectX", 1);
						intent.putExtra("aspectY", 1);
						intent.putExtra("outputX", 120);
						intent.putExtra("outputY", 120);
						intent.putExtra("noFaceDetection", true);
						intent.putExtra("return-data", true);
						startActivityForResult(intent, REQUEST_GET_CROP_IMAGE);
					}

				} else {
					Utils.showToast(this, "请选择JPG PNG BMP GIF格式的图片文件");
					return;
				}
			}
			break;
		case REQUEST_GET_CROP_IMAGE:
			// A crop without returned data does nothing.
			if (data != null) {
				backFromCropImage(data);
			}
			break;
		}
	}

	@Override
	public void openCamera() {
		// When this check returns true, no camera is started.
		if (Utils.isSDCardSapceForWriteWithTip(this, 2, 0, true)) {
			return;
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// A random UUID name keeps each capture from overwriting an earlier file.
		String fileName = UUID.randomUUID().toString() + ".jpg";
		mImageFile = new File(Utils.getWritePathIgnoreError(fileName));
		Uri capturedImgUri = Uri.fromFile(mImageFile);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImgUri);
		try {
			// The chooser wraps the capture intent. ActivityNotFoundException means no app can
			// handle it, which is reported as no camera.
			Intent wrapperIntent = Intent.createChooser(intent, null);
			startActivityForResult(wrapperIntent,REQUEST_CAPTURE_IMAGE);
		} catch (ActivityNotFoundException ex) {
			Utils.showToast(this, "您的手机没有摄像头");
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the capture path across recreation; onCreate reads it back under the same key.
		if (mImageFile != null) {
			outState.putString("image_file", mImageFile.getPath());
		}
	}

	@Override
	public void openLocal() {
		if (Utils.isSDCardSapceForWriteWithTip(this, 2, 0, true)) {
			return;
		}

		Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
		mIntent.setType("image/*");
		Intent wrapperIntent = Intent.createChooser(mIntent, null);
		startActivityForResult(wrapperIntent, REQUEST_GET_LOCAL_IMAGE);
	}

	/**
	 * 裁剪回调处理
	 * 
	 * @param data
	 */
	private void backFromCropImage(Intent data) {

		Bitmap photo = null;
		Bundle extras = data.getExtras();
		if (extras != null) {
			// The cropped bitmap arrives in the "data" extra because the crop intents set
			// return-data.
			photo = extras.getParcelable("data");
			if (photo != null) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			}
		}
		if (photo != null) {
			// A null result means the image could not be brought within the size limit, which is
			// reported instead of uploading.
			byte[] photoData = Utils.getImageDataByLimitSize(photo, 100,
					5000);
			// Recycled once its bytes are taken, so the bitmap must not be used after this.
			photo.recycle();
			if (photoData != null) {
				updataFile(photoData);
			} else {
				Utils.showToast(this, "头像图片大小超过限制");
			}

		}
	}
}
