/*
 * Finds each view field of DoctorMainInfoScrollActivity by id in a source view, casts it and
 * assigns it to the target. Seven of these views also get click listeners that forward to the
 * activity's onClick. The single-argument constructor uses the window's decor view as the source.
 * unbind clears every bound field and removes each stored click view's listener. It can succeed
 * only once, because a second call finds target null and throws.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyViewpager;

public class DoctorMainInfoScrollActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the target's fields; null after unbind, which marks the bindings
   * as cleared.
   */
  private DoctorMainInfoScrollActivity target;

  /**
   * Clickable views are also kept here so that unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View commentFreamentBackView;

  private View llRightShareClickView;

  private View rlMyDoctorView;

  private View llApplyDiagnosisView;

  private View rlServiceListView;

  private View rlArticleListView;

  private View tvRestLoadView;

  @UiThread
  public DoctorMainInfoScrollActivity_ViewBinding(DoctorMainInfoScrollActivity target) {
    // Uses the activity's decor view as the root, so every id is looked up in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorMainInfoScrollActivity_ViewBinding(final DoctorMainInfoScrollActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that also need a listener are found first and cast afterwards. The description string
    // names the field and method in the error raised when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The listener forwards the view to target.onClick, where a switch on the view id picks the
    // action. Debouncing ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts them in one
    // step.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.ivRightShareClick = Utils.findRequiredViewAsType(source, R.id.iv_right_share_click, "field 'ivRightShareClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_share_click, "field 'llRightShareClick' and method 'onClick'");
    target.llRightShareClick = Utils.castView(view, R.id.ll_right_share_click, "field 'llRightShareClick'", LinearLayout.class);
    llRightShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.ivRightNext = Utils.findRequiredViewAsType(source, R.id.iv_right_next, "field 'ivRightNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_doctor, "field 'rlMyDoctor' and method 'onClick'");
    target.rlMyDoctor = Utils.castView(view, R.id.rl_my_doctor, "field 'rlMyDoctor'", RelativeLayout.class);
    rlMyDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_diagnosis, "field 'llApplyDiagnosis' and method 'onClick'");
    target.llApplyDiagnosis = Utils.castView(view, R.id.ll_apply_diagnosis, "field 'llApplyDiagnosis'", LinearLayout.class);
    llApplyDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceList = Utils.findRequiredViewAsType(source, R.id.tv_service_list, "field 'tvServiceList'", TextView.class);
    // Divider views are bound as plain View, so no cast is needed.
    target.llServiceListDivider = Utils.findRequiredView(source, R.id.ll_service_list_divider, "field 'llServiceListDivider'");
    view = Utils.findRequiredView(source, R.id.rl_service_list, "field 'rlServiceList' and method 'onClick'");
    target.rlServiceList = Utils.castView(view, R.id.rl_service_list, "field 'rlServiceList'", RelativeLayout.class);
    rlServiceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArticleList = Utils.findRequiredViewAsType(source, R.id.tv_article_list, "field 'tvArticleList'", TextView.class);
    target.llArticleDivider = Utils.findRequiredView(source, R.id.ll_article_divider, "field 'llArticleDivider'");
    view = Utils.findRequiredView(source, R.id.rl_article_list, "field 'rlArticleList' and method 'onClick'");
    target.rlArticleList = Utils.castView(view, R.id.rl_article_list, "field 'rlArticleList'", RelativeLayout.class);
    rlArticleListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDoctorInfoSpec = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info_spec, "field 'tvDoctorInfoSpec'", TextView.class);
    target.tvSingleTab = Utils.findRequiredViewAsType(source, R.id.tv_single_tab, "field 'tvSingleTab'", TextView.class);
    target.llTabSelection = Utils.findRequiredViewAsType(source, R.id.ll_tab_selection, "field 'llTabSelection'", LinearLayout.class);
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
    // The pager is cast to MyViewpager because the activity calls setNoScroll on it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewpager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, checked, and then the field is nulled, so a second unbind
    // throws instead of clearing twice.
    DoctorMainInfoScrollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is set to null so that it no longer refers to these views.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.ivRightShareClick = null;
    target.llRightShareClick = null;
    target.commentFreamentRight = null;
    target.ivDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.ivRightNext = null;
    target.rlMyDoctor = null;
    target.llApplyDiagnosis = null;
    target.tvServiceList = null;
    target.llServiceListDivider = null;
    target.rlServiceList = null;
    target.tvArticleList = null;
    target.llArticleDivider = null;
    target.rlArticleList = null;
    target.tvDoctorInfoSpec = null;
    target.tvSingleTab = null;
    target.llTabSelection = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.viewpager = null;
    target.appBar = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    llRightShareClickView.setOnClickListener(null);
    llRightShareClickView = null;
    rlMyDoctorView.setOnClickListener(null);
    rlMyDoctorView = null;
    llApplyDiagnosisView.setOnClickListener(null);
    llApplyDiagnosisView = null;
    rlServiceListView.setOnClickListener(null);
    rlServiceListView = null;
    rlArticleListView.setOnClickListener(null);
    rlArticleListView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
