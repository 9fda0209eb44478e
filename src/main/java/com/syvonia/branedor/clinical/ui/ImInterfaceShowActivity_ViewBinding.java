/*
 * Binds the views of an already inflated ImInterfaceShowActivity layout to the activity's fields
 * by id and cast. Unlike the sibling ImInterfaceActivity binding, it attaches no click listeners
 * and keeps no view references of its own. The teardown therefore only has to null the activity's
 * fields. The constructor does its work once; unbind then releases the views and may be called
 * only once.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.InterceptTouchLinearLayout;

public class ImInterfaceShowActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the binding as already cleared.
   */
  private ImInterfaceShowActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run; otherwise
   * every required lookup fails.
   */
  @UiThread
  public ImInterfaceShowActivity_ViewBinding(ImInterfaceShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImInterfaceShowActivity_ViewBinding(ImInterfaceShowActivity target, View source) {
    this.target = target;

    target.etSendContext = Utils.findRequiredViewAsType(source, R.id.et_send_context, "field 'etSendContext'", EditText.class);
    target.ivSendVoice = Utils.findRequiredViewAsType(source, R.id.iv_send_voice, "field 'ivSendVoice'", ImageView.class);
    target.lvImContext = Utils.findRequiredViewAsType(source, R.id.lv_im_context, "field 'lvImContext'", ListView.class);
    target.emotionImg = Utils.findRequiredViewAsType(source, R.id.iv_select_picture, "field 'emotionImg'", ImageView.class);
    target.llSendContext = Utils.findRequiredViewAsType(source, R.id.ll_send_context, "field 'llSendContext'", LinearLayout.class);
    target.tvSendText = Utils.findRequiredViewAsType(source, R.id.tv_send_text, "field 'tvSendText'", TextView.class);
    // Here the same id is cast to InterceptTouchLinearLayout, whereas the ImInterfaceActivity
    // binding casts it to LinearLayout. The two activities can share this id only if each one's
    // layout provides the class it expects.
    target.llImRoot = Utils.findRequiredViewAsType(source, R.id.ll_im_root, "field 'llImRoot'", InterceptTouchLinearLayout.class);
    target.llTextSend = Utils.findRequiredViewAsType(source, R.id.ll_text_send, "field 'llTextSend'", LinearLayout.class);
    target.llTextContext = Utils.findRequiredViewAsType(source, R.id.ll_text_context, "field 'llTextContext'", LinearLayout.class);
    target.flImRoot = Utils.findRequiredViewAsType(source, R.id.fl_im_root, "field 'flImRoot'", FrameLayout.class);
    target.commentFragmentBack = Utils.findRequiredViewAsType(source, R.id.comment_fragment_back, "field 'commentFragmentBack'", ImageView.class);
    target.commentFragmentText = Utils.findRequiredViewAsType(source, R.id.comment_fragment_text, "field 'commentFragmentText'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    target.commentFragmentTextBottom = Utils.findRequiredViewAsType(source, R.id.comment_fragment_text_bottom, "field 'commentFragmentTextBottom'", TextView.class);
    target.commentTopSecond = Utils.findRequiredViewAsType(source, R.id.comment_top_second, "field 'commentTopSecond'", LinearLayout.class);
    target.llRightImg = Utils.findRequiredViewAsType(source, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
  }

  /**
   * Single-use teardown: target is cleared first, so a repeated call hits the exception below
   * before it reaches any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImInterfaceShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views, so the activity no longer holds its view tree
    // through these fields after unbinding.
    target.etSendContext = null;
    target.ivSendVoice = null;
    target.lvImContext = null;
    target.emotionImg = null;
    target.llSendContext = null;
    target.tvSendText = null;
    target.llImRoot = null;
    target.llTextSend = null;
    target.llTextContext = null;
    target.flImRoot = null;
    target.commentFragmentBack = null;
    target.commentFragmentText = null;
    target.commentRightContext = null;
    target.ivRightSearchClick = null;
    target.commentFragmentTextBottom = null;
    target.commentTopSecond = null;
    target.llRightImg = null;
  }
}
