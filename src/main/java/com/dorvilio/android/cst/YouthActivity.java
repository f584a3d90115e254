package com.dorvilio.android.cst;

/**新闻-青年版**/
public class YouthActivity extends NewsMainActivity {
}
