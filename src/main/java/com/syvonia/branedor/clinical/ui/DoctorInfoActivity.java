/*
 * Shows one doctor's profile and lets the user enlarge the portrait or go on to that doctor's
 * service screen. onCreate reads the doctor id and a flag that hides the booking row, binds the
 * views and registers on the app's event bus. init then requests the doctor's details by POST.
 * getData handles the reply: it hides the loading panel and either fills the views through
 * setDoctInfo or shows a retry panel whose button repeats the request. setDoctInfo also stores the
 * values that the enlarge and booking actions read later.
 */
package com.syvonia.branedor.clinical.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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
import com.syvonia.branedor.clinical.entity.BaseDoctorEntity;
import com.syvonia.branedor.clinical.entity.DoctorEntity;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.RoundedImageView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoctorInfoActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.rniv_doctor_person)
    RoundedImageView rnivDoctorPerson;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital_department)
    TextView tvHospitalDepartment;
    @BindView(R.id.tv_technical)
    TextView tvTechnical;
    @BindView(R.id.tv_specialty_info)
    TextView tvSpecialtyInfo;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    @BindView(R.id.ll_consulting_doctor)
    LinearLayout llConsultingDoctor;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    /**
     * When true, init hides the booking row. The value comes from the IS_HIDDEN extra.
     */
    private boolean isHidden = false;
    /**
     * This id is sent in the details request. It is -1 when the DOCTOR extra is absent, and stays
     * 0 when the intent carries no extras at all.
     */
    private int doctorId;
    /**
     * Set from the server reply and passed to the service screen; it stays 0 until setDoctInfo
     * runs.
     */
    private int doctId;
    /**
     * Full avatar URL, null until setDoctInfo runs; the portrait tap checks it for emptiness
     * before opening the viewer.
     */
    private String imgUrl;
    private String doctName;
    private String sex;
    private String doctPosition;
    private String doctHospitalAndDept;
    private String doctHeadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isHidden = extras.getBoolean("IS_HIDDEN", false);
            doctorId = extras.getInt("DOCTOR", -1);
        }
        setContentView(R.layout.activity_doctor_info);
        // The matching unregister is in onDestroy.
        IndexBusProvider.getInstance().register(this);
        // init reads the bound view fields, so it depends on this bind having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        // Sets the header to the Chinese for "doctor profile".
        commentFreamentText.setText("医生简介");
        if (isHidden) {
            llConsultingDoctor.setVisibility(View.GONE);
        }
        getDoctorDetails(doctorId);
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * One handler serves four ids, and the binding routes each clickable view here. A new
     * clickable view needs both an entry in this id list and a case below.
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load, R.id.rniv_doctor_person, R.id.ll_consulting_doctor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                // Hide the retry panel before re-requesting; getData shows it again if this
                // attempt fails.
                llCommonTransition.setVisibility(View.GONE);
                getDoctorDetails(doctorId);
                break;
            case R.id.rniv_doctor_person:
                if (!TextUtils.isEmpty(imgUrl)) {
                    setBigImg(imgUrl);
                }
                break;
            case R.id.ll_consulting_doctor:
                // These values are filled by setDoctInfo. A tap before a successful reply sends id
                // 0 and null strings.
                Bundle bundle = new Bundle();
                bundle.putInt("DocterId", doctId);
                bundle.putString("DocterName", doctName);
                bundle.putString("DocterImgHead", imgUrl);
                bundle.putString("DocterSex", sex);
                bundle.putString("DocterPosition", doctPosition);
                bundle.putString("DocterDept", doctHospitalAndDept);
                IntentUtils.getIntentBundle(this, DoctorServiceInfoActivity.class, bundle);
                break;
        }
    }

    /**
     * Opens the photo viewer with a one-element list and start index 0. The cast to Serializable
     * matches the putExtra overload, and ArrayList is serializable. overridePendingTransition(0,
     * 0) turns off the transition animation.
     */
    private void setBigImg(String img) {
        List<String> listStr = new ArrayList<>();
        listStr.add(img);
        Intent intent = new Intent();
        intent.setClass(this, Activity_ShowBigPhoto.class);
        intent.putExtra("plist", (Serializable) listStr);
        intent.putExtra("position", 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void getDoctorDetails(int dotId) {
        // The loading panel stays visible until getData hides it.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The 1 passed here is the previous_status value that getData acts on. A reply carrying
        // any other status only has its panels cleared.
        sendHttpRequest.sendPost(url, IndexEngine.getDoctorDetial(dotId), 1, false);
    }

    @Override
    public void getData(String data, int errCode, int previous_status) {
        LogUtils.i("inff_show", "" + data);
        // Both panels are hidden first, so each branch below only has to re-show the retry panel
        // when needed.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        // -2 is treated as a network failure: show the retry panel and a toast asking the user to
        // check the network and try again.
        if (errCode == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (previous_status == 1) {
            if (errCode == 0) {
                BaseDoctorEntity ce = ParseJson.getPerson(BaseDoctorEntity.class, data);
                // A null parse result, a non-zero code and null data all end at the retry panel.
                // An exception from reading ce is caught and ignored, and only a successful
                // setDoctInfo returns early.
                try {
                    if (ce.getCode() == 0) {
                        DoctorEntity de = ce.getData();
                        if (de != null) {
                            setDoctInfo(de);
                            return;
                        }
                    }
                } catch (Exception e) {

                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setDoctInfo(DoctorEntity de) {
        doctId = de.getDoctor_id();
        // Appending an empty string turns a null field into the text "null" instead of throwing.
        doctName = de.getDoctor_name() + "";//医生姓名
        sex = de.getSex() + "";//医生性别 0女 1男
        // Any value other than "0", including "null", gets the male label.
        sex = sex.equals("0") ? "女" : "男";//医生性别 0女 1男
        doctPosition = de.getTitle_name() + "";//医生职称
        // Comma-separated titles become slash-separated, for example "a,b" becomes "a/b".
        doctPosition = doctPosition.replaceAll(",", "/");
        doctHospitalAndDept = de.getHospital_name() + "/" + de.getDept_name();
        doctHeadUrl = de.getAvatar_url();//医生头像URL相对路径
        // The label is coloured with an HTML font tag, so Html.fromHtml also parses the spec and
        // introduction text as HTML.
        String strSecicaltyInfo = "<font color='#00aebf'>专长：</font>" + de.getSpec();//医生专长
        String strDoctorInfo = "<font color='#00aebf'>专家介绍：</font>" + de.getIntroduction();//医生专家介绍
        CharSequence charSequenceSecicalty = Html.fromHtml(strSecicaltyInfo);
        CharSequence charSequenceDoctor = Html.fromHtml(strDoctorInfo);
        tvSpecialtyInfo.setText(charSequenceSecicalty);//医生专长
        tvDoctorInfo.setText(charSequenceDoctor);//医生专家介绍
        //设置头像
        imgUrl = NetAddress.img_show_url + doctHeadUrl;
        // Loads without disk caching, with R.mipmap.head_man passed for both image-resource
        // arguments.
        GlideUtils.getInstant(this).load(imgUrl).apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.NONE, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL)).into(rnivDoctorPerson);
        String dsContext = doctName + " " + sex;
        tvDoctorName.setText(dsContext);//医生姓名
        tvHospitalDepartment.setText(doctHospitalAndDept);//医生所属医院+科室
        tvTechnical.setText(doctPosition);//医生职称
    }


    @Override
    protected void onDestroy() {
        // Mirrors the register call in onCreate.
        IndexBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void setPageEvent(IndexEvent indexEvent) {
        // Closes this screen once an event carries both a patient id and a user id other than -1.
        if (indexEvent.patId != -1 && indexEvent.userId != -1) {
            finish();
        }
    }
}
