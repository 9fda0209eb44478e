/*
 * Connects HealthRecordsTypeActivity's annotated fields and click handler to its layout. The
 * constructor finds each view under the source root, casts it and stores it in the target's
 * fields. For five clickable views it installs a listener that forwards to target.onClick and
 * keeps the view so the listener can be removed later. unbind reverses all of this and may run
 * only once per binding.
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

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.CustomScrollView;
import com.syvonia.branedor.widget.MyViewpager;
import com.syvonia.branedor.widget.TagCloudLayout;

public class HealthRecordsTypeActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what makes a second unbind fail.
     */
    private HealthRecordsTypeActivity target;

    /**
     * The five views that received click listeners, kept so unbind can detach them.
     */
    private View view2131296485;
    private View view2131296488;
    private View view2131297066;
    private View view2131297065;
    private View view2131296996;

    @UiThread
    public HealthRecordsTypeActivity_ViewBinding(HealthRecordsTypeActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthRecordsTypeActivity_ViewBinding(final HealthRecordsTypeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method in the error raised when no view
        // with this id exists.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        view2131296485 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to the
        // activity's single onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click binding are found and cast in a single call.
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
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", TagCloudLayout.class);
        target.scollview = Utils.findRequiredViewAsType(source, R.id.scollview, "field 'scollview'", CustomScrollView.class);
        target.viewpagerHealthRecords = Utils.findRequiredViewAsType(source, R.id.viewpager_health_records, "field 'viewpagerHealthRecords'", MyViewpager.class);
        view = Utils.findRequiredView(source, R.id.ll_right_health_shift_click, "field 'llRightHealthShiftClick' and method 'onClick'");
        target.llRightHealthShiftClick = Utils.castView(view, R.id.ll_right_health_shift_click, "field 'llRightHealthShiftClick'", LinearLayout.class);
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right_health_add_click, "field 'llRightHealthAddClick' and method 'onClick'");
        target.llRightHealthAddClick = Utils.castView(view, R.id.ll_right_health_add_click, "field 'llRightHealthAddClick'", LinearLayout.class);
        view2131297065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivRightShiftClick = Utils.findRequiredViewAsType(source, R.id.iv_right_shift_click, "field 'ivRightShiftClick'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_adjust_edit, "field 'llAdjustEdit' and method 'onClick'");
        target.llAdjustEdit = Utils.castView(view, R.id.ll_adjust_edit, "field 'llAdjustEdit'", LinearLayout.class);
        view2131296996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvShiftType = Utils.findRequiredViewAsType(source, R.id.tv_shift_type, "field 'tvShiftType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthRecordsTypeActivity target = this.target;
        // A second call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.container = null;
        target.scollview = null;
        target.viewpagerHealthRecords = null;
        target.llRightHealthShiftClick = null;
        target.llRightHealthAddClick = null;
        target.ivRightShiftClick = null;
        target.llAdjustEdit = null;
        target.tvShiftType = null;

        // Detaching the listeners stops released views from calling back into the activity.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
        view2131297065.setOnClickListener(null);
        view2131297065 = null;
        view2131296996.setOnClickListener(null);
        view2131296996 = null;
    }
}
