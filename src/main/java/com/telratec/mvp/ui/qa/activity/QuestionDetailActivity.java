/*
 * Shows a question's detail page: it builds a web URL from the question id and the user's id,
 * hosts it in a QADetailFragment inside frameLayout, and overlays its own header and bottom bar.
 * On start it asks the presenter whether the user follows the question, and handleFollowResult
 * stores the reply in isFollow and sets the follow label. That flag later decides whether a follow
 * tap unfollows or follows. The share tap turns the fragment's JSON share info into a SimpleNews
 * for the share popup, and the comment tap opens an answer popup whose text goes to the presenter,
 * with the reply reaching answerResult.
 */
package com.telratec.mvp.ui.qa.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.qa.DaggerQADetailComponent;
import com.telratec.di.module.qa.QADetailModule;
import com.telratec.mvp.contract.qa.QADetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.params.ShareInfo;
import com.telratec.mvp.model.entity.qa.AnswerParam;
import com.telratec.mvp.model.entity.qa.QAFocuParam;
import com.telratec.mvp.model.entity.qa.QAUpResultParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.qa.QADetailPresenter;
import com.telratec.mvp.ui.qa.fragment.QADetailFragment;
import com.telratec.mvp.ui.qa.popup.CreateAnswerPopup;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.lxj.xpopup.XPopup;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.HToast;

import java.net.URLEncoder;

/**
 * 问答详情
 */
public class QuestionDetailActivity extends HBaseTitleActivity<QADetailPresenter> implements QADetailContract.View {

    /**
     * Query parameter name that createQADetailUrl appends, followed by the encoded user id.
     */
    private static final String USER_ID = "userId";

