/*
 * Binds the views of an already inflated ImInterfaceActivity layout to the activity's fields, and
 * routes clicks on five of those views to the activity's single onClick method. The constructor
 * looks up every id under a root view and casts it. For each clickable view it keeps a private
 * reference, so that unbind can later detach the listener. unbind is the matching teardown and may
 * run only once per instance: it nulls the activity's fields and removes every listener that the
 * constructor attached.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.tk.anythingpull.AnythingPullLayout;

public class ImInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private ImInterfaceActivity target;

  /**
   * These five fields hold the views that received click listeners. unbind nulls the activity's
   * own fields first, so it needs these separate references to reach the same views and detach
   * their listeners.
   */
  private View ivSendVoiceView;
  private View emotionImgView;
  private View tvSendTextView;
  private View commentFragmentBackView;
  private View llRightImgView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity before this runs, or every lookup fails.
   */
  @UiThread
  public ImInterfaceActivity_ViewBinding(ImInterfaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImInterfaceActivity_ViewBinding(final ImInterfaceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same found view is needed both for the typed
    // field and for the listener.
    View view;
    target.etSendContext = Utils.findRequiredViewAsType(source, R.id.et_send_context, "field 'etSendContext'", EditText.class);
    // Clickable views are found untyped first and cast afterwards, so one lookup serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_send_voice, "field 'ivSendVoice' and method 'onClick'");
    target.ivSendVoice = Utils.castView(view, R.id.iv_send_voice, "field 'ivSendVoice'", ImageView.class);
    ivSendVoiceView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target method with the clicked view, so
        // ImInterfaceActivity.onClick has to tell them apart itself, for example by view id.
        target.onClick(p0);
      }
    });
    target.lvImContext = Utils.findRequiredViewAsType(source, R.id.lv_im_context, "field 'lvImContext'", ListView.class);
    // pullLayout is cast to the third-party AnythingPullLayout, so the layout must use that exact
    // widget class at this id.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", AnythingPullLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_picture, "field 'emotionImg' and method 'onClick'");
    target.emotionImg = Utils.castView(view, R.id.iv_select_picture, "field 'emotionImg'", ImageView.class);
    emotionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSendContext = Utils.findRequiredViewAsType(source, R.id.ll_send_context, "field 'llSendContext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_text, "field 'tvSendText' and method 'onClick'");
    target.tvSendText = Utils.castView(view, R.id.tv_send_text, "field 'tvSendText'", TextView.class);
    tvSendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImRoot = Utils.findRequiredViewAsType(source, R.id.ll_im_root, "field 'llImRoot'", LinearLayout.class);
    target.llTextSend = Utils.findRequiredViewAsType(source, R.id.ll_text_send, "field 'llTextSend'", LinearLayout.class);
    target.llTextContext = Utils.findRequiredViewAsType(source, R.id.ll_text_context, "field 'llTextContext'", LinearLayout.class);
    target.flImRoot = Utils.findRequiredViewAsType(source, R.id.fl_im_root, "field 'flImRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_fragment_back, "field 'commentFragmentBack' and method 'onClick'");
    target.commentFragmentBack = Utils.castView(view, R.id.comment_fragment_back, "field 'commentFragmentBack'", ImageView.class);
    commentFragmentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFragmentText = Utils.findRequiredViewAsType(source, R.id.comment_fragment_text, "field 'commentFragmentText'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    target.commentFragmentTextBottom = Utils.findRequiredViewAsType(source, R.id.comment_fragment_text_bottom, "field 'commentFragmentTextBottom'", TextView.class);
    target.commentTopSecond = Utils.findRequiredViewAsType(source, R.id.comment_top_second, "field 'commentTopSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_right_img, "field 'llRightImg' and method 'onClick'");
    target.llRightImg = Utils.castView(view, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
    llRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing this.target before anything else means a second call throws straight away instead of
   * touching fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImInterfaceActivity target = this.target;
    // Calling unbind twice is a programming error; it fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSendContext = null;
    target.ivSendVoice = null;
    target.lvImContext = null;
    target.pullLayout = null;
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

    // Each listener is an anonymous class that holds the activity, so removing it stops the
    // still-attached views from keeping the activity reachable. The view reference is then nulled
    // as well.
    ivSendVoiceView.setOnClickListener(null);
    ivSendVoiceView = null;
    emotionImgView.setOnClickListener(null);
    emotionImgView = null;
    tvSendTextView.setOnClickListener(null);
    tvSendTextView = null;
    commentFragmentBackView.setOnClickListener(null);
    commentFragmentBackView = null;
    llRightImgView.setOnClickListener(null);
    llRightImgView = null;
  }
}
