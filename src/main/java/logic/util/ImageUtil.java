/*
 * Wraps the Universal Image Loader singleton and a plain downloader. initImageLoader_normal must
 * run once before loadWebUrl, because it is the only place the shared ImageLoader gets its
 * configuration. downImage bypasses the loader and fetches raw bytes through JSON_Util.DownPhoto
 * on its own thread.
 */
package logic.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.telratec.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import logic.bean.PhotoDown;

/**
 * 网络图片加载 (Universal Image Loader).
 */
public class ImageUtil {

	/**
	 * Sets up the image loader: memory and disk cache, the default picture while loading and on
	 * failure.
	 */
	public static void initImageLoader_normal(Context context) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_default_bg)
				.showImageForEmptyUri(R.drawable.image_default_bg)
				.showImageOnFail(R.drawable.image_default_bg)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(options)
				.build();
		ImageLoader.getInstance().init(config);
	}

	public static void loadWebUrl(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}

	public static void loadWebUrl(String url, ImageView imageView, ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(url, imageView, listener);
	}

	/**
	 * 下载图片到本地: saves the image at url as dir + fileName in the background, then tells the
	 * user where it went.
	 */
	public static void downImage(final String url, final String dir, final String fileName, final Context context) {
		// Bound to the main looper rather than the caller's, so downImage can be called from any
		// thread and the toast still appears on the UI thread.
		final Handler ui = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				PhotoDown photo = JSON_Util.DownPhoto(url);
				final File file = new File(dir, fileName);
				boolean saved = false;
				// img_blob stays null when DownPhoto got a non-200 status or an IOException; the
				// file is then never created and the user sees the failure toast. A missing dir
				// makes FileOutputStream throw, with the same result.
				if (photo.img_blob != null) {
					try {
						FileOutputStream out = new FileOutputStream(file);
						out.write(photo.img_blob);
						out.close();
						saved = true;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				final boolean ok = saved;
				ui.post(new Runnable() {
					@Override
					public void run() {
						Utils.showToast(context, ok ? "图片已保存到" + file.getPath() : "图片保存失败");
					}
				});
			}
		}).start();
	}
}
