/*
 * Connects the activity's view fields and its three click handlers to the inflated layout. The
 * constructor looks up each id in the source view and casts it to the field's type. The back, buy
 * and retry views get debouncing listeners that forward to the activity's onClick, and the binding
 * keeps those views so the listeners can be removed later. unbind nulls every bound field,
 * detaches the listeners, and may run only once.
 */
package com.syvonia.branedor.buy.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class BuyServiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
     */
    private BuyServiceDetailActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View commentFreamentBackView;
    private View llBuyServiceView;
    private View tvRestLoadView;

    @UiThread
    public BuyServiceDetailActivity_ViewBinding(BuyServiceDetailActivity target) {
        // Using the window's decor view as the root lets the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyServiceDetailActivity_ViewBinding(final BuyServiceDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        // castView checks that the view found is an ImageView, and the label is used in the error
        // if it is not.
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        commentFreamentBackView = view;
        // The debouncing listener drops rapid repeat taps before forwarding the click to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        target.tvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'tvServiceDescription'", TextView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
        target.tvServicesInclude = Utils.findRequiredViewAsType(source, R.id.tv_services_include, "field 'tvServicesInclude'", TextView.class);
        target.tvServicesIncludeContent = Utils.findRequiredViewAsType(source, R.id.tv_services_include_content, "field 'tvServicesIncludeContent'", TextView.class);
        target.tvServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'tvServiceAmount'", TextView.class);
        target.tvServiceAmountContext = Utils.findRequiredViewAsType(source, R.id.tv_service_amount_context, "field 'tvServiceAmountContext'", TextView.class);
        target.tvServiceAmountContextOld = Utils.findRequiredViewAsType(source, R.id.tv_service_amount_context_old, "field 'tvServiceAmountContextOld'", TextView.class);
        target.tvValidTimeContext = Utils.findRequiredViewAsType(source, R.id.tv_valid_time_context, "field 'tvValidTimeContext'", TextView.class);
        target.tvRemarkContext = Utils.findRequiredViewAsType(source, R.id.tv_remark_context, "field 'tvRemarkContext'", TextView.class);
        // This view is bound only as a field, and no click listener is attached to it here.
        target.rlServiceContext = Utils.findRequiredViewAsType(source, R.id.rl_service_context, "field 'rlServiceContext'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_buy_service, "field 'llBuyService' and method 'onClick'");
        target.llBuyService = Utils.castView(view, R.id.ll_buy_service, "field 'llBuyService'", LinearLayout.class);
        llBuyServiceView = view;
        // Same forwarding as the back button, so buy taps reach onClick with the buy view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
        target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
        tvRestLoadView = view;
        // The retry view forwards to onClick as well, which reloads the package detail.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
        target.llServiceIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_service_introduce, "field 'llServiceIntroduce'", LinearLayout.class);
        target.llDoctorInfo = Utils.findRequiredViewAsType(source, R.id.ll_doctor_info, "field 'llDoctorInfo'", LinearLayout.class);
        target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyServiceDetailActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the check above.
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.tvServiceDescription = null;
        target.tvDoctorName = null;
        target.tvDoctorPosition = null;
        target.tvServicesInclude = null;
        target.tvServicesIncludeContent = null;
        target.tvServiceAmount = null;
        target.tvServiceAmountContext = null;
        target.tvServiceAmountContextOld = null;
        target.tvValidTimeContext = null;
        target.tvRemarkContext = null;
        target.rlServiceContext = null;
        target.llBuyService = null;
        target.llCommonLoading = null;
        target.tvRestLoad = null;
        target.llCommonTransition = null;
        target.llServiceIntroduce = null;
        target.llDoctorInfo = null;
        target.tvBuyName = null;

        // Removing the listeners leaves these views with no references back to the activity.
        commentFreamentBackView.setOnClickListener(null);
        commentFreamentBackView = null;
        llBuyServiceView.setOnClickListener(null);
        llBuyServiceView = null;
        tvRestLoadView.setOnClickListener(null);
        tvRestLoadView = null;
    }
}
