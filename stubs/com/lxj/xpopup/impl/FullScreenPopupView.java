// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup whose content fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
        setBackgroundColor(0);
    }

    @Override
    protected void placePopupContent(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
    }
}
