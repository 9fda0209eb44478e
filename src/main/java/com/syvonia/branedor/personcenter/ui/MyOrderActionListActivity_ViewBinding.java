/*
 * Connects the views of MyOrderActionListActivity's layout to its fields and passes clicks on the
 * back icon and the retry text to its onClick. During construction every required view is found
 * under the root, cast and assigned, and the two clickable views are also kept here. A single
 * unbind later clears the activity's fields and both listeners; calling it again throws.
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

public class MyOrderActionListActivity_ViewBinding implements Unbinder {
  private MyOrderActionListActivity target;

  private View commentFreamentBackView;

  private View tvRestLoadView;

  /**
   * Looks views up under the window's decor view, so it works only after setContentView has run.
   */
  @UiThread
  public MyOrderActionListActivity_ViewBinding(MyOrderActionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActionListActivity_ViewBinding(final MyOrderActionListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the id is absent from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The activity's onClick switches on view id, so the back icon and the retry text can share
    // one handler; the debouncing wrapper ignores clicks that arrive while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    // The list is bound like the other plain fields; the activity adds its footer and adapter to
    // it later.
    target.lvOrderDetailAction = Utils.findRequiredViewAsType(source, R.id.lv_order_detail_action, "field 'lvOrderDetailAction'", ListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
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
    MyOrderActionListActivity target = this.target;
    // Clearing target first means unbind can succeed only once; a repeat call throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvOrderDetailAction = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Listeners are removed through the binder's own view references because the activity's fields
    // are already null by now.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
