/*
 * Adds a section-title row type to the news list adapter. A SpecialDetailItemEntity that is a
 * theme section draws a group title whose more button opens the sub-list for that tag, and other
 * SpecialDetailItemEntity items use the parent's rendering.
 */
package com.telratec.mvp.ui.news.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.ui.news.activity.SpecialSubActivity;

/**
 * 新闻专题详情adapter
 */
public class SpecialDetailAdapter extends NewsListAdapter {
    public SpecialDetailAdapter(boolean isTopVisible) {
        super(isTopVisible);
        // Registers the section-title layout for SPECIAL_TITLE alongside the parent's item types.
        addItemType(SimpleNewsItemType.SPECIAL_TITLE, R.layout.item_theme_section);
    }

    @Override
    public void convert(BaseViewHolder helper, final AdvNews item) {
        SpecialDetailItemEntity temp = null;
        if (item instanceof SpecialDetailItemEntity) {
            temp = (SpecialDetailItemEntity) item;
            if (temp.isThemeSection()) {
                // The first row hides its top divider so the list does not open with a line;
                // others show it.
                if (helper.getLayoutPosition() == 0) {
                    helper.getView(R.id.topLine).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.topLine).setVisibility(View.VISIBLE);
                }
                //有标题
                helper.setText(R.id.tvGroupTitle, item.getTagName());
                helper.getView(R.id.tvMore).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens SpecialSubActivity with this section's tag id, as a string, and
                        // tag name.
                        SpecialSubActivity.launcher(mContext, item.getTagId() + "", item.getTagName());

                    }
                });
            } else {
                  super.convert(helper, item);

            }
        }
    }
}
