/*
 * Connects Comment_WebActivity's view fields to the views in its layout and routes clicks back
 * into the activity. The constructor looks up each id under a source view, casts it to the field's
 * type and stores it on the target. Four clickable views also get a debouncing listener and are
 * remembered here. The back image, the right-side layout and the retry text send their clicks to
 * onClick(View), while tv_show_context calls the no-argument onClick(). unbind undoes all of this
 * once: it nulls the target's fields, detaches the four listeners and throws if called again.
 */
package com.syvonia.branedor.common.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyWebView;

public class Comment_WebActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it, and unbind's null check
   * relies on that.
   */
  private Comment_WebActivity target;

  /**
   * The clickable views are kept here, not just on the target, so unbind can remove their
   * listeners. tvShowContextView has no matching field on the activity.
   */
  private View commentFreamentBackView;

  private View llRightImgView;

  private View tvRestLoadView;

  private View tvShowContextView;

  @UiThread
  public Comment_WebActivity_ViewBinding(Comment_WebActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Comment_WebActivity_ViewBinding(final Comment_WebActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, saved here and
    // then given its listener.
    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type, so the layout and the fields must change together.
    target.commentFreamentLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_left, "field 'commentFreamentLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_img, "field 'llRightImg' and method 'onClick'");
    target.llRightImg = Utils.castView(view, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
    llRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    target.ivRightShareClick = Utils.findRequiredViewAsType(source, R.id.iv_right_share_click, "field 'ivRightShareClick'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.lview = Utils.findRequiredViewAsType(source, R.id.lview, "field 'lview'", LinearLayout.class);
    target.ivRightSearch = Utils.findRequiredViewAsType(source, R.id.iv_right_search, "field 'ivRightSearch'", ImageView.class);
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    // This view is only a click target. It is bound to the parameterless onClick() and stored in
    // no activity field.
    view = Utils.findRequiredView(source, R.id.tv_show_context, "method 'onClick'");
    tvShowContextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Comment_WebActivity target = this.target;
    // A second unbind fails this check, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentLeft = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.llRightImg = null;
    target.ivRightSearchClick = null;
    target.ivRightShareClick = null;
    target.webview = null;
    target.lview = null;
    target.ivRightSearch = null;
    target.flTabContext = null;
    target.ivStateHead = null;
    target.progressBar1 = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    llRightImgView.setOnClickListener(null);
    llRightImgView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
    tvShowContextView.setOnClickListener(null);
    tvShowContextView = null;
  }
}
