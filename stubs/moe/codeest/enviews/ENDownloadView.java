/*
 * Stand-in for ENViews (moe.codeest.enviews): the loading indicator of the player layouts, here
 * a plain indeterminate spinner.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {

    public ENDownloadView(Context context) {
        super(context);
        // ENViews instead draws its own animated download shape.
        setIndeterminate(true);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
