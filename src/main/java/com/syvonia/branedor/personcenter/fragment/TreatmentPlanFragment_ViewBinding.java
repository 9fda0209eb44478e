/*
 * Links TreatmentPlanFragment's annotated fields to views found by id under the given root. It
 * also routes clicks on the retry view to the fragment's onClick through a debouncing listener.
 * unbind clears those fields and the listener, and works only once per instance.
 */
package com.syvonia.branedor.personcenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class TreatmentPlanFragment_ViewBinding implements Unbinder {
    private TreatmentPlanFragment target;

    private View tvRestLoadView;

    @UiThread
    public TreatmentPlanFragment_ViewBinding(final TreatmentPlanFragment target, View source) {
        this.target = target;

        target.elvListContext = Utils.findRequiredViewAsType(source, R.id.elv_list_context, "field 'elvListContext'", ExpandableListView.class);
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateHead'", ImageView.class);
        target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
        // The retry view is also kept here so unbind can remove its listener after the fragment's
        // field has been nulled.
        View view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
        target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
        tvRestLoadView = view;
        // The debouncing listener filters rapid repeat clicks before calling the fragment's
        // onClick.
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
        // A local copy is taken because the field is cleared on the next line.
        TreatmentPlanFragment target = this.target;
        // A second unbind throws. TreatmentPlanFragment creates a fresh binding in every
        // onCreateView, so each onDestroyView unbinds a different instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elvListContext = null;
        target.llCommonLoading = null;
        target.ivStateHead = null;
        target.tvShowTransitionContext = null;
        target.tvRestLoad = null;
        target.llCommonTransition = null;

        tvRestLoadView.setOnClickListener(null);
        tvRestLoadView = null;
    }
}
