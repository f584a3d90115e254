/*
 * Drives the AI chat screen under Robolectric the way a user reaches it. Each test logs in as user
 * 1001, opens the main screen, taps the fourth tab entry and builds ChatActivity from the intent
 * that tap started. Tests then type or tap in the chat and wait on visible text, or on the
 * backend's pointsLog collection, which grows by one entry for each answered question. Ui.closeAll
 * runs after every test.
 */
package com.telratec.mvp.ui.ai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.widget.emojirain.EmojiRainLayout;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The AI assistant as the main screen's AI tab opens it: tags, try questions, streamed answers, news cards. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Before
    public void logIn() {
        Ui.logIn("1001");
    }

    /**
     * Opens the chat through the main screen rather than directly, so the activity gets the intent
     * the tab builds. It returns only after the tags 马拉松 and 地铁 are shown, so callers can tap them
     * at once.
     */
    private ChatActivity openFromAiTab() throws InterruptedException {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records a started activity without creating it, so the chat is built by hand
        // from the recorded intent.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        await(() -> find(chat.getWindow().getDecorView(), "马拉松") != null && find(chat.getWindow().getDecorView(), "地铁") != null);
        return chat;
    }

    @Test
    public void askedQuestionIsAnsweredInStreamWithRelatedNews() throws Exception {
        ChatActivity chat = openFromAiTab();
        View root = chat.getWindow().getDecorView();
        // Baseline count: an answered question adds exactly one points entry, so the wait below
        // looks for points + 1.
        int points = NewsBackend.store().all("pointsLog").size();

        ((EditText) chat.findViewById(R.id.edit_text)).setText("夜游");
        chat.findViewById(R.id.send).performClick();

        // Requires the streamed answer text, the related news heading and the extra points entry
        // together.
        await(() -> find(root, "三条夜游线路串起湖滨、北山街和杨公堤。") != null && find(root, "相关资讯") != null
                && NewsBackend.store().all("pointsLog").size() == points + 1);
    }

    @Test
    public void tappedTagAnswersWithItsNewsCards() throws Exception {
        ChatActivity chat = openFromAiTab();
        View root = chat.getWindow().getDecorView();

        // Searching only inside quickReply makes the click land on the tag chip, not on another
        // view that shows the same word.
        find(chat.findViewById(R.id.quickReply), "地铁").performClick();

        await(() -> find(root, "地铁3号线北延段开通运营") != null);
    }

    @Test
    public void blankQuestionIsNotSent() throws Exception {
        ChatActivity chat = openFromAiTab();

        int points = NewsBackend.store().all("pointsLog").size();

        ((EditText) chat.findViewById(R.id.edit_text)).setText("   ");
        chat.findViewById(R.id.send).performClick();
        await(() -> true);

        // One item is the header row alone, so the blank text added no question row and earned no
        // points.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.rvMessage)).getAdapter().getItemCount());
        assertEquals(points, NewsBackend.store().all("pointsLog").size());
    }

    @Test
    public void chosenVoiceIsKeptForTheAssistant() throws Exception {
        ChatActivity chat = openFromAiTab();

        chat.findViewById(R.id.imgMore).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.linVoice).performClick();
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "云扬") != null);
        Dialog voices = ShadowDialog.getLatestDialog();
        ((View) find(voices.getWindow().getDecorView(), "云扬").getParent()).performClick();
        // tvRight confirms the selection. The assertion reads the stored code through HPUtils, so
        // it checks what was kept rather than the dialog's state.
        voices.findViewById(R.id.tvRight).performClick();

        assertEquals("yunyang", HPUtils.getAiVoiceCode(chat));
    }

    @Test
    public void aRowReusedAfterALikeShowsTheOtherAnswerUnliked() throws Exception {
        ChatActivity chat = openFromAiTab();
        RecyclerView list = chat.findViewById(R.id.rvMessage);
        // The header is row 0, so the answers to the two questions are rows 2 and 4.
        for (int answer : new int[] {2, 4}) {
            ((EditText) chat.findViewById(R.id.edit_text)).setText(answer == 2 ? "夜游" : "地铁");
            chat.findViewById(R.id.send).performClick();
            // Waits until the answer row exists and its linBottom bar, which holds imgLike, is
            // shown, so the like click below has a target.
            await(() -> list.findViewHolderForAdapterPosition(answer) != null
                    && list.findViewHolderForAdapterPosition(answer).itemView.findViewById(R.id.linBottom).isShown());
            if (answer == 2) {
                list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgLike).performClick();
                // The like's emoji rain, left running, would put the animation clock ahead of the next test's.
                ((EmojiRainLayout) chat.findViewById(R.id.group_emoji_container)).stopDropping();
            }
        }
        // Row 2 still holds the first answer, liked above, so its icon is chat_liked_icon.
        RecyclerView.ViewHolder liked = list.findViewHolderForAdapterPosition(2);
        assertEquals(R.drawable.chat_liked_icon, shadowOf(((ImageView) liked.itemView.findViewById(R.id.imgLike)).getDrawable()).getCreatedFromResId());

        // RecyclerView binds a scrolled-out row to another answer as below.
        list.getAdapter().bindViewHolder(liked, 4);
        // Rebinding the same holder to position 4, the unliked second answer, must reset the icon
        // to like_ic rather than carry over the liked state.
        assertEquals(R.drawable.like_ic, shadowOf(((ImageView) liked.itemView.findViewById(R.id.imgLike)).getDrawable()).getCreatedFromResId());
    }
}
