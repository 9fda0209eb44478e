/*
 * Shows the details of one consultation. onCreate reads the consultation id and doctor details
 * from the launching intent. Every onResume requests the detail from the server, and getData
 * either fills the views through setDetailData or shows a retry panel. The retry button repeats
 * the request. Clicks open the doctor-advice history or the chat record screen, and the chat
 * record depends on startTime, which is set only once a detail reply has been applied.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.entity.DiagnosisDetailsEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.widget.RoundedImageView;

//诊疗详情
public class DiagnosisDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_purpose_context)
    TextView tvPurposeContext;
    @BindView(R.id.diagnosis_service_name)
    TextView diagnosisServiceName;
    @BindView(R.id.tv_doctor_record)
    TextView tvDoctorRecord;
    @BindView(R.id.ll_doctor_advice)
    LinearLayout llDoctorAdvice;//医嘱
    @BindView(R.id.ll_doctor_record)
    LinearLayout llDoctorRecord;//问诊记录
    @BindView(R.id.ll_clinical_record)
    LinearLayout llClinicalRecord;//病例详情
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    /**
     * Stays -1 when the intent has no extras, and is then sent to the server as the text "-1".
     */
    private int inqID = -1;
    private boolean isIm = false;
    private String doctorName;
    private String doctorHeadUrl;
    private String teamId;
    private long endTime;
    /**
     * Boxed and null until setDetailData copies the service start time from a successful reply.
     */
    private Long startTime;
    /**
     * Passed on unchanged to the chat screen under UN_READ.
     */
    private int unRead=0;
private int doctorId=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis_detail);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            inqID = bundle.getInt("INQ_ID", -1);
            isIm = bundle.getBoolean("IS_IM", false);
            // Concatenating with "" turns a missing extra into the text "null" rather than a null
            // reference; the same happens to the head URL on the next line.
            doctorName = "" + bundle.getString("DOCT_NAME");
            doctorHeadUrl = "" + bundle.getString("DOCT_HEAD_URL");
            // Left as it is, so a missing value stays null, and the record click checks it with
            // isEmpty.
            teamId = bundle.getString("TEAM_ID");
            endTime = bundle.getLong("END_TIME", -1);
            unRead=bundle.getInt("UN_READ",0);
            doctorId=bundle.getInt("DOCT_ID",-1);
        }
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("诊疗详情");
        // The clinical record row is hidden unless the intent set IS_IM to true.
        if (isIm) {
            llClinicalRecord.setVisibility(View.VISIBLE);
        }
    }

    public void getDiagnosisDetail() {
        // The loading panel is shown here and hidden again at the start of getData, whatever the
        // result.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL +
                NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.getClinicalDetail("" + inqID), 1, false);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.ll_clinical_record, R.id.comment_freament_back, R.id.ll_doctor_advice, R.id.ll_doctor_record, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_doctor_advice:
                Bundle bundle=new Bundle();
                bundle.putInt("DOCTOR_ID",doctorId);
                IntentUtils.getIntentBundle(this,HistoryAdviceShowActivity.class,bundle);
                break;
            case R.id.ll_doctor_record:
                // Both times are formatted before the team id is checked, and startTime is only
                // filled after a detail reply has been shown.
                String beginTimeStr = Utils.formantDataLong(startTime);
                String endTimeStr = Utils.formantDataLong(endTime);
                // Without a team id, this click does nothing.
                if (!TextUtils.isEmpty(teamId)) {
                    Bundle bd=new Bundle();
                    bd.putString("DOCTOR_NAME", doctorName);
                    bd.putString("TEAM_ID",teamId);
                    bd.putString("TITLE",doctorName);
                    bd.putString("BEGIN_TIME",beginTimeStr);
                    bd.putString("END_TIME",endTimeStr);
                        // IS_HIDES is always true when this screen opens the chat.
                        bd.putBoolean("IS_HIDES",true);
                            bd.putInt("UN_READ",unRead);
                    bd.putInt("DOCT_ID",doctorId);
                    IntentUtils.getIntentBundle(this,ImInterfaceActivity.class,bd);
                }
                break;
            case R.id.tv_rest_load:
                getDiagnosisDetail();
                break;
        }

    }

    @Override
    public void getData(String message, int requestCode, int netType) {
        LogUtils.i("inff_show", "" +message);
        // Both panels are hidden first, so each reply starts from the same state before one of
        // them is shown again.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Request code -2 is handled as a network failure: the retry panel and a toast are shown,
        // and nothing is parsed.
        if (requestCode==-2){
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // Replies with any other netType are ignored after the panels are hidden.
        if (netType==1) {
            if (requestCode == 0) {
                // Any failure inside the block is swallowed, including a null parse result (which
                // throws on getCode). Every case except code 0 with non-null data falls through to
                // the retry panel.
                DiagnosisDetailsEntity  dde = ParseJson.getPerson(DiagnosisDetailsEntity.class, message);
                try {
                    if (dde.getCode() == 0) {
                        if (dde.getData()!=null) {
                            setDetailData(dde.getData());
                            return;
                        }
                    }
                }catch (Exception e){}
            }
            // Reached for a nonzero request code, a nonzero response code, null data or a parse
            // error.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setDetailData(DiagnosisDetailsEntity.DataBean dded) {
        // The avatar path comes from the intent extras rather than the reply, so it is the same on
        // every reload.
        String doctUrl = NetAddress.img_show_url + doctorHeadUrl;
        // Joins title and department with one space: title "A" and department "B" give "A B".
        String doctPosition=dded.getTitle_name()+" "+dded.getDept_name();
        String purpose="" + dded.getAdvisory_purpose();
        // Puts the package name inside literal double quotes within the fixed sentence.
        String contextService="本次询诊，已使用"+"\""+dded.getPackage_name()+"\""+"中的服务";
         // Saved for the record click, which formats it as the chat's begin time.
         startTime =dded.getService_start_time();
        tvDoctorName.setText(doctorName);
        GlideUtils.getInstant(this).load(doctUrl).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(ivDoctorHead);
        tvDoctorPosition.setText(doctPosition);
        tvPurposeContext.setText(purpose);
        diagnosisServiceName.setText(contextService);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity comes to the foreground, including the first time it is
        // shown, so there is no separate initial load in onCreate or init.
        getDiagnosisDetail();
    }

}
