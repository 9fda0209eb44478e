/*
 * Connects OrderDetailNormalActivity's view fields to the views of a layout and routes clicks. The
 * constructor looks up each id under the source view and stores the result in the matching field.
 * Four of the views also get a listener that passes the clicked view to target.onClick, where its
 * id decides the action. unbind reverses all of this: it clears every field, detaches the four
 * listeners and may run only once.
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

/**
 * Holds the activity until unbind; a null target means the bindings were cleared.
 */
public class OrderDetailNormalActivity_ViewBinding implements Unbinder {
    private OrderDetailNormalActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View viewCommentFreamentBack;
    private View viewTvOrderCancel;
    private View viewTvOrderPay;
    private View viewTvRestLoad;

    @UiThread
    public OrderDetailNormalActivity_ViewBinding(OrderDetailNormalActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set; onCreate calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailNormalActivity_ViewBinding(final OrderDetailNormalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is absent,
        // so a layout that drops one of these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        // castView checks that the found view is an ImageView and fails with the field name if it
        // is not.
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        viewCommentFreamentBack = view;
        // DebouncingOnClickListener ignores further taps until the main thread has run after the
        // first one, so a quick double tap on cancel or pay gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Combines the lookup and the type check for fields that need no click handling.
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
        target.ivStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
        target.tvStateName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tvStateName'", TextView.class);
        target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onClick'");
        target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
        viewTvOrderCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onClick'");
        target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
        viewTvOrderPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llOrderAction = Utils.findRequiredViewAsType(source, R.id.ll_order_action, "field 'llOrderAction'", LinearLayout.class);
        target.lvOrderContent = Utils.findRequiredViewAsType(source, R.id.lv_order_content, "field 'lvOrderContent'", ListView.class);
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
        target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
        viewTvRestLoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
        target.tvActionDate = Utils.findRequiredViewAsType(source, R.id.tv_action_date, "field 'tvActionDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailNormalActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.ivStateIcon = null;
        target.tvStateName = null;
        target.tvRemainTime = null;
        target.tvOrderCancel = null;
        target.tvOrderPay = null;
        target.llOrderAction = null;
        target.lvOrderContent = null;
        target.llCommonLoading = null;
        target.tvShowTransitionContext = null;
        target.tvRestLoad = null;
        target.llCommonTransition = null;
        target.tvActionDate = null;

        // The anonymous listeners hold the target, so removing them from the stored views drops
        // that last reference.
        viewCommentFreamentBack.setOnClickListener(null);
        viewCommentFreamentBack = null;
        viewTvOrderCancel.setOnClickListener(null);
        viewTvOrderCancel = null;
        viewTvOrderPay.setOnClickListener(null);
        viewTvOrderPay = null;
        viewTvRestLoad.setOnClickListener(null);
        viewTvRestLoad = null;
    }
}
