/*
 * Hosts another user's profile fragment under a top bar with back and block buttons, reading the
 * target id from the "userId" extra that actionStart puts in the intent. The block button is
 * hidden when the id is missing or belongs to the signed-in user. The fragment is added only on a
 * fresh start, because after recreation the fragment manager restores it.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.telratec.databinding.ActivityUserPageBinding
import com.telratec.mvp.ui.report.ReportHelper
import com.telratec.mvp.ui.yunweihangzhou.fragment.UserPageFragment

/**
 * 用户主页:显示 "userId" 所指用户的主页(UserPageFragment),可屏蔽此人。
 */
class UserPageActivity : AppCompatActivity() {
    private val viewBinding: ActivityUserPageBinding by lazy {
        ActivityUserPageBinding.inflate(layoutInflater)
    }

    /**
     * Read once on first access; it is null when the extra is absent, and then the screen shows
     * only its bar.
     */
    private val userId: String? by lazy {
        intent.getStringExtra("userId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(viewBinding.root)
        viewBinding.imgBack.setOnClickListener { finish() }
        // 屏蔽此人;自己的主页不能屏蔽自己
        val id = userId
        if (id.isNullOrEmpty() || id == HPUtils.getHPUserId(this)) {
            viewBinding.imgReport.visibility = View.GONE
        } else {
            // Block type 2 is a person; ReportHelper.reportDialog uses 1 for a post.
            viewBinding.imgReport.setOnClickListener { ReportHelper.block(this, 2, id) }
        }
        if (savedInstanceState == null && !id.isNullOrEmpty()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, UserPageFragment.newInstance(id))
                .commit()
        }
    }

    companion object {
        /**
         * The id may be null, in which case the activity opens with no fragment and no block
         * button.
         */
        fun actionStart(activity: Activity, userId: String?) {
            val intent = Intent(activity, UserPageActivity::class.java)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }
}
