/*
 * Shows bottom-sheet menus for acting on other users' content through HangxiaojiaData.
 * reportDialog opens a two-option list: the first option calls HangxiaojiaData.block with type 1
 * and then removes the row at listPosition from the given adapter, while the second opens a nested
 * list of reasons. The chosen reason's text is passed to HangxiaojiaData.suggest. block shows a
 * one-item list that calls HangxiaojiaData.block with the caller's blockType and blockId.
 */
package com.telratec.mvp.ui.report

import androidx.fragment.app.FragmentActivity
import com.telratec.mvp.ui.hangxiaojia.datasource.HangxiaojiaData
import com.telratec.mvp.ui.news.adapter.YunWeiHangzhouListDetailAdapter
import com.lxj.xpopup.XPopup

object ReportHelper {

    fun reportDialog(activity: FragmentActivity, targetId: String,adapter:YunWeiHangzhouListDetailAdapter,listPosition:Int) {
        XPopup.Builder(activity)
            .asBottomList("", arrayOf("引起不适", "举报")) { position, text ->
                if (position == 0) {
                    HangxiaojiaData.block(activity, targetId, 1, activity)
                    // The row is removed by index, so listPosition must still point at the same
                    // item when the menu option is picked.
                    adapter.remove(listPosition)
                } else {
                    // The inner lambda's text parameter shadows the outer one, so suggest receives
                    // the reason picked in this second list.
                    XPopup.Builder(activity)
                        .asBottomList("举报", arrayOf("违反法律、时政敏感", "色情淫秽、血腥暴恐", "低速谩骂、攻击引战", "造谣造假、诈骗信息")) { position, text ->
                            HangxiaojiaData.suggest(activity, 2, text, 1, targetId, activity)
                        }

                        .show()
                }
            }

            .show()
    }

    fun block(activity: FragmentActivity,blockType:Int, blockId: String) {
        XPopup.Builder(activity)
            .asBottomList("", arrayOf("屏蔽此人")) { position, text ->
                HangxiaojiaData.block(activity, blockId, blockType, activity)
            }

            .show()
    }
}
