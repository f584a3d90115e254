/*
 * Collects picker settings through chained setters into a PickerOptions object, then build()
 * creates a bottom-anchored TimePickerView dialog whose layout is wired up by initCustomView, and
 * show() fills the header text and displays it. The type field selects the mode: TYPE_DEFAULT adds
 * a day wheel (built by initTimeWeekData on a background thread) beside the library's hour and
 * minute wheels, TYPE_ALL uses the library wheels alone, and TYPE_BUCKET shows two wheels over
 * TimePickerConstants.timeBucketPoints. The selection lives in mTimeSelectedDate or the two bucket
 * strings, and the wheel callbacks and the header label update them. setType(int) must run before
 * setRangeDate and build(), and build() before show(), because each of those branches on type or
 * needs the built view.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dravator.xinhuasdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * 三个参数：
 * TYPE_DEFAULT: 星期 小时 分钟
 * TYPE_ALL: 包含所有内容
 * TYPE_BUCKET: 时间段
 */
public class TimePickerManager {

    private static final int LAYOUT_TIME_PICKER_DEFAULT = R.layout.layout_time_picker;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_ALL = 2;
    public static final int TYPE_BUCKET = 3;
    public static final String DATE_PATTERN_WEEK = "MM月dd日 E";
    /**
     * Static, so every instance shares this formatter.
     */
    public static SimpleDateFormat simpleDateFormat_week = new SimpleDateFormat(DATE_PATTERN_WEEK);
    public static final String DATE_PATTERN_NORMAL = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN_NO_SEC = "yyyy-MM-dd HH:mm";
    /**
     * Static and shared across instances; show() switches its pattern between seconds and no
     * seconds, and every later format call (header text, day-wheel callback) uses whichever
     * pattern was applied last.
     */
    public static SimpleDateFormat simpleDateFormat_normal = new SimpleDateFormat(DATE_PATTERN_NO_SEC);
    private PickerOptions mPickerOptions;
    /**
     * Mode switch read by initConfigs, initTimeWeekData, initCustomView, show and both selection
     * callbacks; changing it after build() leaves the built view configured for the old mode.
     */
    private int type = TYPE_DEFAULT;
    private boolean mShowRealTime = true;
    private TextView mTvRealTime;
    //selected
    private volatile boolean needShow = false;
    /**
     * Current selection for TYPE_DEFAULT and TYPE_ALL; its day part comes from the day wheel and
     * its hour/minute from the library wheels.
     */
    private volatile Date mTimeSelectedDate;
    private OnTimeSelectedListener mOnTimeSelectedListener;
    private OnBucketTimeSelectedListener mOnBucketTimeSelectedListener;
    // top bar
    private int mTopBarBackgroundColor;
    private int mShowTimeTextColor;
    private int mShowTimeTextSize;

    private TimePickerView mTimePickerView;
    // week type data
    private ArrayList<TimeWeekEntity> mTimeWeekList;
    private TimeWeekAdapter mTimeWeekAdapter;
    private TimeBucketAdapter mTimeBucketAdapter;

    /**
     * Index in mTimeWeekList of the day matching the selected date; written by the background
     * thread, read when the day wheel is first positioned.
     */
    private volatile int mCurrentWeekPosition = 0;

    private WheelView mWvWeek;
    /**
     * Number of entries the day list must reach before show() will display the TYPE_DEFAULT
     * dialog.
     */
    private int dayInterval;
    private int x_offset_week = 0;
    private int x_offset_bucket_start = 0;
    private int x_offset_bucket_end = 0;

    /**
     * Used both as wheel indices into the bucket adapter and, through setSelectDateBucket, as the
     * numbers in the bucket labels.
     */
    private int mBucketStartTimeSelectPosition;
    private int mBucketEndTimeSelectPosition;
    private String mBucketStartTime;
    private String mBucketEndTime;

    public static TimePickerManager Builder(Context context) {
        return new TimePickerManager(context);
    }

    public TimePickerManager(Context context) {
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        mPickerOptions.context = context;
    }

    /**
     * @param type {@link TimePickerManager#TYPE_DEFAULT}{@link TimePickerManager#TYPE_ALL}{@link TimePickerManager#TYPE_BUCKET}
     */
    public TimePickerManager setType(int type) {
        this.type = type;
        return this;
    }

