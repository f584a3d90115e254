// Stand-in for RxDownload4 (zlc.season.rxdownload4): downloads a Task's URL with OkHttp into savePath/saveName, emitting Progress as it goes.
package zlc.season.rxdownload4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload4.task.Task;

/**
 * The download runs on the subscribing thread. A failed HTTP status or I/O error ends the flow with
 * an error (the partly written file is left for the caller); cancelling stops the transfer.
 */
public final class RxDownloadKt {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private RxDownloadKt() {
    }

    /**
     * Unlike RxDownload4, this stub takes no headers and does no range or resumed download: every
     * call fetches the whole body in one request and overwrites savePath/saveName without first
     * checking for an already finished file.
     */
    public static Flowable<Progress> download(final Task task) {
        return Flowable.create(new FlowableOnSubscribe<Progress>() {
            @Override
            public void subscribe(FlowableEmitter<Progress> emitter) throws Exception {
                final Call call = CLIENT.newCall(new Request.Builder().url(task.url).build());
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Download failed: HTTP " + response.code() + " for " + task.url);
                    }
                    File dir = new File(task.savePath);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("Cannot create " + dir);
                    }
                    long total = body.contentLength();
                    long written = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(new File(dir, task.saveName))) {
                        emitter.onNext(new Progress(0, total));
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            if (emitter.isCancelled()) {
                                return;
                            }
                            out.write(buffer, 0, read);
                            written += read;
                            emitter.onNext(new Progress(written, total));
                        }
                    }
                } catch (IOException e) {
                    if (!emitter.isCancelled()) {
                        emitter.onError(e);
                    }
                    return;
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }
}
