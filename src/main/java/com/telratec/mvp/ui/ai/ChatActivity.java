/*
 * Runs the AI chat screen. A question can be typed, picked from quick tags or try-suggestions, or
 * dictated by a long press on the record button. Each one goes through sendMessage, which adds the
 * user's bubble and then either asks the presenter for canned tag content or opens a server-sent
 * event stream. Streamed message events are merged into one growing answer bubble and, unless
 * muted, fed to speech synthesis; a final news event marks the answer finished. The eventSending
 * and isNewMessage flags, set and cleared on the main thread from the stream callbacks, decide
 * whether a question may be sent and whether a chunk starts a new bubble. Two Lottie views, one in
 * the list header and one floating, play the same frame ranges, and the floating one shows only
 * once the header scrolls out of view.
 */
package com.telratec.mvp.ui.ai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.tts.AudioPlayer;
import com.telratec.app.util.tts.DefaultCallBack;
import com.telratec.app.util.tts.PermissionHelper;
import com.telratec.di.component.ai.DaggerAiChatComponent;
import com.telratec.di.module.ai.AiChatModule;
import com.telratec.mvp.contract.ai.AiChatContract;
import com.telratec.mvp.model.entity.ai.AiResponseEntity;
import com.telratec.mvp.model.entity.ai.AiTagContent;
import com.telratec.mvp.model.entity.ai.AiTagEntity;
import com.telratec.mvp.model.entity.ai.ChatMessage;
import com.telratec.mvp.presenter.ai.AiChatPresenter;
import com.telratec.mvp.ui.ai.adapter.AiTagAdapter;
import com.telratec.mvp.ui.ai.adapter.AiTryAdapter;
import com.telratec.mvp.ui.ai.adapter.ChatListAdapter;
import com.telratec.mvp.ui.ai.event.ChangeTextSize;
import com.telratec.mvp.ui.widget.emojirain.EmojiRainLayout;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.lxj.xpopup.XPopup;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.zhongjh.common.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class ChatActivity extends HBaseActivity<AiChatPresenter> implements AiChatContract.View, RecordVoiceListener {


    /**
     * Starts the chat only when HPUtils.isLogin reports a logged-in user; otherwise the call does
     * nothing.
     */
    public static void launch(Activity context) {
        if (HPUtils.isLogin(context)) {
            context.startActivity(new Intent(context, ChatActivity.class));
        }
    }

    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    @BindView(R.id.quickReply)
    RecyclerView rvTag;
    @BindView(R.id.edit_text)
    EditText editMessage;
    @BindView(R.id.send)
    ImageView imgSend;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    @BindView(R.id.audio)
    ImageView imgAudio;
    @BindView(R.id.imgRecordVoice)
    ImageView imgRecordVoice;
    @BindView(R.id.imgVoice)
    ImageView imgVoice;
    @BindView(R.id.tvRecordText)
    TextView tvRecordText;
    @BindView(R.id.flRecord)
    FrameLayout flRecord;

    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    /**
     * Header copy of the animation, looked up in the inflated header layout by initAdapter rather
     * than bound by ButterKnife, so it stays null until initAdapter has run.
     */
    LottieAnimationView topLottieAnimationView;

    @BindView(R.id.root)
    ConstraintLayout root;

    @BindView(R.id.group_emoji_container)
    EmojiRainLayout emojiRainLayout;

    private static final String TAG = "ChatActivity";
    AiConfigHelper aiConfigHelper = AiConfigHelper.INSTANCE;
    /**
     * Message whose text was last handed to speech synthesis from a bubble's play button; its text
     * is compared with the tapped one to choose between toggling playback and synthesizing anew.
     */
    private ChatMessage currentPlayMessage = null;
    /**
     * True from a permitted long press on the record button until the next ACTION_UP; only then
     * does releasing the button send the dictated text.
     */
    private Boolean isLongClick = false;
    /**
     * Tells the stream handler that the next message chunk must open a new answer bubble instead
     * of appending to the last one; sendMessage and onOpen set it, and the first added chunk,
     * onClosed and onFailure clear it.
     */
    private boolean isNewMessage = false;
    /**
     * Static, so the mute choice is shared by every instance of this screen and outlives a single
     * instance for as long as the class stays loaded.
     */
    private static Boolean isMute = false;
    /**
     * Only onOpen sets it and onClosed or onFailure clears it. While true, sendMessage rejects every
     * question.
     */
    private boolean eventSending = false;
    /**
     * Session id delivered by handleChatSession and sent with each streamed question.
     */
    private String mChatSession = "";
    private AliYunVoiceHelper voiceHelper = new AliYunVoiceHelper();
    /**
     * The like action on a message rains emoji over the screen.
     */
    private ChatListAdapter messageAdapter = new ChatListAdapter(new ChatListAdapter.ClickNewsActionListener() {
        @Override
        public void clickLike() {
            emojiRainLayout.startDropping();
        }
    });
    /**
     * A quick-reply tap passes the tag's id, so sendMessage takes the canned-content path instead
     * of the stream.
     */
    private AiTagAdapter aiTagAdapter = new AiTagAdapter(new AiTagAdapter.ClickQuickSendListener() {
        @Override
        public void clickSend(AiTagEntity aiTagEntity) {
            sendMessage(aiTagEntity.getName(), aiTagEntity.getId());
        }
    });
    /**
     * Suggested-question taps take the same id path as quick-reply tags.
     */
    private AiTryAdapter aiTryAdapter = new AiTryAdapter(new AiTryAdapter.ClickTryListener() {
        @Override
        public void clickSend(AiTagEntity aiTryEntity) {
            sendMessage(aiTryEntity.getName(), aiTryEntity.getId());
        }
    });
    /**
     * Backing list handed to the message adapter in initAdapter and walked again by the text-size
     * event handler.
     */
    private List<ChatMessage> datas = new ArrayList<>();


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // 设置状态栏透明效果
        ImmersionBar.with(this).init();
        // Pushes the back button down by the status bar height, because the transparent status bar
        // lets content draw beneath it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvBack.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        tvBack.setLayoutParams(layoutParams);
        editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    imgSend.setEnabled(editable.toString().isEmpty());
                }
            }
        });
        // Keyboard detection runs on global layout passes of the input's view tree; onDestroy
        // removes the same listener.
        editMessage.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Lifting a finger on the message list hides the keyboard; returning false leaves the
        // touch to the list, so scrolling still works.
        rvMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(this);
            }
            return false;
        });
        rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adapter position 0 is the header. findViewByPosition returns null once it is
                // recycled off screen, and in that case the floating animation's visibility is
                // left as it was.
                View headerView = Objects.requireNonNull(rvMessage.getLayoutManager()).findViewByPosition(0);
                if (headerView != null) {
                    View lottieView = headerView.findViewById(R.id.lottieAnimationView);
                    int location[] = new int[2];
                    lottieView.getLocationOnScreen(location);
                    int lottieViewTop = location[1];
                    int lottieViewBottom = lottieViewTop + lottieView.getHeight();

                    int secondLocation[] = new int[2];
                    recyclerView.getLocationOnScreen(secondLocation); // 获取控件在屏幕上的坐标位置
                    int recyclerViewTop = secondLocation[1];
                    int recyclerViewBottom = recyclerViewTop + recyclerView.getHeight();

                    // 判断是否已经划出recycleView区域
                    boolean pp = lottieViewBottom < recyclerViewTop || lottieViewTop > recyclerViewBottom;

                    // Compares screen coordinates. For example, a list top of 200 and a
                    // header-animation bottom of 150 gives 150 < 200, so the header animation has
                    // scrolled out and the floating copy is shown.
                    if (pp) {
                        lottieAnimationView.setVisibility(View.VISIBLE);
                    } else {
                        lottieAnimationView.setVisibility(View.GONE);

                    }
                }
            }
        });
        // The adapter and header views must exist before presenter results arrive, because
        // handleTryContent writes into header views that initAdapter looks up.
        initAdapter();
        // Tag, suggestion and session results come back through handleTagList, handleTryContent
        // and handleChatSession.
        mPresenter.getTags(this);
        mPresenter.getTryContent(this);
        mPresenter.getNlsToken(this);
        mPresenter.getSession(this);
        // Registers this activity to receive recognition results in transText and recordEnd.
        voiceHelper.registerRecordListener(this);
        voiceHelper.init();

        imgRecordVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain tap never records: with permission it only shows the long-press hint,
                // and without it it asks for the permission.
                if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    if (!isLongClick) {
                        ToastUtils.showShort("长按开始语音输入");
                    }
                } else {
                    PermissionHelper.INSTANCE.checkCameraOrMacPermission(ChatActivity.this, new DefaultCallBack() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showShort("录音权限已获取，长按开始语音输入");
                        }

                        @Override
                        public void onFail(int errorCode) {
                            ToastUtils.showShort("录音权限被拒绝，无法使用语音功能");
                        }
                    });
                }

            }
        });
        // Returning true consumes the long press, so the tap handler does not also run when the
        // finger lifts.
        imgRecordVoice.setOnLongClickListener(v -> {
            // Stops any spoken answer, starts recognition into text, clears the previous
            // transcript and shows the recording overlay before the start animation plays on both
            // views.
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                isLongClick = true;
                voiceHelper.stopVoice();
                voiceHelper.startRecordOutputText();
                tvRecordText.setText("");
                flRecord.setVisibility(View.VISIBLE);

                // 立刻播放开始说话状态的动画
                AiConfigHelper.FrameRange frameRange = new AiConfigHelper.FrameRange(468, 535);
                aiConfigHelper.loadLottieFromRange(true, topLottieAnimationView, frameRange);
                aiConfigHelper.loadLottieFromRange(false, lottieAnimationView, frameRange);

            } else {
                // Without permission the long press only requests it; the callback reports a
                // refusal, and a grant does not start recording.
                PermissionHelper.INSTANCE.checkCameraOrMacPermission(ChatActivity.this, new RecordPermissionCallBack(this));
            }
            return true;
        });

        imgRecordVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Release ends dictation. The text sent is whatever transText last wrote into the
                // input field, and it goes out only if this press became a permitted long press.
                // Returning false keeps the view's own click and long-click handling running.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    flRecord.setVisibility(View.GONE);
                    voiceHelper.stopRecord();
                    String msg = editMessage.getText().toString();
                    if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        if (isLongClick) {
                            sendMessage(msg, "");
                        }
                    }
                    isLongClick = false;
                }
                return false;
            }
        });
        // Toggles the shared mute flag; muting also stops current playback, while unmuting does
        // not resume it.
        imgVoice.setOnClickListener(v -> {
            if (isMute) {
                ToastUtils.showShort("取消静音");
                imgVoice.setImageResource(R.drawable.chat_voice_icon);
            } else {
                ToastUtils.showShort("静音");
                imgVoice.setImageResource(R.drawable.chat_voice_top_mute_icon);
                voiceHelper.stopVoice();
            }
            isMute = !isMute;
        });
        imgMore.setOnClickListener(v -> {
            new XPopup.Builder(ChatActivity.this)
                    .asCustom(new ChatMenuDialog(this, voiceHelper))
                    .show();
        });
        lottieAnimationView.setOnClickListener(clickAnimaListener);
        // Play button on an answer bubble. If the tapped text matches the last played message
        // while it is playing or paused, switchVoice toggles it. If the text matches while idle,
        // or the text differs, playback stops and the text is synthesized again.
        messageAdapter.setClickPlayAudioListener(content -> {
            if (isMute) {
                ToastUtils.showShort("当前为静音状态，请点击右上角音量按钮关闭静音");
                return;
            }
            if (currentPlayMessage == null) {
                voiceHelper.sendStreamInputTts(content.getMessage());
                currentPlayMessage = content;
            } else {
                if (currentPlayMessage.getMessage().equals(content.getMessage())) { // 如果之前有播放，且和这次的文本是一样的
                    if (voiceHelper.getAudioPlayer().getPlayState() == AudioPlayer.PlayState.playing || voiceHelper.getAudioPlayer().getPlayState() == AudioPlayer.PlayState.pause) { // 播放期间点击
                        voiceHelper.switchVoice();
                    } else { // 未在播放时点击，重新合成并播放
                        voiceHelper.stopVoice();
                        voiceHelper.sendStreamInputTts(content.getMessage());
                        voiceHelper.getAudioPlayer().play();
                    }
                } else { // 如果和这次的文本是不一样的
                    voiceHelper.stopVoice();
                    voiceHelper.sendStreamInputTts(content.getMessage());
                    voiceHelper.getAudioPlayer().play();
                    currentPlayMessage = content;
                }
            }
        });

        // Drawables that the like animation drops.
        emojiRainLayout.addEmoji(R.drawable.pine_cones_emoji1);
        emojiRainLayout.addEmoji(R.drawable.pine_cones_emoji2);

    }


    @OnClick({R.id.tvBack, R.id.send, R.id.audio, 2131362459})
    public void onClick(View v) {
        // Read before the switch so the send case uses the text exactly as typed.
        String msg = editMessage.getText().toString();
        switch (v.getId()) {
            // Sending goes through the same checks as every other path: blank text, or a stream in
            // progress, is refused with a toast.
            case R.id.send:
                // 发送消息
                this.sendMessage(msg, "");
                KeyboardUtils.hideSoftInput(imgSend);
                break;
            case R.id.tvBack: // 左上角返回
                scrollToFinishActivity();
                break;
            case R.id.audio: // 切换语音
                // The selection state doubles as the input mode. When selected, the hold-to-record
                // button replaces the text box, which only becomes invisible and so keeps its
                // space.
                imgAudio.setSelected(!imgAudio.isSelected());
                if (imgAudio.isSelected()) {
                    editMessage.setVisibility(View.INVISIBLE);
                    imgRecordVoice.setVisibility(View.VISIBLE);
                } else {
                    editMessage.setVisibility(View.VISIBLE);
                    imgRecordVoice.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void initAdapter() {
        // Item animations are off, so the frequent setData calls that grow a streaming answer
        // redraw the row in place.
        rvMessage.setHasFixedSize(true);
        rvMessage.setItemAnimator(null);
        rvMessage.setAdapter(messageAdapter);

        // The header layout holds the top animation, the greeting and the try-suggestion section;
        // its views are kept in fields for later callbacks.
        View headLottieView = LayoutInflater.from(this).inflate(R.layout.layout_ai_top, null, false);
        topLottieAnimationView = headLottieView.findViewById(R.id.lottieAnimationView);
        topLottieAnimationView.setOnClickListener(clickAnimaListener);
        aiConfigHelper.playTopRandomAnima(topLottieAnimationView);
        aiConfigHelper.playBottomRandomAnima(lottieAnimationView);

        linTry = headLottieView.findViewById(R.id.linTry);

        tvContent = headLottieView.findViewById(R.id.tvContent);
        // The greeting is built from spans so that the assistant's name alone gets its own colour
        // and bold weight.
        SpanUtils.with(tvContent).append("Hi，我是AI助手").append("西湖小松鼠").setForegroundColor(getResources().getColor(R.color.color_FC6A01)).setBold().append("，很开心和您聊天。我很好学，努力成为您的杭州生活、旅游小百科，让我们一起知杭州、爱杭州!").create();
        rvTryList = headLottieView.findViewById(R.id.rvTry);
        tvTryTitle = headLottieView.findViewById(R.id.tvTryTitle);

        // The header occupies adapter position 0, which is why scrollBottom scrolls to the data
        // size to reach the last message.
        messageAdapter.addHeaderView(headLottieView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatActivity.this);
        rvMessage.setLayoutManager(linearLayoutManager);
        messageAdapter.setNewData(datas);
        rvTag.setAdapter(aiTagAdapter);
    }

    /**
     * GET 流式（SSE）请求
     */
    private void requestOkhttp(String question) {
        // Streams through the application's shared OkHttpClient. The listener's callbacks arrive
        // off the main thread, so each one hops back to it before touching state or views.
        EventSource.Factory factory = EventSources.createFactory(((App) getApplication()).getAppComponent().okHttpClient());
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.chat.example/v4api/robot/v2/chat").newBuilder();
        // The question and session travel as query parameters of a GET request.
        httpBuilder.addQueryParameter("stream", "true");
        httpBuilder.addQueryParameter("uid", HPUtils.getHPUserId(this));
        httpBuilder.addQueryParameter("question", question);
        httpBuilder.addQueryParameter("session", mChatSession);

        Request.Builder okhhtpBuild = new Request.Builder().get().url(httpBuilder.build());
        okhhtpBuild.addHeader("Content-Type", "text/event-stream").addHeader("Accept-Encoding", "").addHeader("Accept", "text/event-stream").addHeader("Cache-Control", "no-cache");
        okhhtpBuild.addHeader("Last-Event-ID", "2");

        final Request request = okhhtpBuild.build();
        EventSourceListener eventSourceListener = new EventSourceListener() {
            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                super.onEvent(eventSource, id, type, data);
                LogUtils.dTag(TAG, "Received event: %s" + data + "type:" + type);

                // 接收消息
                ThreadUtils.runOnUiThread(() -> rvMessage.post(() -> {
                    // Handling is posted to the list on the main thread, which queues it behind
                    // the question bubble that sendMessage posted earlier. An event with no type
                    // only triggers a scroll.
                    if (type != null) {
                        if (type.equals("message")) { // message 是AI回答（流式JSON字段）  content里面是一个回答的文本内容

                            // Each message event carries one chunk. Only the first content entry's
                            // description is used, so the payload must contain at least one entry.
                            AiResponseEntity aiResponseEntity = GsonUtils.fromJson(data, AiResponseEntity.class);

                            // Unless muted, each chunk is spoken as it arrives rather than after
                            // the answer completes.
                            if (!isMute) {
                                // 实时播报
                                voiceHelper.sendStreamInputTts(aiResponseEntity.getContent().get(0).getDescription());
                            }

                            // 这是最后一个消息
                            ChatMessage lastMessage = messageAdapter.getData().get(messageAdapter.getData().size() - 1);

                            // A chunk is appended when the stream has already added its answer
                            // bubble and the last row is not a user question (type 1). For
                            // example, a last bubble of "Hello" plus a chunk " there" is replaced
                            // by a new message reading "Hello there", which carries the latest
                            // response.
                            if (!isNewMessage && lastMessage.getItemType() != 1) {
                                // 拿到最后一个数据 合并文字
                                int lastPosition = messageAdapter.getData().size() - 1;
                                String oldContent = messageAdapter.getData().get(lastPosition).getMessage();
                                String newContext = aiResponseEntity.getContent().get(0).getDescription();
                                ChatMessage newMessage;
                                messageAdapter.setData(lastPosition, newMessage = new ChatMessage(aiResponseEntity.getResultType(), oldContent + newContext, aiResponseEntity, null, false, false));
                            } else {
                                // 渲染新的问答
                                messageAdapter.addData(new ChatMessage(aiResponseEntity.getResultType(), aiResponseEntity.getContent().get(0).getDescription(), aiResponseEntity, null, false, false));
                                // The first chunk after a question opens the answer bubble;
                                // clearing the flag makes later chunks append to it.
                                isNewMessage = false;
                            }
                        } else if (type.equals("news")) { // news是AI回答最后返回的相关资讯
                            // 拿到最后一个视图
                            int lastPosition = messageAdapter.getData().size() - 1;
                            // The news event closes the answer: the last bubble is marked
                            // finished, gets the related-news payload and is rebound in place.
                            ChatMessage lastMessage = messageAdapter.getData().get(lastPosition);
                            lastMessage.setFinish(true);
                            AiResponseEntity relatedNewsResponse = GsonUtils.fromJson(data, AiResponseEntity.class);
                            lastMessage.setRelatedNews(relatedNewsResponse);
                            messageAdapter.setData(lastPosition, lastMessage);
                        }
                    }
                    // Every event, even one with an unrecognised type, scrolls to the newest row.
                    scrollBottom();
                }));


            }

            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                // A normal end of stream frees sending for the next question.
                ChatActivity.this.runOnUiThread(() -> {
                    eventSending = false;
                    isNewMessage = false;
                    Timber.d("onClosed sending=");
                });
            }

            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                super.onOpen(eventSource, response);
                // Stream accepted: further questions are blocked, the first chunk is set to start
                // a new bubble, and both animations switch to the same frame range.
                ChatActivity.this.runOnUiThread(() -> {
                    eventSending = true;
                    isNewMessage = true;
                    aiConfigHelper.loadLottieFromRange(true, topLottieAnimationView, new AiConfigHelper.FrameRange(604, 723));
                    aiConfigHelper.loadLottieFromRange(false, lottieAnimationView, new AiConfigHelper.FrameRange(604, 723));
                    Timber.d("onOpen");
                });
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // Clears the sending state so the next question can be sent.
                super.onFailure(eventSource, t, response);
                ChatActivity.this.runOnUiThread(() -> {
                    eventSending = false;
                    isNewMessage = false;
                });
                Timber.d("onFailure");
            }
        };
        EventSource eventSource = factory.newEventSource(request, eventSourceListener);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with this view passed into the module; the graph supplies
        // mPresenter.
        DaggerAiChatComponent //如找不到该类,请编译一下项目
                .builder()
                .aiChatModule(new AiChatModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_chat; //设置布局界面
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void handleChatSession(String sessionId) {
        // Streamed questions sent from now on carry this session.
        mChatSession = sessionId;
    }

    @Override
    public void handleTagList(List<AiTagEntity> tagList) {
        aiTagAdapter.setNewData(tagList);
    }

    @Override
    public void handleTagContent(AiTagContent aiTagContent) {
        // Canned tag answers arrive whole, so they are added as one bubble with no streaming
        // merge; only the first content entry is shown.
        ChatMessage newMessage = new ChatMessage(aiTagContent.getResultType(), aiTagContent.getContent().get(0).getDescription(), aiTagContent, null, false, false);
        messageAdapter.addData(newMessage);
        scrollBottom();

    }

    private LinearLayout linTry;
    private TextView tvContent;
    private RecyclerView rvTryList;
    private TextView tvTryTitle;

    @Override
    public void handleTryContent(List<AiTagEntity> aiTryEntities) {
        // A null or empty result hides the whole suggestion section in the header.
        if (aiTryEntities != null && !aiTryEntities.isEmpty()) {
            linTry.setVisibility(View.VISIBLE);
            rvTryList.setAdapter(aiTryAdapter);
            aiTryAdapter.setNewData(aiTryEntities);
        } else {
            linTry.setVisibility(View.GONE);
        }
    }


    /**
     * Called from the send button, quick tags, suggestions and release of the record button. The
     * id selects canned content when non-empty and streaming otherwise.
     */
    private void sendMessage(String questionText, String id) {
        if (questionText == null || questionText.trim().isEmpty()) {
            ToastUtils.showShort("发送内容不能为空");
            return;
        }
        // Only streamed questions raise eventSending, so a canned tag answer never blocks the next
        // question.
        if (eventSending) {
            ToastUtils.showShort("正在思考中，请稍后再试");
            return;
        }
        // 第一条
        rvMessage.post(() -> {
            // Type 1 marks a user question row; the stream handler checks it so that answer text
            // is never appended to a question.
            ChatMessage chatMessage = new ChatMessage(1, questionText, null, null, false, false);
            messageAdapter.addData(chatMessage);
        });
        scrollBottom();
        editMessage.setText("");
        // Forces the next answer to open a new bubble even before onOpen runs.
        isNewMessage = true;
        if (id != null && !id.isEmpty()) {
            mPresenter.getTagContent(this, id);
        } else {
            // Stops the previous answer's audio and reinitialises the speech helper before the new
            // stream starts feeding it.
            voiceHelper.stopVoice();
            voiceHelper.init();
            requestOkhttp(questionText);
        }
        // Runs for every question that passes validation, on either path; refused questions never
        // reach it.
        UserModel.INSTANCE.scoreIncrementTrigger(this, 30);
    }

    /**
     * 滚动到底部
     */
    private void scrollBottom() {
        // Adapter positions count the header, so the data size is the last row. With 3 messages
        // the header sits at 0 and the last message at 3.
        rvMessage.post(() -> rvMessage.smoothScrollToPosition(messageAdapter.getData().size()));
    }


    /**
     * @param result 语音转文本结果
     */
    @Override
    public void transText(Voice2TextResult result) {
        // Each recognition result overwrites both the overlay text and the input field, so the
        // field holds the latest transcript when the button is released.
        tvRecordText.setText(result.getPayload().getResult());
        editMessage.setText(result.getPayload().getResult());
    }

    @Override
    public void recordEnd() {

    }

    /**
     * Detects the soft keyboard by comparing the root's height with the bottom of the visible
     * window frame, then pads the root so the input bar stays above the keyboard.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int screenHeight = root.getHeight();
            //获得布局高度与可见区域底部的高度差
            int heightDiffScreen = screenHeight - (r.bottom);
            //当高度差大于布局高度的15%时则认为键盘弹出
            if (heightDiffScreen > screenHeight * 0.15d) {//大于
                // isSet remembers the last applied state, so the padding changes once per show or
                // hide and not on every layout pass. For example, a root of 2000 px with the
                // visible bottom at 1200 gives 800 > 300, so the keyboard counts as shown and the
                // padding becomes 800 minus the bottom margin.
                if (isSet) {
                    return;
                }
                // The cast requires the root's parent to be a FrameLayout.
                isSet = true;
                //键盘弹出之后，底部内边距设为高度差减去底部外边距
                int paddingBottom = heightDiffScreen - ((FrameLayout.LayoutParams) root.getLayoutParams()).bottomMargin;
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), paddingBottom);
                scrollBottom();
            } else {//小于
                if (!isSet) {
                    return;
                }
                isSet = false;
                // With the keyboard gone, the bottom padding returns to zero.
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), 0);
                scrollBottom();
            }

        }
    };
    /**
     * True while keyboard padding is applied.
     */
    private boolean isSet = false;


    @Override
    protected void onStop() {
        super.onStop();

        // Releases voice resources and stops the emoji rain only when the screen is finishing, not
        // when it is merely hidden.
        if (this.isFinishing()) {
            voiceHelper.destory();
            emojiRainLayout.stopDropping();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that initWidget added to the same view tree.
        editMessage.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Returns true when the permission is not granted and the system would show no rationale; that
     * also holds before the permission was ever requested.
     */
    private boolean isPermissionPermanentlyDenied(String permission) {
        // 检查权限是否已经被授予
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            // 检查用户是否已经拒绝过权限并点击了“不再提醒”
            return !ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
    }

    /**
     * 接收文字大小变更
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(ChangeTextSize changeTextSize) {
        // Persists the new size, updates the rows of type 1 and type 2 in datas, then rebinds
        // datas so the bubbles redraw with it.
        HPUtils.setAiTextSize(this, changeTextSize.getTextSize());
        for (int i = 0; i < datas.size(); i++) {
            ChatMessage chatMessage = datas.get(i);
            if (chatMessage.getItemType() == 2 || chatMessage.getItemType() == 1) {
                chatMessage.setTextSize(changeTextSize.getTextSize());
            }
        }
        messageAdapter.setNewData(datas);
    }

    private final View.OnClickListener clickAnimaListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping either animation picks one of four frame ranges at random and plays the same
            // range on both views, so they stay in step.
            List<AiConfigHelper.FrameRange> list = new ArrayList<>();
            list.add(new AiConfigHelper.FrameRange(142, 253));
            list.add(new AiConfigHelper.FrameRange(254, 307));
            list.add(new AiConfigHelper.FrameRange(308, 393));
            list.add(new AiConfigHelper.FrameRange(394, 467));
            int randomInt = new Random().nextInt(list.size());
            aiConfigHelper.loadLottieFromRange(true, topLottieAnimationView, list.get(randomInt));
            aiConfigHelper.loadLottieFromRange(false, lottieAnimationView, list.get(randomInt));
        }
    };
}
