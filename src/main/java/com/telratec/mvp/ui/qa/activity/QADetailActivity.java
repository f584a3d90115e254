/*
 * Shows a Q&A topic as a web page in a QADetailFragment, with a bottom bar to like, follow, ask a
 * question and share. The topic id arrives as an Intent extra. It is used to build the page URL
 * and to ask the presenter for the like count and follow state, whose results come back through
 * handleLikeNum and handleFollowResult. Those results set isLike and isFollow, which decide
 * whether the next tap sends a like or unlike and a follow or unfollow. Share data is read as JSON
 * from the fragment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.qa.DaggerQADetailComponent;
import com.telratec.di.module.qa.QADetailModule;
import com.telratec.mvp.contract.qa.QADetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.params.ShareInfo;
import com.telratec.mvp.model.entity.qa.QAFocuParam;
import com.telratec.mvp.model.entity.qa.QAGetUpParam;
import com.telratec.mvp.model.entity.qa.QALikeParam;
import com.telratec.mvp.model.entity.qa.QAUpResultParam;
import com.telratec.mvp.model.entity.qa.QuestionParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.qa.QADetailPresenter;
import com.telratec.mvp.ui.qa.fragment.QADetailFragment;
import com.telratec.mvp.ui.qa.popup.CreateQuestionPopup;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.lxj.xpopup.XPopup;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.HToast;

import java.net.URLEncoder;

/**
 * 问答详情
 */
