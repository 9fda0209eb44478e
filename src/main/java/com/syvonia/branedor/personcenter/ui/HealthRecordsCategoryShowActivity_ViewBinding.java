/*
 * Attaches HealthRecordsCategoryShowActivity's view fields to views in its layout and forwards
 * clicks on three of them to the activity's onClick. The constructor finds each id below source,
 * checks its type and assigns it to the target, remembering the three clickable views so that
 * unbind can detach their listeners. unbind clears all ten target fields and may run only once.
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

public class HealthRecordsCategoryShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses a null value to detect a
   * repeated call.
   */
  private HealthRecordsCategoryShowActivity target;

  private View commentFreamentBackView;

  private View commentFreamentRightView;

  private View tvRestLoadView;

  @UiThread
  public HealthRecordsCategoryShowActivity_ViewBinding(HealthRecordsCategoryShowActivity target) {
    // Searches the whole window from its decor view, which only works once the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsCategoryShowActivity_ViewBinding(final HealthRecordsCategoryShowActivity target,
      View source) {
    this.target = target;

    View view;
    // The three clickable views go through findRequiredView and castView separately because the
    // untyped view is also needed to attach and later remove the listener.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // Taps on back, the right title text and the reload text all reach onClick; the debouncing
    // listener drops a second tap that lands before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    commentFreamentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a view that is not a ListView makes this throw, so a layout mismatch fails
    // at bind time instead of later.
    target.lvHealthRecordsCategory = Utils.findRequiredViewAsType(source, R.id.lv_health_records_category, "field 'lvHealthRecordsCategory'", ListView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsCategoryShowActivity target = this.target;
    // Fails fast on a second unbind, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvHealthRecordsCategory = null;
    target.ivStateHead = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // released activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
