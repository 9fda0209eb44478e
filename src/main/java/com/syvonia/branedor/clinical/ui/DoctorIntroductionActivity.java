/*
 * Shows a doctor's profile screen. init reads the doctor id from the launching intent's extras,
 * sets up the header bar and posts a detail request. getData handles the response: it hides the
 * loading and retry panels, parses the JSON, and then either fills the views through setDoctorInfo
 * or shows the retry panel again. Tapping the retry text repeats the same request. The request
 * methods use views bound by ButterKnife in onCreate, so bind must have run before they are
 * called.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.entity.DoctorDetailEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;

public class DoctorIntroductionActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_doctor_head)
    ImageView ivDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_item_tag_one)
    TextView tvItemTagOne;
    @BindView(R.id.tv_item_tag_two)
    TextView tvItemTagTwo;
    @BindView(R.id.tv_item_tag_three)
    TextView tvItemTagThree;
    @BindView(R.id.rl_my_doctor)
    RelativeLayout rlMyDoctor;
    @BindView(R.id.tv_specialty_info)
    TextView tvSpecialtyInfo;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;

    /**
     * Stays -1 when the intent has no extras or no "DOCTOR" key, and that value is then sent
     * unchanged in every request.
     */
    private int doctorId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // getExtras returns null when the intent carries no extras, which is why the null check
        // comes before reading the id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR", -1);
        }

        // Header bar setup: the back icon is shown, the right-hand action is hidden and the screen
        // title is set.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("医生简介");

        getDoctorDetails();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load, R.id.iv_doctor_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;

            case R.id.tv_rest_load:
                // The retry tap re-sends the request with the same doctorId.
                getDoctorDetails();
                break;

            default:
                break;
        }

    }

    /**
     * 获取医生详情
     */
    private void getDoctorDetails() {
        // The loading panel is shown before the request goes out. getData hides it again on every
        // response.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 tags this request so that getData can match its response.
        sendHttpRequest.sendPost(url, ClinicalEngine.getDoctorDetail(doctorId), 1, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_doctor_info_show", "" + data);
        // Both panels are hidden first so that each response starts from a known state. Only the
        // failure paths below show the retry panel again.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        // Code -2 is checked before the type, so for any request type it shows the network-error
        // toast and the retry panel.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        if (type == 1) {
            if (code == 0) {
                DoctorDetailEntity de = ParseJson.getPerson(DoctorDetailEntity.class, data);
                // Any exception while reading the parsed result is swallowed, and control falls
                // through to the retry panel.
                try {
                    if (de.getCode() == 0) {
                        DoctorDetailEntity.DataBean dde = de.getData();
                        if (dde != null) {
                            setDoctorInfo(dde);
                            // Returning here is what keeps the retry panel hidden after a
                            // successful load.
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                // Reached when the body's code is not 0, when data is null, or when an exception
                // was caught.
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                llCommonTransition.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示医生信息
     */
    private void setDoctorInfo(DoctorDetailEntity.DataBean dde) {
        String doctorName = "" + dde.getDoctor_name();
        String doctorPosition = "" + dde.getDoctor_title();
        // Department and title are joined by one space. For example, department "Cardiology" and
        // title "Chief" give "Cardiology Chief".
        String doctorPositionAndDept = dde.getDept_name() + " " + doctorPosition;
        // The avatar address is the image host prefix followed by the path the server returned.
        String doctorHeadUrl = NetAddress.img_show_url + dde.getAvatar_url();
        String hospitalName = dde.getHospital_name();
        String strSpecialtyInfo = "" + dde.getSpec();
        String strDoctorInfo = "" + dde.getIntroduction();
        String doctorLabel = dde.getLabel();

        tvSpecialtyInfo.setText(strSpecialtyInfo);
        tvDoctorInfo.setText(strDoctorInfo);
        //对于医生头像的操作
        GlideUtils.getInstant(this).load(doctorHeadUrl)
                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL))
                .into(ivDoctorHead);
        tvDoctorName.setText(doctorName);
        tvDoctorTitle.setText(doctorPositionAndDept);
        tvHospitalName.setText(hospitalName);

        // All tags are hidden first so that tags from an earlier load do not stay visible when the
        // screen is reloaded.
        tagHint();

        //标签的显示
        if (!TextUtils.isEmpty(doctorLabel)) {
            // A label with no comma fills only the first tag.
            if (!doctorLabel.contains(",")) {
                tvItemTagOne.setVisibility(View.VISIBLE);
                tvItemTagOne.setText(doctorLabel);
            } else {
                // Splitting on commas, "A,B" fills two tags and "A,B,C" fills three. Any other
                // count leaves all three tags hidden from tagHint.
                String[] labels = doctorLabel.split(",");
                if (labels.length == 2) {
                    tvItemTagOne.setVisibility(View.VISIBLE);
                    tvItemTagTwo.setVisibility(View.VISIBLE);
                    tvItemTagOne.setText(labels[0]);
                    tvItemTagTwo.setText(labels[1]);
                } else if (labels.length == 3) {
                    tvItemTagOne.setVisibility(View.VISIBLE);
                    tvItemTagTwo.setVisibility(View.VISIBLE);
                    tvItemTagThree.setVisibility(View.VISIBLE);
                    tvItemTagOne.setText(labels[0]);
                    tvItemTagTwo.setText(labels[1]);
                    tvItemTagThree.setText(labels[2]);
                }
            }
        }
    }

    /**
     * 影藏所有标签
     */
    private void tagHint() {
        tvItemTagOne.setVisibility(View.GONE);
        tvItemTagTwo.setVisibility(View.GONE);
        tvItemTagThree.setVisibility(View.GONE);
    }
}