public class QADetailActivity extends HBaseTitleActivity<QADetailPresenter> implements
        QADetailContract.View {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.img_up)
    ImageView imgUp;
    @BindView(R.id.lin_praise)
    LinearLayout linPraise;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_focu)
    TextView tvFocu;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    /**
     * The same fragment as mFragment, cast once so share info can be read from it later.
     */
    private QADetailFragment mQADetailFragment;
    private static final String USER_ID = "userId";
    /**
     * Both prefixes end with the query key, so the id is appended directly. Only the topic prefix
     * is used here.
     */
    public static final String QUESTION_DETAIL_PREFIX = "https://api.newsapp.example/qa/h5question?question=";
    private static final String TOPIC_DETAIL_PREFIX = "https://api.newsapp.example/qa/h5topic?topic=";
    @BindView(R.id.tv_up_num)
    TextView tvUpNum;
    /**
     * Parsed with Integer.parseInt or valueOf in several places, so a null or non-numeric extra
     * throws NumberFormatException.
     */
    private String topicId = "";
    /**
     * Set only from server results, so the tap handlers send the opposite of the last reported
     * state.
     */
    private boolean isLike; //点赞了吗
    private boolean isFollow; //关注了吗
    private Gson gson = new Gson();

    /**
     * 开启问答详情的Activity
     *
     * @param activity activity
     * @param topicId  话题id
     */
    public static void actionStart(Activity activity, String topicId) {
        Intent intent = new Intent(activity, QADetailActivity.class);
        intent.putExtra("topicId", topicId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_qa_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQADetailComponent.builder()
                .appComponent(appComponent)
                .qADetailModule(new QADetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The key must match the one written in actionStart.
        topicId = getIntent().getStringExtra("topicId");
        mTitleBar.setVisibility(View.GONE);
        // After recreation, the fragment already in the manager is reused instead of adding a
        // second copy into frameLayout.
        mFragment = findFragment(QADetailFragment.class.getName());
        if (mFragment == null) {
            // createQADetailUrl gives null for an empty topicId, so the fragment then gets a null
            // URL.
            mFragment = QADetailFragment.newInstance(createQADetailUrl(topicId), null);
            addFragment(R.id.frameLayout, mFragment, QADetailFragment.class.getName());
        }
        mQADetailFragment = (QADetailFragment) mFragment;
        // Two calls are started here: the like count and state, and whether the user follows this
        // topic.
        mPresenter.getUp(new QAGetUpParam(this, Integer.parseInt(topicId)));
        mPresenter.isFollow(new QAFocuParam(this, Integer.parseInt(topicId), "TOPIC"));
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

    @Override
    public void askQuestion(BaseResult baseResult) {
        // A failed result shows nothing.
        if (baseResult.isSuccess()) {
            FontSongToast.showShort("已提问");
        }
    }

    @Override
    public void handleLikeNum(QAUpResultParam param) {
        tvUpNum.setText(param.getUp() + "");
        // Also updates isLike, so the praise button toggles correctly on its next tap.
        if (param.isIsup()) {
            isLike = true;
            ImageLoader.with(getApplicationContext()).load(
                    R.mipmap.qa_praised).into(imgUp);
        } else {
            isLike = false;
            ImageLoader.with(getApplicationContext()).load(
                    R.mipmap.qa_nopraise).into(imgUp);
        }
    }

    @Override
    public void answerResult(BaseResult<Integer> result) {

    }


    @Override
    public void handleFollowResult(BaseResult<Boolean> result) {
        // On failure the label and isFollow keep their previous values.
        if (result.isSuccess()) {
            // getData is a Boolean, so a successful result with null data throws when unboxed.
            if (result.getData()) {
                isFollow = true;
                tvFocu.setText("已关注");
            } else {
                isFollow = false;
                tvFocu.setText("+ 关注");
            }
        }
    }


    private String createQADetailUrl(String topicId) {
        if (TextUtils.isEmpty(topicId)) {
            return null;
        }
        // The user id is URL-encoded but the topic id is not. Topic "42" and user id "a b" give
        // the prefix plus "42&userId=a+b". The one-argument URLEncoder.encode uses the platform
        // default charset.
        return TOPIC_DETAIL_PREFIX + topicId + "&" + USER_ID + "=" + URLEncoder.encode(HPUtils.getHPUserId(this));
    }

    @OnClick({R.id.img_back, R.id.lin_praise, R.id.tv_question, R.id.tv_focu, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.lin_praise:
                // A user who is not logged in gets no action and no message, for like, follow and
                // question alike.
                if (HPUtils.isLogin(this)) {
                    if (isLike) {
                        mPresenter.unlikeQA(new QALikeParam(this, Integer.valueOf(topicId)));
                    } else {
                        mPresenter.likeQA(new QALikeParam(this, Integer.valueOf(topicId)));
                    }
                }
                break;
            case R.id.tv_focu:
                if (HPUtils.isLogin(this)) {
                    if (isFollow) {
                        mPresenter.unFollow(new QAFocuParam(getApplicationContext(), Integer.valueOf(topicId), "TOPIC"));
                    } else {
                        mPresenter.focus(new QAFocuParam(getApplicationContext(), Integer.valueOf(topicId), "TOPIC"));
                    }
                }
                break;
            case R.id.tv_question:
                if (HPUtils.isLogin(this)) {
                    // The question is sent only when the popup's create callback fires, with the
                    // topic id and the entered text.
                    new XPopup.Builder(this).asCustom(new CreateQuestionPopup(this, new CreateQuestionPopup.OnCreateListener() {
                        @Override
                        public void clickCreate(String question) {
                            //创建问题
                            mPresenter.createQuestion(new QuestionParam
                                    (getApplicationContext(), Integer.valueOf(topicId), question));
                        }
                    })).show();
                }
                break;
            case R.id.tv_share:
                //分享
                SimpleNews simpleNews = new SimpleNews();
                // The fragment returns share data as JSON text. A null string leaves the
                // SimpleNews empty apart from the URL set below.
                String shareInfo = mQADetailFragment.getShareInfo();
                ShareInfo info = null;
                if (shareInfo != null) {
                    info = gson.fromJson(shareInfo, ShareInfo.class);
                }
                if (info != null) {
                    // Only non-empty fields from the JSON are copied, so blank values do not
                    // overwrite the SimpleNews defaults.
                    if (info.getTitle() != null && !"".equals(info.getTitle())) {
                        simpleNews.setTitle(info.getTitle());
                    }
                    if (info.getImage() != null && !"".equals(info.getImage())) {
                        simpleNews.setHeadImage(info.getImage());
                    }
                    if (info.getShareUrl() != null && !"".equals(info.getShareUrl())) {
                        simpleNews.setShareUrl(info.getShareUrl());
                    }
                    if (info.getExtraText() != null && !"".equals(info.getExtraText())) {
                        simpleNews.setNewsDesc(info.getExtraText());
                    }
                    if (info.getTimeSource() != null && !"".equals(info.getTimeSource())) {
                        simpleNews.setTimeSource(info.getTimeSource());
                    }
                }
                // Runs after the copy above, so the shared link is always the topic URL, replacing
                // any shareUrl from the JSON. It can be null when topicId is empty.
                simpleNews.setShareUrl(createQADetailUrl(topicId));
                showShareBoard(simpleNews);
                break;
        }
    }

    private void showShareBoard(SimpleNews simpleNews) {
        // Never null from onViewClicked, which always builds a new SimpleNews first.
        if (simpleNews == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }

        // Both callbacks are empty, so nothing on this screen reacts to a refresh or score event
        // from sharing.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, false, true, null);
        sharePopupWindow.initAndShow(simpleNews, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void refreshPage() {

            }

            @Override
            public void tigger(Context context, ScoreAddParam scoreAddParam, boolean b) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the like count and state when the user comes back, since they may have changed
        // on another screen. The follow state is not reloaded here.
        mPresenter.getUp(new QAGetUpParam(this, Integer.parseInt(topicId)));
    }

    @Override
    public void handleAddScoreResult(BaseResult baseResult, int position) {

    }

    @Override
    public void handleShare() {

    }
}
