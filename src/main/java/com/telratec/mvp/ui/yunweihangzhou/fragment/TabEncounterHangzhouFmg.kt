/*
 * Hosts a web page in a WebView fragment and links it to native features through a JavaScript
 * bridge registered as "jsInterface". After each page finishes loading, one runnable injects
 * client info into the page and then schedules a second that applies the saved news font size,
 * while requests for TTF fonts are answered from a bundled asset. The bridge calls back into this
 * fragment for user info, read-aloud status, location, camera, audio and navigation, and the
 * fragment answers by loading javascript: URLs on the same webView. onDestroy releases the player
 * and nulls webView, after which the null-safe calls make later callbacks do nothing.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telratec.R
import com.telratec.app.util.HPUtils
import com.telratec.app.util.PageSkip
import com.telratec.mvp.model.entity.json.HostAuthParam
import com.telratec.mvp.model.entity.json.JsonStatusParam
import com.telratec.mvp.presenter.main.TabEncounterHangzhouPresenter
import com.telratec.mvp.ui.speak.util.MusicUtils
import com.telratec.mvp.ui.tools.JsInterfaceBridge
import com.telratec.mvp.ui.widget.FontSongToast
import com.telratec.mvp.ui.widget.WebScrollDetailView
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dravator.xinhuasdk.base.App
import com.dravator.xinhuasdk.base.fragment.HBaseX5WebViewFragment
import com.dravator.xinhuasdk.di.component.AppComponent
import com.dravator.xinhuasdk.utils.DataHelper
import com.dravator.xinhuasdk.utils.FileUtils
import com.dravator.xinhuasdk.utils.MD5

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class TabEncounterHangzhouFmg : HBaseX5WebViewFragment<TabEncounterHangzhouPresenter>(), AMapLocationListener, JsInterfaceBridge.JsCallBack {
  private var webView: WebScrollDetailView? = null
  private var mlocationClient: AMapLocationClient? = null
  private var mediaPlayer: MediaPlayer? = null
  private var mJsInterfaceBridge: JsInterfaceBridge? = null
  /**
   * Set only when the page navigates through a link with a non-empty URL, so it stays null after
   * the first loadUrl until such a navigation happens.
   */
  private var currentPageUrl: String? = null
  private var currentTitie: String? = null
  private var dialog: Dialog? = null
  private var isClickJsRead: Boolean = false
  override fun initWidget(savedInstanceState: Bundle?) {
    super.initWidget(savedInstanceState)
    webView = findViewById(R.id.webView)
    // This is a process-wide static switch, turned on only when the app is built with the
    // debuggable flag.
    WebView.setWebContentsDebuggingEnabled((mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    mTitleBar.visibility = View.VISIBLE

    webView?.apply {
      webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(webView: WebView?, title: String?) {
          super.onReceivedTitle(webView, title)
          currentTitie = title
        }
      }

      webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
          if (!TextUtils.isEmpty(url)) {
            currentPageUrl = url
          }
          return super.shouldOverrideUrlLoading(webView, url)
        }

        // Both runnables are removed before reposting, so several finish events in a row leave one
        // pending injection, not a stack of them. The font size ends up applied about 300 ms after
        // finish: 100 ms here, then 200 ms more.
        override fun onPageFinished(webView: WebView?, s: String?) {
          webView?.apply {
            removeCallbacks(mInjectJsRunnable)
            removeCallbacks(mSetFontSizeRunnable)
            postDelayed(mInjectJsRunnable, 100)
          }
          super.onPageFinished(webView, s)
        }

        // 网页请求的ttf字体用本地字体文件代替
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
          if (null != url) {
            if (url.lowercase(Locale.getDefault()).endsWith("ttf")) {
              var ins: InputStream? = null
              try {
                ins = mContext.assets.open("font/fangzhengshusong.TTF")
              } catch (e: IOException) {
                e.printStackTrace()
              }

              return WebResourceResponse("application/x-font-ttf", "utf-8", ins)
            }
          }
          return super.shouldInterceptRequest(view, url);
        }
      }
    }
  }

  /**
   * The isAdded and null checks are needed because the runnable is posted with a delay and may run
   * after the fragment detaches or webView is destroyed.
   */
  private val mSetFontSizeRunnable = Runnable {
    if (!isAdded || webView == null) return@Runnable
    changeNewsContentFontSize(DataHelper.getFloatSF(mContext, "NEWS_TEXT_SIZE"))
  }

  /**
   * Calls the page's setHangPlusNewsClientAppInfo with the app info, and only then queues the
   * font-size step, so the size is always applied after the info.
   */
  private val mInjectJsRunnable = Runnable {
    if (!isAdded || webView == null) return@Runnable
    val js = "setHangPlusNewsClientAppInfo(" + generateAppInfoJSON() + ")"
    webView?.loadUrl("javascript:$js")
    webView?.apply {
      removeCallbacks(mSetFontSizeRunnable)
      postDelayed(mSetFontSizeRunnable, 200)
    }
  }

  private val pageUrl = "https://api.newsapp.example/hzaccounts/books/index.html"

  /**
   * The agent from HPUtils is appended to the default user agent with ";" between them, or used
   * alone when there is none. The bridge is added before loadUrl so the first page can already
   * call it.
   */
  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    mJsInterfaceBridge = JsInterfaceBridge(context)
    mJsInterfaceBridge?.let {
      it.setJsCallBack(this)
      val userAgent = webView?.settings?.userAgentString
      val finalAgent = if (userAgent == null) HPUtils.getAgent() else userAgent + ";" + HPUtils.getAgent()
      webView?.settings?.userAgentString = finalAgent
      // 下面两个方法是去掉默认的缩放条
      webView?.settings?.builtInZoomControls = false
      webView?.settings?.displayZoomControls = false
    }

    if (!TextUtils.isEmpty(pageUrl)) {
      webView?.addJavascriptInterface(mJsInterfaceBridge!!, "jsInterface")
      webView?.loadUrl(pageUrl)
    }
  }


  /**
   * The target name is the MD5 of the URL plus ".jpg", so the same URL always maps to the same
   * file name. Write-storage permission is requested with request code 200 when it is not yet
   * granted.
   */
  private fun downLoadImg(url: String) {
    val folderName = FileUtils.getAppSDRoot(context, true)
    val md5Name = MD5.getMD5(url)
    val newFileName = "$md5Name.jpg"
    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 200)
    }
  }

  /**
   * Builds a full-width dialog anchored to the bottom. The field keeps only the latest dialog, and
   * both buttons dismiss whatever that field holds.
   */
  private fun showDownloadImage(imageUrl: String) {
    dialog = Dialog(mContext, R.style.Base_ImageDialod)
    dialog?.apply {
      setContentView(R.layout.base_dialog_image)
      val params = window?.attributes
      params?.width = ViewGroup.LayoutParams.MATCH_PARENT

      params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
      params?.gravity = Gravity.BOTTOM
      window?.attributes = params
      findViewById<View>(R.id.tv_save_img)?.setOnClickListener {
        downLoadImg(imageUrl)
        dialog?.dismiss()
      }
      findViewById<View>(R.id.tv_cancle)?.setOnClickListener { dialog?.dismiss() }
      show()
    }
  }

  override fun getContentLayoutId() = R.layout.fragment_news_detail_webview


  /**
   * Back first walks the WebView history. The parent's handling runs only when there is no page to
   * go back to.
   */
  override fun onBackPressed(): Boolean {
    webView?.apply {
      if (canGoBack()) {
        webView?.goBack()
        return true
      }
    }

    return super.onBackPressed()
  }

  /**
   * 生成app信息JSON
   */
  private fun generateAppInfoJSON(): String {
    // Unquoted keys make this a JavaScript object literal rather than strict JSON, which works
    // because it is pasted into a javascript: call. clientOS is the Android release string, for
    // example '14'.
    return "{clientApp: 1001, clientType: 1,  clientVersion: '7.4.0', clientOS: '${Build.VERSION.RELEASE}'}"
  }


  /**
   * When the fragment is hidden, clearHistory drops the back stack but keeps the current page, so
   * coming back starts with nothing to go back to.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (!isVisibleToUser) {
      webView?.clearHistory()
    }
  }

  override fun onResume() {
    super.onResume()
    webView?.onResume()
  }

  override fun onPause() {
    super.onPause()
    webView?.onPause()
  }

  /**
   * webView is nulled after destroy so the delayed runnables and bridge callbacks stop at their
   * null checks.
   */
  override fun onDestroy() {
    super.onDestroy()
    mediaPlayer?.release()
    mediaPlayer = null
    webView?.destroy()
    webView = null
  }

  /**
   * Returns true when the manufacturer or brand contains "honor", or the product or fingerprint
   * contains "magic", all compared in lower case.
   */
  private fun isMagicOS(): Boolean {
    return Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("honor")
        || Build.BRAND.lowercase(Locale.getDefault()).contains("honor")
        || Build.PRODUCT.lowercase(Locale.getDefault()).contains("magic")
        || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("magic")
  }

  override fun setData(data: Any?) {

  }

  override fun setupFragmentComponent(appComponent: AppComponent) {

  }

  /**
   * The check runs inside post, so webView.url is read on the view's thread. The host must equal
   * the fixed news host or end with a dot plus that host, so a host that only shares the same
   * trailing letters is refused. A null or malformed URL gives a null host and nothing is sent. A
   * user who is not logged in is sent to the login route instead.
   */
  override fun onGetUserInfo() {
    Log.e("tag", "开始要回调getUserInfo方法了")
    if (HPUtils.getHPUser(mContext) != null) {
      webView?.post {
        val host = try { URL(webView?.url).host?.lowercase(Locale.ROOT) } catch (e: MalformedURLException) { null }
        if (host != null && (host == "newsapp.example" || host.endsWith(".newsapp.example"))) {
          webView?.loadUrl("javascript:setUserInfo(" + Gson().toJson(HPUtils.getHPUser(mContext)) + ")")
        }
      }
    } else {
      PageSkip.startActivity(mContext, "/login/loginActivity")
    }
  }

  /**
   * 生成javascript状态回调的参数
   * {'status': 'playing'} // playing/paused/stop
   */
  private fun generateStatusJson(status: String) = JsonStatusParam().apply { setStatus(status) }.run {
    (mContext.applicationContext as App).appComponent.gson().toJson(this)
  }

  /**
   * The shared video player is paused only while it is playing, and MusicUtils audio is stopped,
   * so the page's read-aloud is the only sound before it is told "playing".
   */
  override fun onReadNewsBegin() {
    //第一步:停止播放其他音频、视频
    gsyVideoPlayer?.takeIf { GSYVideoManager.instance().isPlaying }?.run {
      GSYVideoManager.onPause()
    }
    MusicUtils.stop()
    isClickJsRead = true
    //第二步:执行状态回调
    webView?.loadUrl("javascript:readNewsStatus(${generateStatusJson("playing")})")
  }

  override fun onPauseNews() {
    // 状态回调
    webView?.loadUrl("javascript:readNewsStatus(${generateStatusJson("paused")})")
  }

  override fun onReadNewsResume() {
    // 状态回调
    webView?.loadUrl("javascript:readNewsStatus(${generateStatusJson("playing")})")
  }

  override fun onStopNews() {
    webView?.loadUrl("javascript:readNewsStatus(${generateStatusJson("stop")})")
  }

  /**
   * The result arrives in onLocationChanged. If the constructor throws, mlocationClient keeps its
   * earlier value.
   */
  override fun requestLocation() {
    try {
      mlocationClient = AMapLocationClient(lifecycleActivity)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    val option = AMapLocationClientOption()

    mlocationClient?.setLocationListener(this)
    option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    option.interval = 3000
    option.isOnceLocationLatest = true
    mlocationClient?.setLocationOption(option)
    mlocationClient?.startLocation()
  }

  /**
   * Adds a script element whose source is the server's user-info endpoint, with the user id and
   * host as query parameters, so the server's response runs inside the page. Callers must make
   * sure a user is logged in, because userId is read without a null check.
   */
  private fun injectUserInfo(host: String) {
    val url = "https://api.newsapp.example/api/v600/user/getUserInfo3d?id=${HPUtils.getHPUser(mContext).userId}&host=$host"
    val str = "var elem = document.createElement('script'); elem.setAttribute('src', '$url'); document.body.appendChild(elem);"
    Log.e("tag", "开始注入用户信息 ：$str")
    webView?.loadUrl("javascript:${str}")
  }

  /**
   * The message is placed inside single quotes in the generated script.
   */
  private fun rejectUserInfoRequest(message: String) {
    webView?.loadUrl("javascript:updateHangPlusUserInfo({code: 'error', msg: '${message}'})")
  }

  /**
   * The news host and its subdomains get user info right away. Any other host needs a stored
   * HostAuthParam under "3dsite:request:userinfo:<host>": isAuth injects the info, and a refusal
   * whose until is still in the future sends an error. For example, until = now + 60000 gets an
   * error, while a null until counts as 0, so the page gets no reply, just as with no stored
   * record.
   */
  override fun justGetUserInfo() {
    if (HPUtils.getHPUser(mContext) == null) return
    val url = webView?.url
    try {
      URL(url).let { url ->
        val host = url.host
        val lowerHost = host?.lowercase(Locale.ROOT)
        if (lowerHost != null && (lowerHost == "newsapp.example" || lowerHost.endsWith(".newsapp.example"))) {
          injectUserInfo(host)
        } else {
          val key = "3dsite:request:userinfo:$host"
          val json = DataHelper.getStringSF(mContext, key, "")
          if (json?.isNotEmpty() == true) {
            Gson().fromJson(json, HostAuthParam::class.java)?.run {
              if (isAuth) {
                injectUserInfo(host)
              } else {
                if ((until ?: 0) > System.currentTimeMillis()) {
                  rejectUserInfoRequest("用户拒绝授权 until: ${until}")
                }
              }
            }
          }
        }
      }
    } catch (e: MalformedURLException) {
      e.printStackTrace()
    }
  }

  private fun useSdkTakePhoto() {
    val imageFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "${System.currentTimeMillis()}.jpg")
    try {
      if (imageFile.exists()) imageFile.delete()
      imageFile.createNewFile()
    } catch (e: IOException) {
      e.printStackTrace()
    }

    var imageUri: Uri
    if (Build.VERSION.SDK_INT >= 24) {
      imageUri = FileProvider.getUriForFile(requireActivity(), "com.telratec.fileprovider", imageFile)
    } else {
      imageUri = Uri.fromFile(imageFile)
    }

    // 启动相机程序
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
    startActivityForResult(intent, TAKE_PHOTO)
  }

  override fun camera() {
    reqPermission()
  }

  /**
   * When both permissions are already held, the camera opens directly. Otherwise a confirm dialog
   * comes first, and requestEachCombined then emits one merged result. Both denial branches show
   * the same toast.
   */
  private fun reqPermission() {
    val rxPermissions = RxPermissions(requireActivity())
    val isGrantedRw = rxPermissions.isGranted(Manifest.permission.CAMERA)
    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    if (isGrantedRw) {
      useSdkTakePhoto()
    } else {
      XPopup.Builder(lifecycleActivity)
          .asConfirm("杭州新闻想获取您的权限", "为了您正常参与活动，请允许杭州新闻使用您的相机权限和存储卡权限") {
            rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe { permission ->
              if (permission.granted) {
                useSdkTakePhoto()
              } else if (permission.shouldShowRequestPermissionRationale) {
                FontSongToast.showShort(R.string.setting_feedback_right_deny)
              } else {
                FontSongToast.showShort(R.string.setting_feedback_right_deny)
              }
            }
          }.show()
    }
  }

  /**
   * Request code that pairs the camera result with useSdkTakePhoto.
   */
  val TAKE_PHOTO = 1111
  /**
   * The previous player is released first, so only one instance ever exists. Playback starts in
   * the prepared listener once prepareAsync finishes. If setDataSource throws an IOException, the
   * new player is released and the field is cleared.
   */
  override fun playAudio(url: String) {
    mediaPlayer?.release()
    mediaPlayer = MediaPlayer()
    mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
    try {
      mediaPlayer?.setDataSource(requireActivity(), Uri.parse(url))
      mediaPlayer?.setOnPreparedListener { mp -> mp.start() }
      mediaPlayer?.prepareAsync()
    } catch (e: IOException) {
      mediaPlayer?.release()
      mediaPlayer = null
      e.printStackTrace()
    }
  }

  override fun playVideo(url: String) {
    ToastUtils.showShort("播放视频")
  }

  override fun resumePlayingAudio() {
    mediaPlayer?.start()
  }

  override fun pausePlayingAudio() {
    if (mediaPlayer?.isPlaying == true) {
      mediaPlayer?.pause()
    }
  }

  /**
   * A null shortsId from the page throws at the !! before the activity starts.
   */
  override fun jumpYunweiHangzhouDetail(shortsId: String?) = ShareYunweiHangzhouDetailActivity.actionStart(requireActivity(), shortsId!!)


  /**
   * An errorCode of 0 means success, and the page receives, for example, {'coord': {lng:120.15,
   * lat:30.28}}. Failures are only logged, and the page is not told.
   */
  override fun onLocationChanged(amapLocation: AMapLocation?) {
    if (amapLocation != null) {
      if (amapLocation.errorCode == 0) {
        webView?.loadUrl("javascript:updateHangPlusNewsGeoLocation({'coord': {lng:${amapLocation.longitude}, lat:${amapLocation.latitude}}})")
      } else {
        Log.e("AmapError", "location Error, ErrCode:" + amapLocation.errorCode + ", errInfo:" + amapLocation.errorInfo)
      }
    }
  }

  private var shareInfo: String? = null

  /**
   * Keeps only the most recent share payload sent by the page.
   */
  override fun postShareInfo(shareInfo: String?) {
    this.shareInfo = shareInfo
  }

  override fun snsShare() {

  }

  override fun award() {

  }

  override fun triggerReply(commentId: String?, commentUserId: String?, commentUserName: String?) {

  }

  override fun coupon(couponId: String?) {
  }

  override fun signUp(activityId: String?) {

  }

  override fun redPacket(newsId: String?) {
  }
}
