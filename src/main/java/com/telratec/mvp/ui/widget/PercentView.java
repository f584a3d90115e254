/*
 * Draws a circular gauge. It paints a thin full circle, a thick background ring with a 10° gap,
 * and a progress arc over that ring. The progress arc grows from zero to a target percent when
 * setAngel is called: setAngel clamps the target, then builds listeners, a Handler and a
 * ValueAnimator, and starts the animation. Each animation step sets mAngel and invalidates the
 * view. onDraw then renders the whole gauge into a fresh bitmap and draws that bitmap rotated
 * 180°, which moves the gap to the top. onMeasure keeps the view square, with a fallback edge of
 * 240dp.
 */
package com.telratec.mvp.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.telratec.R;

public class PercentView extends View {

    private Paint shaderPaint;
    private Paint paint;
    private int yellowColor;//亮黄色
    private int redColor;//红色
    private int pinkColor;//黑色
    private int deepRedColor;//深红色
    private int pinkRedColor;//粉红色
    private int grayColor;

    private int width;
    private int height;
    private double spaceAngle=22.5;//留空部分的角度
    /**
     * The background and progress arcs both start at 180 - floatAngel degrees, and the full track
     * spans 180 + 2*floatAngel. With 85 that is a 95° start and a 350° track, leaving a 10° gap
     * around 90°, which is straight down before the flip.
     */
    private double floatAngel=85;//进度百分比变化的角度
    /**
     * The animated progress, in percent of the track, runs from 0 up to aimPercent; paintPercent
     * turns it into a sweep angle.
     */
    private double mAngel=0;//显示变化角度
    private Context mContext;
    private float radius;//总半径
    private float outerArcRadius;//外表圆弧半径
    private float outerArcWidth;//圆弧宽
    private float insideArcRadius;//内层圆弧半径
    private float insideArcWidth;//圆弧宽
    private float spaceWidth;//间隙宽
    /**
     * The target percent, clamped to [0,100] by setAngel. Only this value picks the gradient band,
     * so the colours stay fixed while the arc grows.
     */
    private double aimPercent=0;//你想达到的那个百分比
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private ValueAnimator mValueAnimator;
    private ValueAnimator.AnimatorUpdateListener mUpdateListener;
    private Animator.AnimatorListener mAnimatorListener;
    private Handler mAnimatorHandler;
    /**
     * This is overwritten by the styled attribute in getAttrsValues before any animation is built.
     */
    private int defaultDuration=500;
    private int count=0;

    public PercentView(Context context) {
        super(context);
        initView(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // The fallback edge is 240dp. Every branch writes one value to both sides, except when
        // neither mode is AT_MOST and they are not both EXACTLY (for example EXACTLY with
        // UNSPECIFIED); then the given sizes pass through unchanged.
        int normalSize = dip2px(mContext, 240);

        if (widthSpecModel == MeasureSpec.EXACTLY && heightSpecModel == MeasureSpec.EXACTLY) {//具体值，具体值，这种情况是根据用户填写的情况，显示实际情况（保证整体是正方形）
            normalSize = getMin(widthSpecSize, heightSpecSize);
            widthSpecSize = normalSize;
            heightSpecSize = normalSize;
        } else {
            if (widthSpecModel == MeasureSpec.AT_MOST && heightSpecModel == MeasureSpec.AT_MOST) {//wrap，wrap
                widthSpecSize = normalSize;
                heightSpecSize = normalSize;
            } else if (widthSpecModel == MeasureSpec.AT_MOST) {//wrap，中间值
                // When the width is wrap, the side is 240dp capped by the height, so a 200dp
                // height gives a 200dp square.
                normalSize = getMin(normalSize, heightSpecSize);
                widthSpecSize = normalSize;
                heightSpecSize = normalSize;
            } else if (heightSpecModel == MeasureSpec.AT_MOST) {//中间值，wrap
                normalSize = getMin(widthSpecSize, normalSize);
                widthSpecSize = normalSize;
                heightSpecSize = normalSize;
            }
        }

        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext=context;
        // Attributes are read first so that insideArcWidth and spaceWidth are set before any draw.
        // outerArcWidth is then fixed at 2px for the thin circle.
        getAttrsValues(context, attrs);

        shaderPaint = new Paint();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);

        outerArcWidth = 2;
        pinkColor=context.getResources().getColor(R.color.color_dark);
        yellowColor=context.getResources().getColor(R.color.color_yellow);
        pinkRedColor = context.getResources().getColor(R.color.color_pinkRed);
        redColor = context.getResources().getColor(R.color.color_red);
        deepRedColor = context.getResources().getColor(R.color.color_deepRed);
        grayColor = context.getResources().getColor(R.color.color_black);
    }

