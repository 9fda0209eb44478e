/*
 * Connects SymptomsActivity's back button, title text and category list to the views in a source
 * view, and sends back-button clicks to onClick. unbind() later clears those fields and the single
 * click listener.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SymptomsActivity_ViewBinding implements Unbinder {
    private SymptomsActivity target;

    private View commentFreamentBackView;

    @UiThread
    public SymptomsActivity_ViewBinding(SymptomsActivity target) {
        // Uses the window decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SymptomsActivity_ViewBinding(final SymptomsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        commentFreamentBackView = view;
        // Repeated quick taps are suppressed, so back triggers onClick only once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        // This lookup throws if R.id.lv_records_category is missing from the layout.
        target.lvRecordsCategory = Utils.findRequiredViewAsType(source, R.id.lv_records_category, "field 'lvRecordsCategory'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SymptomsActivity target = this.target;
        // Nulling target first makes any second unbind() throw rather than touch cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.lvRecordsCategory = null;

        commentFreamentBackView.setOnClickListener(null);
        commentFreamentBackView = null;
    }
}
