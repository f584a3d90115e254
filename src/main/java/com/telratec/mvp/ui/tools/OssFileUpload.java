/*
 * Uploads local files one at a time on an IO thread. For each path it requests a new ticket, posts
 * the file as a multipart form to the ticket's host, and reports the resulting address before the
 * next file starts. concatMap keeps the files in order and ends the chain at the first error.
 * Files after a failure are never sent, while the files before it have already been reported
 * through onSuccess. Nothing signals that all files are done, so callers have to count onSuccess
 * calls.
 */
package com.telratec.mvp.ui.tools;

import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.api.OssService;
import com.telratec.mvp.model.entity.OssEntity;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 文件上传到OSS：每个文件先取上传凭证(OssService.clientToken)，再以表单直传到凭证给出的host。
 * 回调在后台线程：每个文件成功一次onSuccess(objectKey, 文件地址)；任一文件失败则onFailure并停止。
 */
public class OssFileUpload {
    /**
     * 上传类别，作为取凭证时的item
     */
    public static final String IMG = "img";
    public static final String VOD = "vod";

    /**
     * The field is volatile so that double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private static volatile OssFileUpload sInstance;

    public static OssFileUpload getInstance() {
        if (sInstance == null) {
            synchronized (OssFileUpload.class) {
                if (sInstance == null) {
                    sInstance = new OssFileUpload();
                }
            }
        }
        return sInstance;
    }

    private OssFileUpload() {
    }

    /**
     * @param filePaths 本地文件路径，多个以";"分隔
     * @param type      IMG 或 VOD
     */
    public void uploadFile(String filePaths, SendCallback callback, String type) {
        // onPre runs on the caller's thread, before any work moves to the IO scheduler.
        callback.onPre();
        List<String> paths = new ArrayList<>();
        // Blank pieces are dropped: "a.jpg; ;b.jpg" gives ["a.jpg", "b.jpg"]. If no path is left,
        // only onPre is called.
        for (String path : filePaths.split(";")) {
            if (!path.trim().isEmpty()) {
                paths.add(path.trim());
            }
        }
        IRepositoryManager repositoryManager = HJApp.getInstance().getAppComponent().repositoryManager();
        // The user token is read once, on the caller's thread, and reused for every ticket
        // request.
        String token = HPUtils.getHPUserToken(HJApp.getInstance());
        Observable.fromIterable(paths)
                .concatMap(path -> repositoryManager.obtainRetrofitService(OssService.class)
                        .clientToken(type, token)
                        .map(ticket -> {
                            // upload blocks on the IO thread, and any exception it throws reaches
                            // the error consumer as onFailure.
                            String url = upload(repositoryManager, ticket, new File(path));
                            callback.onSuccess(ticket.getData().getKey(), url);
                            return url;
                        }))
                .subscribeOn(Schedulers.io())
                .subscribe(url -> {
                }, e -> callback.onFailure(e.getMessage()));
    }

    /**
     * Posts the file with the ticket's form fields; the file's address is the host plus the key.
     */
    private String upload(IRepositoryManager repositoryManager, BaseResult<OssEntity> ticket, File file) throws Exception {
        // A refused ticket, or one with no data, fails with the server's message, or with a fixed
        // text when the message is null.
        if (!ticket.isSuccess() || ticket.getData() == null) {
            throw new IllegalStateException(ticket.getMessage() == null ? "upload ticket refused" : ticket.getMessage());
        }
        OssEntity oss = ticket.getData();
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", oss.getKey())
                .addFormDataPart("policy", oss.getPolicy())
                .addFormDataPart("OSSAccessKeyId", oss.getAccessid())
                .addFormDataPart("signature", oss.getSignature())
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // execute is synchronous, which is acceptable here only because this runs on the IO
        // scheduler.
        Response<ResponseBody> response = repositoryManager.obtainRetrofitService(FormUpload.class).upload(oss.getHost(), body).execute();
        // The body is closed before the status check, so the connection is released on both
        // success and failure.
        if (response.body() != null) {
            response.body().close();
        }
        if (!response.isSuccessful()) {
            throw new IllegalStateException("upload failed: " + response.code());
        }
        // With host "h" and key "img/a.jpg", the address is "h/img/a.jpg".
        return oss.getHost() + "/" + oss.getKey();
    }

    /**
     * The form post to the ticket's host.
     */
    interface FormUpload {
        @POST
        Call<ResponseBody> upload(@Url String host, @Body MultipartBody body);
    }

    /**
     * Every method except onPre is called on the IO thread, so UI work must be posted back to the
     * main thread.
     */
    public interface SendCallback {
        void onPre();

        void onSuccess(String objectKey, String ossFilePath);

        void onFailure(String message);

        void onProgress(long currentSize, long totalSize);
    }
}
