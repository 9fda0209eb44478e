/*
 * Connects ActionWebActivity's view fields to the views of a layout, sends clicks on four views to
 * the activity's onClick methods, and undoes all of it in unbind. The constructor looks up each id
 * under the source view. Butterknife's Utils lookups throw, naming the quoted field, when an id is
 * missing or has another type, so every target field is non-null once construction finishes. The
 * four clickable views are also kept in this object's fields so unbind can remove their listeners,
 * and unbind may run only once.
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

public class ActionWebActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks the binding as already
   * cleared.
   */
  private ActionWebActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners; the target's own
   * fields are cleared separately.
   */
  private View commentFreamentBackView;

  private View tvRestLoadView;

  private View llRightShareClickView;

  private View tvShowContextView;

  @UiThread
  public ActionWebActivity_ViewBinding(ActionWebActivity target) {
    // The window's decor view is the lookup root, so the activity must have set its content view
    // before this runs, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionWebActivity_ViewBinding(final ActionWebActivity target, View source) {
    this.target = target;

    View view;
    target.commentFreamentLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_left, "field 'commentFreamentLeft'", TextView.class);
    // The id is looked up as a plain View first so the same reference serves both the cast field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_right_share_click, "field 'llRightShareClick' and method 'onClick'");
    target.llRightShareClick = Utils.castView(view, R.id.ll_right_share_click, "field 'llRightShareClick'", LinearLayout.class);
    llRightShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field on the target; it is bound only for its click, which calls the
    // no-argument onClick rather than onClick(View).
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
    ActionWebActivity target = this.target;
    // A second unbind fails here instead of dereferencing the view fields below, which the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentLeft = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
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
    target.llRightShareClick = null;

    // The anonymous listeners capture the target, so they are removed to keep views that outlive
    // the binding from holding on to the activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
    llRightShareClickView.setOnClickListener(null);
    llRightShareClickView = null;
    tvShowContextView.setOnClickListener(null);
    tvShowContextView = null;
  }
}
