/*
 * A bottom-anchored bar that previews one SimpleNews item, with the first image of its list and
 * its title, and opens that item when tapped. The bar adds itself to the RelativeLayout passed to
 * its constructor and starts hidden. Callers bind an item with bindUiEvent and then call show. A
 * tap hides the bar again before handing the bound item to NewsSkipUtils.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class ActionEntranceBar extends RelativeLayout {

    private ImageView iv_actionPicture;
    private TextView tv_actionDescribe;
    private ImageView iv_skipToAction;

    /**
     * The item from the last bindUiEvent call with a non-null argument. Taps do nothing until one
     * has been bound.
     */
    private SimpleNews entivity;

    private RelativeLayout containLayout;
    public ActionEntranceBar(Context context,RelativeLayout rly) {
        this(context,null,rly);
    }

    public ActionEntranceBar(Context context, AttributeSet attrs,RelativeLayout rly) {
        this(context, attrs, 0,rly);
    }

    /**
     * mContext and containLayout are assigned before init() because init reads both to inflate the
     * layout and to attach the bar to its container.
     */
    public ActionEntranceBar(Context context, AttributeSet attrs, int defStyleAttr,RelativeLayout rly) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        containLayout = rly;
        init();
    }
    private Context mContext;
    private void init() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_action_entrance_bar, this, true);
        iv_actionPicture = itemView.findViewById(R.id.iv_action_picture);
        tv_actionDescribe = itemView.findViewById(R.id.tv_action_describe);
        iv_skipToAction = itemView.findViewById(R.id.iv_skipToAction);
        // The bar stays GONE after construction and after binding, so nothing appears until show()
        // is called.
        setVisibility(GONE);
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(entivity!=null){
                    // The bar is hidden before navigating, so it is already gone when the user
                    // comes back to this screen.
                    hide();
                    NewsSkipUtils.skipToNewsPage(mContext,entivity);
                }
            }
        });

        // Full width, content height, pinned to the bottom of the parent RelativeLayout and lifted
        // 25 dp above its bottom edge.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = (int) DeviceUtils.dpToPixel(getContext(),25);
        setLayoutParams(layoutParams);
        // With a null container the bar is built but not attached, and the caller has to add it to
        // a layout itself.
        if(containLayout!=null){
            containLayout.addView(this);
        }
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    public void hide(){
        setVisibility(GONE);
    }

    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both return false.
     */
    public boolean isShowed(){
        return getVisibility() == VISIBLE;
    }

    public void bindUiEvent(SimpleNews entivity){
        // A null item is ignored and leaves the previously bound item, text and image in place.
        if(entivity==null){
            return;
        }
        this.entivity = entivity;
        // listImg may hold several comma-separated URLs; only the first is shown, so "a.jpg,b.jpg"
        // yields "a.jpg". An empty value is passed to the loader as "" with the placeholder set.
        String describeImageUrl = TextUtils.isEmpty(entivity.getListImg()) ? "" : entivity.getListImg().split(",")[0];
        String describeStr = TextUtils.isEmpty(entivity.getTitle())?"":entivity.getTitle();
        ImageLoader.with(mContext).load(describeImageUrl).placeHolder(R.mipmap.iv_default_detail_4_3).into(iv_actionPicture);
        tv_actionDescribe.setText(describeStr);
    }
}
