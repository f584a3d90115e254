/*
 * Lets the user write a message for the item whose id comes in the launch Bundle, then submits it
 * through the injected presenter. launcher routes to "/news/peopleSentiment" with that id, and
 * initBundle stores it in governmentId. setupActivityComponent builds the component that fills
 * mPresenter. initWidget wires the title bar, a text watcher that enables or disables the submit
 * button, and the submit click. submitMessage sends the trimmed text to the presenter, whose
 * answer arrives in handleSubmit.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerPeopleSentimentComponent;
import com.telratec.di.module.news.PeopleSentimentModule;
import com.telratec.mvp.contract.news.PeopleSentimentContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.presenter.news.PeopleSentimentPresenter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DeviceUtils;

/**
 * 民生-留言界面
 */
public class PeopleSentimentActivity extends HBaseTitleActivity<PeopleSentimentPresenter> implements PeopleSentimentContract.View {
    public static void launcher(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        PageSkip.startActivity(context, "/news/peopleSentiment", bundle);
    }

    @BindView(R.id.et_inputPeopleSentiment)
    EditText et_inputPeopleSentiment;
    @BindView(R.id.btn_sumbit)
    TextView btn_sumbit;
    /**
     * Null when the bundle has no "id", and it is passed to the presenter as it is.
     */
    private String governmentId;

    /**
     * The limit applies to the trimmed length: 200 characters still allow submit, while 201 block
     * it.
     */
    private final int InputOversStepCount = 200;
    private boolean currentIsInputOversStep;
    /**
     * Holds the state from the previous edit, so the limit toast fires only on the edit that first
     * crosses the limit.
     */
    private boolean lastIsInputOversStep;

    /**
     * These view callbacks are empty, so messages and loading requests from the presenter have no
     * visible effect here.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null)
            governmentId = bundle.getString("id");
        return super.initBundle(bundle);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPeopleSentimentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .peopleSentimentModule(new PeopleSentimentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        mTitleBar.setTitle(R.string.page_title_peoples_life);
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.ic_common_back);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Submit starts disabled because the field starts empty and the watcher only reacts to
        // edits.
        setEnableSubmit(false);
        et_inputPeopleSentiment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, which disables submit.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    // This branch skips the state update below, so lastIsInputOversStep keeps its
                    // earlier value while the field is empty.
                    setEnableSubmit(false);
                } else {
                    if (content.length() > InputOversStepCount) {
                        currentIsInputOversStep = true;
                    } else {
                        currentIsInputOversStep = false;
                    }
                    // Trace: going from 200 to 201 characters (last false, current true) shows one
                    // toast. 202 shows none because both are true. Going back to 200 shows none
                    // and enables submit again.
                    if (lastIsInputOversStep != currentIsInputOversStep) {
                        if (currentIsInputOversStep) {//如果是上次为false,本次为true,需要吐一次司
                            FontSongToast.showShort("提交字数限制为" + InputOversStepCount);
                        }
                    }

                    if (currentIsInputOversStep) {
                        setEnableSubmit(false);
                    } else {
                        setEnableSubmit(true);
                    }

                    lastIsInputOversStep = currentIsInputOversStep;

                }
            }
        });

        btn_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMessage();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_people_sentiment;
    }

    @Override
    public void handleSubmit(BaseResult<String> result) {
        if (result != null && result.isSuccess()) {
            // Clearing the text fires afterTextChanged with empty content, which disables submit
            // again before the screen closes.
            et_inputPeopleSentiment.setText("");
            DeviceUtils.hideSoftKeyboard(this, et_inputPeopleSentiment);
            // The server message is shown when present, and otherwise a default success text.
            if (result != null && !TextUtils.isEmpty(result.getMessage()))
                FontSongToast.showShort(result.getMessage());
            else
                FontSongToast.showShort("提交成功");
            scrollToFinishActivity();
        } else {
            // This branch also handles a null result, which always gets the default failure text.
            if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                FontSongToast.showShort(result.getMessage());
            } else {
                FontSongToast.showShort("操作失败");
            }
        }

    }

    private void setEnableSubmit(boolean enable) {
        btn_sumbit.setEnabled(enable);
        // The enabled state and the background change together, so the button always looks the way
        // it behaves.
        btn_sumbit.setBackgroundResource(enable ? R.drawable.btn_light_sentiment_submit : R.drawable.btn_dark_sentiment_submit);
    }

    private void submitMessage() {
        String content = et_inputPeopleSentiment.getText().toString().trim();
        // If injection has not set mPresenter, the click does nothing.
        if (mPresenter != null) {
            mPresenter.submitPeopleSentiment(governmentId, content);
        }
    }
}
