/*
 * Shows a draggable floating button that opens the publish screen, and guards a media picker
 * behind camera and storage permissions. show(activity) creates the float under charmHangZhouTag,
 * and the no-argument show() and hide() then find it by that tag. requestPermissionAndJump opens
 * the picker at once when all three permissions are granted. Otherwise it first asks through a
 * confirm dialog. initConfigAndJumpRecordVideo builds the picker settings, keeps them in
 * mGlobalSetting and launches the picker for a result.
 */
package com.telratec.app.util

import android.Manifest
import android.app.Activity
import android.view.Gravity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.telratec.R
import com.telratec.mvp.ui.hangxiaojia.HangxiaojiaActivity
import com.telratec.mvp.ui.hangxiaojia.PublishHangxiaojiaActivity
import com.telratec.mvp.ui.yunweihangzhou.publish.configuration.GifSizeFilter
import com.telratec.mvp.ui.yunweihangzhou.publish.configuration.Glide4Engine
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting
import com.zhongjh.albumcamerarecorder.settings.CameraSetting
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import com.zhongjh.common.entity.SaveStrategy
import com.zhongjh.common.enums.MimeType

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object FloatUtils {

    /**
     * This is the request code given to forResult, so the code that handles the picker result has
     * to compare against this value.
     */
    const val REQUEST_CODE_CHOOSE = 236

    var mGlobalSetting: GlobalSetting? = null

    /**
     * EasyFloat keeps the float under this key. show() and hide() find the float only through this
     * tag, so show(activity) has to run before them.
     */
    val charmHangZhouTag = "charmHangzhou"

    fun show(activity: Activity) {
        EasyFloat.with(activity).setLayout(R.layout.view_float) {
            it.setOnClickListener {
                PublishHangxiaojiaActivity.actionStart(activity, HangxiaojiaActivity.hangyouquanEntity)
            }
        }
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag(charmHangZhouTag)
            .setDragEnable(true)
            .hasEditText(false)
            .setGravity(Gravity.END or Gravity.BOTTOM,-20,-200)
            .setLayoutChangedGravity(Gravity.END)
            .setBorder(0, 0, SCREEN_WIDTH - 20, SCREEN_HEIGHT - 200)
            .setMatchParent(widthMatch = false, heightMatch = false)
            .setAnimator(DefaultAnimator())
            .registerCallback {
                createResult { isCreated, msg, view ->
                }
                show {
                }
                hide {

                }
                dismiss {

                }
                touchEvent { view, motionEvent -> }
                drag { view, motionEvent -> }
                dragEnd {
                }
            }.show()
    }

    fun hide() {
        EasyFloat.hide(charmHangZhouTag)
    }

    fun show() {
        EasyFloat.show(charmHangZhouTag)
    }


    fun requestPermissionAndJump(activity: Activity) {
        val rxPermissions = RxPermissions(activity)
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
            // The current top activity hosts the picker, not the activity that was passed in.
            initConfigAndJumpRecordVideo(ActivityUtils.getTopActivity())
            return
        }
        XPopup.Builder(activity)
            .asConfirm("示例应用想获取您的权限",
                "为了您正常发布内容，请允许示例应用使用您的相机和存储卡权限") {
                // This runs only after the user confirms the dialog. request emits one Boolean,
                // and it is true only when all three permissions are granted.
                val rxPermissions = RxPermissions(activity)
                //权限请求
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe(object : Observer<Boolean> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onNext(aBoolean: Boolean) {
                            if (aBoolean) {
                                initConfigAndJumpRecordVideo(ActivityUtils.getTopActivity())
                            } else {
                                // The user refused at least one permission, so the picker is not
                                // opened and a short toast points them to settings.
                                ToastUtils.showShort("请在设置里打开相机和存储卡权限")
                            }
                        }

                        override fun onError(e: Throwable) {}

                        override fun onComplete() {}
                    })
            }.show()
    }

    /**
     * 录视频跳转
     */
    private fun initConfigAndJumpRecordVideo(activity: Activity) {
        val cameraSetting = CameraSetting()
        cameraSetting.mimeTypeSet(MimeType.ofAll())

        val albumSetting: AlbumSetting = AlbumSetting(false)
            .mimeTypeSet(MimeType.ofAll())
            .countable(true)
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
            .originalEnable(true)
            .maxOriginalSize(10)

        // 初始化配置文件
        mGlobalSetting = MultiMediaSetting.from(activity)
            .choose(MimeType.ofAll())
        mGlobalSetting?.cameraSetting(cameraSetting)
        // The authority is the package name plus ".fileprovider", and it has to match a
        // FileProvider declared for the app so that captured files can be shared. "hangPlus" is
        // the directory name given to the save strategy.
        mGlobalSetting
            ?.allStrategy(
                SaveStrategy(true, AppUtils.getAppPackageName() + ".fileprovider", "hangPlus")
            )
            ?.imageEngine(Glide4Engine())
            ?.maxSelectablePerMediaType(null, 9, 3, 3, 0, 0, 0)
            ?.forResult(REQUEST_CODE_CHOOSE)
    }
}
