/*
 * Binds MapWebViewActivity's annotated fields and click handlers to views found under a source
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the source. The two-argument constructor looks up and casts each id, and for the four clickable
 * ids it keeps the view and attaches a listener that forwards to onClick(View) or, for
 * tv_show_context, to onClick(). unbind nulls the target's fields and detaches those listeners,
 * and can run only once.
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

public class MapWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MapWebViewActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131296485;

  private View view2131296488;

  private View view2131297938;

  private View view2131298003;

  @UiThread
  public MapWebViewActivity_ViewBinding(MapWebViewActivity target) {
    // The activity's content view must already be set, since all lookups run against the decor
    // view immediately.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapWebViewActivity_ViewBinding(final MapWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.commentFreamentLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_left, "field 'commentFreamentLeft'", TextView.class);
    // The back view is both a field and a click source, so it is found once, then cast, then kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener ignores a click that comes before the main thread has handled the
    // previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.lview = Utils.findRequiredViewAsType(source, R.id.lview, "field 'lview'", LinearLayout.class);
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
    // tv_show_context has a method binding but no field, so the view is kept only to detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_show_context, "method 'onClick'");
    view2131298003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, a different method from the onClick(View) that the other
        // three views use.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapWebViewActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentLeft = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.webview = null;
    target.lview = null;
    target.ivRightSearch = null;
    target.flTabContext = null;
    target.ivStateHead = null;
    target.progressBar1 = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131298003.setOnClickListener(null);
    view2131298003 = null;
  }
}
