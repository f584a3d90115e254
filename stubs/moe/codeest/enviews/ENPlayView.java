/*
 * Stand-in for ENViews (moe.codeest.enviews): the play/pause button of a player layout, an
 * ImageView the player sets the play or pause image on.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ENPlayView extends ImageView {

    public ENPlayView(Context context) {
        super(context);
        // Fixed icon here; ENViews draws its own animated shape.
        setImageResource(android.R.drawable.ic_media_play);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_media_play);
    }
}
