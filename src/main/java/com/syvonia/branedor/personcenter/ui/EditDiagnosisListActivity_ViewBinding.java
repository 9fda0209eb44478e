/*
 * Binds EditDiagnosisListActivity's title bar, diagnosis list, loading panel and transition panel
 * by resource id. Taps on the back image, the save text and the retry text go to the activity's
 * onClick, which picks the action by view id. Each clickable view is also kept in a field so that
 * unbind can remove its listener. unbind clears the activity fields and throws if it is called a
 * second time.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.syvonia.branedor.R;

/**
 * 诊断——编辑
 */

public class EditDiagnosisListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. unbind sets it to null first, which makes a later unbind call
     * fail.
     */
    private EditDiagnosisListActivity target;

    private View view2131296485;
    private View view2131296488;
    private View view2131297938;

    @UiThread
    public EditDiagnosisListActivity_ViewBinding(EditDiagnosisListActivity target) {
        // The decor view is the lookup root, so ids are found anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditDiagnosisListActivity_ViewBinding(final EditDiagnosisListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, and the message carries the quoted field and
        // method description.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        view2131296485 = view;
        // The header and retry clicks go to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
        target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
        view2131296488 = view;
        // The save text uses the same debouncing forwarder, so rapid repeat taps do not post the
        // save twice through this path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvDiagnosis = Utils.findRequiredViewAsType(source, R.id.lv_diagnosis, "field 'lvDiagnosis'", SwipeMenuListView.class);
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
        // The retry text is both a field, shown or hidden by getData, and a click source that
        // reloads the record.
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
    }

    @CallSuper
    @Override
    public void unbind() {
        EditDiagnosisListActivity target = this.target;
        // A second call finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.lvDiagnosis = null;
        target.llCommonLoading = null;
        target.tvShowTransitionContext = null;
        target.tvRestLoad = null;
        target.llCommonTransition = null;

        // Each kept view loses its listener, so the forwarders no longer refer to the activity.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131297938.setOnClickListener(null);
        view2131297938 = null;
    }
}
