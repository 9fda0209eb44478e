/*
 * Lets the user pick one of their services with a doctor, type a consultation purpose and apply
 * for a team chat. onCreate reads the doctor's details from the intent extras and the user's ids
 * from preferences, and init shows them and requests the service list. Every HTTP reply arrives in
 * getData, tagged with the engine type given when it was sent. Type 1 fills serviceStrs and map,
 * and a successful type 2 stores the team id and sends two opening messages to it. The label in
 * strContext ties the bottom dialog, apply and map together, and the bus registration made in
 * onCreate is undone in onDestroy.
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

public class ImPurposeActivity extends BaseActivity implements IButtomDialog {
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
    private String doctorName;
    private int doctorSex;
    private String doctorPosition;
    private String doctorHeadUrl;
    private Dialog waitingDialog;
    private int patId;
    private BottomSelectOneDialog serviceDialog;
    /**
     * Starts empty, so opening the service dialog before the list has loaded shows no choices.
     */
    private String[] serviceStrs = new String[0];
    private static final int ENGINE_TYPE_1 = 1;
    private static final int ENGINE_TYPE_2 = 2;
    private static final int ENGINE_TYPE_3 = 3;
    private int type; //服务类型
    private int doctorId; //医生ID
    /**
     * Label of the selected service; it starts empty, which has no key in map, so applying before
     * a service is loaded or chosen asks for a selection.
     */
    private String strContext = "";
    /**
     * Maps each shown service label to its service id; apply looks the selected label up here, so
     * two identical labels keep only the id of the later entry.
     */
    private Map<String, Integer> map = new HashMap();
    private String purposeStr = "";
    private int doctorCredentialId = -1;
    /**
     * Set only by a successful type 2 reply, and used both as the target of the opening messages
     * and in the JSON built by refreshList.
     */
    private String currentApplyTeamId="";
    private String userName;
    private int userId=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_purpose);
        ButterKnife.bind(this);

        // The waiting dialog is opened by applyIm and closed at the top of getData for every
        // reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        serviceDialog = BottomSelectOneDialog.getInstance();
        serviceDialog.setIDialog(this);

        // Registration must come before any event can be posted; onDestroy unregisters it.
        CommonBusProvider.getInstance().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Concatenating with "" turns a missing extra into the text "null" rather than a null
            // reference.
            doctorName = "" + bundle.getString("DOCT_NAME");
            // A missing sex extra reads as 0, which init shows with the sexwoman icon.
            doctorSex = bundle.getInt("DOCT_SEX");
            doctorPosition = "" + bundle.getString("DOCT_POSTION");
            doctorHeadUrl = NetAddress.img_show_url + bundle.getString("DOCT_HEAD");
            type = bundle.getInt("SERVICE_TYPE");
            doctorId = bundle.getInt("DOCT_ID", -1);
            doctorCredentialId = bundle.getInt("DOCT_CREDENTIAL_ID", -1);
        }
        // Both ids default to -1 when they are not stored in preferences.
        patId = PreferencesUtil.getInt("pat_id", -1);
        userId=PreferencesUtil.getInt("user_id",-1);
        userName = PreferencesUtil.getPreference("name");
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("在线询诊");
        tvDoctorName.setText(doctorName);
        GlideUtils.getInstant(this).load(doctorHeadUrl).
                apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL))
                .into(ivDoctorHead);
        // Only 0 selects the sexwoman icon; any other value shows sexman.
        if (doctorSex == 0) {
            ivGenderDoctor.setImageResource(R.mipmap.sexwoman);
        } else {
            ivGenderDoctor.setImageResource(R.mipmap.sexman);
        }
        tvDoctorPosition.setText(doctorPosition);

        // The reply comes back in getData as type 1 and fills the service choices.
        getApplyInfo(patId, doctorId, type);
    }

    private void getApplyInfo(int patId, int doctId, int type) {
        // The loading layer is hidden again by getData when any reply arrives.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.getApplyInfo(patId, doctId, type), ENGINE_TYPE_1, true);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void getData(final String data, final int code, final int type) {
        LogUtils.i("inff_apply_info", "" + data);
        // Both layers and the waiting dialog are reset first, so each branch below only has to
        // turn on what it needs.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // A code of -2 is handled as a network failure: toast, show the retry layer (its
        // tv_rest_load click reloads), and skip all type handling.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }

        //服务信息返回响应
        if (type == ENGINE_TYPE_1) {
            if (code == 0) {
                ApplyInfoEntity aie = ParseJson.getPerson(ApplyInfoEntity.class, data);
                try {
                    List<ApplyInfoEntity.DateBean> list = aie.getDate();
                    serviceStrs = new String[list.size()];
                    int i = 0;
                    // Each label joins package and service name, e.g. "A - B", and becomes the key
                    // for that entry's service id.
                    for (ApplyInfoEntity.DateBean aied : list) {
                        serviceStrs[i] = aied.getPackage_name() + " - " + aied.getService_name();
                        strContext = serviceStrs[i];
                        map.put(serviceStrs[i], aied.getPatient_doctor_service_id());
                        i++;
                    }
                    // Preselects the first service; an empty or missing list throws here and the
                    // catch shows the retry layer instead.
                    strContext = serviceStrs[0];
                    tvSelectionName.setText(serviceStrs[0]);
                } catch (Exception e) {
                    llCommonTransition.setVisibility(View.VISIBLE);
                }
            }
            //申请网易IM回复
        } else if (type == ENGINE_TYPE_2) {
            if (code == 0) {
                LogUtils.i("inff_apply_team", "" + data);
                CreateTeamInfoEntity ce = ParseJson.getPerson(CreateTeamInfoEntity.class, data);
                try {
                    // Success needs code 0 plus a non-empty team id either at the top level or
                    // inside data.
                    if (ce.getCode() == 0 && (!TextUtils.isEmpty(ce.getTid())
                            || ce.getData() != null && !TextUtils.isEmpty(ce.getData().getTid()))) {
                        ToastUtils.show("申请成功");
                        // Posts a PayDetailEvent(true) on the shared bus so other subscribers can
                        // react to the successful application.
                        CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                        // Whenever data is present, its tid is used, even if the top-level tid is
                        // also set.
                        if (ce.getData()!=null){
                            currentApplyTeamId=ce.getData().getTid();
                        }else {
                            currentApplyTeamId=ce.getTid();
                        }
                        // The first message carries the user name and formatted time; the second
                        // carries the purpose saved by apply. Both go to the new team.
                        IMManager.sendTextMsg("<state>慢医生用户"+userName+"，在"+ Utils.formatDate()+"向您发起在线询诊请求。",
                                currentApplyTeamId,false,true,false,null,false);
                        IMManager.sendTextMsg("<state>本次咨询目的: "+purposeStr,
                                currentApplyTeamId,false,false,false,null,false);
                    } else {
                        // A null server message falls back to a fixed hint; otherwise the server's
                        // message is shown.
                        ToastUtils.show(ce.getMsg() == null ? "请在“个人中心”中新建一份健康档案, 通过后再申请问诊" : "" + ce.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.show("申请失败");
                }
            } else {
                ToastUtils.show("申请失败");
            }
            //医生申请响应后的推送
        } else if (type == ENGINE_TYPE_3) {
            // A type 3 reply only logs the data and closes the page.
            LogUtils.i("inff_apply_push_info", "" + data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.comment_freament_back, R.id.iv_doctor_head, R.id.ll_selection_item,
            R.id.btn_apply, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.iv_doctor_head:

                break;
            case R.id.tv_rest_load:
                // Retries the same service-list request after a failure.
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
     * Checks run in order: an empty purpose stops first, then a label with no id in map; only when
     * both pass is the request sent.
     */
    private void apply() {
        // Kept in a field because the type 2 reply sends it as the second opening message.
        purposeStr = etPurposeContent.getText().toString();
        if (TextUtils.isEmpty(purposeStr)) {
            ToastUtils.show("请输入咨询目的");
            return;
        }
        Integer pdsid = map.get(strContext);
        if (pdsid == null) {
            ToastUtils.show("请选择服务");
            return;
        }
        applyIm(pdsid, purposeStr);
    }

    /**
     * 服务信息选择dialog
     */
    private void showServiceDialog() {
        serviceDialog.firstDialog(this, serviceStrs, 1, "请选择服务");
    }

    /**
     * 申请网易IM
     *
     * @param pdsid
     */
    private void applyIm(int pdsid, String purpose) {
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.CREATE_NETEASY_TEAM;
        // The reply is handled by getData as type 2.
        sendHttpRequest.sendPost(url, CommonEngine.applyIM(pdsid, purpose, 1, ""), ENGINE_TYPE_2, true);
    }

    /**
     * 关闭当前页面，参数未使用
     */
    private void pushMsg(final int fromId, final int toId, String context, String extra) {
        finish();
    }

    /**
     * Bus subscriber: a push event builds a JSON of team id and user name and hands it to pushMsg,
     * which only closes the page; JSON errors are dropped silently.
     */
    @Subscribe
    public void refreshList(MsgContextEvent mce) {
        if (mce != null) {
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

    /**
     * Selection is tracked by label alone; apply later turns the label into a service id through
     * map.
     */
    @Override
    public void sureButton(String strContent, int type, String id, String strId) {
        strContext = strContent;
        tvSelectionName.setText(String.format("%s", "" + strContext));
    }

    @Override
    public void cancelButton(String strContent, int type) {

    }

    @Override
    protected void onDestroy() {
        // The shared dialog is cleared before the activity is torn down, and the bus is
        // unregistered so no further events reach this instance.
        serviceDialog.clear();
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
    }
}
