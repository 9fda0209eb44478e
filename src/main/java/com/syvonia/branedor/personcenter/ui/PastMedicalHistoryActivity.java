/*
 * Shows the past-history form, with a three-way menopause choice drawn as image toggles and rows
 * that open other screens. onCreate inflates the layout and binds the views, and init sets the
 * title bar to show back and save. Clicking a history row builds a list of SelectionRecordsEntity
 * items, each with selection type -1. That list is passed, with a title and a footer flag, to
 * SelectionRecordActivity. The allergy row opens AllergyActivity with no extras, and back finishes
 * the activity.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.IntentUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 既往史
 */

public class PastMedicalHistoryActivity extends BaseActivity {

    /**
     * These three images act as one radio group; the chosen option is kept only as which image
     * shows the selected icon.
     */
    @BindView(R.id.iv_not_menopause)
    ImageView ivNotMenopause;
    @BindView(R.id.iv_true_menopause)
    ImageView ivTrueMenopause;
    @BindView(R.id.iv_false_menopause)
    ImageView ivFalseMenopause;
    @BindView(R.id.ll_personal_history)
    LinearLayout llPersonalHistory;
    @BindView(R.id.ll_medical_history)
    LinearLayout llMedicalHistory;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.et_recent_drug)
    EditText etRecentDrug;
    @BindView(R.id.ll_allergy)
    LinearLayout llAllergy;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.ll_family_history)
    LinearLayout llFamilyHistory;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(R.layout.activity_past_medical_history);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("既往史");

        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");
    }

    /**
     * Resets all three menopause images to the unselected icon; onClick calls this first, so only
     * the tapped image ends up showing the selected icon.
     */
    private void initIvColor() {
        ivNotMenopause.setImageResource(R.mipmap.login_false);
        ivFalseMenopause.setImageResource(R.mipmap.login_false);
        ivTrueMenopause.setImageResource(R.mipmap.login_false);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.iv_not_menopause, R.id.iv_false_menopause, R.id.iv_true_menopause, R.id.ll_personal_history,
            R.id.ll_medical_history, R.id.ll_allergy, R.id.ll_family_history, R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_not_menopause:
                initIvColor();
                ivNotMenopause.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.iv_false_menopause:
                initIvColor();
                ivFalseMenopause.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.iv_true_menopause:
                initIvColor();
                ivTrueMenopause.setImageResource(R.mipmap.login_green_true);
                break;
            case R.id.ll_personal_history:
                // Personal habits list: two entries and IS_FOOTER false, unlike the past-illness
                // and family lists below, which both pass true.
                Bundle bundlePH = new Bundle();
                List<SelectionRecordsEntity> listPSRE = new ArrayList<>();
                String[] strsPH = {"吸烟史", "饮酒史"};
                for (int i = 0; i < strsPH.length; i++) {
                    SelectionRecordsEntity sre = new SelectionRecordsEntity();
                    sre.setSelectionName(strsPH[i]);
                    // Every entry in all three lists starts with selection type -1 before being
                    // handed to SelectionRecordActivity.
                    sre.setSelectionType(-1);
                    listPSRE.add(sre);
                }
                bundlePH.putString("TITLE_NAME", "个人嗜好");
                bundlePH.putBoolean("IS_FOOTER", false);
                // The cast is needed for putSerializable; ArrayList is Serializable, but the
                // bundle can only be written if each SelectionRecordsEntity is serializable as
                // well.
                bundlePH.putSerializable("SELECTION_ENTITY", (Serializable) listPSRE);
                IntentUtils.getIntentBundle(this, SelectionRecordActivity.class, bundlePH);
                break;
            case R.id.ll_medical_history:
                Bundle bundle = new Bundle();
                List<SelectionRecordsEntity> listSRE = new ArrayList<>();
                // Seven past-illness entries, sent under the title 既往病史 with a footer.
                String[] strs = {"高血压史", "高血脂症史", "肥胖史", "糖尿病史", "肝炎史", "结核史", "有无冠心病史"};
                for (int i = 0; i < strs.length; i++) {
                    SelectionRecordsEntity sre = new SelectionRecordsEntity();
                    sre.setSelectionName(strs[i]);
                    sre.setSelectionType(-1);
                    listSRE.add(sre);
                }
                bundle.putString("TITLE_NAME", "既往病史");
                bundle.putBoolean("IS_FOOTER", true);
                bundle.putSerializable("SELECTION_ENTITY", (Serializable) listSRE);
                IntentUtils.getIntentBundle(this, SelectionRecordActivity.class, bundle);
                break;
            case R.id.ll_allergy:
                // Allergy gets its own screen and no bundle, so nothing from this form is passed
                // to it.
                IntentUtils.getIntent(this, AllergyActivity.class);
                break;
            case R.id.ll_family_history:
                Bundle bundleH = new Bundle();
                List<SelectionRecordsEntity> listHSRE = new ArrayList<>();
                // Five family-history entries, sent under the title 家族史 with a footer.
                String[] strsH = {"高血压家族史", "糖尿病家族史", "高脂血症家族史", "早发心血管病家族史", "肿瘤史"};
                for (int i = 0; i < strsH.length; i++) {
                    SelectionRecordsEntity sre = new SelectionRecordsEntity();
                    sre.setSelectionName(strsH[i]);
                    sre.setSelectionType(-1);
                    listHSRE.add(sre);
                }
                bundleH.putString("TITLE_NAME", "家族史");
                bundleH.putBoolean("IS_FOOTER", true);
                bundleH.putSerializable("SELECTION_ENTITY", (Serializable) listHSRE);
                IntentUtils.getIntentBundle(this, SelectionRecordActivity.class, bundleH);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:

                break;
        }
    }
}
