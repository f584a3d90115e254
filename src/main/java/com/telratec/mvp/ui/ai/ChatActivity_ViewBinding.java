/*
 * Connects ChatActivity's fields to the views of its layout and routes four of those views' clicks
 * to the activity's onClick. The constructor looks up each view by id and assigns it to the
 * matching field. It also keeps the clickable views, so that unbind can later remove their
 * listeners and null every field. One instance serves a single bind and unbind pair.
 */
package com.telratec.mvp.ui.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telratec.R;
import com.telratec.mvp.ui.widget.emojirain.EmojiRainLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View tvBackView;

  private View sendView;

  private View audioView;

  private View imgRecordVoiceView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // re-enabled clicks after the first, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share target.onClick, which has to tell them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    // Ids and field names differ here and below (quickReply to rvTag, send to imgSend, edit_text
    // to editMessage, group_emoji_container to emojiRainLayout), so search the layout by id, not
    // by field name.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.quickReply, "field 'rvTag'", RecyclerView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'imgSend' and method 'onClick'");
    target.imgSend = Utils.castView(view, R.id.send, "field 'imgSend'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editMessage'", EditText.class);
    target.tvRecordText = Utils.findRequiredViewAsType(source, R.id.tvRecordText, "field 'tvRecordText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio, "field 'imgAudio' and method 'onClick'");
    target.imgAudio = Utils.castView(view, R.id.audio, "field 'imgAudio'", ImageView.class);
    audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecordVoice, "field 'imgRecordVoice' and method 'onClick'");
    target.imgRecordVoice = Utils.castView(view, R.id.imgRecordVoice, "field 'imgRecordVoice'", ImageView.class);
    imgRecordVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.flRecord = Utils.findRequiredViewAsType(source, R.id.flRecord, "field 'flRecord'", FrameLayout.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.imgVoice, "field 'imgVoice'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.emojiRainLayout = Utils.findRequiredViewAsType(source, R.id.group_emoji_container, "field 'emojiRainLayout'", EmojiRainLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvBack = null;
    target.rvTag = null;
    target.rvMessage = null;
    target.imgSend = null;
    target.editMessage = null;
    target.tvRecordText = null;
    target.imgAudio = null;
    target.imgRecordVoice = null;
    target.flRecord = null;
    target.imgVoice = null;
    target.imgMore = null;
    target.lottieAnimationView = null;
    target.emojiRainLayout = null;

    // These saved references are what still reach the clickable views to remove their listeners
    // after the target's fields are nulled.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    imgRecordVoiceView.setOnClickListener(null);
    imgRecordVoiceView = null;
  }
}
