/*
 * Shows a full-width dialog pinned to the bottom of the screen with three text options: album,
 * camera and cancel. A tap on an option is reported to an optional listener as one of the
 * OPERATION_TYPE constants. The dialog itself neither dismisses nor acts on a tap, so all
 * behaviour is left to that listener.
 */
package com.telratec.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telratec.R;

public class PicturePickDialog extends Dialog implements View.OnClickListener {

    /**
     * These are the values passed to OnDialogItemOnClickListener: album is 0, camera is 1 and
     * cancel is 2.
     */
    public static final int OPERATION_TYPE_ALBUM=0;
    public static final int OPERATION_TYPE_CAMEAR=1;
    public static final int OPERATION_TYPE_CANCLE=2;

    private TextView tv_album;
    private TextView tv_camear;
    private TextView tv_cancel;
    private Context mContext;

    private OnDialogItemOnClickListener onItemClick;

    public PicturePickDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public PicturePickDialog(Context context, int themeId) {
        super(context, themeId);
        this.mContext = context;
        initView();
    }

    /**
     * Both constructors run this. It pins the window to the bottom at full width and content
     * height, with zero decor padding so the sheet reaches the screen edges. It then inflates the
     * layout through the window and routes all three options to this dialog's onClick.
     */
    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置宽这里设置的是MATCH_PARENT  填充父窗口
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //将布局文件解析成view添加到dialog中
        window.setContentView(R.layout.picture_selector_bottom_diglog);
        tv_album = (TextView) window.findViewById(R.id.tv_photoFormAlbum);
        tv_camear = (TextView) window.findViewById(R.id.tv_photoFormCamear);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancle);

        tv_album.setOnClickListener(this);
        tv_camear.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * 处理相册、拍照、取消三个选项的点击事件
     */
    @Override
    public void onClick(View v) {
        // The dispatch goes by view id. Each option is forwarded only when a listener is set; with
        // none, taps do nothing, and any other id is ignored.
        switch (v.getId()){
            case R.id.tv_photoFormAlbum://从相册中选取
                if(null!=onItemClick){
                    onItemClick.onItemClick(OPERATION_TYPE_ALBUM);
                }
                break;
            case R.id.tv_photoFormCamear://拍照
                if(null!=onItemClick){
                    onItemClick.onItemClick(OPERATION_TYPE_CAMEAR);
                }
                break;
            case R.id.tv_cancle://取消
                if(null!=onItemClick){
                    onItemClick.onItemClick(OPERATION_TYPE_CANCLE);
                }
                break;
            default:
                break;
        }
    }

    public interface OnDialogItemOnClickListener{
        void onItemClick(int operationType);
    }

    public OnDialogItemOnClickListener getOnItemClick() {
        return onItemClick;
    }

    /**
     * The listener may be set or replaced at any time; setting null turns taps into no-ops.
     */
    public void setOnItemClick(OnDialogItemOnClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}