    public TimePickerManager setTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
        return this;
    }

    public TimePickerManager setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    public TimePickerManager setLabel(String label_year, String label_month, String label_day, String label_hours, String label_minutes, String label_seconds) {
        mPickerOptions.label_year = label_year;
        mPickerOptions.label_month = label_month;
        mPickerOptions.label_day = label_day;
        mPickerOptions.label_hours = label_hours;
        mPickerOptions.label_minutes = label_minutes;
        mPickerOptions.label_seconds = label_seconds;
        return this;
    }

    public TimePickerManager setConfirmText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    public TimePickerManager setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public TimePickerManager setConfirmColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerManager setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerManager setBackgroundColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    public TimePickerManager setTopBarBackgroundColor(int topBarBackgroundColor) {
        mTopBarBackgroundColor = topBarBackgroundColor;
        return this;
    }

    public TimePickerManager setShowTimeTextSize(int showTimeTextSize) {
        mShowTimeTextSize = showTimeTextSize;
        return this;
    }

    public TimePickerManager setShowTimeTextColor(int showTimeTextColor) {
        mShowTimeTextColor = showTimeTextColor;
        return this;
    }

    public TimePickerManager setButtonTextSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public TimePickerManager setContentTextSize(int textSize) {
        mPickerOptions.textSizeContent = textSize;
        return this;
    }

    public TimePickerManager setContentTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerManager setContentTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    public TimePickerManager setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerManager setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerManager setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    /**
     * Also copies the date into mTimeSelectedDate; call it before setRangeDate, because
     * initTimeWeekData reads mPickerOptions.date to find which day entry is preselected.
     */
    public TimePickerManager setSelectDate(Calendar date) {
        mPickerOptions.date = date;
        mTimeSelectedDate = mPickerOptions.date.getTime();
        return this;
    }

    /**
     * In TYPE_DEFAULT this starts the background build of the day list right away, so the mode and
     * the selected date must already be set; in other modes it only stores the range.
     */
    public TimePickerManager setRangeDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        initTimeWeekData(startDate, endDate);
        return this;
    }

    public TimePickerManager isCyclic(boolean cyclic) {
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    public TimePickerManager setCancelableOutSide(boolean CancelableOutSide) {
        mPickerOptions.cancelable = CancelableOutSide;
        return this;
    }

    public TimePickerManager setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day, int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        this.mPickerOptions.x_offset_year = x_offset_year;
        this.mPickerOptions.x_offset_month = x_offset_month;
        this.mPickerOptions.x_offset_day = x_offset_day;
        this.mPickerOptions.x_offset_hours = x_offset_hours;
        this.mPickerOptions.x_offset_minutes = x_offset_minutes;
        this.mPickerOptions.x_offset_seconds = x_offset_seconds;
        return this;
    }

    public TimePickerManager setTextXOffsetWeek(int xOffsetWeek) {
        this.x_offset_week = xOffsetWeek;
        return this;
    }

    public TimePickerManager setTextXOffsetBucket(int xOffsetBucketStart, int xOffsetBucketEnd) {
        this.x_offset_bucket_start = xOffsetBucketStart;
        this.x_offset_bucket_end = xOffsetBucketEnd;
        return this;
    }

    public TimePickerManager isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerManager setTimeSelectChangeListener(OnTimeSelectChangeListener timeSelectChangeListener) {
        mPickerOptions.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }

    public TimePickerManager showRealTime(boolean show) {
        this.mShowRealTime = show;
        return this;
    }

    /**
     * Each int is both a wheel index and the label number, so setSelectDateBucket(8, 18) selects
     * items 8 and 18 and sets the header to "8:00 - 18:00".
     */
    public TimePickerManager setSelectDateBucket(int startTime, int endTime) {
        this.mBucketStartTimeSelectPosition = startTime;
        this.mBucketEndTimeSelectPosition = endTime;
        this.mBucketStartTime = String.format("%s:00", startTime);
        this.mBucketEndTime = String.format("%s:00", endTime);
        return this;
    }

    public TimePickerManager setOnBucketTimeSelectedListener(OnBucketTimeSelectedListener onBucketTimeSelectedListener) {
        mOnBucketTimeSelectedListener = onBucketTimeSelectedListener;
        return this;
    }

    /**
     * Order matters: initConfigs fills defaults and installs the callbacks before the
     * TimePickerView is constructed from the options, and initPickerLocation needs the constructed
     * view's dialog.
     */
    public TimePickerManager build() {
        initConfigs();
        mPickerOptions.layoutRes = LAYOUT_TIME_PICKER_DEFAULT;
        // The library calls customLayout with the inflated layout_time_picker view; that is where
        // the header, buttons and extra wheels get wired.
        mPickerOptions.customListener = new CustomListener() {
            @Override
            public void customLayout(View v) {
                initCustomView(v);
            }
        };
        mPickerOptions.isDialog = true;
        mTimePickerView = new TimePickerView(mPickerOptions);
        initPickerLocation();
        return this;
    }

    /**
     * Fills mode-specific defaults and installs the change and confirm callbacks, all of which
     * branch on type at call time.
     */
    private void initConfigs() {
        switch (type) {
            case TYPE_DEFAULT:
                if (mPickerOptions.date == null) {
                    mPickerOptions.date = Calendar.getInstance();
                    mTimeSelectedDate = mPickerOptions.date.getTime();
                }
                // Only when neither bound is set is a range of one year from now supplied; this
                // also builds the day list for it.
                if (mPickerOptions.startDate == null && mPickerOptions.endDate == null) {
                    mPickerOptions.startDate = Calendar.getInstance();
                    mPickerOptions.endDate = Calendar.getInstance();
                    mPickerOptions.endDate.add(Calendar.YEAR, 1);
                    initTimeWeekData(mPickerOptions.startDate, mPickerOptions.endDate);
                }
                // Index order is year, month, day, hours, minutes, seconds, so only the hour and
                // minute columns of the library remain; the day comes from the extra week wheel
                // instead.
                mPickerOptions.type = new boolean[]{false, false, false, true, true, false};
                mPickerOptions.label_year = "";
                mPickerOptions.label_month = "";
                mPickerOptions.label_day = "";
                mPickerOptions.label_hours = "";
                mPickerOptions.label_minutes = "";
                mPickerOptions.label_seconds = "";
                break;
            case TYPE_ALL:
                if (mPickerOptions.date == null) {
                    mPickerOptions.date = Calendar.getInstance();
                    mTimeSelectedDate = mPickerOptions.date.getTime();
                }
                break;
            case TYPE_BUCKET:
                // All library columns are hidden; only the two bucket wheels in the custom layout
                // are shown.
                mPickerOptions.type = new boolean[]{false, false, false, false, false, false};
                mPickerOptions.label_year = "";
                mPickerOptions.label_month = "";
                mPickerOptions.label_day = "";
                mPickerOptions.label_hours = "";
                mPickerOptions.label_minutes = "";
                mPickerOptions.label_seconds = "";
                break;
            default:
        }
        mPickerOptions.timeSelectChangeListener = new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Fired as library wheels scroll; the passed date's year/month/day reflect hidden
                // columns, which is why TYPE_DEFAULT keeps the day from the current selection.
                switch (type) {
                    case TYPE_DEFAULT:
                        // keep the selected day, take hours and minutes from the wheel
                        date.setTime(TimePickerUtil.replaceHM(mTimeSelectedDate, date));
                        // falls through
                    case TYPE_ALL:
                        // The wheel's Date object becomes the selection itself, so later in-place
                        // changes (such as the day-wheel listener's setTime) modify this same
                        // instance.
                        mTimeSelectedDate = date;
                        String simpleTimeSelected = simpleDateFormat_normal.format(date);
                        updateTimeDialogSelectedTime(simpleTimeSelected);
                        break;
                    case TYPE_BUCKET:
                        // Bucket mode's library wheels are all hidden, so this only refreshes the
                        // header from the stored strings.
                        String result = mBucketStartTime + " - " + mBucketEndTime;
                        updateTimeDialogSelectedTime(result);
                        break;
                    default:
                }
            }
        };
        // Runs on confirm, through returnData() in the confirm click handler.
        mPickerOptions.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type) {
                    case TYPE_DEFAULT:
                        if (mOnTimeSelectedListener != null) {
                            // year month day
                            Calendar mTimeSelectedCalendar = Calendar.getInstance();
                            mTimeSelectedCalendar.setTime(mTimeSelectedDate);
                            int year = mTimeSelectedCalendar.get(Calendar.YEAR);
                            int month = mTimeSelectedCalendar.get(Calendar.MONTH);
                            int day = mTimeSelectedCalendar.get(Calendar.DAY_OF_MONTH);
                            // hours minute second
                            mTimeSelectedCalendar.setTime(date);
                            mTimeSelectedCalendar.set(year,
                                    month,
                                    day,
                                    mTimeSelectedCalendar.get(Calendar.HOUR_OF_DAY),
                                    mTimeSelectedCalendar.get(Calendar.MINUTE),
                                    mTimeSelectedCalendar.get(Calendar.SECOND));
                            mTimeSelectedDate = mTimeSelectedCalendar.getTime();
                            // The callback only fires when a listener is set; without one the
                            // confirmed time is not written back into mTimeSelectedDate.
                            mOnTimeSelectedListener.onTimeSelected(mTimeSelectedDate);
                        }
                        break;
                    case TYPE_ALL:
                        if (mOnTimeSelectedListener != null) {
                            mOnTimeSelectedListener.onTimeSelected(date);
                        }
                        break;
                    case TYPE_BUCKET:
                        if (mOnBucketTimeSelectedListener != null) {
                            mOnBucketTimeSelectedListener.onTimeSelected(mBucketStartTime, mBucketEndTime);
                        }
                        break;
                    default:
                }
            }
        };
    }

    /**
     * Does nothing before build(), since mTimePickerView is still null.
     */
    public void show() {
        if (mTimePickerView != null) {
            switch (type) {
                case TYPE_DEFAULT:
                    simpleDateFormat_normal.applyPattern(DATE_PATTERN_NO_SEC);
                    updateTimeDialogSelectedTime(simpleDateFormat_normal.format(mTimeSelectedDate));
                    // Shares the lock with the list-building thread, so either the list is
                    // complete here or needShow is set before the thread checks it, and the thread
                    // then posts show() again.
                    synchronized (this) {
                        if (mTimeWeekList == null || mTimeWeekList.size() < dayInterval) {
                            needShow = true;
                        } else {
                            // The wheel adapter is attached only once the day list has reached
                            // dayInterval entries.
                            initWeekView();
                            mTimePickerView.show();
                        }
                    }
                    break;
                case TYPE_ALL:
                    // Seconds appear in the header only when the sixth (seconds) column is enabled
                    // in the type array.
                    if (mPickerOptions.type.length >= 6 && mPickerOptions.type[5]) {
                        simpleDateFormat_normal.applyPattern(DATE_PATTERN_NORMAL);
                    } else {
                        simpleDateFormat_normal.applyPattern(DATE_PATTERN_NO_SEC);
                    }
                    updateTimeDialogSelectedTime(simpleDateFormat_normal.format(mTimeSelectedDate));
                    mTimePickerView.show();
                    break;
                case TYPE_BUCKET:
                    String result = mBucketStartTime + " - " + mBucketEndTime;
                    updateTimeDialogSelectedTime(result);
                    mTimePickerView.show();
                    break;
                default:
            }

        }
    }

    /**
     * Creates a fresh adapter over the day list on each show, but only positions the wheel the
     * first time, so reopening the dialog keeps the day the user last scrolled to.
     */
    private void initWeekView() {
        switch (type) {
            case TYPE_DEFAULT:
                boolean firstAttach = mTimeWeekAdapter == null;
                mTimeWeekAdapter = new TimeWeekAdapter(mTimeWeekList);
                mWvWeek.setAdapter(mTimeWeekAdapter);
                if (firstAttach) {
                    mWvWeek.setCurrentItem(mCurrentWeekPosition);
                }
                break;
            default:
        }
    }

    /**
     * Stretches the dialog content to full width at the bottom of the screen and gives the window
     * a slide animation; if the library returns no dialog, the defaults stay.
     */
    private void initPickerLocation() {
        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * v is the inflated layout_time_picker view supplied through customLayout; all R.id lookups
     * assume these ids exist in it.
     */
    private void initCustomView(final View v) {
        View topBar = v.findViewById(R.id.rl_top_bar);
        // A color of 0 is treated as unset here and for the header and button colors below, so 0
        // cannot be applied as a color through these options.
        if (mTopBarBackgroundColor != 0) {
            topBar.setBackgroundColor(mTopBarBackgroundColor);
        }
        mTvRealTime = (TextView) v.findViewById(R.id.tv_time);
        if (!mShowRealTime) {
            mTvRealTime.setVisibility(View.GONE);
        }
        if (mShowTimeTextSize != 0) {
            mTvRealTime.setTextSize(mShowTimeTextSize);
        }
        if (mShowTimeTextColor != 0) {
            mTvRealTime.setTextColor(mShowTimeTextColor);
        }
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

        tv_confirm.setTextSize(mPickerOptions.textSizeSubmitCancel);
        tv_cancel.setTextSize(mPickerOptions.textSizeSubmitCancel);
        if (!TextUtils.isEmpty(mPickerOptions.textContentConfirm)) {
            tv_confirm.setText(mPickerOptions.textContentConfirm);
        }
        if (!TextUtils.isEmpty(mPickerOptions.textContentCancel)) {
            tv_cancel.setText(mPickerOptions.textContentCancel);
        }
        if (mPickerOptions.textColorConfirm != 0) {
            tv_confirm.setTextColor(mPickerOptions.textColorConfirm);
        }
        if (mPickerOptions.textColorCancel != 0) {
            tv_cancel.setTextColor(mPickerOptions.textColorCancel);
        }

        // Confirm must call returnData() before dismiss so the confirm callback in initConfigs
        // receives the wheel values.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimePickerView != null) {
                    mTimePickerView.returnData();
                    mTimePickerView.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimePickerView != null) {
                    mTimePickerView.dismiss();
                }
            }
        });
        // week wheel
        mWvWeek = (WheelView) v.findViewById(R.id.week);
        // bucket wheels
        WheelView mWvBucketStart = (WheelView) v.findViewById(R.id.bucket_start);
        WheelView mWvBucketEnd = (WheelView) v.findViewById(R.id.bucket_end);
        switch (type) {
            case TYPE_DEFAULT:
                // The minute column's weight is raised to 2 in this mode, giving it more room
                // beside the added day wheel.
                WheelView mMin = (WheelView) v.findViewById(R.id.min);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMin.getLayoutParams();
                layoutParams.weight = 2;
                mMin.setLayoutParams(layoutParams);

                initWheelViewConfig(mWvWeek);
                mWvWeek.setVisibility(View.VISIBLE);
                mWvWeek.setTextXOffset(x_offset_week);
                // Uses whatever index the background thread has reached so far; initWeekView sets
                // it again once the list is complete.
                mWvWeek.setCurrentItem(mCurrentWeekPosition);
                mWvWeek.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (mTimeWeekAdapter != null) {
                            Object item = mTimeWeekAdapter.getItem(index);
                            if (item instanceof TimeWeekEntity) {
                                TimeWeekEntity mTimeWeekEntity = (TimeWeekEntity) item;
                                // Puts the picked entry's day into the current selection, then
                                // writes the result into the same Date object rather than
                                // replacing it.
                                long timeInMillis = TimePickerUtil.replaceYMD(mTimeSelectedDate.getTime(), mTimeWeekEntity.getTime().getTime());
                                mTimeSelectedDate.setTime(timeInMillis);
                                String simpleTimeSelected = simpleDateFormat_normal.format(mTimeSelectedDate);
                                updateTimeDialogSelectedTime(simpleTimeSelected);
                            }
                        }
                    }
                });
                break;
            case TYPE_BUCKET:
                initWheelViewConfig(mWvBucketStart);
                initWheelViewConfig(mWvBucketEnd);
                mWvBucketStart.setVisibility(View.VISIBLE);
                mWvBucketEnd.setVisibility(View.VISIBLE);
                mWvBucketStart.setTextXOffset(x_offset_bucket_start);
                mWvBucketEnd.setTextXOffset(x_offset_bucket_end);
                mWvBucketStart.setCurrentItem(mBucketStartTimeSelectPosition);
                mWvBucketEnd.setCurrentItem(mBucketEndTimeSelectPosition);
                mWvBucketStart.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The adapter is created below, after both listeners, so the null checks
                        // cover any callback that arrives before it exists.
                        if (mTimeBucketAdapter != null) {
                            Object item = mTimeBucketAdapter.getItem(index);
                            if (item instanceof String) {
                                mBucketStartTime = (String) item;
                                String result = mBucketStartTime + " - " + mBucketEndTime;
                                updateTimeDialogSelectedTime(result);
                            }
                        }
                    }
                });
                mWvBucketEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (mTimeBucketAdapter != null) {
                            Object item = mTimeBucketAdapter.getItem(index);
                            if (item instanceof String) {
                                mBucketEndTime = (String) item;
                                String result = mBucketStartTime + " - " + mBucketEndTime;
                                updateTimeDialogSelectedTime(result);
                            }
                        }
                    }
                });
                // One adapter is shared by both wheels, so the start and end choices come from the
                // same point list.
                mTimeBucketAdapter = new TimeBucketAdapter(Arrays.asList(TimePickerConstants.timeBucketPoints));
                mWvBucketStart.setAdapter(mTimeBucketAdapter);
                mWvBucketEnd.setAdapter(mTimeBucketAdapter);
                // Labels are taken from the adapter only when setSelectDateBucket was never
                // called; then both positions are 0 and both labels are item 0.
                if (mBucketStartTime == null) {
                    mBucketStartTime = mTimeBucketAdapter.getItem(mBucketStartTimeSelectPosition);
                }
                if (mBucketEndTime == null) {
                    mBucketEndTime = mTimeBucketAdapter.getItem(mBucketEndTimeSelectPosition);
                }
                break;
            default:
        }
    }

    /**
     * Copies the library's wheel styling onto the extra wheels so they look like the built-in
     * ones.
     */
    private void initWheelViewConfig(WheelView view) {
        view.setCyclic(mPickerOptions.cyclic);
        view.setTextSize(mPickerOptions.textSizeContent);
        view.setTextColorCenter(mPickerOptions.textColorCenter);
        view.setTextColorOut(mPickerOptions.textColorOut);
        view.setDividerColor(mPickerOptions.dividerColor);
        view.setDividerType(mPickerOptions.dividerType);
        view.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
    }

    /**
     * 更新时间对话框时间
     */
    private void updateTimeDialogSelectedTime(String result) {
        // Skips a hidden header (showRealTime(false)) and also runs safely before the custom view
        // exists, when mTvRealTime is still null.
        if (mTvRealTime != null && mTvRealTime.getVisibility() == View.VISIBLE) {
            mTvRealTime.setText(result);
        }
    }

    /**
     * Builds one TimeWeekEntity per day from the start date for dayInterval days and records which
     * index matches the selected date; only TYPE_DEFAULT does anything.
     */
    private void initTimeWeekData(Calendar startCalendar, Calendar endCalendar) {
        switch (type) {
            case TYPE_DEFAULT:
                dayInterval = TimePickerUtil.getDayInterval(startCalendar, endCalendar);
                // Needs a selected date to locate the preselected day, so the current time is used
                // when none was set.
                if (mPickerOptions.date == null) {
                    mPickerOptions.date = Calendar.getInstance();
                    mTimeSelectedDate = mPickerOptions.date.getTime();
                }
                mTimeWeekList = new ArrayList<>(dayInterval);
                final Calendar selectTime = Calendar.getInstance();
                // Both calendars are copies, so advancing addDate in the thread leaves the
                // caller's start Calendar and the options' date unchanged.
                selectTime.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
                final Calendar addDate = Calendar.getInstance();
                addDate.setTimeInMillis(startCalendar.getTimeInMillis());
                // build the day list off the main thread; show() waits for it via needShow
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < dayInterval; i++) {
                            // The first entry is the start day itself; each later iteration adds
                            // one day. For example, with the selected date two days after the
                            // start, the match occurs at i = 2 and mCurrentWeekPosition becomes 2;
                            // with no match it keeps its earlier value.
                            if (i != 0) {
                                addDate.add(Calendar.DATE, 1);
                            }
                            if (addDate.get(Calendar.YEAR) == selectTime.get(Calendar.YEAR) && addDate.get(Calendar.MONTH) == selectTime.get(Calendar.MONTH) && addDate.get(Calendar.DAY_OF_MONTH) == selectTime.get(Calendar.DAY_OF_MONTH)) {
                                mCurrentWeekPosition = i;
                            }
                            mTimeWeekList.add(i, new TimeWeekEntity(addDate.getTime()));
                        }
                        // Same lock as show(): if show() already found the list incomplete and set
                        // needShow, show() is re-run on the UI thread through the day wheel's
                        // post; if the custom view has not been inflated yet (mWvWeek null)
                        // nothing is posted.
                        synchronized (TimePickerManager.this) {
                            if (needShow && mWvWeek != null) {
                                mWvWeek.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        show();
                                    }
                                });
                            }
                        }
                    }
                }).start();
                break;
            default:
        }
    }
}
