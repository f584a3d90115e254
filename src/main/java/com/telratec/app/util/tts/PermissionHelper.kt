/*
 * Checks the RECORD_AUDIO permission and reports the result through DefaultCallBack. If the
 * permission is already granted, onSuccess is called at once and no dialog is shown. Otherwise an
 * XPopup confirm dialog explains the use, and only its confirm button starts the system request
 * through PermissionUtils. If the request is denied and the system will no longer ask, a second
 * dialog offers to open the app's settings page, and onFail(-1) is reported in every denial case.
 * The first dialog has no cancel listener, so cancelling it runs neither callback.
 */
package com.telratec.app.util.tts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

import timber.log.Timber

/**
 * 权限帮助类
 */
object PermissionHelper {

    /**
     * 检查录音权限，如果没有权限则弹窗申请
     * 同时处理永久拒绝的情况（不再弹出申请窗口）
     */
    fun checkCameraOrMacPermission(
        activity: Activity,
        callBack: DefaultCallBack
    ) {
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        if (!PermissionUtils.isGranted(*permissions)) {

            // 使用 XPopup 显示权限说明弹窗和申请
            XPopup.Builder(activity)
                .asConfirm(
                    "杭州新闻想获取您的录音权限",
                    """
                    为了为您提供更好的AI语音交互体验，我们需要获取您的录音权限。
                    
                    具体用途：
                    • 语音识别：将您的语音转换为文字
                    • AI对话：与西湖小松鼠进行语音交流
                    数据安全：
                    • 录音数据仅用于语音识别
                    • 不会存储或上传录音文件
                    • 识别完成后立即删除录音数据
                    """.trimIndent(),
                    object : OnConfirmListener {
                        // The system prompt appears only after the explanation is confirmed.
                        // request() then ends in either onGranted or onDenied.
                        override fun onConfirm() {
                            // 用户确认后才弹出系统权限申请
                            PermissionUtils.permission(*permissions)
                                .callback(object : PermissionUtils.SimpleCallback {
                                    override fun onGranted() {
                                        Timber.d("Record audio permission granted")
                                        callBack.onSuccess()
                                    }

                                    override fun onDenied() {
                                        Timber.d("Record audio permission denied")

                                        // 检查是否永久拒绝（不再弹出申请窗口）
                                        if (isPermissionPermanentlyDenied(
                                                activity,
                                                Manifest.permission.RECORD_AUDIO
                                            )
                                        ) {
                                            // This only opens the settings dialog. onFail(-1)
                                            // below runs right away, whatever the user later picks
                                            // in that dialog.
                                            showGoToSettingsDialog(activity, "录音权限", "语音交互功能")
                                        }

                                        callBack.onFail(-1)
                                    }
                                }).request()
                        }
                    }
                ).show()
        } else {
            callBack.onSuccess()
        }
    }

    /**
     * 检查权限是否被永久拒绝（不再弹出申请窗口）
     * @return true 表示被永久拒绝，false 表示可以继续申请
     */
    private fun isPermissionPermanentlyDenied(activity: Activity, permission: String): Boolean {
        // 先检查权限状态
        val permissionGranted = ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED

        // shouldShowRequestPermissionRationale also returns false for a granted permission, so
        // granted is ruled out first. It is also false before any request has been made; this
        // method is only called from onDenied, after a request, so false there is read as a
        // permanent denial.
        if (permissionGranted) {
            return false // 已授权，不是永久拒绝
        }

        // 检查是否还能继续申请（shouldShowRequestPermissionRationale 返回 false 表示永久拒绝）
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * 显示前往设置页面的提示对话框
     */
    private fun showGoToSettingsDialog(
        activity: Activity,
        permissionName: String,
        featureName: String
    ) {
        XPopup.Builder(activity)
            .asConfirm(
                "权限被永久拒绝",
                "您已永久拒绝${permissionName}，${featureName}将无法正常使用。\n\n如需使用该功能，请在设置中手动开启权限：\n设置 → 应用管理 → 杭州新闻 → 权限管理 → $permissionName",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        // 跳转到应用详情页面
                        val intent =
                            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A package: URI with the app's own package name makes the details screen
                        // open on this app.
                        val uri = Uri.fromParts("package", activity.packageName, null)
                        intent.data = uri
                        activity.startActivity(intent)
                    }
                },
                object : OnCancelListener {
                    // Nothing is needed here, because the caller has already received onFail(-1)
                    // from onDenied.
                    override fun onCancel() {
                        // 用户取消，不做处理
                    }
                }
            ).show()
    }
}
