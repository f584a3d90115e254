/*
 * A bottom sheet that turns a press-and-hold on the record button into streamed speech recognition
 * and passes the recognized text to onRecordComplete. A touch-down arms a 600 ms delayed runnable;
 * when it fires, the dialog vibrates, starts the ripple animation and, on an IO coroutine, either
 * initializes the shared NativeNui engine or starts a push-to-talk dialog with it directly. The
 * engine then drives audio through callbacks: onNuiAudioStateChanged starts, stops and releases
 * the AudioRecord built in startNuiDialog, onNuiNeedAudioData pulls PCM bytes from it, and
 * onNuiEventCallback stores each transcript in currentResult. On release the dialog stops the
 * engine and then discards the text after an upward slide, delivers it and dismisses, or asks for
 * a retry when nothing was recognized. The engine and its initialized flag live in the companion
 * object and are reset on dismiss.
 */
package com.telratec.mvp.ui.search.dialog

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telratec.R
import com.telratec.app.HJApp
import com.telratec.app.util.tts.Auth
import com.telratec.app.util.tts.DefaultCallBack
import com.telratec.app.util.tts.PermissionHelper
import com.telratec.mvp.ui.ai.Voice2TextResult
import com.lxj.xpopup.core.BottomPopupView
import com.zhongjh.common.utils.ThreadUtils

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class VoiceRecordDialog(context: Context) : BottomPopupView(context), INativeNuiCallback {

    private lateinit var tvRecordResult: TextView
    private lateinit var tvRecordTip: TextView
    private lateinit var ivRecordBtn: ImageView
    private lateinit var ivKeyboard: ImageView
    private lateinit var vRipple1: View
    private lateinit var vRipple2: View
    private lateinit var vRipple3: View

    /**
     * The scope runs on the main dispatcher, but startRecording launches on IO; scopeJob keeps the
     * latest launch so onDismiss can cancel it.
     */
    private val dialogScope = CoroutineScope(Dispatchers.Main + Job())
    private var scopeJob: Job? = null

    // 录音相关
    private var mAudioRecorder: AudioRecord? = null
    /**
     * Used only to size the AudioRecord buffer: 640 * 2 * 1 channel * 2 = 2560 bytes.
     */
    private val WAVE_FRAM_SIZE = 640
    private val SAMPLE_RATE = 16000
    private var isRecording = false

    // 交互状态
    private var isCancelled = false
    /**
     * Raw screen Y at touch-down; each ACTION_MOVE compares the finger against it to decide
     * whether the gesture is a cancel.
     */
    private var startY = 0f
    /**
     * Becomes true only once longPressRunnable has run, so moves and releases before the 600 ms
     * delay do nothing besides dropping the pending runnable, and a short tap never records.
     */
    private var isLongPressTriggered = false
    /**
     * Latest transcript; written from the engine callback and read on ACTION_UP to decide between
     * delivering and asking for a retry.
     */
    private var currentResult = ""
    private val longPressHandler = Handler(Looper.getMainLooper())
    private val longPressDelay = 600L

    private var rippleAnimatorSet: AnimatorSet? = null

    /**
     * Shared by every dialog instance, so the engine is initialized once and reused until a dialog
     * is dismissed, which releases it and clears the flag so the next press runs initNui again.
     */
    companion object {
        private var isNuiInitialized = false
        private var nuiInstance: NativeNui? = null
        private var callbackRef: WeakReference<INativeNuiCallback>? = null
    }

    var onKeyboardClick: (() -> Unit)? = null
    var onRecordComplete: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_record

    override fun onCreate() {
        super.onCreate()
        initViews()
        initListeners()
    }

    private fun initViews() {
        tvRecordResult = findViewById(R.id.tvRecordResult)
        tvRecordTip = findViewById(R.id.tvRecordTip)
        ivRecordBtn = findViewById(R.id.ivRecordBtn)
        ivKeyboard = findViewById(R.id.ivKeyboard)
        vRipple1 = findViewById(R.id.vRipple1)
        vRipple2 = findViewById(R.id.vRipple2)
        vRipple3 = findViewById(R.id.vRipple3)
    }

    private fun initListeners() {
        ivKeyboard.setOnClickListener {
            onKeyboardClick?.invoke()
            dismiss()
        }

        ivRecordBtn.setOnTouchListener { _, event ->
            when (event.action) {
                // Without permission the press only requests it and consumes the event without
                // arming the long press, so the user has to press again after granting.
                MotionEvent.ACTION_DOWN -> {
                    if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestRecordPermission()
                        return@setOnTouchListener true
                    }
                    startY = event.rawY
                    isCancelled = false
                    isLongPressTriggered = false
                    currentResult = ""
                    tvRecordResult.text = ""
                    // Recording starts only if the finger is still down after longPressDelay;
                    // ACTION_UP or ACTION_CANCEL removes this runnable first.
                    longPressHandler.postDelayed(longPressRunnable, longPressDelay)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isLongPressTriggered) {
                        // Positive when the finger moved up, since raw Y grows downward; for
                        // example startY 1200 and rawY 1050 gives 150, which is above 100 and
                        // switches to the cancel state.
                        val offsetY = startY - event.rawY
                        if (offsetY > 100f) {
                            // The tip text and color are rewritten only when the cancel state
                            // flips, not on every move event.
                            if (!isCancelled) {
                                isCancelled = true
                                tvRecordTip.text = "松开取消"
                                tvRecordTip.setTextColor(context.resources.getColor(R.color.color_FF4444))
                            }
                        } else {
                            if (isCancelled) {
                                isCancelled = false
                                tvRecordTip.text = "松开发送，上滑取消"
                                tvRecordTip.setTextColor(context.resources.getColor(R.color.color_666666))
                            }
                        }
                    }
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Removing the runnable before anything else means a release within 600 ms
                    // cancels the recording that was about to start.
                    longPressHandler.removeCallbacks(longPressRunnable)
                    if (isLongPressTriggered) {
                        stopRecording()
                        if (isCancelled) {
                            tvRecordTip.text = "长按开始语音输入"
                            tvRecordTip.setTextColor(context.resources.getColor(R.color.color_666666))
                            currentResult = ""
                            tvRecordResult.text = ""
                        } else {
                            // With no recognized text the dialog stays open so the user can press
                            // again.
                            if (currentResult.isNotEmpty()) {
                                onRecordComplete?.invoke(currentResult)
                                dismiss()
                            } else {
                                tvRecordTip.text = "长按开始语音输入"
                                ToastUtils.showShort("未识别到内容，请重试")
                            }
                        }
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Posted on the main looper, so the UI calls in startRecording run on the main thread.
     */
    private val longPressRunnable = Runnable {
        isLongPressTriggered = true
        vibrate()
        startRecording()
    }

    // 兼容不同系统版本的震动方法
    private fun vibrate() {
        // The safe cast gives null when the service is unavailable, and vibration is then skipped.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                it.vibrate(50)
            }
        }
    }

    private fun requestRecordPermission() {
        // Only an Activity context can host the request; otherwise nothing happens. Either outcome
        // is reported by a toast only, and recording is not started automatically.
        val activity = context as? Activity ?: return
        PermissionHelper.checkCameraOrMacPermission(activity, object : DefaultCallBack {
            override fun onSuccess() {
                ToastUtils.showShort("权限已获取，请长按开始语音输入")
            }

            override fun onFail(code: Int) {
                ToastUtils.showShort("需要录音权限才能使用语音功能")
            }
        })
    }

    // 开始录音
    private fun startRecording() {
        isRecording = true
        tvRecordTip.text = "松开发送，上滑取消"
        showRecordingUI()
        // Initialization copies assets and fetches a token, so it runs off the main thread; after
        // the first successful init later presses go straight to startNuiDialog.
        scopeJob = dialogScope.launch(Dispatchers.IO) {
            if (!isNuiInitialized) {
                initNui()
            } else {
                startNuiDialog()
            }
        }
    }

    // 停止录音
    private fun stopRecording() {
        // The AudioRecord is not touched here; it is stopped and released only in
        // onNuiAudioStateChanged and onDismiss.
        isRecording = false
        hideRecordingUI()
        nuiInstance?.stopDialog()
    }

    // 显示录音动效
    private fun showRecordingUI() {
        vRipple1.visibility = View.VISIBLE
        vRipple2.visibility = View.VISIBLE
        vRipple3.visibility = View.VISIBLE

        val animator1 = createRippleAnimator(vRipple1, 1500L)
        val animator2 = createRippleAnimator(vRipple2, 1500L)
        val animator3 = createRippleAnimator(vRipple3, 1500L)

        // The rings are staggered: the second starts 500 ms and the third 1000 ms after the first,
        // and since each repeats every 1500 ms they stay a third of a cycle apart.
        rippleAnimatorSet = AnimatorSet().apply {
            play(animator1)
            play(animator2).after(1500L / 3)
            play(animator3).after(1500L * 2 / 3)
            start()
        }
    }

    /**
     * Each ring grows from 1x to 2x while fading from 0.6 to fully transparent, looping linearly
     * until cancelled.
     */
    private fun createRippleAnimator(view: View, duration: Long): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 2.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 2.0f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.6f, 0f)
        ).apply {
            this.duration = duration
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }


    // 隐藏录音动效，恢复初始状态
    private fun hideRecordingUI() {
        // Cancelling leaves the rings at mid-animation values, so scale and alpha are reset by
        // hand; the next start overwrites them with the animators' start values.
        rippleAnimatorSet?.cancel()
        vRipple1.visibility = View.INVISIBLE
        vRipple2.visibility = View.INVISIBLE
        vRipple3.visibility = View.INVISIBLE

        vRipple1.scaleX = 1f
        vRipple1.scaleY = 1f
        vRipple1.alpha = 1f
        vRipple2.scaleX = 1f
        vRipple2.scaleY = 1f
        vRipple2.alpha = 1f
        vRipple3.scaleX = 1f
        vRipple3.scaleY = 1f
        vRipple3.alpha = 1f
    }

    /**
     * Runs on the IO coroutine. Each failure returns early without setting isNuiInitialized, so
     * the next long press runs the whole sequence again.
     */
    private fun initNui() {
        val mAppContext = HJApp.getInstance().baseContext
        val asset_path = CommonUtils.getModelPath(mAppContext)
        Timber.d("use workspace: $asset_path")

        val debugPath = HJApp.getInstance().cacheDir.absolutePath + "/nui_debug"
        val debugDir = File(debugPath)
        if (!debugDir.exists()) {
            debugDir.mkdirs()
        }
        Timber.d("debug path: $debugPath, exists: ${debugDir.exists()}")

        // The engine model data must be copied out of assets before initialize; if the copy fails,
        // initialization is skipped.
        val ret = CommonUtils.copyAssetsData(HJApp.getInstance())
        if (!ret) {
            Timber.d("copy assets failed")
            return
        } else {
            Timber.d("copy assets data done")
        }

        // An existing engine instance is reused; only a missing one is created.
        if (null == nuiInstance) {
            nuiInstance = NativeNui()
        }
        callbackRef = WeakReference(this)
        val initParam = genInitParams(asset_path, debugPath)
        // An empty string means the token could not be obtained; genInitParams has already shown
        // the error and reset the UI.
        if (initParam.isEmpty()) {
            Timber.e("initParams is empty, skip init")
            return
        }
        // callbackRef was just set to this dialog, so the callback passed in is this dialog either
        // way.
        val callback = callbackRef?.get() ?: this
        var result = nuiInstance?.initialize(
            callback,
            initParam,
            Constants.LogLevel.LOG_LEVEL_VERBOSE, false
        ) ?: return
        Timber.d("result = $result")
        // Zero means success; the dialog is started at once so the first press records without a
        // second attempt, while other codes are turned into a message by Auth.
        if (result == 0) {
            isNuiInitialized = true
            startNuiDialog()
        } else {
            val errorMsg = Auth.getMsgWithErrorCode(result, "init")
            ThreadUtils.runOnUiThread {
                ToastUtils.showShort(errorMsg)
            }
        }
    }

    private fun startNuiDialog() {
        val channels = 1
        // 2560 bytes hold 1280 16-bit mono samples, which is 80 ms of audio at 16 kHz.
        mAudioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            WAVE_FRAM_SIZE * 2 * channels * 2
        )

        // Parameters are set before startDialog; they ask for intermediate results, which
        // onNuiEventCallback handles together with sentence ends.
        nuiInstance?.setParams(genParams())
        val dialogParam = genDialogParams()
        // A null engine yields -1, which takes the same error-toast path as a failed start.
        val result = nuiInstance?.startDialog(Constants.VadMode.TYPE_P2T, dialogParam) ?: -1

        if (result != 0) {
            val errorMsg = Auth.getMsgWithErrorCode(result, "start")
            ThreadUtils.runOnUiThread {
                ToastUtils.showShort(errorMsg)
            }
        }
        Timber.i("start done with $result")
    }

    /**
     * Builds the init JSON by adding fields to the token ticket; on a missing token or any
     * exception it resets the recording UI on the main thread and returns an empty string.
     */
    private fun genInitParams(workpath: String, debugpath: String): String {
        return try {
            var temp = Auth.getTicket(Auth.GetTicketMethod.GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES)
            if (temp == null || !temp.containsKey("token")) {
                Timber.e("Cannot get token!!!")
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("获取语音服务授权失败，请稍后重试")
                    hideRecordingUI()
                    tvRecordTip.text = "长按开始语音输入"
                }
                return ""
            }
            temp.put("device_id", DeviceUtils.getUniqueDeviceId())
            temp.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1")
            temp.put("workspace", workpath)
            // This must match SAMPLE_RATE, the rate the AudioRecord captures at.
            temp.put("sample_rate", "16000")
            temp.put("format", "opus")
            temp.put("debug_path", debugpath)
            temp.put("service_mode", "4")
            temp.toString()
        } catch (e: Exception) {
            Timber.e(e, "genInitParams failed")
            ThreadUtils.runOnUiThread {
                ToastUtils.showShort("获取语音服务授权失败，请稍后重试")
                hideRecordingUI()
                tvRecordTip.text = "长按开始语音输入"
            }
            ""
        }
    }

    /**
     * Produces a JSON object whose nls_config sets enable_intermediate_result to true and whose
     * service_type is 0, or an empty string if building it fails.
     */
    private fun genParams(): String {
        return try {
            val nls_config = JSONObject()
            nls_config["enable_intermediate_result"] = true

            val object_params = JSONObject()
            object_params["nls_config"] = nls_config
            object_params["service_type"] = 0

            object_params.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    private fun genDialogParams(): String {
        return try {
            // The dialog parameters are an empty JSON object, so startDialog gets only defaults.
            JSONObject().toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }.also {
            Timber.i("dialog params: $it")
        }
    }

    /**
     * View updates are posted with runOnUiThread because this callback is driven by the engine
     * rather than by the dialog's own touch handling.
     */
    override fun onNuiEventCallback(
        event: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        Timber.d("onNuiEventCallback event=$event resultCode=$resultCode")
        when (event) {
            Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT, Constants.NuiEvent.EVENT_SENTENCE_END -> {
                Timber.d("录音转文字 ${asrResult?.asrResult}")
                // Each result replaces currentResult instead of being appended, so on release it
                // holds the most recent partial or sentence-end text.
                val voiceTextResult = GsonUtils.fromJson(asrResult?.asrResult, Voice2TextResult::class.java)
                val text = voiceTextResult?.payload?.result
                if (text != null) {
                    currentResult = text
                    ThreadUtils.runOnUiThread {
                        tvRecordResult.text = text
                    }
                }
            }
            Constants.NuiEvent.EVENT_ASR_ERROR -> {
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("识别失败，请重试")
                }
            }
            else -> {}
        }
    }

    /**
     * Returns -1 when the recorder is missing, not initialized or not recording; otherwise the
     * value of read, which is the number of bytes copied into buffer or -1 when read throws.
     */
    override fun onNuiNeedAudioData(buffer: ByteArray, len: Int): Int {
        if (null == mAudioRecorder) {
            return -1
        }

        val audioState = mAudioRecorder!!.state
        if (audioState != AudioRecord.STATE_INITIALIZED) {
            Timber.e("audio recorder not init, state=$audioState")
            return -1
        }

        val recordingState = mAudioRecorder!!.recordingState
        if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            Timber.e("audio recorder not recording, recordingState=$recordingState")
            return -1
        }

        var audio_num = -1
        try {
            audio_num = mAudioRecorder!!.read(buffer, 0, len)
        } catch (ex: Exception) {
            Timber.e(ex, "read audio data failed")
        }
        return audio_num
    }

    /**
     * The engine controls the recorder's lifecycle: open starts capture on an initialized
     * recorder, pause stops it but keeps the object, and close releases it and clears the field so
     * the next startNuiDialog builds a new one.
     */
    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
        Timber.i("onNuiAudioStateChanged state=$state")
        when (state) {
            Constants.AudioState.STATE_OPEN -> {
                Timber.i("audio recorder start")
                try {
                    if (null != mAudioRecorder && mAudioRecorder!!.state == AudioRecord.STATE_INITIALIZED) {
                        mAudioRecorder!!.startRecording()
                        Timber.i("audio recorder start done")
                    } else {
                        Timber.e("audio recorder not initialized, state=${mAudioRecorder?.state}")
                    }
                } catch (ex: Exception) {
                    Timber.e(ex, "startRecording failed")
                }
            }
            Constants.AudioState.STATE_CLOSE -> {
                Timber.i("audio recorder close")
                try {
                    mAudioRecorder?.release()
                    mAudioRecorder = null
                } catch (ex: Exception) {
                    Timber.e(ex, "release failed")
                }
            }
            Constants.AudioState.STATE_PAUSE -> {
                Timber.i("audio recorder pause")
                try {
                    mAudioRecorder?.stop()
                } catch (ex: Exception) {
                    Timber.e(ex, "stop failed")
                }
            }
            else -> {}
        }
    }

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent?) {
        Timber.i("onNuiVprEventCallback event $event")
    }

    override fun onNuiAudioRMSChanged(vol: Float) {
        // 不需要处理
    }

    /**
     * Releasing the shared engine and clearing isNuiInitialized forces the next dialog to
     * initialize again; removing the runnable stops a pending long press from starting a recording
     * after dismissal, and the callbacks are cleared so no result is delivered afterwards.
     */
    override fun onDismiss() {
        super.onDismiss()
        scopeJob?.cancel()
        onKeyboardClick = null
        onRecordComplete = null

        nuiInstance?.release()
        nuiInstance = null
        isNuiInitialized = false

        mAudioRecorder?.release()
        mAudioRecorder = null
        rippleAnimatorSet?.cancel()
        longPressHandler.removeCallbacks(longPressRunnable)
    }
}
