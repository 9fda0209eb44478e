/*
 * Connects AfterTreatmentActivity's annotated fields and its onClick method to the views in its
 * layout. The constructor finds each view by id under a root view, checks its type, stores it in
 * the activity's field, and attaches click listeners to the back and right title-bar views. unbind
 * later reverses all of this and may run just once, since a second call throws.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class AfterTreatmentActivity_ViewBinding implements Unbinder {
  private AfterTreatmentActivity target;

  /**
   * Both clickable views are kept here so unbind can detach their listeners, whose anonymous
   * classes hold a reference to the activity.
   */
  private View commentFreamentBackView;
  private View commentFreamentRightView;

  @UiThread
  public AfterTreatmentActivity_ViewBinding(AfterTreatmentActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterTreatmentActivity_ViewBinding(final AfterTreatmentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // which stops one fast double tap from reaching onClick twice.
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
    target.etIsGoHospital = Utils.findRequiredViewAsType(source, R.id.et_is_go_hospital, "field 'etIsGoHospital'", EditText.class);
    target.etIsDrugTreatment = Utils.findRequiredViewAsType(source, R.id.et_is_drug_treatment, "field 'etIsDrugTreatment'", EditText.class);
    target.etIsTreatment = Utils.findRequiredViewAsType(source, R.id.et_is_treatment, "field 'etIsTreatment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterTreatmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what lets the check above detect a repeated unbind
    // call.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.etIsGoHospital = null;
    target.etIsDrugTreatment = null;
    target.etIsTreatment = null;

    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
  }
}
