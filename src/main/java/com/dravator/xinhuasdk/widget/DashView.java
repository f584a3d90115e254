/*
 * Draws a row or column of evenly spaced dashes, set up from XML attributes or setters. The
 * constructor reads and clamps the attributes and primes the shared Paint. onMeasure keeps the
 * parent's length along the dash axis, shrinks the cross axis to the dash thickness plus padding,
 * and records the padded drawing length. onDraw then picks the horizontal or vertical routine,
 * which steps the canvas along that length. Setters change a field or the paint and ask for a
 * redraw; a thickness change also asks for a new layout because it alters the measured size.
 */
package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.xinhuasdk.R;

/**
 * 虚线view
 */

public class DashView extends View {

    public static final int ORIENTATION_HORIZONTAL = 0;//水平方向
    public static final int ORIENTATION_VERTICAL = 1;//垂直方向

    //默认属性设置
    public static final int DEFAULT_DASH_WIDTH = 10;//虚线的宽度
    public static final int DEFAULT_DASH_HEIGHT = 5;//虚线的高度
    public static final int DEFAULT_DASH_GAP = 10;//虚线之间的距离
    public static final int DEFAULT_DASH_ORIENTATION = 0;//虚线排列的方向
    public static final int DEFAULT_DASH_COLOR = 0xffdddddd;//虚线的默认颜色

    /**
     * Shared by both draw routines: its stroke width is the dash thickness (dashHeight) and its
     * color the dash color.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * dashWidth is the length of each dash along the line, while dashHeight is its thickness, used
     * both as stroke width and as the cross-axis size.
     */
    private float dashWidth;//虚线的宽度
    private float dashHeight;//虚线的高度
    private float dashGap;//虚线之间的距离
    private int dashOrientation;//虚线排列的方向
    private int dashColor;//虚线的颜色

    int fullWidth;//定义view的宽
    int fullHeight;//定义view的高

    /**
     * Set in onMeasure and used as the loop bound by the draw routines.
     */
    private int containerWidth;//实际宽度
    private int containerHeight;//实际高度


    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        dashGap = typedArray.getDimension(R.styleable.DashView_dashGap, DEFAULT_DASH_GAP);
        dashOrientation = typedArray.getInteger(R.styleable.DashView_dashOrientation, DEFAULT_DASH_ORIENTATION);
        dashWidth = typedArray.getDimension(R.styleable.DashView_dashWidth, DEFAULT_DASH_WIDTH);
        dashHeight = typedArray.getDimension(R.styleable.DashView_dashHeight, DEFAULT_DASH_HEIGHT);
        dashColor = typedArray.getColor(R.styleable.DashView_dashColor, DEFAULT_DASH_COLOR);
        typedArray.recycle();

        //如果虚线之间的距离小于0，设置为0
        if (dashGap < 0) {
            dashGap = 0;
        }
        //如果虚线的宽度小于0，设置为0
        if (dashWidth < 0) {
            dashWidth = 0;
        }

