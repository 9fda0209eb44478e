/*
 * Connects SelectionRecordActivity's annotated view fields to views found under a root view. It
 * also forwards taps on the back icon and the right header text to the activity's onClick. The
 * constructor does all lookups at once, and unbind undoes them by clearing the fields and the two
 * click listeners.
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

public class SelectionRecordActivity_ViewBinding implements Unbinder {
    private SelectionRecordActivity target;

    /**
     * These keep the two clickable views so unbind can detach their listeners.
     */
    private View view2131296485;
    private View view2131296488;

    @UiThread
    public SelectionRecordActivity_ViewBinding(SelectionRecordActivity target) {
        // Without an explicit root, lookups start from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectionRecordActivity_ViewBinding(final SelectionRecordActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method when the id is absent, instead of
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        view2131296485 = view;
        // The debouncing listener drops a repeat click posted before the previous one has been
        // handled, so a double tap reaches onClick once.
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
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvSelectionRecords = Utils.findRequiredViewAsType(source, R.id.lv_selection_records, "field 'lvSelectionRecords'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionRecordActivity target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.lvSelectionRecords = null;

        // Clearing the listeners stops the views from holding a reference to the activity after
        // unbinding.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
    }
}
