/*
 * Binds the views of DynamicMedicalRecordsListShowActivity by resource id into its fields, and
 * sends taps on the back image and on the right-hand text to the activity's single onClick. The
 * constructor must run after the activity's layout is in place, because every lookup is required.
 * unbind undoes each binding and can run only once.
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

public class DynamicMedicalRecordsListShowActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null. A null value marks the bindings as cleared,
     * and that is how a second unbind call is detected.
     */
    private DynamicMedicalRecordsListShowActivity target;

    private View view2131296485;
    private View view2131296488;

    @UiThread
    public DynamicMedicalRecordsListShowActivity_ViewBinding(DynamicMedicalRecordsListShowActivity target) {
        // Uses the window's decor view as the lookup root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicMedicalRecordsListShowActivity_ViewBinding(final DynamicMedicalRecordsListShowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and puts the quoted description in the
        // message. The same view is then cast into the field and kept, so that unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        view2131296485 = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, then hands the
        // view to onClick, which must tell the two views apart by id.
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
        target.lvSelectionContent = Utils.findRequiredViewAsType(source, R.id.lv_selection_content, "field 'lvSelectionContent'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DynamicMedicalRecordsListShowActivity target = this.target;
        // target is cleared before any field is nulled, so a repeated unbind throws instead of
        // touching the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.lvSelectionContent = null;

        // Removing the listeners stops the kept views from holding the activity through the
        // forwarding callbacks.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
    }
}
