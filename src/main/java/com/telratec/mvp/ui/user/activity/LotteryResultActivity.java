/*
 * Shows the result of a lottery draw that arrives as a serialized entity. luncher packs the entity
 * into a bundle and opens the page through a route, and initBundle reads it back or puts a losing
 * placeholder in its place. The result button starts a shake of the prize card: four rotations run
 * one after another, each started from the end listener of the one before. The last rotation
 * reveals the win or loss background and text. A win with an award title then waits 1500 ms and
 * shows a confirm dialog, whose positive button opens a page chosen by the entity type. Tapping
 * the background finishes the page.
 */
package com.telratec.mvp.ui.user.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.model.entity.user.LotteyEntity;
import com.telratec.mvp.ui.widget.dialog.ConfirmDialog;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class LotteryResultActivity extends HBaseActivity {
    /**
     * Key that luncher writes the entity under and initBundle reads it back from.
     */
    private static final String BUNDLE_KEY_LOTTEY_KEY = "LotteyEntity";
    @BindView(R.id.rootRL)
    RelativeLayout rootRL;
    @BindView(R.id.lotteryRL)
    RelativeLayout lotteryRL;
    @BindView(R.id.resultBtn)
    Button resultBtn;
    @BindView(R.id.failTextView)
    TextView failTextView;
    @BindView(R.id.giftTextView)
    TextView giftTextView;

    /**
     * Set by initBundle and not null once a non-null bundle has been read. The animation end
     * handler and the dialog callbacks read it.
     */
    public LotteyEntity mLotteyEntity;
    /**
     * Created by showHintDialog on its first call and reused by later calls.
     */
    ConfirmDialog mHintDialog;

    /**
     * Loaded once in initWidget and applied to both text views and to the confirm dialog.
     */
    Typeface mTypeFace;

    /**
     * Routes to this page with the entity stored serialized under the shared key, where initBundle
     * finds it.
     */
    public static void luncher(Context context, LotteyEntity lotteyEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY_LOTTEY_KEY, lotteyEntity);
        PageSkip.startActivity(context, "/news/lotteryResultActivity", bundle);
    }

    @Override
    protected boolean initBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            LotteyEntity lotteyEntity = (LotteyEntity) bundle.getSerializable(BUNDLE_KEY_LOTTEY_KEY);
            if (lotteyEntity != null) {
                mLotteyEntity = lotteyEntity;
            }
            // A bundle without the entity keeps the one already read (initData passes the saved
            // state, which does not hold it). With none at all a losing placeholder (isWin 0) is
            // set, so the animation end handler always has an entity to read.
            if (mLotteyEntity == null) {
                mLotteyEntity = new LotteyEntity();
                mLotteyEntity.setIsWin(0);
                mLotteyEntity.setAwardTitle("好遗憾啦");
                mLotteyEntity.setMyCouponId("");
            }
        } else {
            // A null bundle returns false without calling the base class, and the entity stays as
            // it was.
            return false;
        }
        return super.initBundle(bundle);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_lottery_result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootRL.setClickable(false);
        // Tapping anywhere on the background finishes the page.
        rootRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        resultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redPackageAnim();
            }
        });

        // The font file is read from the app's assets. The same typeface is later passed to the
        // confirm dialog.
        mTypeFace = Typeface.createFromAsset(getAssets(), "font/fangzhengshusong.TTF");
        failTextView.setTypeface(mTypeFace);
        giftTextView.setTypeface(mTypeFace);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBundle(savedInstanceState);
    }

    /*
    * 红包动画
    * */
    private void redPackageAnim() {
        //晃动
        RotateAnimation rotateAnimation = new RotateAnimation(0, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each of the four steps lasts 300 ms and pivots at the card's centre, so the whole shake
        // takes 1200 ms: 0 to 15 degrees, back to 0, 0 to -15, then back to 0.
        rotateAnimation.setDuration(300);
        rotateAnimation.setRepeatCount(0);
        // Fill-after holds the card at this step's end angle until the next step starts from its
        // own start angle.
        rotateAnimation.setFillAfter(true);

        RotateAnimation rotateAnimationR = new RotateAnimation(15, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimationR.setDuration(300);
        rotateAnimationR.setRepeatCount(0);
        rotateAnimationR.setFillBefore(true);
        rotateAnimationR.setFillAfter(true);

        RotateAnimation rotateAnimationRe = new RotateAnimation(0, -15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimationRe.setDuration(300);
        rotateAnimationRe.setRepeatCount(0);
        rotateAnimationRe.setFillBefore(true);
        rotateAnimationRe.setFillAfter(true);

        RotateAnimation rotateAnimationReR = new RotateAnimation(-15, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimationReR.setDuration(300);
        rotateAnimationReR.setRepeatCount(0);
        rotateAnimationReR.setFillBefore(true);
        // The last step does not fill after, so the card drops its rotation once the shake ends.
        rotateAnimationReR.setFillAfter(false);

        // Because each step is started from the previous step's onAnimationEnd, a step never
        // begins before the one before it has finished. Every listener restarts the same card view
        // with the next animation.
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lotteryRL.startAnimation(rotateAnimationR);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotateAnimationR.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lotteryRL.startAnimation(rotateAnimationRe);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotateAnimationRe.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lotteryRL.startAnimation(rotateAnimationReR);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotateAnimationReR.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rootRL.setClickable(true);
                // Any isWin value other than 0 gets the win background and text. Only a value of
                // exactly 1 with a non-empty title also fills the gift line and shows the dialog.
                lotteryRL.setBackgroundResource(mLotteyEntity.getIsWin() == 0 ? R.mipmap.bg_lottery_fail : R.mipmap.bg_lottery_succ);
                failTextView.setVisibility(View.VISIBLE);
                failTextView.setText(mLotteyEntity.getIsWin() == 0 ? getString(R.string.lottery_fail) : getString(R.string.lottery_succ));
                if (mLotteyEntity.getIsWin() == 1 && !TextUtils.isEmpty(mLotteyEntity.getAwardTitle())) {
                    giftTextView.setText("你获得" + mLotteyEntity.getAwardTitle());
                    // Closing by tap is blocked again until the delayed dialog is posted, so the
                    // page cannot be closed by a tap during the 1500 ms wait.
                    rootRL.setClickable(false);
                    showDistkDig();
                } else {
                    // A loss, or a win without a title, clears the gift line and shows no dialog.
                    giftTextView.setText("");
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The button is hidden before the shake starts, so the shake runs at most once per page.
        resultBtn.setVisibility(View.GONE);
        lotteryRL.startAnimation(rotateAnimation);
    }

    /**
     * Picks the dialog message by entity type. Types 1 and 2 each have their own text, and any
     * other type, or no entity, keeps the general text.
     */
    private String getGiftMemo() {
        String text = "奖品已存入您的账户";
        if (mLotteyEntity != null) {
            if (mLotteyEntity.getType() == 1) {
                text = "优惠券已存入您的账户";
            } else if (mLotteyEntity.getType() == 2) {
                text = "红包已存入您的账户";
            }
        }
        return text;
    }

    private void showDistkDig() {
        // The handler is created inside an animation callback on the main thread, so the runnable
        // also runs there, 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page closed or recreated during the wait has no window to show the dialog in.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                showHintDialog("", getGiftMemo(), "确定", "去看看", new ConfirmDialog.OnActionBtnClickListener() {
                    @Override
                    public void onSure() {
                        // Uses the same type split as getGiftMemo: type 1 and type 2 each open
                        // their own list page, and any other type opens the records route.
                        if (mLotteyEntity.getType() == 1) {
                            PageSkip.startActivity(LotteryResultActivity.this, "/user/discountMyListActivity");
                        } else if (mLotteyEntity.getType() == 2) {
                            PageSkip.startActivity(LotteryResultActivity.this, "/user/allPocketsActivity");
                        } else {
                            PageSkip.startActivity(LotteryResultActivity.this, "/user/luckyRecordsActivity");
                        }
                    }

                    @Override
                    public void onCancel() {
                        // The cancel button only closes the dialog, and the page stays open.
                        mHintDialog.dismiss();
                    }
                });
                rootRL.setClickable(true);
            }
        }, 1500);
    }

    private void showHintDialog(String msg, String content, String okName, String cancelName, ConfirmDialog.OnActionBtnClickListener onActionBtnClickListener) {
        // The dialog is built once and keeps the typeface set here. Later calls only change its
        // text and listener.
        if (mHintDialog == null) {
            mHintDialog = new ConfirmDialog(this);
            mHintDialog.setTypeFace(mTypeFace);
        }
        mHintDialog.setDigViewTxt(msg, content, cancelName, okName);
        mHintDialog.setTextColor(R.color.main_blue_txt_color, R.color.main_blue_txt_color, 0, 0);
        // The text and listener are replaced on every call, so a reused dialog never keeps an
        // earlier callback.
        mHintDialog.setActionBtnClickListener(onActionBtnClickListener);
        // Showing is skipped when the dialog is already up, so a repeated call updates the visible
        // dialog in place.
        if (!mHintDialog.isShowing()) {
            mHintDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the loaded typeface once the page is destroyed.
        if (mTypeFace != null) {
            mTypeFace = null;
        }
    }
}
