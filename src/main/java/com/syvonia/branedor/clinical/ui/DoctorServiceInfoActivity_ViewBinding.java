/*
 * Connects DoctorServiceInfoActivity's annotated fields to views in its layout and forwards taps
 * on the back icon and the reload text to its onClick. The constructor fills the fields and
 * attaches the listeners, and unbind clears them again; unbind can run only once per binding.
 */
package com.syvonia.branedor.clinical.ui;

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

public class DoctorServiceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private DoctorServiceInfoActivity target;

  /**
   * Kept apart from the typed field so unbind can detach the listener after the target's fields
   * are cleared.
   */
  private View commentFreamentBackView;

  private View tvRestLoadView;

  @UiThread
  public DoctorServiceInfoActivity_ViewBinding(DoctorServiceInfoActivity target) {
    // With no root given, views are looked up from the whole window, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorServiceInfoActivity_ViewBinding(final DoctorServiceInfoActivity target, View source
      ) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The message names both the field and the
    // onClick method that rely on it.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener drops taps that come too close together, so a double tap does not
    // finish twice or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.lvServiceContext = Utils.findRequiredViewAsType(source, R.id.lv_service_context, "field 'lvServiceContext'", ListView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    // The reload text shares the same onClick as the back icon; onClick tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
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
    DoctorServiceInfoActivity target = this.target;
    // A second unbind fails fast instead of silently clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvServiceContext = null;
    target.llCommonLoading = null;
    target.llCommonTransition = null;
    target.tvRestLoad = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
