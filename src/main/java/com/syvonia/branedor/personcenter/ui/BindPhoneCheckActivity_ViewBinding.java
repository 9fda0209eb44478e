/*
 * Wires BindPhoneCheckActivity's header views, the phone input, its clear icon and the send button
 * to views found under a root view. Clicks on the back button, the clear icon and the send button
 * all go to the same onClick, which must tell them apart by view id. Every lookup is required, so
 * a missing id or a wrong widget type fails in the constructor. unbind undoes the fields and
 * listeners, and may run once.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 6 view fields of BindPhoneCheckActivity and sends clicks on 3 views to its onClick.
 */
public class BindPhoneCheckActivity_ViewBinding implements Unbinder {
  private BindPhoneCheckActivity target;

  /**
   * This field and the two after it keep the clickable views, so unbind can remove their listeners
   * after the activity's fields have been set to null.
   */
  private View commentFreamentBackView;

  private View ivUserPhoneCancelView;

  private View btnSendMsgView;

  @UiThread
  public BindPhoneCheckActivity_ViewBinding(BindPhoneCheckActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneCheckActivity_ViewBinding(final BindPhoneCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used, not the typed lookup, because the raw view is also needed to
    // attach a listener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // Debounced, so a quick second tap on the back button is ignored until the listener re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This line and the next two bind views that take no clicks, so each uses one typed lookup and
    // keeps no extra view reference.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    // The clear icon shares onClick with the other two buttons; the view passed in, not a separate
    // method, tells the handler which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_user_phone_cancel, "field 'ivUserPhoneCancel' and method 'onClick'");
    target.ivUserPhoneCancel = Utils.castView(view, R.id.iv_user_phone_cancel, "field 'ivUserPhoneCancel'", ImageView.class);
    ivUserPhoneCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send button is bound as a Button, so a layout with another widget type under this id
    // fails at the cast.
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'", Button.class);
    btnSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneCheckActivity target = this.target;
    // Guards against a second unbind; from here on the binding no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners, so the activity loses every view reference even if
    // it outlives its views.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.etUserPhone = null;
    target.ivUserPhoneCancel = null;
    target.btnSendMsg = null;

    // Each stored view gets its listener removed before its reference is dropped, breaking the
    // chain from the view back to the activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    ivUserPhoneCancelView.setOnClickListener(null);
    ivUserPhoneCancelView = null;
    btnSendMsgView.setOnClickListener(null);
    btnSendMsgView = null;
  }
}
