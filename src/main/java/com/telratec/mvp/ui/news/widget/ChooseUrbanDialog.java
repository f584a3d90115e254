/*
 * A bottom-sheet dialog that lists the names from the urban_name string array and reports the
 * picked one. onCreate sets the content, then sizes the window and sheet (peek at half the screen
 * height), then fills the list. Tapping a row marks it as current in the adapter, passes its name
 * to OnSelectedUrbanListener if one is set, and closes the dialog 10 ms later. Swiping the sheet
 * fully down also closes it.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telratec.R;
import com.telratec.mvp.ui.news.adapter.ChooseUrbanAdapter;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.Arrays;

public class ChooseUrbanDialog extends BottomSheetDialog {
    private OnSelectedUrbanListener onSelectedUrbanListener;
    /**
     * 上下文
     */
    private Context mContext;

    public ChooseUrbanDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public ChooseUrbanDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    protected ChooseUrbanDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first: BottomSheetDialog places the layout inside its own
        // container, which holds design_bottom_sheet, the view that initContentLayout looks up.
        setContentView(R.layout.dialog_choose_urban);
        initContentLayout();
        initWidget();
    }

    private void initWidget() {
        ImageView ivClose = findViewById(R.id.ivClose);
        // The close icon is optional in the layout. rvList is not null-checked, so the layout must
        // contain it.
        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ChooseUrbanAdapter chooseUrbanAdapter = new ChooseUrbanAdapter();
        rvList.setAdapter(chooseUrbanAdapter);
        rvList.setNestedScrollingEnabled(true);
        // The whole list comes from the string array resource, so every row is a plain String, and
        // the item click casts it back to that type.
        chooseUrbanAdapter.replaceData(Arrays.asList(mContext.getResources().getStringArray(R.array.urban_name)));
        chooseUrbanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String urbanName = (String) adapter.getItem(position);
                // The adapter is told which row is current and then redrawn in full, so the old
                // selection is cleared and the new one is drawn.
                chooseUrbanAdapter.setCurrentPosition(position);
                chooseUrbanAdapter.notifyDataSetChanged();
                if (onSelectedUrbanListener != null) {
                    onSelectedUrbanListener.onSelected(urbanName);
                }

                // Dismissal is posted to the handler 10 ms later, so it runs after this click
                // callback and the adapter refresh have returned.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 10);
            }
        });
    }

    /**
     * Created with the no-argument constructor when the dialog is built, so it posts to the looper
     * of the thread that built the dialog.
     */
    private Handler mHandler = new Handler();

    private void initContentLayout() {
        if (getWindow() != null) {
            // Without the match-parent window size the sheet's width and height cannot be
            // controlled.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//不写话控制不了宽和高
        }
        //绑定到对应的view
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(getDelegate().findViewById(R.id.design_bottom_sheet));
        // Peek height is half the screen height, so on a 1920-pixel screen the sheet first opens
        // 960 pixels tall.
        bottomSheetBehavior.setPeekHeight((int) DeviceUtils.getScreenHeight(mContext) / 2);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 5 is BottomSheetBehavior.STATE_HIDDEN and 4 is STATE_COLLAPSED. After a swipe
                // hides the sheet, the dialog is dismissed and the behavior is set back to the
                // peek height, so the next show starts at half the screen.
                if (newState == 5) {
                    dismiss();
                    bottomSheetBehavior.setState(4);//重置为初始半张弹窗
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * The listener is read on each item click, so it can be set or replaced at any time before a
     * row is tapped. A null listener makes selection close the dialog without reporting a name.
     */
    public void setOnSelectedUrbanListener(OnSelectedUrbanListener onSelectedUrbanListener) {
        this.onSelectedUrbanListener = onSelectedUrbanListener;
    }

    public interface OnSelectedUrbanListener {
        void onSelected(String urbanName);
    }
}
