/*
 * Holds one page of a banner of news items. createView inflates the page layout and caches its
 * image and title views and the context. UpdateUI then fills those views, so createView must run
 * before it. The cover is loaded with rounded corners and a placeholder, plus a grayscale filter
 * when the constructor flag is set.
 */
package com.telratec.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class MainBannerItemHolder implements Holder<SimpleNews> {

	private AspectRatioImageView imageView;
	private TextView tvTitle;
	protected Context mContext;
	private boolean isImageGrayScale;
	public MainBannerItemHolder(Boolean imageGrayScale) {
		this.isImageGrayScale = imageGrayScale;
	}

	long lastClick = 0;

	@Override
	public View createView(final Context context) {
		mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.recycler_main_item_banner, null, false);
		imageView = view.findViewById(R.id.ivPicOne);
		tvTitle = view.findViewById(R.id.tvTitle);

		return view;
	}

	@SuppressLint("CheckResult")
	@Override
	public void UpdateUI(Context context, int position, SimpleNews data) {
		// The cover is chosen in this order: news cover, then head image, then the first entry of
		// the image list. If none is non-empty, an empty string goes to the loader.
		String newsCover;
		if (!TextUtils.isEmpty(data.getNewsCover())) {
			newsCover = data.getNewsCover();
		} else if (!TextUtils.isEmpty(data.getHeadImage())) {
			newsCover = data.getHeadImage();
		} else if (data.getImages() != null && data.getImages().size() > 0 && !TextUtils.isEmpty(data.getImages().get(0))) {
			newsCover = data.getImages().get(0);
		} else {
			newsCover = "";
		}
		// Loading uses the context cached in createView, not the context passed to this method.
		SingleConfig.ConfigBuilder c = ImageLoader.with(mContext)
				.load(newsCover)
				.rectRoundCorner(10)
				.placeHolder(R.mipmap.iv_default_1_1);
		if (isImageGrayScale){
			c.grayscaleFilter();
		}
		c.into(imageView);
		tvTitle.setText(data.getTitle());
	}
}
