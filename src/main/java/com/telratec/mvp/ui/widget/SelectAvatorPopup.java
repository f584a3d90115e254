/*
 * Shows a bottom popup listing avatars in a three-column grid. Tapping an avatar image passes its
 * url to the SelectListener given at construction and closes the popup; the cancel view closes it
 * without a selection. The list and listener are only stored by the constructor, and the views are
 * wired in init from the layout named by getImplLayoutId.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.user.Avator;
import com.lxj.xpopup.core.BottomPopupView;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.List;

public class SelectAvatorPopup extends BottomPopupView {
    private Context context;
    RecyclerView rv_list;
    private MyAdapter adapter;
    private List<Avator> avators;
    private SelectListener listener;
    public SelectAvatorPopup(Context context, List<Avator> avators, SelectListener listener) {
        super(context);
        this.context=context;
        this.avators = avators;
        this.listener=listener;
    }

    @Override
    protected void init() {
        super.init();
        rv_list=findViewById(R.id.rv_list);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rv_list.setLayoutManager(manager);
        findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
            dismiss();
        });
        adapter=new MyAdapter();
        // The caller's list is handed to the adapter as its data, one cell per Avator.
        adapter.setNewData(avators);
        rv_list.setAdapter(adapter);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_acator;
    }


    public class MyAdapter extends BaseQuickAdapter<Avator, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.adapter_avator);
        }

        @Override
        protected void convert(BaseViewHolder helper, Avator item) {
            ImageView img_avator=helper.getView(R.id.img_avator);
            // Each image is loaded from the item's url as a circle, showing the default
            // placeholder until it arrives.
            ImageLoader.with(mContext).load(item.getUrl()).asCircle()
                    .placeHolder(R.mipmap.icon_government_defult).into(img_avator);
            // The listener is called without a null check, so the constructor must receive a
            // non-null one. The popup is dismissed right after the url is reported.
            img_avator.setOnClickListener(v -> {
                listener.selectImage(item.getUrl());
                dismiss();
            });
        }
    }


    public interface SelectListener {
        void selectImage(String url);
    }
}
