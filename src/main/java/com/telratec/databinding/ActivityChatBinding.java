/*
 * Binds the activity_chat layout, whose root is an EmojiRainLayout, to twenty typed child views:
 * three ConstraintLayouts, five ImageViews, an EditText, an ImageButton, a FrameLayout, a nested
 * EmojiRainLayout, two constraint Barriers, a LottieAnimationView, two RecyclerViews and three
 * TextViews. inflate builds the view tree and delegates to bind, which resolves the twenty
 * children by id in a fixed order. The first child not found ends the lookups and produces a
 * NullPointerException naming that child. Only when all twenty are present is the holder built
 * through the private constructor.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telratec.R;
import com.telratec.mvp.ui.widget.emojirain.EmojiRainLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final EmojiRainLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton emoji;

  @NonNull
  public final FrameLayout flRecord;

  /**
   * Same type as the root, but reached by its own id; findViewById also checks the view it is
   * called on, so if that id were on the top element this field would hold the root itself.
   */
  @NonNull
  public final EmojiRainLayout groupEmojiContainer;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRecordVoice;

  @NonNull
  public final ImageView imgVoice;

  /**
   * Barriers are held like any other child, and bind fails if either one is absent from the
   * layout.
   */
  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView quickReply;

  @NonNull
  public final Barrier rightBarrier;

  /**
   * Reached through the id root and distinct from getRoot(), which returns the EmojiRainLayout
   * stored in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRecordAudio;

  @NonNull
  public final TextView tvRecordText;

  /**
   * Parameters arrive in the order bind resolves the ids and are stored as given; several share a
   * type, so swapping two arguments at the call in bind would still compile but bind the wrong
   * views.
   */
  private ActivityChatBinding(@NonNull EmojiRainLayout rootView, @NonNull ImageView audio,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clTitle,
      @NonNull EditText editText, @NonNull ImageButton emoji, @NonNull FrameLayout flRecord,
      @NonNull EmojiRainLayout groupEmojiContainer, @NonNull ImageView imgMore,
      @NonNull ImageView imgRecordVoice, @NonNull ImageView imgVoice, @NonNull Barrier leftBarrier,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView quickReply,
      @NonNull Barrier rightBarrier, @NonNull ConstraintLayout root, @NonNull RecyclerView rvMessage,
      @NonNull ImageView send, @NonNull TextView tvBack, @NonNull TextView tvRecordAudio,
      @NonNull TextView tvRecordText) {
    this.rootView = rootView;
    this.audio = audio;
    this.bottomLayout = bottomLayout;
    this.clTitle = clTitle;
    this.editText = editText;
    this.emoji = emoji;
    this.flRecord = flRecord;
    this.groupEmojiContainer = groupEmojiContainer;
    this.imgMore = imgMore;
    this.imgRecordVoice = imgRecordVoice;
    this.imgVoice = imgVoice;
    this.leftBarrier = leftBarrier;
    this.lottieAnimationView = lottieAnimationView;
    this.quickReply = quickReply;
    this.rightBarrier = rightBarrier;
    this.root = root;
    this.rvMessage = rvMessage;
    this.send = send;
    this.tvBack = tvBack;
    this.tvRecordAudio = tvRecordAudio;
    this.tvRecordText = tvRecordText;
  }

  @Override
  @NonNull
  public EmojiRainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the explicit addView
    // below is what attaches it, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by name.
    int id;
    String missingId;
    // A break anywhere in this block skips construction and jumps to the throw with the most
    // recent name.
    missingId: {
      id = R.id.audio;
      missingId = "audio";
      ImageView audio = (ImageView) rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      // Resource ids such as bottom_layout, edit_text and group_emoji_container use snake case,
      // while missingId holds the camel-case field name, so the error message reports the field
      // name rather than the id.
      id = R.id.bottom_layout;
      missingId = "bottomLayout";
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clTitle;
      missingId = "clTitle";
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.edit_text;
      missingId = "editText";
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emoji;
      missingId = "emoji";
      ImageButton emoji = (ImageButton) rootView.findViewById(id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.flRecord;
      missingId = "flRecord";
      FrameLayout flRecord = (FrameLayout) rootView.findViewById(id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.group_emoji_container;
      missingId = "groupEmojiContainer";
      EmojiRainLayout groupEmojiContainer = (EmojiRainLayout) rootView.findViewById(id);
      if (groupEmojiContainer == null) {
        break missingId;
      }

      id = R.id.imgMore;
      missingId = "imgMore";
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgRecordVoice;
      missingId = "imgRecordVoice";
      ImageView imgRecordVoice = (ImageView) rootView.findViewById(id);
      if (imgRecordVoice == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      missingId = "imgVoice";
      ImageView imgVoice = (ImageView) rootView.findViewById(id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.left_barrier;
      missingId = "leftBarrier";
      Barrier leftBarrier = (Barrier) rootView.findViewById(id);
      if (leftBarrier == null) {
        break missingId;
      }

      // Every one of the twenty checks is required: a layout lacking, say, lottieAnimationView
      // makes bind throw even when every earlier view was found.
      id = R.id.lottieAnimationView;
      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.quickReply;
      missingId = "quickReply";
      RecyclerView quickReply = (RecyclerView) rootView.findViewById(id);
      if (quickReply == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      missingId = "rightBarrier";
      Barrier rightBarrier = (Barrier) rootView.findViewById(id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.root;
      missingId = "root";
      ConstraintLayout root = (ConstraintLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      missingId = "rvMessage";
      RecyclerView rvMessage = (RecyclerView) rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.send;
      missingId = "send";
      ImageView send = (ImageView) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvBack;
      missingId = "tvBack";
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_record_audio;
      missingId = "tvRecordAudio";
      TextView tvRecordAudio = (TextView) rootView.findViewById(id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      id = R.id.tvRecordText;
      missingId = "tvRecordText";
      TextView tvRecordText = (TextView) rootView.findViewById(id);
      if (tvRecordText == null) {
        break missingId;
      }

      // Argument order must match the constructor; the cast requires the bound view itself to be
      // an EmojiRainLayout.
      return new ActivityChatBinding((EmojiRainLayout) rootView, audio, bottomLayout, clTitle,
          editText, emoji, flRecord, groupEmojiContainer, imgMore, imgRecordVoice, imgVoice,
          leftBarrier, lottieAnimationView, quickReply, rightBarrier, root, rvMessage, send, tvBack,
          tvRecordAudio, tvRecordText);
    }
    // Reached only via a break; concat appends the stored field name, so if tvBack alone is absent
    // the message reads "Missing required view with ID: tvBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
