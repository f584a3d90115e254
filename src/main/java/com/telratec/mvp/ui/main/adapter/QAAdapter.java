/*
 * Binds each question-and-answer item to a card with a cover, a circular answerer avatar, a
 * nickname, a title, a hot badge and a status badge, and opens the detail screen on tap. The
 * status badge's text, text color, icon and container background are all chosen together from the
 * item's state string.
 */
package com.telratec.mvp.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.QAItem;
import com.telratec.mvp.ui.qa.activity.QADetailActivity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

/**
 * QAAdapter
 */
public class QAAdapter extends BaseQuickAdapter<QAItem, BaseViewHolder> {

    public QAAdapter(){
        super(R.layout.item_new_qa_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QAItem item) {
        // 问题封面
        ImageView coverView = helper.getView(R.id.qaItemCoverView);
        // The cover is loaded with scale(1), while the avatar below is cropped to a circle.
        ImageLoader.with(mContext).load(item.getPicture()).scale(1).into(coverView);

        // 回答人头像
        ImageView authorIconView = helper.getView(R.id.qaItemAuthorIconView);
        ImageLoader.with(mContext).load(item.getOwnerPic()).asCircle().into(authorIconView);

        // 回答人昵称
        helper.setText(R.id.qaItemAuthorName, item.getNickName());

        // 问题标题
        helper.setText(R.id.qaItemTitle, item.getName());

        // The hot badge follows isHot on every bind, so a recycled row does not keep an old badge.
        helper.setVisible(R.id.qaItemHotButton, item.isHot());

        View qaItemStatusContainer = helper.getView(R.id.qaItemStatusContainer);
        TextView qaItemStatusButton = helper.getView(R.id.qaItemStatusButton);
        ImageView qaItemStatusImg = helper.getView(R.id.qaItemStatusImg);

        // 问答状态 END : 结束, START: 进行中, PRE_START: 预进行, NOT_START: 未开始
        switch (item.getState()) {
            case "END":
                qaItemStatusButton.setText("已结束");
                qaItemStatusButton.setTextColor(Color.parseColor("#000000"));
                // The drawable is fetched through the Context's Resources and set as the image
                // view's background, not as its source.
                qaItemStatusImg.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.mipmap.qa_closed));
                qaItemStatusContainer.setBackgroundResource(R.drawable.bg_qa_status_end);
                break;
            case "START":
                qaItemStatusButton.setText("进行中");
                qaItemStatusButton.setTextColor(Color.parseColor("#01E2B3"));
                qaItemStatusImg.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.mipmap.qa_in_process));
                qaItemStatusContainer.setBackgroundResource(R.drawable.bg_qa_status_process);
                break;
            case "PRE_START":
                qaItemStatusButton.setText("预进行中");
                qaItemStatusButton.setTextColor(Color.parseColor("#4B93FE"));
                qaItemStatusImg.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.mipmap.qa_in_preparation));
                qaItemStatusContainer.setBackgroundResource(R.drawable.bg_qa_status_pre);
                break;
            case "NOT_START":
                qaItemStatusButton.setText("未开始");
                qaItemStatusButton.setTextColor(Color.parseColor("#F5A623"));
                qaItemStatusImg.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.mipmap.qa_not_started));
                qaItemStatusContainer.setBackgroundResource(R.drawable.bg_qa_status_not_start);
                break;
        }

        helper.itemView.setOnClickListener(v -> {
            // mContext must be an Activity or the cast throws ClassCastException; the id is the
            // one from the item bound here.
            QADetailActivity.actionStart((Activity) mContext, item.getId());
        });

    }
}
