/*
 * Builds a form screen for recording the course of diagnosis and treatment: it inflates a layout
 * with three text inputs under a shared title bar, binds the views with ButterKnife, and fills in
 * the title bar in init. Clicks on the title bar's back and right-hand items go through onClick,
 * where back closes the activity.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;

public class AfterTreatmentActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.et_is_go_hospital)
    EditText etIsGoHospital;
    @BindView(R.id.et_is_drug_treatment)
    EditText etIsDrugTreatment;
    @BindView(R.id.et_is_treatment)
    EditText etIsTreatment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_treatment);
        // Binding has to follow setContentView, because the binding looks the views up in the
        // window's decor view and throws if a required id is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("诊治经过");
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                break;
        }
    }

}
