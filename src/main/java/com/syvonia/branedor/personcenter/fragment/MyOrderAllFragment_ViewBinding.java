/*
 * Connects MyOrderAllFragment's annotated fields to the views in its root layout and routes taps
 * on the retry text to its onClick. The constructor looks up each view by id and fails if a view
 * is missing or of the wrong type. unbind releases the views and may run only once per binding.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MyOrderAllFragment_ViewBinding implements Unbinder {
    private MyOrderAllFragment target;

    /**
     * Holds the retry view so unbind can detach its click listener.
     */
    private View view2131297938;

    @UiThread
    public MyOrderAllFragment_ViewBinding(final MyOrderAllFragment target, View source) {
        this.target = target;

        View view;
        target.rlvCommon = Utils.findRequiredViewAsType(source, R.id.rlv_common, "field 'rlvCommon'", RecyclerView.class);
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        // Looked up as a plain View first, because it is both stored in a field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
        target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
        view2131297938 = view;
        // The debouncing listener ignores a further tap that arrives before the previous one has
        // been handled, then calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
        target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
        target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderAllFragment target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvCommon = null;
        target.llCommonLoading = null;
        target.tvRestLoad = null;
        target.llCommonTransition = null;
        target.tvShowTransitionContext = null;
        target.ivStateTransitionHead = null;

        // Removing the listener drops the anonymous listener's hold on the fragment through the
        // captured target.
        view2131297938.setOnClickListener(null);
        view2131297938 = null;
    }
}
