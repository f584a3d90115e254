// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup whose content spans the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placePopupContent(LayoutParams lp) {
        // Cannot be dragged down to close, unlike XPopup's bottom popup.
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
    }
}
