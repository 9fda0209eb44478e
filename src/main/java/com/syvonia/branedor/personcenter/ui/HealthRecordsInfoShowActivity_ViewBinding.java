/*
 * Finds the show activity's views by resource id under a root view, stores them in the activity's
 * fields, and sends clicks on the back and retry views to the activity's onClick. These are
 * exactly the two ids listed in that activity's OnClick annotation, so each listener reaches a
 * matching switch case. Unbind clears the fields and detaches both listeners, and it throws if
 * called a second time.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class HealthRecordsInfoShowActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null so that a repeated unbind is detected.
   */
  private HealthRecordsInfoShowActivity target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners.
   */
  private View commentFreamentBackView;

  private View tvRestLoadView;

  @UiThread
  public HealthRecordsInfoShowActivity_ViewBinding(HealthRecordsInfoShowActivity target) {
    // Uses the window's decor view as the search root, which needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsInfoShowActivity_ViewBinding(final HealthRecordsInfoShowActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text only appears in the error thrown when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener drops a second click that lands before the first has been handled,
    // so a double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    // The right-hand title view is bound without a listener, which matches the activity hiding it
    // and not handling its id.
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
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
    // The list view is bound last; the activity sets a new adapter on it each time visit data
    // arrives.
    target.lvHealthRecordsCategory = Utils.findRequiredViewAsType(source, R.id.lv_health_records_category, "field 'lvHealthRecordsCategory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsInfoShowActivity target = this.target;
    // A second unbind fails here instead of nulling fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ivStateHead = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.lvHealthRecordsCategory = null;

    // Listeners capture the activity, so they are detached before the view references are dropped.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
