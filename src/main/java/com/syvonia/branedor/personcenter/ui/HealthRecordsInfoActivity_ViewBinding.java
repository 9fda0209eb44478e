/*
 * Finds the info activity's views by resource id under a root view, stores them in the activity's
 * fields, and sends clicks on five of those views to the activity's single onClick method. The
 * one-argument constructor uses the window's decor view as the root, so the layout must already be
 * set when binding runs. The clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. Unbind nulls every activity field and listener, and it works once
 * only: a second call throws IllegalStateException.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class HealthRecordsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HealthRecordsInfoActivity target;

  /**
   * Each of these five view fields holds a view that got a click listener, so unbind can remove
   * that listener without another lookup.
   */
  private View commentFreamentBackView;

  private View commentFreamentRightView;

  private View llSelectionClinicalTimeView;

  private View tvUpdateClinicalPlaceView;

  private View tvRestLoadView;

  @UiThread
  public HealthRecordsInfoActivity_ViewBinding(HealthRecordsInfoActivity target) {
    // Binding from the decor view searches the activity's whole window, so any id in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsInfoActivity_ViewBinding(final HealthRecordsInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in ButterKnife's error message when the id is missing
    // from the source view or the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks the already-found view against ImageView, so a layout change to another
    // widget type fails here at bind time rather than later in the activity.
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // ButterKnife's debouncing listener shares one enabled flag across these listeners, so a
    // second tap that lands before the first click has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity has to tell the sources apart
        // by view id.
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
    target.tvSelectionClinicalTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_clinical_time_item, "field 'tvSelectionClinicalTimeItem'", TextView.class);
    target.tvSelectionClinicalTime = Utils.findRequiredViewAsType(source, R.id.tv_selection_clinical_time, "field 'tvSelectionClinicalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_clinical_time, "field 'llSelectionClinicalTime' and method 'onClick'");
    target.llSelectionClinicalTime = Utils.castView(view, R.id.ll_selection_clinical_time, "field 'llSelectionClinicalTime'", LinearLayout.class);
    llSelectionClinicalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionClinicalPlaceItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_clinical_place_item, "field 'tvSelectionClinicalPlaceItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_clinical_place, "field 'tvUpdateClinicalPlace' and method 'onClick'");
    target.tvUpdateClinicalPlace = Utils.castView(view, R.id.tv_update_clinical_place, "field 'tvUpdateClinicalPlace'", TextView.class);
    tvUpdateClinicalPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two EditText fields are bound without listeners; the activity reads or writes their text
    // itself.
    target.etClinicalHospitalName = Utils.findRequiredViewAsType(source, R.id.et_clinical_hospital_name, "field 'etClinicalHospitalName'", EditText.class);
    target.etClinicalDoctorName = Utils.findRequiredViewAsType(source, R.id.et_clinical_doctor_name, "field 'etClinicalDoctorName'", EditText.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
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
    HealthRecordsInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so the guard above already holds even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds references to the view
    // hierarchy after unbinding.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvSelectionClinicalTimeItem = null;
    target.tvSelectionClinicalTime = null;
    target.llSelectionClinicalTime = null;
    target.tvSelectionClinicalPlaceItem = null;
    target.tvUpdateClinicalPlace = null;
    target.etClinicalHospitalName = null;
    target.etClinicalDoctorName = null;
    target.tvShowContext = null;
    target.progressBar1 = null;
    target.llCommonLoading = null;
    target.ivStateHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Each listener captures the activity through its anonymous class, so the listener is removed
    // before the view reference is dropped to break that link.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    llSelectionClinicalTimeView.setOnClickListener(null);
    llSelectionClinicalTimeView = null;
    tvUpdateClinicalPlaceView.setOnClickListener(null);
    tvUpdateClinicalPlaceView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
