/*
 * Looks up the person-center views in the given root, stores them in PersonCenterFragment's
 * fields, and routes taps on the clickable ones to the fragment's single onClick, which must tell
 * them apart by view id. The constructor runs on the UI thread and throws at once if a listed id
 * is missing from the layout. Each clickable view is also kept in a private field here so unbind
 * can detach its listener; unbind then nulls the fragment's fields and may run only once.
 */
package com.syvonia.branedor.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 25 view fields of PersonCenterFragment and sends clicks on 16 views to its onClick.
 */
public class PersonCenterFragment_ViewBinding implements Unbinder {
  private PersonCenterFragment target;

  /**
   * Private copies of each clickable view, read only by unbind to clear listeners; the fragment's
   * own fields are nulled separately.
   */
  private View commentFreamentRightView;

  private View rlPersonInfoView;

  private View ivPersonHeadView;

  private View tvOperationStateView;

  private View rlMyOrderPersonView;

  private View rlCollectionPersonView;

  private View rlOnlineCustomerView;

  private View rlFeedbackView;

  private View rlHealthGrowthCurveView;

  private View rlHealthRecordsView;

  private View rlTestView;

  private View rlGiftCardView;

  private View rlAccountPersonView;

  private View rlAreaStudioView;

  private View rlFriendShareView;

  private View rlMyAppointmentView;

