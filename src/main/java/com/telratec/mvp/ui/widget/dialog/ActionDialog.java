/*
 * Shows a full-screen dialog that displays the image of a PopupActivityEntity with rounded corners
 * and a placeholder. The entity can be supplied before or after the dialog is created. onCreate
 * loads the image if the entity was already set, and setPopupActivityEntity reloads it once the
 * image view exists. A tap on the content container hands the current entity to an OnContentClick
 * callback without closing the dialog. Only the cancel icon dismisses it from inside the layout,
 * and outside touches are ignored.
 */
package com.telratec.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActionDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private ImageView imgActionView;

    private ImageView imgCancle;

    RelativeLayout layoutInfoDialog;

    private OnContentClick onContentClick;


    /**
     * Read by onCreate to pick the image url and passed unchanged, possibly null, to the
     * content-click callback.
     */
    private PopupActivityEntity mPopupActivityEntity;

    /**
     * Delegates with the selectorDialog style so both constructors end in the same super call.
     */
    public ActionDialog(Context context) {
        this(context, R.style.selectorDialog);
    }

    public ActionDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public interface OnContentClick {
        void onContentClick(PopupActivityEntity popupActivityEntity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.info_custom_dialog, null, false);
        layoutInfoDialog = view.findViewById(R.id.rl_infoDialog);
        layoutInfoDialog.setOnClickListener(this);
        imgActionView = view.findViewById(R.id.img_infoDialog);
        // Stays empty when no entity or no image has been set, so the load call below is still
        // made and the placeholder applies.
        String url="";
        if (mPopupActivityEntity!=null&&!TextUtils.isEmpty(mPopupActivityEntity.getImage())){
            url=mPopupActivityEntity.getImage();
        }
        // Rounds all four corners with radius 15 and shows bg_acitivity_win until the image
        // arrives.
        ImageLoader.with(mContext)
                .load(url)
                .rectRoundCorner(15, RoundedCornersTransformation.CornerType.ALL)
                .scale(1).placeHolder(R.mipmap.bg_acitivity_win)
                .into(imgActionView);
        imgCancle = view.findViewById(R.id.img_cancleDialog);
        imgCancle.setOnClickListener(this);
        setContentView(view);
        // Outside touches no longer close the dialog, so the cancel icon's click handler is the
        // layout's own way out.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancleDialog:
                this.dismiss();
                break;
            // Tapping the content area forwards the entity but does not dismiss; the callback
            // decides whether to close the dialog.
            case R.id.rl_infoDialog:
                if (null != onContentClick) {
                    onContentClick.onContentClick(mPopupActivityEntity);
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();

    }

    public OnContentClick getOnContentClick() {
        return onContentClick;
    }

    public void setOnContentClick(OnContentClick onContentClick) {
        this.onContentClick = onContentClick;
    }

    public PopupActivityEntity getmPopupActivityEntity() {
        return mPopupActivityEntity;
    }

    /**
     * imgActionView is non-null only after onCreate has run, so a call before show just stores the
     * entity for onCreate to load, while a later call reloads the image in place.
     */
    public void setPopupActivityEntity(PopupActivityEntity popupActivityEntity) {
        this.mPopupActivityEntity = popupActivityEntity;
        if (imgActionView!=null){
            String url="";
            if (mPopupActivityEntity!=null&&!TextUtils.isEmpty(mPopupActivityEntity.getImage())){
                url=mPopupActivityEntity.getImage();
            }
            ImageLoader.with(mContext)
                    .load(url)
                    .rectRoundCorner(15, RoundedCornersTransformation.CornerType.ALL)
                    .scale(1).placeHolder(R.mipmap.bg_acitivity_win)
                    .into(imgActionView);
        }
    }

}