    /**
     * Base of the detail page URL; the question id is appended directly after "question=".
     */
    private static final String QA_DETAIL_PREFIX = "https://news.example/qa/h5question?question=";

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.img_share)
    ImageView imgShare;

    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.tv_focu)
    TextView tvFocu;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;

    private QADetailFragment mQADetailFragment;

    /**
     * Read from the launching intent, then parsed as an int for the follow, unfollow and answer
     * requests.
     */
    private String questionId = "";

    /**
     * Set only by a successful handleFollowResult, so it stays false until one arrives and a
     * follow tap before then sends a follow request.
     */
    private boolean isFollow;

    private Gson gson = new Gson();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQADetailComponent
                .builder()
                .appComponent(appComponent)
                .qADetailModule(new QADetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * The id travels under the "questionId" extra, which initData reads back with the same key.
     */
    public static void actionStart(Activity activity, String questionId) {
        Intent intent = new Intent(activity, QuestionDetailActivity.class);
        intent.putExtra("questionId", questionId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The base title bar is hidden because layout_title supplies the back button, title and
        // share button.
        mTitleBar.setVisibility(View.GONE);
        questionId = getIntent().getStringExtra("questionId");
        // Looks up an existing fragment by its class-name tag, such as after the activity is
        // recreated, so a second copy isn't added on top of it.
        mFragment = findFragment(QADetailFragment.class.getName());
        if (mFragment == null) {
            // createQADetailUrl returns null for an empty id, and the fragment then gets a null
            // URL.
            mFragment = QADetailFragment.newInstance(createQADetailUrl(questionId), null);
            addFragment(R.id.frameLayout, mFragment, QADetailFragment.class.getName());
        }
        mQADetailFragment = ((QADetailFragment) mFragment);
        // Asks for the follow state; the reply is handled in handleFollowResult.
        mPresenter.isFollow(new QAFocuParam(this, Integer.parseInt(questionId), "QUESTION"));
        // Uses the title the fragment holds right now; setMyTitle can replace it later.
        tvTitle.setText(((QADetailFragment) mFragment).getCurrentTitle());
    }

    @Override
    public void handleAddScoreResult(BaseResult result, int type) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    public void setMyTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void handleFollowResult(BaseResult<Boolean> baseResult) {
        // A failed reply leaves isFollow and the label as they were.
        if (baseResult.isSuccess()) {
            if (baseResult.getData()) {
                isFollow = true;
                tvFocu.setText("已关注");
            } else {
                isFollow = false;
                tvFocu.setText("+ 关注");
            }
        }
    }

    @Override
    public void askQuestion(BaseResult baseResult) {

    }

    @Override
    public void answerResult(BaseResult<Integer> baseResult) {
        // Only a successful reply shows the toast; a failure shows nothing here.
        if (baseResult.isSuccess()) {
            FontSongToast.showShort("创建成功");
        }
    }

    @Override
    public void handleLikeNum(QAUpResultParam param) {

    }

    @Override
    public void handleShare() {

    }


    /**
     * Example: id "42" gives the prefix plus "42&userId=" and the URL-encoded user id; a null or
     * empty id returns null without reading the user id.
     */
    private String createQADetailUrl(String questionId) {
        if (TextUtils.isEmpty(questionId)) {
            return null;
        }

        String url = QA_DETAIL_PREFIX + questionId;
        String userId = HPUtils.getHPUserId(this);
        // Encoding keeps characters such as & or = in the user id from breaking the query string.
        return url + "&" + USER_ID + "=" + URLEncoder.encode(userId);
    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.tv_comment, R.id.tv_focu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // Starts empty; each field is copied only when the fragment's JSON has a non-null,
                // non-empty value, and a null JSON string skips the whole block.
                SimpleNews news = new SimpleNews();
                String json = mQADetailFragment.getShareInfo();
                if (json != null) {
                    ShareInfo shareInfo = gson.fromJson(json, ShareInfo.class);
                    if (shareInfo.getTitle() != null && !"".equals(shareInfo.getTitle())) {
                        news.setTitle(shareInfo.getTitle());
                    }
                    if (shareInfo.getImage() != null && !"".equals(shareInfo.getImage())) {
                        news.setHeadImage(shareInfo.getImage());
                    }
                    if (shareInfo.getShareUrl() != null && !"".equals(shareInfo.getShareUrl())) {
                        news.setShareUrl(shareInfo.getShareUrl());
                    }
                    if (shareInfo.getExtraText() != null && !"".equals(shareInfo.getExtraText())) {
                        news.setNewsDesc(shareInfo.getExtraText());
                    }
                    if (shareInfo.getTimeSource() != null && !"".equals(shareInfo.getTimeSource())) {
                        news.setTimeSource(shareInfo.getTimeSource());
                    }
                }
                // Overwrites any share URL taken from the JSON with the built detail URL, which is
                // null when questionId is empty.
                news.setShareUrl(createQADetailUrl(questionId));
                showShareBoard(news);
                break;
            case R.id.tv_comment:
                // Only a logged-in user gets the answer popup; anyone else is sent to the login
                // route.
                if (HPUtils.isLogin(this)) {
                    new XPopup.Builder(this).asCustom(new CreateAnswerPopup(this, new CreateAnswerPopup.OnCreateListener() {
                        @Override
                        public void clickCreate(String answer) {
                            // The typed answer and the id converted by Integer.valueOf go to the
                            // presenter, and its reply arrives in answerResult.
                            mPresenter.createAnswer(new AnswerParam(getApplicationContext(), Integer.valueOf(questionId), answer));
                        }
                    })).show();
                } else {
                    PageSkip.startActivity(this, "/login/loginActivity");
                }
                break;
            case R.id.tv_focu:
                if (HPUtils.isLogin(this)) {
                    // isFollow picks the request: true sends unFollow and false sends focus;
                    // neither the flag nor the label changes here.
                    if (isFollow) {
                        mPresenter.unFollow(new QAFocuParam(getApplicationContext(), Integer.valueOf(questionId), "QUESTION"));
                    } else {
                        mPresenter.focus(new QAFocuParam(getApplicationContext(), Integer.valueOf(questionId), "QUESTION"));
                    }
                } else if (HPUtils.isOnlyReadMode(this)) {
                    ToastUtils.showShort(getString(R.string.feature_unavailable_toast));
                    return;
                } else {
                    PageSkip.startActivity(this, "/login/loginActivity");
                }
                break;
        }
    }

    private void showShareBoard(SimpleNews news) {
        // A null news object shows a message instead of opening the popup.
        if (news == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, false, true, null);
        // Both callbacks are empty, so a refresh request or a score trigger from the popup has no
        // effect on this page.
        sharePopupWindow.initAndShow(news, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void refreshPage() {

            }

            @Override
            public void tigger(Context context, ScoreAddParam scoreAddParam, boolean isChange) {

            }
        });
    }
}
