/*
 * Shows a dialog that offers to take a photo, pick from the gallery, delete, or cancel. Each row
 * reports a fixed position to a single OnItemClickListener: 0 cancel, 1 take photo, 2 gallery, 3
 * delete. Only cancel dismisses the dialog itself, so the listener must close it after the other
 * choices. setShowDelItem shows or hides the delete row together with its divider line.
 */
package com.telratec.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telratec.R;

public class SelectPicsDialog extends Dialog {
    protected OnItemClickListener mListener;
    protected Context mContext;
    TextView itemCancel, itemTakePhoto, itemGallery, itemDel;
    View viewLineDel;

    /**
     * Records only the last value passed to setShowDelItem; until that call, the delete row's
     * visibility comes from the layout.
     */
    protected boolean mShowDelItem = false;

    public SelectPicsDialog(Context context) {
        super(context, R.style.dialoge);
        mContext = context;
        setCustomDialog();
    }

    private void setCustomDialog() {
        Window window = getWindow();
        // The layout goes straight into the window, and views are looked up through it, so they
        // exist as soon as the constructor returns.
        window.setContentView(R.layout.dialog_feedback_select_items);
        itemGallery = (TextView) window.findViewById(R.id.itemGallery);
        itemTakePhoto = (TextView) window.findViewById(R.id.itemTakePhoto);
        itemDel = (TextView) window.findViewById(R.id.itemDelete);
        itemCancel = (TextView) window.findViewById(R.id.itemCancel);
        viewLineDel = window.findViewById(R.id.viewLineDel);

        itemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then reports position 0, so the listener runs after the
                // dialog has closed.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(0, v);
                }
            }
        });

        itemTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports position 1 and leaves the dialog open.
                if (mListener != null) {
                    mListener.onItemClick(1, v);
                }
            }
        });
        itemGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    // Reports position 2 and leaves the dialog open.
                    mListener.onItemClick(2, v);
                }
            }
        });

        itemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    // Reports position 3 and leaves the dialog open.
                    mListener.onItemClick(3, v);
                }
            }
        });
    }

    public void setShowDelItem(boolean showDelItem) {
        this.mShowDelItem = showDelItem;
        // GONE removes the divider and the row from the layout rather than leaving a blank gap.
        viewLineDel.setVisibility(showDelItem ? View.VISIBLE : View.GONE);
        itemDel.setVisibility(showDelItem ? View.VISIBLE : View.GONE);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public OnItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * itemPosition is 0 for cancel, 1 for take photo, 2 for gallery and 3 for delete, and view is
     * the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int itemPosition, View view);
    }
}
