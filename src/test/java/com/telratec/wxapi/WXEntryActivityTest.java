/*
 * Robolectric tests of the screens WeChat and DingTalk call back into. A WeChat show-message
 * request reaches WXEntryActivity in three ways: onReq called directly, an intent sent through the
 * WeChat SDK's MMessageActV2 channel at launch, and the same kind of intent delivered later with
 * newIntent. Each way must start MainActivity with a deep link made of a fixed prefix followed by
 * the message's messageExt. The DingTalk test passes a share response to DDShareActivity.onResp
 * and expects that screen to finish.
 */
package com.telratec.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.telratec.ddshare.DDShareActivity;
import com.telratec.mvp.ui.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The screens WeChat and DingTalk call back into. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void messageFromWeChatOpensItsPageInMainActivityOnce() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The messageExt is appended to the link's fixed prefix, so "news?id=103" becomes the path
        // and query checked below.
        req.message.messageExt = "news?id=103";

        entry.onReq(req);
        // The same request is handled twice, but only one MainActivity start may be recorded.
        entry.onReq(req);

        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("hangplus://api.newspaper.example/news?id=103", opened.getDataString());
        // Nothing is left after the one recorded start, so the second onReq must not have started
        // another activity.
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void messageFromWeChatIsHandledAtLaunchAndAsANewIntent() {
        // The intent is passed to buildActivity, so the request is handled during setup, with no
        // onReq call in the test.
        WXEntryActivity launched = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat("news?id=103")).setup().get();
        assertEquals("hangplus://api.newspaper.example/news?id=103", shadowOf(launched).getNextStartedActivity().getDataString());

        // Built with no intent, this screen starts nothing at launch, so the only start it records
        // comes from the newIntent call below.
        ActivityController<WXEntryActivity> running = Robolectric.buildActivity(WXEntryActivity.class).setup();
        running.newIntent(fromWeChat("news?id=104"));
        assertEquals("hangplus://api.newspaper.example/news?id=104", shadowOf(running.get()).getNextStartedActivity().getDataString());
    }

    /** The intent WeChat starts this screen with to show a message, sent through the SDK's own channel. */
    private static Intent fromWeChat(String messageExt) {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = messageExt;
        // The args address this app's package and WXEntryActivity, so send() starts this test's
        // own screen.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendreq";
        args.bundle = new Bundle();
        // Writes the request's fields into the bundle that send() puts in the intent.
        req.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send() starts the activity from the application context, so the intent is read back from
        // the application's shadow and not from any activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void dingTalkShareResultClosesItsScreen() {
        DDShareActivity callback = Robolectric.buildActivity(DDShareActivity.class).setup().get();
        BaseResp resp = new SendMessageToDD.Resp();
        // Error code 0 is the only field the test sets on the response before passing it to
        // onResp.
        resp.mErrCode = 0;

        callback.onResp(resp);

        assertTrue(callback.isFinishing());
    }
}
