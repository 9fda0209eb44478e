/*
 * Connects the activity's four view fields to their views by id and sends clicks on the back and
 * right views to target.onClick. The one-argument constructor uses the window's decor view as the
 * root to search. unbind reverses every binding and may run only once.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.syvonia.branedor.R;

public class SuggestedTreatmentPlanActivity_ViewBinding implements Unbinder {
  private SuggestedTreatmentPlanActivity target;

  private View viewBack;
  private View viewRight;

  @UiThread
  public SuggestedTreatmentPlanActivity_ViewBinding(SuggestedTreatmentPlanActivity target) {
    // The decor view covers the whole window, so every id set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestedTreatmentPlanActivity_ViewBinding(final SuggestedTreatmentPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a fast double tap
    // on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvDiagnosis = Utils.findRequiredViewAsType(source, R.id.lv_diagnosis, "field 'lvDiagnosis'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedTreatmentPlanActivity target = this.target;
    // A second unbind throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the two listeners means the views no longer reach the
    // activity once bindings are cleared.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvDiagnosis = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
