/*
 * Extends SimpleNews with a title flag that replaces the parent's item-type logic entirely: 101
 * for title rows and 102 otherwise, so newsType and showType are ignored.
 */
package com.telratec.mvp.model.entity.main;

public class GoverItemNews extends SimpleNews {


    private boolean isGoverTitle = false;

    public boolean isGoverTitle() {
        return isGoverTitle;
    }

    public void setGoverTitle(boolean goverTitle) {
        isGoverTitle = goverTitle;
    }

    @Override
    public int getItemType() {
        if(isGoverTitle) {
            return 101;
        } else {
            return 102;
        }
    }
}
