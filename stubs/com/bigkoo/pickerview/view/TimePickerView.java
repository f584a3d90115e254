// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a date/time picker dialog over the options' custom layout and its number wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * The options' layout is inflated into a container at the bottom of a dialog and handed to the
 * custom listener. Its WheelViews with the ids year, month, day, hour, min and second (any of them
 * may be missing) show those fields of the options' date, within startDate..endDate; a field's
 * wheel is shown only when its flag in {@code type} is on. Every wheel change reports the time to
 * the change listener; {@link #returnData()} reports it to the select listener. Always a dialog.
 */
public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final PickerOptions mOptions;
    private final FrameLayout mRootView;
    private final FrameLayout mContentContainer;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[6];
    private final NumericAdapter[] mAdapters = new NumericAdapter[6];
    private final Calendar mDate;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mDate = Calendar.getInstance();
        if (options.date != null) {
            mDate.setTimeInMillis(options.date.getTimeInMillis());
        }

        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(0x60000000);
        mContentContainer = new FrameLayout(context);
        mContentContainer.setClickable(true);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptions.cancelable) {
                    dismiss();
                }
            }
        });

        View layout = LayoutInflater.from(context).inflate(options.layoutRes, mContentContainer);
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
        int containerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View wheelContainer = containerId != 0 ? layout.findViewById(containerId) : null;
        if (wheelContainer != null) {
            wheelContainer.setBackgroundColor(options.bgColorWheel);
        }
        initWheels(context, layout);

        mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(mRootView);
        mDialog.setCancelable(options.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void initWheels(Context context, View layout) {
        int startYear = mOptions.startDate != null ? mOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mOptions.endDate != null ? mOptions.endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {Math.max(startYear, endYear), 12, mDate.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH) + 1, mDate.get(Calendar.DAY_OF_MONTH),
                mDate.get(Calendar.HOUR_OF_DAY), mDate.get(Calendar.MINUTE), mDate.get(Calendar.SECOND)};
        String[] labels = {mOptions.label_year, mOptions.label_month, mOptions.label_day,
                mOptions.label_hours, mOptions.label_minutes, mOptions.label_seconds};
        int[] offsets = {mOptions.x_offset_year, mOptions.x_offset_month, mOptions.x_offset_day,
                mOptions.x_offset_hours, mOptions.x_offset_minutes, mOptions.x_offset_seconds};

        for (int i = 0; i < WHEEL_IDS.length; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id != 0 ? layout.findViewById(id) : null;
            if (!(view instanceof WheelView)) {
                continue;
            }
            final int field = i;
            WheelView wheel = (WheelView) view;
            mWheels[i] = wheel;
            mAdapters[i] = new NumericAdapter(min[i], max[i]);
            wheel.setAdapter(mAdapters[i]);
            wheel.setCurrentItem(Math.max(0, Math.min(value[i], max[i]) - min[i]));
            boolean shown = mOptions.type != null && i < mOptions.type.length && mOptions.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setCyclic(mOptions.cyclic);
            wheel.setTextSize(mOptions.textSizeContent);
            wheel.setTextColorCenter(mOptions.textColorCenter);
            wheel.setTextColorOut(mOptions.textColorOut);
            wheel.setDividerColor(mOptions.dividerColor);
            wheel.setDividerType(mOptions.dividerType);
            wheel.setLineSpacingMultiplier(mOptions.lineSpacingMultiplier);
            wheel.setLabel(labels[i] == null || labels[i].isEmpty() ? null : labels[i]);
            wheel.isCenterLabel(mOptions.isCenterLabel);
            wheel.setTextXOffset(offsets[i]);
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheelChanged(field);
                }
            });
        }
    }

    private int wheelValue(int field, int fallback) {
        if (mWheels[field] == null) {
            return fallback;
        }
        return mAdapters[field].getItem(mWheels[field].getCurrentItem());
    }

    private void onWheelChanged(int field) {
        if ((field == YEAR || field == MONTH) && mWheels[DAY] != null) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(wheelValue(YEAR, mDate.get(Calendar.YEAR)), wheelValue(MONTH, mDate.get(Calendar.MONTH) + 1) - 1, 1);
            int day = wheelValue(DAY, 1);
            int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            mAdapters[DAY] = new NumericAdapter(1, maxDay);
            mWheels[DAY].setAdapter(mAdapters[DAY]);
            mWheels[DAY].setCurrentItem(Math.min(day, maxDay) - 1);
        }
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /** The time the wheels show (fields without a wheel keep the options' date), kept within start..end. */
    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheelValue(YEAR, mDate.get(Calendar.YEAR)), wheelValue(MONTH, mDate.get(Calendar.MONTH) + 1) - 1, 1);
        int day = Math.min(wheelValue(DAY, mDate.get(Calendar.DAY_OF_MONTH)), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, wheelValue(HOUR, mDate.get(Calendar.HOUR_OF_DAY)));
        c.set(Calendar.MINUTE, wheelValue(MINUTE, mDate.get(Calendar.MINUTE)));
        c.set(Calendar.SECOND, wheelValue(SECOND, mDate.get(Calendar.SECOND)));
        // The month and day wheels always offer every value, so a choice outside the range is only
        // pulled back to startDate or endDate here; the library instead narrows those wheels in
        // the first and last years.
        if (mOptions.startDate != null && c.before(mOptions.startDate)) {
            c.setTimeInMillis(mOptions.startDate.getTimeInMillis());
        }
        if (mOptions.endDate != null && c.after(mOptions.endDate)) {
            c.setTimeInMillis(mOptions.endDate.getTimeInMillis());
        }
        return c.getTime();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The container (inside a FrameLayout) that holds the options' layout. */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }

    /** Hands the wheels' time to the select listener. */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            // The view argument is always null here; the library passes the view that was given to
            // show(View).
            mOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }

    private static class NumericAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + Math.max(0, Math.min(index, max - min));
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
