/*
 * Wraps the Alibaba NUI SDK for two jobs: streaming text-to-speech playback and microphone speech
 * recognition. Text passed to sendStreamInputTts goes to a stream-input TTS task, and its PCM
 * output is pushed into an AudioPlayer. The player's callbacks set startPlaying and clear
 * ttsTaskStarted, and these two flags decide whether the next text opens a new task or joins the
 * running one. For recognition, startRecordOutputText initializes a second NativeNui with this
 * class as its callback, then startRecord creates the AudioRecord and starts the dialog. From then
 * on the SDK pulls audio through onNuiNeedAudioData, drives the recorder through
 * onNuiAudioStateChanged, and parsed results reach the registered RecordVoiceListener on the main
 * dispatcher.
 */
package com.telratec.mvp.ui.ai

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.INativeStreamInputTtsCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.telratec.app.HJApp
import com.telratec.app.util.HPUtils
import com.telratec.app.util.Utils
import com.telratec.app.util.tts.AudioPlayer
import com.telratec.app.util.tts.AudioPlayerCallback
import com.telratec.app.util.tts.Auth
import com.zhongjh.common.utils.ThreadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AliYunVoiceHelper : INativeNuiCallback {
    /**
     * Engine used only for stream-input TTS; recognition runs on the separate nuiInstance, so each
     * engine is released on its own.
     */
    private var streamInputTtsInstance: NativeNui= NativeNui(Constants.ModeType.MODE_STREAM_INPUT_TTS)
    private var mAudioRecorder: AudioRecord? = null
     /**
      * Bytes in one 20 ms frame: 20 ms × 2 bytes per sample × 1 channel × 16000 samples/s ÷ 1000 =
      * 640 bytes; startRecord sizes the recorder buffer at four frames, 2560 bytes.
      */
     val WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000 // 20ms audio for 16k/16bit/mono

     val SAMPLE_RATE = 16000
    /**
     * Set by the player's playStart and cleared by playOver; synthesized chunks are handed to the
     * player only while this is true.
     */
    private var startPlaying: Boolean = false
    /**
     * Stays true from the moment a TTS task is requested until playOver, a task failure, a failed
     * start or stopVoice clears it.
     */
    private var ttsTaskStarted: Boolean = false

    fun init(){
    }
    /**
     * Recognition engine; it is initialized in startRecordOutputText and released by stopRecord
     * and destory.
     */
    var nuiInstance:NativeNui = NativeNui()
    private var recordVoiceListener:RecordVoiceListener? = null

    val audioPlayer:AudioPlayer
        get() = mAudioTrack


    fun registerRecordListener(recordVoiceListener: RecordVoiceListener){
        this.recordVoiceListener = recordVoiceListener;
    }


    /**
     * After a normal finish, the playOver callback is what lets the next sendStreamInputTts call
     * open a new task.
     */
    private val mAudioTrack:AudioPlayer = AudioPlayer(object : AudioPlayerCallback {
        override fun playStart() {
            startPlaying = true
            Timber.i("start play")
        }

        override fun playOver() {
            startPlaying = false
            ttsTaskStarted = false
            Timber.i("play over")
        }

        override fun playSoundLevel(level: Int) {}
    })

    @JvmOverloads
    fun sendStreamInputTts(content: String, voiceCode:String = ""){
        // A new synthesis task starts only while no task is running and nothing is playing. During
        // playback the text is appended to the running task, so one reply can be fed in pieces.
        if(!startPlaying && !ttsTaskStarted) {
            ttsTaskStarted = true
            // A non-zero return means the task did not start; the callbacks below feed the player
            // for the life of the task.
            val taskId = streamInputTtsInstance.startStreamInputTts(object : INativeStreamInputTtsCallback {
                override fun onStreamInputTtsEventCallback(
                    event: INativeStreamInputTtsCallback.StreamInputTtsEvent?,
                    task_id: String?,
                    session_id: String?,
                    ret_code: Int,
                    error_msg: String?,
                    timestamp: String?,
                    all_response: String?
                ) {
                    Timber.d("stream input tts event:${event} session id ${session_id} task_id id ${task_id} ret ${ret_code}")

                    if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_STARTED) {
                        //收到合成开始事件，开放audiotrack 播放
                        Timber.d("合成开始")
                        // The player is opened only once synthesis has started, and data chunks
                        // are dropped until playStart has set startPlaying.
                        mAudioTrack.play()
                    } else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_SYNTHESIS) {
                        Timber.d("句子合成"+timestamp)
                    } else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_COMPLETE) {
                        Timber.d("合成完成或者失败" + event)
                        // Marks the end of input for the player; ttsTaskStarted stays set here and
                        // is cleared later by playOver.
                        mAudioTrack.isFinishSend(true)
                    } else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_TASK_FAILED) {
                        Timber.d("合成完成或者失败" + event)
                        mAudioTrack.isFinishSend(true)
                        // On failure the flag is cleared directly, so the next call can start a
                        // new task even when playback never ran.
                        ttsTaskStarted = false
                        Timber.d("合成失败 code:" + ret_code + " errMsg:" + error_msg)
                    } else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_BEGIN) {
                        Timber.d("合成句子开头: "+all_response)
                    } else if (event == INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_END) {
                        Timber.d("合成结束: "+all_response)
                    }
                }

                override fun onStreamInputTtsDataCallback(data: ByteArray) {
                    // Empty chunks are skipped, and chunks that arrive before playback starts are
                    // discarded rather than queued.
                    if (data.size == 0) {
                        return
                    }
                    if(startPlaying) {
                        mAudioTrack.setAudioData(data)
                        Timber.d("setAudioData " + data.size)
                    }
                }
            }, genTicket(), genParameters(voiceCode), "", Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_VERBOSE), true)

            // A failed start resets the flag so a later call can retry; the text below is still
            // sent to the instance.
            if (taskId != 0) {
                ttsTaskStarted = false
                Timber.d("start tts failed")
            }
        }
        Timber.i("转换文字： $content" )
        // Empty text only makes sure a task exists and is not sent for synthesis.
        if(content.isNotEmpty()) {
            streamInputTtsInstance.sendStreamInputTts(content)
        }

    }

    fun startRecordOutputText() {
        // The debug directory name carries the current time in milliseconds, so each call writes
        // into a new directory.
        val workpath: String = CommonUtils.getModelPath(HJApp.getInstance().baseContext)
        Timber.d("use workspac: $workpath")
        val debugpath =
            HJApp.getInstance().externalCacheDir?.getAbsolutePath() + "/debug_" + System.currentTimeMillis()
        Utils.createDir(debugpath)
        // Initialization needs the model assets copied first; if copying fails, nothing is
        // initialized or recorded.
        val ret = CommonUtils.copyAssetsData(HJApp.getInstance())
        if (!ret) {
            Timber.d("copy assets failed")
            return
        } else {
            Timber.d("copy assets data done")
        }

        // Passing this as the callback makes the SDK deliver recognition events, audio requests
        // and recorder state changes to the methods below.
        val initResult: Int = nuiInstance.initialize(
            this, genInitParams(workpath, debugpath), Constants.LogLevel.LOG_LEVEL_VERBOSE, true
        )

        Timber.d("result = $initResult")
        // 0 means success; any other code is turned into a message by Auth and shown as a toast on
        // the UI thread.
        if (initResult == 0) {
            startRecord()
        } else {
            val msg = Auth.getMsgWithErrorCode(initResult, "init")
            ThreadUtils.runOnUiThread { ToastUtils.showShort(msg) }
        }

    }


    /**
     * Builds the TTS connection ticket from the server-issued token object plus the gateway URL. A
     * missing token is only logged, and a JSONException leaves the result as an empty string.
     */
    private fun genTicket(): String {
        var result = ""
        try {
            val ticketJo: JSONObject =
                Auth.getTicket(Auth.GetTicketMethod.GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES)
            if (!ticketJo.containsKey("token")) {
                Timber.d("Cannot get token!!!")
            }
            ticketJo.put(
                "url",
                "wss://nls-gateway-cn-beijing.aliyuncs.com/ws/v1"
            )
            result = ticketJo.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The ticket carries the access token, so only its size is logged
        Timber.d("user ticket length:${result.length}")
        return result
    }

    private fun genParameters(voiceCode:String): String {
        // 设置TTS发音人 tts代码
        var parameters = ""
        try {
            val jsonObject = JSONObject()
            jsonObject["enable_subtitle"] = true
            // An empty voiceCode falls back to the code returned by HPUtils.getAiVoiceCode.
            jsonObject["voice"] = voiceCode.ifEmpty { HPUtils.getAiVoiceCode(HJApp.getInstance()) }
            // Raw PCM at 16000 Hz is the form that onStreamInputTtsDataCallback passes straight to
            // the player.
            jsonObject["format"] = "pcm"
            jsonObject["sample_rate"] = 16000
            jsonObject["volume"] = 50
            jsonObject["speech_rate"] = 0
            jsonObject["pitch_rate"] = 0
            parameters = jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.i("user parameters:$parameters")
        return parameters
    }

    override fun onNuiEventCallback(
        event: Constants.NuiEvent?, resultCode: Int, arg2: Int,
        kwsResult: KwsResult?, asrResult: AsrResult?
    ) {
        Timber.d("onNuiEventCallback event=$event resultCode=$resultCode")

        // Final-result events are ignored; only partial results and sentence ends are parsed and
        // forwarded, so the listener sees the text grow while the user speaks.
        if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE ||
            event == Constants.NuiEvent.EVENT_ASR_RESULT
        ) {
        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
            || event == Constants.NuiEvent.EVENT_SENTENCE_END
        ) {
            Timber.d("录音转文字 " + asrResult?.asrResult)
            // The SDK's JSON result is mapped to Voice2TextResult and handed to the listener on
            // the main dispatcher.
            val result = GsonUtils.fromJson(asrResult?.asrResult, Voice2TextResult::class.java)
            GlobalScope.launch(context = Dispatchers.Main) {
                recordVoiceListener?.transText(result)
            }

        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
        } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
        } else if (event == Constants.NuiEvent.EVENT_DIALOG_EX) {
            val msg = asrResult?.asrResult
            Timber.i("dialog extra message = $msg")
        }
    }

    /**
     * The SDK calls this to pull microphone audio; it returns the number of bytes read, or -1 when
     * the recorder is not initialized.
     */
    override fun onNuiNeedAudioData(buffer: ByteArray, len: Int): Int {
        if (mAudioRecorder!!.state != AudioRecord.STATE_INITIALIZED) {
            Timber.e("audio recorder not init")
            return -1
        }
        return mAudioRecorder?.read(buffer, 0, len) ?: -1
    }

    override fun onNuiAudioStateChanged(state: Constants.AudioState) {
        Timber.i("onNuiAudioStateChanged")
        // The SDK drives the recorder's life: open starts capture, pause stops it, and close
        // releases it, after which only a new AudioRecord from startRecord can record again.
        if (state == Constants.AudioState.STATE_OPEN) {
            Timber.i("audio recorder start")
            mAudioRecorder?.startRecording()
            Timber.i("audio recorder start done")
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Timber.i("audio recorder close")
            mAudioRecorder?.release()
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Timber.i("audio recorder pause")
            mAudioRecorder?.stop()
        }
    }

    override fun onNuiAudioRMSChanged(val1: Float) {
    }

    override fun onNuiVprEventCallback(event: Constants.NuiVprEvent?) {
        Timber.i("onNuiVprEventCallback event " + event)
    }

    /**
     * Mono 16-bit PCM at 16000 Hz with a four-frame buffer; the recorder is not started here but
     * when the SDK reports STATE_OPEN.
     */
    private fun startRecord() {

        mAudioRecorder = AudioRecord(
            MediaRecorder.AudioSource.DEFAULT,
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            4 * WAVE_FRAM_SIZE
        )
         // setParams and startDialog run on the IO dispatcher, and a non-zero start code is shown
         // as a toast on the main dispatcher.
         GlobalScope.launch (Dispatchers.IO){
            nuiInstance.setParams(genParams())
            val dialogParams: String = genDialogParams()
            val ret: Int = nuiInstance.startDialog(
                Constants.VadMode.TYPE_P2T,
                dialogParams
            ) //开始对话

            if (ret != 0) {
                val msg = Auth.getMsgWithErrorCode(ret, "start")
                withContext(Dispatchers.Main){
                    ToastUtils.showShort(msg)
                }
            }

            Timber.i("start done with $ret")
        }
    }



    private fun genParams(): String {
        var params = ""
        try {
            val nls_config = JSONObject()
            // Intermediate results switched on here are what produce the EVENT_ASR_PARTIAL_RESULT
            // events handled in onNuiEventCallback.
            nls_config["enable_intermediate_result"] = true
            val `object` = JSONObject()
            `object`["nls_config"] = nls_config
            `object`["service_type"] = 0
            params = `object`.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }

    private fun genDialogParams(): String {
        var params = ""
        try {
            // Produces an empty JSON object, {}, so the dialog adds no options of its own.
            params = JSONObject().toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.i("dialog params: $params")
        return params
    }

    /**
     * Recognition init parameters: the token object extended with device id, gateway URL, model
     * workspace, sample rate, audio format and debug path. A missing token is only logged, and a
     * JSONException leaves the result as an empty string.
     */
    private fun genInitParams(workpath: String, debugpath: String): String {
        var result = ""
        try {
            val ticketJo: JSONObject =
                Auth.getTicket(Auth.GetTicketMethod.GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES)
            if (!ticketJo.containsKey("token")) {
                Timber.e("Cannot get token!!!")
            }
            ticketJo["device_id"] = DeviceUtils.getUniqueDeviceId()
            ticketJo["url"] = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1"
            ticketJo["workspace"] = workpath
            ticketJo["sample_rate"] = "16000"
            ticketJo["format"] = "opus"
            ticketJo["debug_path"] = debugpath
            ticketJo["service_mode"] = "4"
            result = ticketJo.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The init params carry the access token, so only their size is logged
        Timber.i("InsideUserContext length:${result.length}")
        return result
    }
    // 切换播放状态
    fun switchVoice() {
        // Toggles playback in the player only; startPlaying and ttsTaskStarted are not touched
        // here.
        mAudioTrack.switchPlay()
    }

    fun pauseVoice(){
        // Has no effect when nothing is playing; the task flag stays set, so further text still
        // joins the running task.
        if (startPlaying) {
            mAudioTrack.pause()
            ToastUtils.showShort("暂停播放")
        }
    }


    fun stopVoice(){
        // Stops playback and the synthesis task and clears the flag, so the next text starts a new
        // task; nothing happens when nothing is playing.
        if (startPlaying) {
            mAudioTrack.stop()
            streamInputTtsInstance.stopStreamInputTts()
            ttsTaskStarted = false
        }
    }


    // 恢复播放
    fun resumeVoice(){
        // Runs whatever the playback state, unlike pauseVoice, and always shows the toast.
        mAudioTrack.resume()
        ToastUtils.showShort("继续播放")
    }
    fun stopRecord() {
        // Releases the recognition engine; startRecordOutputText initializes it again before
        // recording.
        nuiInstance.release()
    }

    fun destory(){
        // Releases both engines, the recorder and the player.
        streamInputTtsInstance.release()
        nuiInstance.release()
        mAudioRecorder?.release()
        mAudioTrack.releaseAudioTrack()
    }

}
