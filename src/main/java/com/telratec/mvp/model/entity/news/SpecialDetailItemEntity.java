/*
 * A news entry for a special-topic detail list that is either an ordinary news row or a theme
 * section header, chosen by the themeSection flag. Because it implements MultiItemEntity, a
 * multi-type list adapter asks getItemType which layout to bind. It also carries start and end
 * scroll index values, both 0 until set, and reads and writes the position field inherited from
 * AdvNews.
 */
package com.telratec.mvp.model.entity.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telratec.mvp.model.entity.main.AdvNews;

public class SpecialDetailItemEntity extends AdvNews implements MultiItemEntity {
    protected boolean themeSection;
    protected int scrollIndex = 0;
    protected int scrollIndexEnd = 0;

    public int getScrollIndex() {
        return scrollIndex;
    }

    public void setScrollIndex(int scrollIndex) {
        this.scrollIndex = scrollIndex;
    }

    public boolean isThemeSection() {
        return themeSection;
    }

    public void setThemeSection(boolean themeSection) {
        this.themeSection = themeSection;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    public int getScrollIndexEnd() {
        return scrollIndexEnd;
    }

    public void setScrollIndexEnd(int scrollIndexEnd) {
        this.scrollIndexEnd = scrollIndexEnd;
    }

    @Override
    public int getItemType() {
        // theme section header item type
        if (themeSection){
            // Header rows always report type 100, whatever AdvNews would return. Any other row
            // gets the parent's type, so 100 must differ from every type AdvNews can return, or an
            // ordinary row would bind the header layout.
            return 100;
        }else{
            return super.getItemType();
        }
    }
}