        //如果虚线的高度小于0，设置为0
        if (dashHeight < 0) {
            dashHeight = 0;
        }
        //初始化view
        initView();
    }

    /**
     * Must run after the attributes are read and clamped, since it copies dashColor and dashHeight
     * into the paint.
     */
    private void initView() {

        //设置虚线的颜色
        mPaint.setColor(dashColor);
        //设置画笔的笔触的宽度
        mPaint.setStrokeWidth(dashHeight);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //MeasureSpec.getSize() 解析出测量规格中的尺寸值，测量当前view的宽高
        fullWidth = MeasureSpec.getSize(widthMeasureSpec);
        fullHeight = MeasureSpec.getSize(heightMeasureSpec);

        //去掉padding后可用于绘制的宽高
        containerWidth = fullWidth - getPaddingLeft() - getPaddingRight();
        containerHeight = fullHeight - getPaddingTop() - getPaddingBottom();

        // Example: horizontal with dashHeight 5 and top and bottom padding 2 and 3 gives a
        // measured height of 10, whatever the parent offered. Any other orientation value keeps
        // both spec sizes.
        if (dashOrientation == ORIENTATION_HORIZONTAL) {
            //水平排列，宽为控件的宽，高为虚线的高度
            fullHeight = (int) (dashHeight + getPaddingTop() + getPaddingBottom());
        } else if (dashOrientation == ORIENTATION_VERTICAL) {
            //垂直排列，高为控件的高，宽为虚线的高度
            fullWidth = (int) (dashHeight + getPaddingLeft() + getPaddingRight());
        }

        //通过测量得到的view的理想的宽、高
        setMeasuredDimension(fullWidth, fullHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //根据view设置的方向属性去绘制
        if (dashOrientation == ORIENTATION_VERTICAL) {//垂直方向
            drawVerticalLine(canvas);
        } else {//水平方向
            drawHorizontalLine(canvas);
        }
    }

    /**
     * 绘制水平方向view
     * 直线-->canvas画
     * 水平-->canvas移动
     *
     * @param canvas
     */
    public void drawHorizontalLine(Canvas canvas) {
        //保存当前canvas状态
        canvas.save();
        //绘制直线的数组
        float lines[] = {0, 0, dashWidth, 0};
        //移动canvas
        canvas.translate(getPaddingLeft() != 0 ? getPaddingLeft() : 0,
                getPaddingTop() + dashHeight / 2);
        //绘制直线
        for (float totalWidth = 0; totalWidth <= containerWidth; totalWidth = totalWidth + dashWidth +
                dashGap) {
            // Each pass draws the same segment at the origin, then shifts the canvas by one dash
            // plus gap. With containerWidth 100, dashWidth 10 and dashGap 10, the counter takes 0,
            // 20, ..., 100, giving six dashes. The surrounding save/restore undoes the accumulated
            // shifts.
            canvas.drawLines(lines, mPaint);
            canvas.translate(dashWidth + dashGap, 0);
        }

        //恢复canvas状态
        canvas.restore();
    }

    /**
     * 绘制垂直方向view
     *
     * @param canvas
     */
    public void drawVerticalLine(Canvas canvas) {
        canvas.save();
        float[] lines = {0, 0, 0, dashWidth};
        // The half-thickness offset centers the stroke inside the padded strip, because a stroke
        // is drawn centered on its line.
        canvas.translate(getPaddingLeft() + dashHeight / 2,
                getPaddingTop() != 0 ? getPaddingTop() : 0);
        for (float totalHeigth = 0; totalHeigth <= containerHeight; totalHeigth = totalHeigth +
                dashWidth + dashGap) {
            canvas.drawLines(lines, mPaint);
            canvas.translate(0, dashWidth + dashGap);
        }
        canvas.restore();
    }

    /**
     * Changes only the paint, so the dashColor field keeps the value read at construction.
     */
    public void setDashColor(int dashColor) {
        mPaint.setColor(dashColor);
        invalidate();
    }

    public void setDashGap(float dashGap) {
        if (dashGap < 0) {
            dashGap = 0;
        }
        this.dashGap = dashGap;
        invalidate();
    }

    public void setDashHeight(float dashHeight) {
        if (dashHeight < 0) {
            dashHeight = 0;
        }
        this.dashHeight = dashHeight;
        //高度变化影响测量结果，需要手动请求重新布局
        requestLayout();

        // The stroke follows the new thickness so the drawn dash matches the measured cross size.
        mPaint.setStrokeWidth(dashHeight);
        invalidate();
    }

    /**
     * A redraw is enough here because dash length plays no part in onMeasure.
     */
    public void setDashWidth(float dashWidth) {
        if (dashWidth < 0) {
            dashWidth = 0;
        }
        this.dashWidth = dashWidth;

        invalidate();
    }
}
