/*
 * Static form for quickly finding a doctor: a doctor card, an editable phone line, an agreement
 * check and a pay button. Nothing is loaded or sent here. The click handler only changes view
 * visibility and an icon, and the pay button goes straight to PayFirstActivity. Two flags hold the
 * screen's only state, and each is changed only by its own click case.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.widget.RoundedImageView;

/**
 * @desc 快速寻医
 */

public class FastDoctorActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.iv_doctor_head)
    RoundedImageView ivDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_position)
    TextView tvDoctorPosition;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.tv_service_pay)
    TextView tvServicePay;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.iv_edit_phone)
    ImageView ivEditPhone;
    @BindView(R.id.ed_phone_context)
    EditText edPhoneContext;
    @BindView(R.id.ll_edit_phone)
    LinearLayout llEditPhone;
    @BindView(R.id.iv_selection_read)
    ImageView ivSelectionRead;
    @BindView(R.id.tv_fast_doctor)
    TextView tvFastDoctor;
    @BindView(R.id.btn_sure_pay)
    Button btnSurePay;

    /**
     * isAgree starts true to match the checked icon and flips on each tap. isEdit only ever goes
     * from false to true.
     */
    private boolean isAgree = true, isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_doctor);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        // The header fields are bound but never filled, so they show whatever the layout supplies.
        commentFreamentText.setText("快速找医生");
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.iv_doctor_head, R.id.ll_edit_phone, R.id.iv_selection_read, R.id.btn_sure_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                this.finish();
                break;
            // The doctor head is wired for clicks but this case does nothing.
            case R.id.iv_doctor_head:
                break;
            case R.id.ll_edit_phone:
                // A one-way switch from the phone text to the input field. Once isEdit is true,
                // later taps do nothing, and no code here switches back.
                if (!isEdit) {
                    tvPhoneNum.setVisibility(View.GONE);
                    ivEditPhone.setVisibility(View.GONE);
                    edPhoneContext.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                break;
            case R.id.iv_selection_read:
                // Each tap swaps the icon and the flag together so they stay in step. Only this
                // case reads isAgree.
                if (isAgree) {
                    ivSelectionRead.setImageResource(R.mipmap.login_false);
                    isAgree = false;
                }else {
                    ivSelectionRead.setImageResource(R.mipmap.login_green_true);
                    isAgree = true;
                }
                break;
            case R.id.btn_sure_pay:
                // Opens the payment screen without passing any data from this form.
                IntentUtils.getIntent(this, PayFirstActivity.class);
                break;
            default:
                break;

        }
    }
}
