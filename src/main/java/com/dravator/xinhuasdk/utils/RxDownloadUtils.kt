/*
 * downloadFile wraps a blocking OkHttp call in an RxJava Observable. The download and the file
 * write run on the io scheduler, and observeOn delivers the result on the main thread. One
 * OkHttpClient is created lazily on first use and shared by all downloads. Anything thrown inside
 * the callable, including the input checks, reaches onError rather than the caller.
 */
package com.dravator.xinhuasdk.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Saves files from the network for the user, e.g. a news picture to the album.
 */
object RxDownloadUtils {

    private val client by lazy { OkHttpClient() }

    /**
     * Downloads url to dir/fileName (replacing a file of that name) off the main thread and has
     * the media scanner add it to the gallery. onSuccess gets the file's path, onError the
     * failure, both on the main thread; a missing dir or url is a failure.
     */
    fun downloadFile(
        context: Context,
        url: String?,
        dir: String?,
        fileName: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Only the application context is captured by the background work, and the broadcast at
        // the end uses it.
        val appContext = context.applicationContext
        Observable.fromCallable {
            if (url.isNullOrEmpty()) throw IOException("no address to download")
            if (dir.isNullOrEmpty()) throw IOException("no storage to save to")
            val target = File(dir, fileName)
            // Creates dir when it is missing. If that fails, opening the output stream throws and
            // the error goes to onError.
            target.parentFile?.mkdirs()
            // use closes the response, and with it the connection, after the body is copied or
            // when an exception is thrown.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    throw IOException("download failed: HTTP " + response.code())
                }
                // The target file is opened only after a successful response, so an HTTP error
                // leaves any existing file of that name untouched.
                body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }
            // The scan request makes the media scanner add the new file so that the gallery lists
            // it.
            appContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
            target.absolutePath
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
    }
}
