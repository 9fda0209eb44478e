package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Wires the ten views of MyAppointmentAdapter.ViewHolder to their ids in an inflated appointment
 * row, and nulls every field again on unbind. Most lookups also check the view class (ImageView,
 * TextView, RelativeLayout, CardView, LinearLayout). The gap line is taken as a plain View with no
 * type check. Any missing id makes binding throw, so the item_my_appointment layout must keep all
 * of these views.
 */
public class MyAppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyAppointmentAdapter.ViewHolder target;

    @UiThread
    public MyAppointmentAdapter$ViewHolder_ViewBinding(MyAppointmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // A plain View lookup, because the holder only toggles this line's visibility.
        target.lineFirstGap = Utils.findRequiredView(source, R.id.line_first_gap, "field 'lineFirstGap'");
        target.ivDoctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'ivDoctorHead'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
        target.ivRightNext = Utils.findRequiredViewAsType(source, R.id.iv_right_next, "field 'ivRightNext'", ImageView.class);
        target.rlMyDoctor = Utils.findRequiredViewAsType(source, R.id.rl_my_doctor, "field 'rlMyDoctor'", RelativeLayout.class);
        target.itemConsultationTime = Utils.findRequiredViewAsType(source, R.id.item_consultation_time, "field 'itemConsultationTime'", TextView.class);
        target.itemConsultationAddress = Utils.findRequiredViewAsType(source, R.id.item_consultation_address, "field 'itemConsultationAddress'", TextView.class);
        // The card and the inner layout are both bound; the adapter changes only the inner
        // layout's alpha.
        target.cvItemAppointDoctorContext = Utils.findRequiredViewAsType(source, R.id.cv_item_appoint_doctor_context, "field 'cvItemAppointDoctorContext'", CardView.class);
        target.llItemAppointmentDoctorContext = Utils.findRequiredViewAsType(source, R.id.ll_item_appointment_doctor_context, "field 'llItemAppointmentDoctorContext'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAppointmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes unbind one-shot: a repeat call throws before any field is
        // touched.
        this.target = null;

        target.lineFirstGap = null;
        target.ivDoctorHead = null;
        target.tvDoctorName = null;
        target.tvDoctorTitle = null;
        target.ivRightNext = null;
        target.rlMyDoctor = null;
        target.itemConsultationTime = null;
        target.itemConsultationAddress = null;
        target.cvItemAppointDoctorContext = null;
        target.llItemAppointmentDoctorContext = null;
    }
}
