/*
 * Finds the views of EnterNameActivity's form by resource id and assigns them to its fields. They
 * are a scroll container, several row layouts each paired with an input, an urban text row, a
 * divider view, a feedback section, a photo list and the submit view. No listeners are attached,
 * so unbind only sets the fields to null. Every lookup is required, so the layout must contain
 * each id with a matching type. A missing or mistyped view stops binding with an exception that
 * names the field.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class EnterNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind. A null value means the fields have already been cleared.
   */
  private EnterNameActivity target;

  /**
   * Searches the whole window from its decor view, so the content view must already be set.
   */
  public EnterNameActivity_ViewBinding(EnterNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target need not be final here, because no anonymous listener captures it.
   */
  public EnterNameActivity_ViewBinding(EnterNameActivity target, View source) {
    this.target = target;

    // The string argument only labels the field in the exception message when a lookup fails.
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollViewLayout, "field 'scrollViewLayout'", NestedScrollView.class);
    // Each row and its EditText are bound as separate fields, which gives access to the container
    // and its input on their own.
    target.rlUserNameLayout = Utils.findRequiredViewAsType(source, R.id.rlUserNameLayout, "field 'rlUserNameLayout'", RelativeLayout.class);
    target.enterName_userName = Utils.findRequiredViewAsType(source, R.id.enterName_userName, "field 'enterName_userName'", EditText.class);
    target.rlUserPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rlUserPhoneLayout, "field 'rlUserPhoneLayout'", RelativeLayout.class);
    target.enterName_userPhoneNum = Utils.findRequiredViewAsType(source, R.id.enterName_userPhoneNum, "field 'enterName_userPhoneNum'", EditText.class);
    target.rlQQLayout = Utils.findRequiredViewAsType(source, R.id.rlQQLayout, "field 'rlQQLayout'", RelativeLayout.class);
    target.enterName_qq = Utils.findRequiredViewAsType(source, R.id.enterName_qq, "field 'enterName_qq'", EditText.class);
    target.rlWxLayout = Utils.findRequiredViewAsType(source, R.id.rlWxLayout, "field 'rlWxLayout'", RelativeLayout.class);
    target.enterName_wx = Utils.findRequiredViewAsType(source, R.id.enterName_wx, "field 'enterName_wx'", EditText.class);
    target.rlCardLayout = Utils.findRequiredViewAsType(source, R.id.rlCardLayout, "field 'rlCardLayout'", RelativeLayout.class);
    target.enterName_card = Utils.findRequiredViewAsType(source, R.id.enterName_card, "field 'enterName_card'", EditText.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rlAddressLayout, "field 'rlAddressLayout'", RelativeLayout.class);
    target.enterName_address = Utils.findRequiredViewAsType(source, R.id.enterName_address, "field 'enterName_address'", EditText.class);
    target.rlUrban = Utils.findRequiredViewAsType(source, R.id.rlUrban, "field 'rlUrban'", RelativeLayout.class);
    // tvUrban is bound as a TextView, unlike the EditText inputs of the rows around it.
    target.tvUrban = Utils.findRequiredViewAsType(source, R.id.tvUrban, "field 'tvUrban'", TextView.class);
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rlSchool, "field 'rlSchool'", RelativeLayout.class);
    target.enterName_school = Utils.findRequiredViewAsType(source, R.id.enterName_school, "field 'enterName_school'", EditText.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rlGrade, "field 'rlGrade'", RelativeLayout.class);
    target.enterName_grade = Utils.findRequiredViewAsType(source, R.id.enterName_grade, "field 'enterName_grade'", EditText.class);
    target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rlTeacher, "field 'rlTeacher'", RelativeLayout.class);
    target.enterName_teacher = Utils.findRequiredViewAsType(source, R.id.enterName_teacher, "field 'enterName_teacher'", EditText.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.vTopBlock_Line = Utils.findRequiredView(source, R.id.vTopBlock_Line, "field 'vTopBlock_Line'");
    target.rlFeedLayout = Utils.findRequiredViewAsType(source, R.id.rlFeedLayout, "field 'rlFeedLayout'", RelativeLayout.class);
    target.enterName_feed = Utils.findRequiredViewAsType(source, R.id.enterName_feed, "field 'enterName_feed'", EditText.class);
    target.tvFeedHintTip = Utils.findRequiredViewAsType(source, R.id.tvFeedHintTip, "field 'tvFeedHintTip'", TextView.class);
    target.rlPicLayout = Utils.findRequiredViewAsType(source, R.id.rlPicLayout, "field 'rlPicLayout'", RelativeLayout.class);
    // The field name btn_submit differs from the id enterName_btnSubmit. Since the field is typed
    // TextView, a Button in the layout also fits, because Button extends TextView.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.enterName_btnSubmit, "field 'btn_submit'", TextView.class);
    // The field name mPhotosView differs from the id enterName_recycle_photos, so a search for one
    // name will not find the other.
    target.mPhotosView = Utils.findRequiredViewAsType(source, R.id.enterName_recycle_photos, "field 'mPhotosView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterNameActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null, so the activity no longer holds the bound views. Any use of them
    // after unbind meets null.
    target.scrollViewLayout = null;
    target.rlUserNameLayout = null;
    target.enterName_userName = null;
    target.rlUserPhoneLayout = null;
    target.enterName_userPhoneNum = null;
    target.rlQQLayout = null;
    target.enterName_qq = null;
    target.rlWxLayout = null;
    target.enterName_wx = null;
    target.rlCardLayout = null;
    target.enterName_card = null;
    target.rlAddressLayout = null;
    target.enterName_address = null;
    target.rlUrban = null;
    target.tvUrban = null;
    target.rlSchool = null;
    target.enterName_school = null;
    target.rlGrade = null;
    target.enterName_grade = null;
    target.rlTeacher = null;
    target.enterName_teacher = null;
    target.vTopBlock_Line = null;
    target.rlFeedLayout = null;
    target.enterName_feed = null;
    target.tvFeedHintTip = null;
    target.rlPicLayout = null;
    target.btn_submit = null;
    target.mPhotosView = null;
  }
}
