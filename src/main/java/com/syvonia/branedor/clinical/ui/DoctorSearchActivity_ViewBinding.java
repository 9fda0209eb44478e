/*
 * Connects DoctorSearchActivity's view fields to the views in its layout and sends clicks from
 * five of those views to its onClick. The constructor finds each view under a root view, casts it
 * to the field's type and stores it. Views that carry a click listener are also kept here so
 * unbind can detach them. unbind nulls every bound field and removes those listeners, and it may
 * run only once per instance.
 */
package com.syvonia.branedor.clinical.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

public class DoctorSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    private DoctorSearchActivity target;

    /**
     * Kept so unbind can remove the click listener this view holds; the same holds for the four
     * fields below.
     */
    private View view2131296485;

    private View view2131297673;

    private View view2131297069;

    private View view2131297948;

    private View view2131297938;

    @UiThread
    public DoctorSearchActivity_ViewBinding(DoctorSearchActivity target) {
        // Uses the window's decor view as the root, so every layout id is looked up across the
        // whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorSearchActivity_ViewBinding(final DoctorSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted text names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        view2131296485 = view;
        // The debouncing listener forwards each accepted click to onClick, which dispatches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
        target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
        // Retry button: onClick reloads the first page from here.
        view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
        target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
        view2131297938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", SwipeRefreshCustomerLayout.class);
        target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
        // The collapsed search bar: a click expands it unless guide mode is on.
        view = Utils.findRequiredView(source, R.id.ll_search_click, "field 'llSearchClick' and method 'onClick'");
        target.llSearchClick = Utils.castView(view, R.id.ll_search_click, "field 'llSearchClick'", LinearLayout.class);
        view2131297069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etSearchDoctor = Utils.findRequiredViewAsType(source, R.id.et_search_doctor, "field 'etSearchDoctor'", EditText.class);
        target.ivCancelContext = Utils.findRequiredViewAsType(source, R.id.iv_cancel_context, "field 'ivCancelContext'", ImageView.class);
        // Cancel button of the open search bar: it drops the filter and collapses the bar.
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        view2131297948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSearchContext = Utils.findRequiredViewAsType(source, R.id.ll_search_context, "field 'llSearchContext'", LinearLayout.class);
        // This view has no field in the activity and is bound only for its click. The
        // ivCancelContext field bound above has no click handler.
        view = Utils.findRequiredView(source, R.id.tv_cancel_context, "method 'onClick'");
        view2131297673 = view;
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
        DoctorSearchActivity target = this.target;
        // A second call fails at once rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.llCommonLoading = null;
        target.ivStateTransitionHead = null;
        target.tvShowTransitionContext = null;
        target.tvRestLoad = null;
        target.llCommonTransition = null;
        target.listview = null;
        target.swiperereshlayout = null;
        target.flTabContext = null;
        target.llSearchClick = null;
        target.etSearchDoctor = null;
        target.ivCancelContext = null;
        target.tvSearchCancel = null;
        target.llSearchContext = null;

        // Removing the listeners leaves the views with no reference to the activity through this
        // binding.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131297938.setOnClickListener(null);
        view2131297938 = null;
        view2131297069.setOnClickListener(null);
        view2131297069 = null;
        view2131297948.setOnClickListener(null);
        view2131297948 = null;
        view2131297673.setOnClickListener(null);
        view2131297673 = null;
    }
}
