/*
 * Wires ReminderWebActivity to its layout: each annotated field is set from a view looked up under
 * a source root, and six views get click listeners that call the activity's onClick methods. The
 * single-argument constructor uses the window's decor view as that root. Each clickable view is
 * also kept in a field so unbind can remove its listener after nulling the activity's fields.
 * unbind may run once; a second call throws.
 */
package com.syvonia.branedor.common.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyWebView;

public class ReminderWebActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a repeated unbind is detected.
   */
  private ReminderWebActivity target;

  /**
   * These fields hold the clickable views only so unbind can clear their listeners.
   */
  private View view2131296485;

  private View view2131297938;

  private View view2131297068;

  private View view2131296803;

  private View view2131296431;

  private View view2131298003;

  @UiThread
  public ReminderWebActivity_ViewBinding(ReminderWebActivity target) {
    // The decor view is the window's root, so any view in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderWebActivity_ViewBinding(final ReminderWebActivity target, View source) {
    this.target = target;

    View view;
    target.commentFreamentLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_left, "field 'commentFreamentLeft'", TextView.class);
    // A required lookup throws if the id is missing from the layout; the description names both
    // the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs onClick once.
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
    target.lview = Utils.findRequiredViewAsType(source, R.id.lview, "field 'lview'", RelativeLayout.class);
    target.ivRightSearch = Utils.findRequiredViewAsType(source, R.id.iv_right_search, "field 'ivRightSearch'", ImageView.class);
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_right_share_click, "field 'llRightShareClick' and method 'onClick'");
    target.llRightShareClick = Utils.castView(view, R.id.ll_right_share_click, "field 'llRightShareClick'", LinearLayout.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree_context, "field 'ivAgreeContext' and method 'onClick'");
    target.ivAgreeContext = Utils.castView(view, R.id.iv_agree_context, "field 'ivAgreeContext'", ImageView.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field, only a listener that calls the no-argument onClick, which does
    // nothing.
    view = Utils.findRequiredView(source, R.id.tv_show_context, "method 'onClick'");
    view2131298003 = view;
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
    ReminderWebActivity target = this.target;
    // Clearing target first makes any later unbind throw here instead of repeating the teardown.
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
    target.ivAgreeContext = null;
    target.btnSure = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131298003.setOnClickListener(null);
    view2131298003 = null;
  }
}
