/*
 * Lets a patient choose one of their service packages with a doctor and send a video-consultation
 * request with a stated purpose. onCreate reads the doctor's details from the intent extras and
 * the user's ids from preferences, and init shows them and posts the package request. Every server
 * reply comes back through getData, which branches on the tag given to sendPost: 1 fills the
 * picker, 2 handles the created team and sends two opening chat messages into it, and 3 closes the
 * page. The picker's choice returns through sureButton into strContext, which apply uses to look
 * up the service id in map. The activity is registered on the shared bus from onCreate to
 * onDestroy, and a push-type MsgContextEvent closes the page.
 */
package com.syvonia.branedor.clinical.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syvonia.branedor.clinical.entity.ApplyInfoEntity;
import com.syvonia.branedor.clinical.entity.CreateTeamInfoEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.BottomSelectOneDialog;
import com.syvonia.branedor.common.events.MsgContextEvent;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.manager.IMManager;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.RoundedImageView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 视频面谈的输入页面
 */
public class VideoPurposeActivity extends BaseActivity implements IButtomDialog {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.iv_doctor_head)
    RoundedImageView ivDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_gender_doctor)
    ImageView ivGenderDoctor;
    @BindView(R.id.tv_doctor_position)
    TextView tvDoctorPosition;
    @BindView(R.id.et_purpose_content)
    EditText etPurposeContent;
    @BindView(R.id.tv_selection_name)
    TextView tvSelectionName;
    @BindView(R.id.tv_selection_item)
    TextView tvSelectionItem;
    @BindView(R.id.ll_selection_item)
    LinearLayout llSelectionItem;
    @BindView(R.id.et_card_id)
    EditText etCardId;
    @BindView(R.id.btn_apply)
    Button btnApply;

    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;

    /**
     * Bottom picker that shows serviceStrs; the chosen label comes back through sureButton.
     */
    private BottomSelectOneDialog serviceDialog;
    private Dialog waitingDialog;               //加载弹框


    /**
     * Labels of the form "package - service", built in getData; each one is also a key in map.
     */
    private String[] serviceStrs;
    /**
     * Label currently selected; apply uses it as the key into map. While it is still "", map.get
     * returns null and apply asks the user to pick a service.
     */
    private String strContext;
    /**
     * Maps each label to its patient_doctor_service_id. If two entries produce the same label, the
     * later put overwrites the earlier one, so the last id wins.
     */
    private Map<String, Integer> map;
    private int patId;              //病历ID
    private int doctorId;           //医生ID
    private int type;               //服务类型


    private String purposeStr;      //问诊目的
    /**
     * Team id taken from the tag-2 reply; the two opening messages go to it, and refreshList puts
     * it into the push extra.
     */
    private String currentApplyTeamId;      //创建的TID
    private int userId;

    private String userName;        //慢医生账号昵称
    /**
     * Stays -1 when the DOCT_CREDENTIAL_ID extra is missing.
     */
    private int doctorCredentialId;     //网易云证书

    private String doctorHeadUrl;
    private String doctorName;

    private int doctorSex;
    private String doctorPosition;


    /**
     * Defaults mean apply, getData and refreshList find empty values rather than null even before
     * any reply has arrived.
     */
    public VideoPurposeActivity() {
        serviceStrs = new String[]{};
        strContext = "";
        map = new HashMap<>();
        purposeStr = "";
        currentApplyTeamId = "";
        userId = -1;
        doctorCredentialId = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_purpose);
        ButterKnife.bind(this);
        // Created once here; applyVideo opens it and getData closes it for every reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        CommonBusProvider.getInstance().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" + concatenation turns a missing extra into the text "null" rather than a null
            // reference; the same holds for the position below.
            doctorName = "" + bundle.getString("DOCT_NAME");
            doctorSex = bundle.getInt("DOCT_SEX");
            doctorPosition = "" + bundle.getString("DOCT_POSTION");
            // A missing DOCT_HEAD still gives a URL: the image prefix followed by "null".
            doctorHeadUrl = NetAddress.img_show_url + bundle.getString("DOCT_HEAD");

            // getInt without a default returns 0 when the key is missing.
            type = bundle.getInt("SERVICE_TYPE");
            doctorId = bundle.getInt("DOCT_ID");
            doctorCredentialId = bundle.getInt("DOCT_CREDENTIAL_ID", -1);
        }
        // -1 means nothing has been stored under that key.
        patId = PreferencesUtil.getInt("pat_id", -1);
        userId = PreferencesUtil.getInt("user_id", -1);
        userName = PreferencesUtil.getPreference("name");
    }

    /**
     * Fills the header from the fields set in onCreate, then starts loading the service list.
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("申请视频");
        serviceDialog = BottomSelectOneDialog.getInstance();

        tvDoctorName.setText(doctorName);
        GlideUtils.getInstant(this).load(doctorHeadUrl)
                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL,
                        R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL))
                .into(ivDoctorHead);

        // Sex 0 shows the female icon, and so does a missing DOCT_SEX extra, since getInt then
        // returns 0. Any other value shows the male icon.
        if (doctorSex == 0) {
            ivGenderDoctor.setImageResource(R.mipmap.sexwoman);
        } else {
            ivGenderDoctor.setImageResource(R.mipmap.sexman);
        }
        tvDoctorPosition.setText(doctorPosition);

        getApplyInfo(patId, doctorId, type);
    }

    /**
     * 获取申请信息
     *
     * @param patId   病历ID
     * @param doctId  医生ID
     * @param service 服务类型
     */
    private void getApplyInfo(int patId, int doctId, int service) {
        // The loading overlay stays visible until getData hides it.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;

        // The tag 1 matches the type == 1 branch of getData, where the package list is parsed.
        sendHttpRequest.sendPost(url, ClinicalEngine.getApplyInfo(patId, doctId, service), 1, true);

    }


    @Override
    public void onMessage(Message msg) {

    }

    /**
     * For every reply, the loading and retry overlays and the waiting dialog are cleared first.
     * Code -2 then brings back llCommonTransition, where tv_rest_load re-runs getApplyInfo.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_apply_info", "" + data);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {          //出现异常
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {       //获取申请信息服务包及卡信息
            if (code == 0) {
                ApplyInfoEntity aie = ParseJson.getPerson(ApplyInfoEntity.class, data);
                try {
                    // A null entity or null list throws here and is caught below, which shows the
                    // retry overlay.
                    List<ApplyInfoEntity.DateBean> list = aie.getDate();
                    serviceStrs = new String[list.size()];
                    int i = 0;
                    // For example, two entries ("Pkg A", "Video") and ("Pkg B", "Video") produce
                    // the labels "Pkg A - Video" and "Pkg B - Video". Each label maps to its own
                    // service id, and the first one becomes selected.
                    for (ApplyInfoEntity.DateBean aied : list) {
                        serviceStrs[i] = aied.getPackage_name() + " - " + aied.getService_name();
                        strContext = serviceStrs[i];
                        map.put(serviceStrs[i], aied.getPatient_doctor_service_id());
                        i++;
                    }
                    // 默认选中显示的第一项服务
                    strContext = serviceStrs[0];
                    tvSelectionName.setText(serviceStrs[0]);
                } catch (Exception e) {
                    llCommonTransition.setVisibility(View.VISIBLE);
                }
            }
        } else if (type == 2) {
            if (code == 0) {
                CreateTeamInfoEntity ce = ParseJson.getPerson(CreateTeamInfoEntity.class, data);
                try {
                    // Success needs code 0 plus a non-empty tid, either at the top level or inside
                    // data.
                    if (ce.getCode() == 0 && (!TextUtils.isEmpty(ce.getTid()) || (ce.getData() != null && !TextUtils.isEmpty(ce.getData().getTid())))) {     //创建群成功
                        ToastUtils.show("申请成功");
                        // Whenever data is present, its tid is used, even if the top-level tid is
                        // also set.
                        if (ce.getData() != null) {
                            currentApplyTeamId = ce.getData().getTid();
                        } else {
                            currentApplyTeamId = ce.getTid();
                        }
                        // Tells other bus subscribers that the request succeeded.
                        CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                        // The first message announces the request with the user's name and the
                        // current time. The next one carries the purpose saved by apply, so
                        // purposeStr must already be set before this reply arrives.
                        IMManager.sendTextMsg("<state>慢医生用户" + userName + "，在" + Utils.formatDate()
                                + "向您发起视频问诊请求。", currentApplyTeamId, false, true, false, null, false);
                        IMManager.sendTextMsg("<state>本次咨询目的: " + purposeStr, currentApplyTeamId, false, false, false, null, false);
                    } else {
                        // A null msg falls back to a hint about creating a health record first.
                        ToastUtils.show(ce.getMsg() == null ? "请在“个人中心”中新建一份健康档案, 通过后再申请问诊" : "" + ce.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.show("申请失败，请稍后重试");
                }
            } else {
                ToastUtils.show("申请失败，请稍后重试");
            }
        } else if (type == 3) {
            // Tag 3 only logs the reply and closes the page.
            LogUtils.i("inff_push_msg", "" + data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.comment_freament_back, R.id.iv_doctor_head, R.id.ll_selection_item, R.id.btn_apply, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                // Retries the package request after a failure.
                getApplyInfo(patId, doctorId, type);
                break;
            case R.id.ll_selection_item:
                showServiceDialog();
                break;
            case R.id.btn_apply:
                apply();
                break;

        }
    }

    /**
     * 点击申请
     */
    private void apply() {
        // Kept in a field because the tag-2 branch of getData sends it as the second chat message.
        purposeStr = etPurposeContent.getText().toString();
        if (TextUtils.isEmpty(purposeStr)) {
            ToastUtils.show("请输入咨询目的");
            return;
        }
        // Resolves the selected label to its service id. A label that has no entry in map yields
        // null and stops the request.
        Integer pdsid = map.get(strContext);
        if (pdsid == null) {
            ToastUtils.show("请选择服务");
            return;
        }
        applyVideo(pdsid, purposeStr);
    }

    /**
     * 展示选择服务的dialog
     */
    private void showServiceDialog() {
        // The listener is set before each show, so the choice reaches sureButton on this activity.
        serviceDialog.setIDialog(this);
        serviceDialog.firstDialog(this, serviceStrs, 1, "请选择服务");
    }


    /**
     * 申请视频
     *
     * @param pdsid   PDSID
     * @param purpose 咨询目的
     */
    private void applyVideo(int pdsid, String purpose) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.CREATE_NETEASY_TEAM;
        // The tag 2 routes the reply to the team-creation branch of getData.
        sendHttpRequest.sendPost(url, CommonEngine.applyIM(pdsid, purpose, 3, ""), 2, true);
    }


    /**
     * 推送消息后关闭页面
     */
    private void pushMsg(int fromId, int toId, String context, String extra) {
        // Ignores its arguments and only finishes the activity.
        finish();
    }


    /**
     * 接收消息
     *
     * @param mce
     */
    @Subscribe
    public void refreshList(MsgContextEvent mce) {
        // Only events marked as push are handled, and they close the page. A JSONException while
        // building the extra is swallowed, and the page then stays open.
        if (null != mce) {
            if (mce.isPush()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("teamID", currentApplyTeamId);
                    jsonObject.put("formNick", userName);
                    pushMsg(userId, doctorCredentialId, "" + mce.getPushContext(), jsonObject.toString());
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void sureButton(String strContent, int type, String str1, String str2) {
        // The label must exactly match a key in map, otherwise apply finds no service id.
        strContext = strContent;
        tvSelectionName.setText(String.format("%s", strContext));
    }

    @Override
    public void cancelButton(String strContent, int type) {

    }

    @Override
    protected void onDestroy() {
        // The picker is cleared before super.onDestroy. The bus is unregistered afterwards, so no
        // further events arrive.
        serviceDialog.clear();
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
    }


}
