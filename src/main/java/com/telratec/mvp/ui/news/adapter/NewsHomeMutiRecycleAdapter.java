/*
 * Binds a list of image URL strings into picture cells, loading each with a placeholder and
 * corners rounded by 5, plus a grayscale filter when the adapter was created with grayscale on.
 */
package com.telratec.mvp.ui.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class NewsHomeMutiRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isImageGrayScale;
    public NewsHomeMutiRecycleAdapter(boolean isImageGrayScale) {
        super(R.layout.item_mutile_pic_item);
        this.isImageGrayScale = isImageGrayScale;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        AspectRatioImageView ivSubPic = helper.getView(R.id.ivSubPic);
        // The configuration is built first so the optional filter can be added before into starts
        // the load.
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(mContext)
                .placeHolder(R.mipmap.iv_default_16_9)
                .rectRoundCorner(5)
                .load(item);
        if(isImageGrayScale){
            configBuilder.grayscaleFilter();
        }
        configBuilder.into(ivSubPic);

    }
}
