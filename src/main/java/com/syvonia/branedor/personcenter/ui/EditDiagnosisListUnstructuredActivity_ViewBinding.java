/*
 * Binds EditDiagnosisListUnstructuredActivity's back image, title text and swipe diagnosis list by
 * resource id. Taps on the back image, the only clickable view here, go through a debouncing
 * listener to the activity's onClick. unbind nulls the three fields, detaches that listener and
 * throws if the bindings were already cleared.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.syvonia.branedor.R;

/**
 * 诊断——编辑
 */

public class EditDiagnosisListUnstructuredActivity_ViewBinding implements Unbinder {
    private EditDiagnosisListUnstructuredActivity target;

    private View view2131296485;

    @UiThread
    public EditDiagnosisListUnstructuredActivity_ViewBinding(EditDiagnosisListUnstructuredActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditDiagnosisListUnstructuredActivity_ViewBinding(final EditDiagnosisListUnstructuredActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such id. The view is kept so that unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        target.lvDiagnosis = Utils.findRequiredViewAsType(source, R.id.lv_diagnosis, "field 'lvDiagnosis'", SwipeMenuListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditDiagnosisListUnstructuredActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.lvDiagnosis = null;

        // Detaching the listener drops the forwarder's reference to the activity.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
    }
}
