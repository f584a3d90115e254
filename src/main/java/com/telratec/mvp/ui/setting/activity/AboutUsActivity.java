package com.telratec.mvp.ui.setting.activity;

import com.dorvilio.android.cst.SetAboutActivity;

/**
 * 关于我们 (route /ic_setting/aboutUsActivity, opened from SettingActivity): the about page of the
 * older settings, SetAboutActivity, under the name the route gives.
 */
public class AboutUsActivity extends SetAboutActivity {
}
