/*
 * Default share callback that shows a short toast with the platform name plus a success or cancel
 * message. The error and start events are ignored.
 */
package com.umeng.share.sharePerform;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.share.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DefultShareListener implements IShareListener {

    private Activity mActivity;

    public DefultShareListener(Activity mActivity){
        this.mActivity = mActivity;
    }
    @Override
    public void onResult(SHARE_MEDIA share_media) {

        // Without an activity there is nothing to show the toast on, so the result is dropped.
        if(mActivity!=null){
            Toast.makeText(mActivity,share_media.getName()+mActivity.getString(R.string.success_share_call),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

        if(mActivity!=null){
            Toast.makeText(mActivity,share_media.getName()+mActivity.getString(R.string.cancel_share_call),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}