    //先画到自己的Bitmap上，再旋转后画到onDraw传入的画布
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //渐变,从渐变为变化，百分比不变，位置不改变
        //变化的角度可能百分比未变化
        //百分比发生变化,角度发生变化，位置不改变
        System.currentTimeMillis();
        count++;
        width = getWidth();
        height = getHeight();
        // The new bitmap starts fully transparent, which the SRC_ATOP progress paint relies on.
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        // The width is divided as an int, so 301px gives 150. This radius is also used as the
        // centre y, which matches because onMeasure makes the view square.
        radius = getWidth() / 2;
        // The ring's centreline sits insideArcWidth plus 20dp in from the edge. For example, width
        // 720, stroke 30 and density 3 give 360 - 30 - 60 = 270.
        insideArcRadius = radius - insideArcWidth - dip2px(mContext,20);
        // The background must be drawn before the progress, because SRC_ATOP keeps progress pixels
        // only where the background already exists.
        paintPercentBack(mCanvas);
        paintPercent(mAngel,aimPercent,mCanvas);
        //整个画布顺时针旋转180度,画布是一片无限大的白纸,通过移动画笔的路径形成的图像，
        //当我们旋转时,这张无限大的画布就在同一位置顺时针旋转,所以图像正好倒了过来
        //旋转之后,你得到的依然是以前那个中心的画图,只是你画的路径更换了一下,导致你画的图像倒了过来，
        canvas.rotate(180, getWidth() / 2, getHeight() / 2);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        System.currentTimeMillis();
    }
    /**
     * 画外层的仪表盘
     * @param canvas
     */
    private void paintPercentBack(Canvas canvas) {
        //外层圆弧
        paint.setColor(grayColor);
        paint.setStrokeWidth(outerArcWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);//笔触样式为圆形笔触
        paint.setAntiAlias(true);
        // The circle sits inside the ring by a further outerArcWidth + spaceWidth. With the
        // numbers above, that is 360 - 2 - 30 - 40 - 60 = 228.
        outerArcRadius = radius - outerArcWidth-insideArcWidth-spaceWidth-dip2px(mContext,20);
        // The centre y also uses width/2, relying on the square size.
        canvas.drawCircle(width/2, width/2, outerArcRadius, paint);

        //内层圆弧
        paint.setColor(pinkColor);
        paint.setStrokeWidth(insideArcWidth);
        paint.setStyle(Paint.Style.STROKE);

        //整体的画布是向左向右放大，而非按圆心拉伸放大,所以半径尽量大，初始位置是向右开口的
        RectF rect = new RectF(width / 2 - insideArcRadius, radius-insideArcRadius,
                width / 2 + insideArcRadius, radius + insideArcRadius);
        //绘制内层
        canvas.drawArc(rect, (float) (180-floatAngel),(float) (180+floatAngel*2),false,paint);
    }
    /**
     * 画内层的百分比进度
     * @param canvas
     */
    private void paintPercent(double mAngel,double currentPercent,Canvas canvas){
        // The sweep is mAngel percent of the 350° track, so 50 gives 175°; at 100 it ends exactly
        // where the background ring ends.
        float dstAngle = (float) ((180 + floatAngel * 2) * (0.01*mAngel));
        //着色数组
        int colors[];
        //shade
        shaderPaint.setColor(deepRedColor);
        shaderPaint.setStrokeCap(Paint.Cap.ROUND);//笔触样式为圆形笔触
        shaderPaint.setAntiAlias(true);
        //在需要两种效果重叠的地方显示前一种效果
        shaderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        //着色
        //[0,20]
        if(currentPercent>=0&&currentPercent<=20){
            //不设置渐变
        }else if(currentPercent>20&&currentPercent<=60){//[20,60]
            //先注色
            colors=new int[]{deepRedColor,yellowColor};
            // SweepGradient positions are fractions of a full turn, measured clockwise from 3
            // o'clock in the unrotated bitmap. Here the colour is deep red up to 0.5 (180°) and
            // fades to yellow by 0.7 (252°).
            SweepGradient mSweepGradient1 = new SweepGradient(width / 2, radius, colors, new float[]{0.5f, 0.7f});
            shaderPaint.setShader(mSweepGradient1);
        }else if(currentPercent>60&&currentPercent<=90){//[60,90]
            //先注色
            colors=new int[]{yellowColor,yellowColor,deepRedColor,redColor,pinkRedColor,yellowColor,yellowColor};
            // 0.25 is 90°, just before the arc's 95° start. The hard step there makes the arc
            // begin deep red, then pass through red at 0.35 and pink red at 0.5, and turn yellow
            // from 0.7.
            SweepGradient mSweepGradient1 = new SweepGradient(width / 2, radius, colors, new float[]{0f,0.25f,0.25f,0.35f,0.5f,0.7f,0.8f});
            shaderPaint.setShader(mSweepGradient1);
        }else if(currentPercent>90){//[90,100]
            //先注色
            colors=new int[]{yellowColor,yellowColor,deepRedColor,redColor,pinkRedColor,yellowColor,yellowColor,yellowColor};
            // This uses the same layout as the band below, but stretches red to 0.4 and keeps
            // yellow through to 1.0, covering the full track.
            SweepGradient mSweepGradient1 = new SweepGradient(width / 2, radius, colors, new float[]{0.0f,0.25f,0.25f,0.4f,0.5f,0.7f,0.9f,1.0f});
            shaderPaint.setShader(mSweepGradient1);
        }
        //显示绘制
        drawInsideArc((float)(180-floatAngel),dstAngle,canvas);
    }

    /**
     * 画内层圆弧,即显示进度部分
     * @param startAngel            开始角度
     * @param sweepAngel            旋转的角度（要从画布的圆心处开始算）
     */
    private void drawInsideArc(float startAngel, float sweepAngel,Canvas canvas) {
        shaderPaint.setStrokeWidth(insideArcWidth);
        shaderPaint.setStyle(Paint.Style.STROKE);
        // The rectangle is identical to the background ring's, so the progress stroke lies exactly
        // on it.
        canvas.drawArc(new RectF(width / 2 - insideArcRadius, radius-insideArcRadius,
                width / 2 + insideArcRadius, radius + insideArcRadius), startAngel, sweepAngel, false, shaderPaint);
    }

    //设置目标百分比并播放动画
    public void setAngel(final double angel) {
        // The input is clamped so that a band is always found: -5 becomes 0 and 130 becomes 100.
        double dstAngel = angel;
        if (dstAngel <= 0) {//避免找不到范围
            dstAngel = 0;
        } else if (dstAngel >= 100) {
            dstAngel = 100;
        }
        aimPercent= dstAngel;
        // These parts are rebuilt on every call. The listeners must exist before initAnimator
        // attaches them, and the handler must exist before the end callback posts to it.
        initListener();
        initHandler();
        initAnimator();
        mValueAnimator.start();
    }
    private void initListener() {
        mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                //当前百分比变化是aimPercent
                mAngel=(aimPercent*f);
                invalidate();
            }
        };
        mAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The clean-up is posted as message 0 carrying the animator, so it runs on the
                // handler's thread after this callback returns.
                mAnimatorHandler.sendMessage(mAnimatorHandler.obtainMessage(0, animation));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    private void initHandler() {
        // A Handler built with no arguments binds to the Looper of the thread calling setAngel, so
        // that thread needs one, normally the UI thread.
        mAnimatorHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        ((ValueAnimator) msg.obj).removeAllUpdateListeners();
                        ((ValueAnimator) msg.obj).removeAllListeners();
                        break;
                    case 1:
                        invalidate();
                        break;
                }
            }
        };
    }

    private void initAnimator() {
        // The animator runs a value from 0 to 1 over defaultDuration ms, and the update listener
        // scales it to the target.
        mValueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(defaultDuration);
        mValueAnimator.addUpdateListener(mUpdateListener);
        mValueAnimator.addListener(mAnimatorListener);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest whole number: 100px at density 3
        // gives 33.83, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 240dp at density 2.75 gives 660.5, which becomes 660.
        return (int) (dpValue * scale + 0.5f);
    }
    private void getAttrsValues(Context context,AttributeSet attrs){
        // Values are read by index in the PercentView styleable: 2 is the gap width (default
        // 40px), 1 the ring stroke (default 30px) and 0 the duration (default 500). The dimensions
        // are truncated to whole pixels.
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.PercentView);
        spaceWidth=(int)array.getDimension(2,40);
        insideArcWidth=(int)array.getDimension(1,30);
        defaultDuration=array.getInteger(0,500);
        // Once recycled, the TypedArray must not be read again.
        array.recycle();
    }

    private int getMin(int dstA,int dstB){
        return dstA >= dstB ? dstB : dstA;
    }
}
