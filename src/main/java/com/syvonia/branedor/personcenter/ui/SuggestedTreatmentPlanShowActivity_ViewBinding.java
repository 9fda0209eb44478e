/*
 * Connects SuggestedTreatmentPlanShowActivity's annotated fields to views found in a source view.
 * It routes clicks on the back and right title views to the activity's onClick. The constructor
 * does all lookups and listener wiring up front. unbind() reverses this once: it clears the fields
 * and listeners and drops the activity reference.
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

public class SuggestedTreatmentPlanShowActivity_ViewBinding implements Unbinder {
    private SuggestedTreatmentPlanShowActivity target;

    private View commentFreamentBackView;
    private View commentFreamentRightView;

    @UiThread
    public SuggestedTreatmentPlanShowActivity_ViewBinding(SuggestedTreatmentPlanShowActivity target) {
        // With no explicit source, views are looked up in the activity window's decor view, which
        // holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuggestedTreatmentPlanShowActivity_ViewBinding(final SuggestedTreatmentPlanShowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field and method if the id is absent
        // from the layout, so a layout without any of these ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        // Kept so unbind() can remove this view's click listener later.
        commentFreamentBackView = view;
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap on back
        // calls onClick once.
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
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        target.lvDiagnosis = Utils.findRequiredViewAsType(source, R.id.lv_health_records_category, "field 'lvDiagnosis'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestedTreatmentPlanShowActivity target = this.target;
        // target is read and then nulled before anything else, so a second unbind() call throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.llCommonLoading = null;
        target.lvDiagnosis = null;

        // Removing the listeners breaks the link from the views back to the activity held by the
        // anonymous listeners.
        commentFreamentBackView.setOnClickListener(null);
        commentFreamentBackView = null;
        commentFreamentRightView.setOnClickListener(null);
        commentFreamentRightView = null;
    }
}