  @UiThread
  public PersonCenterFragment_ViewBinding(final PersonCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: found with findRequiredView, cast to the field's type,
    // stored for unbind, then given a listener.
    View view;
    target.commentFreamentIvLeft = Utils.findRequiredViewAsType(source, R.id.comment_freament_iv_left, "field 'commentFreamentIvLeft'", ImageView.class);
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    // The description names both the field and onClick, so the error for a missing id points at
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    commentFreamentRightView = view;
    // Every listener calls the same target.onClick; the view passed in is what lets onClick branch
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as above: one lookup, one cast, one saved copy and one listener per clickable
    // view.
    view = Utils.findRequiredView(source, R.id.rl_person_info, "field 'rlPersonInfo' and method 'onClick'");
    target.rlPersonInfo = Utils.castView(view, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
    rlPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_head, "field 'ivPersonHead' and method 'onClick'");
    target.ivPersonHead = Utils.castView(view, R.id.iv_person_head, "field 'ivPersonHead'", ImageView.class);
    ivPersonHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found with findRequiredViewAsType and get no listener, so they need
    // no private copy.
    target.tvPersonNs = Utils.findRequiredViewAsType(source, R.id.tv_person_ns, "field 'tvPersonNs'", TextView.class);
    target.tvPersonId = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvPersonId'", TextView.class);
    target.tvPersonAge = Utils.findRequiredViewAsType(source, R.id.tv_person_age, "field 'tvPersonAge'", TextView.class);
    // tvOperationState takes taps, while lineOperationState after it is only bound.
    view = Utils.findRequiredView(source, R.id.tv_operation_state, "field 'tvOperationState' and method 'onClick'");
    target.tvOperationState = Utils.castView(view, R.id.tv_operation_state, "field 'tvOperationState'", TextView.class);
    tvOperationStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView without a type keeps the field as a plain View, since no cast is asked for.
    target.lineOperationState = Utils.findRequiredView(source, R.id.line_operation_state, "field 'lineOperationState'");
    view = Utils.findRequiredView(source, R.id.rl_my_order_person, "field 'rlMyOrderPerson' and method 'onClick'");
    target.rlMyOrderPerson = Utils.castView(view, R.id.rl_my_order_person, "field 'rlMyOrderPerson'", RelativeLayout.class);
    rlMyOrderPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection_person, "field 'rlCollectionPerson' and method 'onClick'");
    target.rlCollectionPerson = Utils.castView(view, R.id.rl_collection_person, "field 'rlCollectionPerson'", RelativeLayout.class);
    rlCollectionPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_online_customer, "field 'rlOnlineCustomer' and method 'onClick'");
    target.rlOnlineCustomer = Utils.castView(view, R.id.rl_online_customer, "field 'rlOnlineCustomer'", RelativeLayout.class);
    rlOnlineCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onClick'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_growth_curve, "field 'rlHealthGrowthCurve' and method 'onClick'");
    target.rlHealthGrowthCurve = Utils.castView(view, R.id.rl_health_growth_curve, "field 'rlHealthGrowthCurve'", RelativeLayout.class);
    rlHealthGrowthCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_records, "field 'rlHealthRecords' and method 'onClick'");
    target.rlHealthRecords = Utils.castView(view, R.id.rl_health_records, "field 'rlHealthRecords'", RelativeLayout.class);
    rlHealthRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test, "field 'rlTest' and method 'onClick'");
    target.rlTest = Utils.castView(view, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
    rlTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gift_card, "field 'rlGiftCard' and method 'onClick'");
    target.rlGiftCard = Utils.castView(view, R.id.rl_gift_card, "field 'rlGiftCard'", RelativeLayout.class);
    rlGiftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_person, "field 'rlAccountPerson' and method 'onClick'");
    target.rlAccountPerson = Utils.castView(view, R.id.rl_account_person, "field 'rlAccountPerson'", RelativeLayout.class);
    rlAccountPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area_studio, "field 'rlAreaStudio' and method 'onClick'");
    target.rlAreaStudio = Utils.castView(view, R.id.rl_area_studio, "field 'rlAreaStudio'", RelativeLayout.class);
    rlAreaStudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friend_share, "field 'rlFriendShare' and method 'onClick'");
    target.rlFriendShare = Utils.castView(view, R.id.rl_friend_share, "field 'rlFriendShare'", RelativeLayout.class);
    rlFriendShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are bound without listeners; lineOperationStateAbove and mFakeStatusBar stay
    // plain Views.
    target.lineOperationStateAbove = Utils.findRequiredView(source, R.id.line_operation_state_above, "field 'lineOperationStateAbove'");
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    target.svUserInfo = Utils.findRequiredViewAsType(source, R.id.sv_user_info, "field 'svUserInfo'", ScrollView.class);
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    // rl_my_appointment has a listener but no field in the fragment, so its description names only
    // the method and the private copy here is its only reference.
    view = Utils.findRequiredView(source, R.id.rl_my_appointment, "method 'onClick'");
    rlMyAppointmentView = view;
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
    PersonCenterFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the fragment even if a later
    // step fails.
    this.target = null;

    // Nulling the fragment's fields drops its view references; the appointment view has no field
    // and is absent from this list.
    target.commentFreamentIvLeft = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.rlPersonInfo = null;
    target.ivPersonHead = null;
    target.tvPersonNs = null;
    target.tvPersonId = null;
    target.tvPersonAge = null;
    target.tvOperationState = null;
    target.lineOperationState = null;
    target.rlMyOrderPerson = null;
    target.rlCollectionPerson = null;
    target.rlOnlineCustomer = null;
    target.rlFeedback = null;
    target.rlHealthGrowthCurve = null;
    target.rlHealthRecords = null;
    target.rlTest = null;
    target.rlGiftCard = null;
    target.rlAccountPerson = null;
    target.rlAreaStudio = null;
    target.rlFriendShare = null;
    target.lineOperationStateAbove = null;
    target.flTabContext = null;
    target.svUserInfo = null;
    target.mFakeStatusBar = null;

    // Listeners are removed from the saved views so no tap reaches the fragment after unbind, then
    // each saved reference is dropped.
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    rlPersonInfoView.setOnClickListener(null);
    rlPersonInfoView = null;
    ivPersonHeadView.setOnClickListener(null);
    ivPersonHeadView = null;
    tvOperationStateView.setOnClickListener(null);
    tvOperationStateView = null;
    rlMyOrderPersonView.setOnClickListener(null);
    rlMyOrderPersonView = null;
    rlCollectionPersonView.setOnClickListener(null);
    rlCollectionPersonView = null;
    rlOnlineCustomerView.setOnClickListener(null);
    rlOnlineCustomerView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlHealthGrowthCurveView.setOnClickListener(null);
    rlHealthGrowthCurveView = null;
    rlHealthRecordsView.setOnClickListener(null);
    rlHealthRecordsView = null;
    rlTestView.setOnClickListener(null);
    rlTestView = null;
    rlGiftCardView.setOnClickListener(null);
    rlGiftCardView = null;
    rlAccountPersonView.setOnClickListener(null);
    rlAccountPersonView = null;
    rlAreaStudioView.setOnClickListener(null);
    rlAreaStudioView = null;
    rlFriendShareView.setOnClickListener(null);
    rlFriendShareView = null;
    // The appointment view is cleared only here, as the one clickable view without a fragment
    // field.
    rlMyAppointmentView.setOnClickListener(null);
    rlMyAppointmentView = null;
  }
}
