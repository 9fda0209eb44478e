/*
 * Lets a patient ask a doctor for a phone consultation. onCreate reads the doctor's details from
 * the Intent extras and the patient's ids from preferences; init shows the doctor and posts
 * request 1 to load the services that can be used. getData fills the service list from that reply
 * and also handles the reply to request 2, the apply request. Tapping apply checks the purpose,
 * phone, agreement tick and chosen service, then posts request 2; a successful reply stores the
 * returned team id, posts a PayDetailEvent and sends two text messages into that team through
 * IMManager. The activity is on the Otto bus from onCreate until onDestroy and closes itself when
 * a MsgContextEvent marked as push arrives.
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
 * 申请电话
 */
public class PhonePurposeActivity extends BaseActivity implements IButtomDialog {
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
    @BindView(R.id.et_card_id)
    EditText etCardId;
    @BindView(R.id.et_purpose_content)
    EditText etPurposeContent;
    @BindView(R.id.tv_selection_name)
    TextView tvSelectionName;
    @BindView(R.id.tv_selection_item)
    TextView tvSelectionItem;
    @BindView(R.id.ll_selection_item)
    LinearLayout llSelectionItem;
    @BindView(R.id.iv_selection_read)
    ImageView ivSelectionRead;
    @BindView(R.id.tv_agree_phone)
    TextView tvAgreePhone;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.tv_disease_context)
    TextView tvDiseaseContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;


    /**
     * Doctor details copied from the Intent extras; they are only shown, except doctorId, which is
     * sent with request 1.
     */
    private String doctorName;
    private int doctorSex;
    private String doctorPosition;
    private String doctorHeadUrl;
    private int doctorId;

    /**
     * Starts ticked, so the agreement counts as accepted until the user taps iv_selection_read;
     * apply refuses while it is false.
     */
    private boolean isAgree = true;
    private BottomSelectOneDialog serviceDialog;
    /**
     * Labels shown in the service dialog, each "package_name - service_name"; empty until request
     * 1 succeeds, so the dialog has no options before that.
     */
    private String[] serviceStrs={};
    /**
     * Label of the service currently chosen; apply uses it as the key into map.
     */
    private String strContext = "";
    /**
     * Maps each label to its patient_doctor_service_id; two services with the same label keep only
     * the id of the later one.
     */
    private Map<String, Integer> map = new HashMap<>();
    private int patId;
    /**
     * Service type from the extras, sent with request 1; getData's own type parameter hides this
     * field inside that method.
     */
    private int type;
    private Dialog waitingDialog;
    private String purposeStr="";
    private String userName;
    /**
     * Team id from a successful apply reply; the IM messages and the push JSON use it.
     */
    private String currentApplyTeamId="";
    private int doctorCredentialId=-1;
    private int userId=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_purpose);
        ButterKnife.bind(this);
        // Created once and reused: applyPhone opens it and every getData reply closes it.
        waitingDialog=WaitingDialogUtils.createLoadingDialog(this,"请稍后",false);
        // Must be registered before events can reach refreshList; onDestroy unregisters it.
        CommonBusProvider.getInstance().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the doctor fields keep their defaults: null strings, 0 for ints, -1 for
        // doctorCredentialId.
        if(bundle!=null){
            // Concatenating with "" turns a missing string into the text "null" rather than a null
            // reference.
            doctorName=""+bundle.getString("DOCT_NAME");
            doctorSex = bundle.getInt("DOCT_SEX");
            doctorPosition = "" + bundle.getString("DOCT_POSTION");
            doctorHeadUrl = NetAddress.img_show_url + bundle.getString("DOCT_HEAD");
            doctorId = bundle.getInt("DOCT_ID");
            type=bundle.getInt("SERVICE_TYPE");
            doctorCredentialId = bundle.getInt("DOCT_CREDENTIAL_ID", -1);
        }
        // -1 when no id was saved; the value is still sent with request 1.
        patId= PreferencesUtil.getInt("pat_id",-1);
        userId = PreferencesUtil.getInt("user_id", -1);
        userName=PreferencesUtil.getPreference("name");
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("申请通话");

        serviceDialog = BottomSelectOneDialog.getInstance();
        tvDoctorName.setText(doctorName);
        GlideUtils.getInstant(this).load(doctorHeadUrl)
                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, true, R.mipmap.head_man, Priority.NORMAL))
                .into(ivDoctorHead);
        // Only 0 shows the woman icon; any other value, such as 1, shows the man icon, and missing
        // extras leave 0.
        if(doctorSex==0) {
            ivGenderDoctor.setImageResource(R.mipmap.sexwoman);
        }else{
            ivGenderDoctor.setImageResource(R.mipmap.sexman);
        }
        //显示医生职称
        tvDoctorPosition.setText(doctorPosition);
        getApplyInfo(patId,doctorId,type);
    }

    private void getApplyInfo(int patId,int doctId,int type) {
        // Loading layout stays visible until getData hides it, whatever the reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 1 marks this as the service-list request; getData handles it in its type 1 branch.
        sendHttpRequest.sendPost(url, ClinicalEngine.getApplyInfo(patId,doctId,type), 1, true);
    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * The click listeners set up for these six views all forward to this method.
     */
    @OnClick({R.id.comment_freament_back, R.id.iv_doctor_head, R.id.ll_selection_item, R.id.iv_selection_read, R.id.btn_apply, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            // Clicking the doctor's head does nothing.
            case R.id.iv_doctor_head:
                break;
            case R.id.ll_selection_item:
                //选择服务
                showServiceDialog();
                break;
            case R.id.iv_selection_read:
                if(isAgree){
                    ivSelectionRead.setImageResource(R.mipmap.login_false);
                    isAgree=false;
                }else{
                    ivSelectionRead.setImageResource(R.mipmap.login_green_true);
                    isAgree=true;
                }
                break;
            case R.id.btn_apply:
                //申请
                apply();
                break;
            // Retry button on the transition layout, which getData shows after a network error or
            // a failed parse.
            case R.id.tv_rest_load:
                getApplyInfo(patId, doctorId, type);
                break;
            default:
                break;
        }
    }

    /**
     * Makes this activity receive sureButton and cancelButton, then shows the current serviceStrs.
     */
    private void showServiceDialog(){
        serviceDialog.setIDialog(this);
        serviceDialog.firstDialog(this,serviceStrs,1,"请选择服务");
    }

    /**
     * Tag 2 sends the reply to getData's type 2 branch, which closes the waiting dialog opened
     * here.
     */
    private void applyPhone(int pdsid,String purpose,String phone){
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.CREATE_NETEASY_TEAM;
        sendHttpRequest.sendPost(url, CommonEngine.applyIM(pdsid,purpose,2,phone), 2, true);
    }

    /**
     * Checks run in this order: purpose, phone, agreement, service; the first one that fails shows
     * a toast and stops. Text is not trimmed, so input made only of spaces passes.
     */
    private void apply(){
        purposeStr=etPurposeContent.getText().toString();
        String phoneStr=etCardId.getText().toString();
        if(TextUtils.isEmpty(purposeStr)){
            ToastUtils.show("请输入咨询目的");
            return;
        }
        if(TextUtils.isEmpty(phoneStr)){
            ToastUtils.show("请输入电话号码");
            return;
        }
        if(!isAgree){
            ToastUtils.show("请先阅读并同意相关协议");
            return;
        }
        // Null when no list was loaded or the label is unknown; for example, before request 1
        // succeeds strContext is "" and map is empty.
        Integer pdsid = map.get(strContext);
        if(pdsid==null){
            ToastUtils.show("请选择服务");
            return;
        }
        applyPhone(pdsid,purposeStr,phoneStr);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_apply_info",""+data);
        // Every reply first hides the loading and retry layouts and closes the waiting dialog,
        // whatever its type.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 means a network failure for any request; the retry layout is shown again and
        // nothing is parsed.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        // A type 1 reply with a code other than 0 does nothing more and leaves the list empty.
        if (type == 1) {
            if (code == 0) {
                ApplyInfoEntity aie = ParseJson.getPerson(ApplyInfoEntity.class, data);
                try {
                    List<ApplyInfoEntity.DateBean> list = aie.getDate();
                    // Example: two services "A"/"X" and "B"/"Y" give labels "A - X" and "B - Y",
                    // both go into map, and "A - X" is preselected below.
                    serviceStrs = new String[list.size()];
                    int i = 0;
                    for (ApplyInfoEntity.DateBean aied : list) {
                        serviceStrs[i] = aied.getPackage_name() + " - " + aied.getService_name();
                        strContext=serviceStrs[i];
                        map.put(serviceStrs[i], aied.getPatient_doctor_service_id());
                        i++;
                    }
                    // An empty list throws at index 0, and a null entity throws earlier; the catch
                    // shows the retry layout in both cases.
                    tvSelectionName.setText(serviceStrs[0]);
                    strContext = serviceStrs[0];
                } catch (Exception e) {
                    llCommonTransition.setVisibility(View.VISIBLE);
                }
            }
        }else if(type==2){
            if (code == 0) {
                LogUtils.i("inff_apply_phone",""+data);
                CreateTeamInfoEntity ce = ParseJson.getPerson(CreateTeamInfoEntity.class, data);
                try {
                    // Success needs code 0 and a tid, either at the top level or inside data.
                    if (ce.getCode() == 0 && (!TextUtils.isEmpty(ce.getTid()) || ce.getData() != null && !TextUtils.isEmpty(ce.getData().getTid()))) {
                        LogUtils.i("inff_apply_phone","first");
                        ToastUtils.show("申请成功");
                        // The tid inside data wins over the top-level one when both are present.
                        if(ce.getData()!=null && !TextUtils.isEmpty(ce.getData().getTid())) {
                            currentApplyTeamId = ce.getData().getTid();
                        }else{
                            currentApplyTeamId=ce.getTid();
                        }
                        CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                        // First message announces the request with the user's name and the current
                        // time; the second carries the purpose typed in apply.
                        IMManager.sendTextMsg("<state>慢医生用户" + userName + "，在"+ Utils.formatDate() +"向您发起电话问诊请求。",currentApplyTeamId,false,true,false,null,false);
                        IMManager.sendTextMsg("<state>本次咨询目的: " + purposeStr,currentApplyTeamId,false,false,false,null,false);
                    } else {
                        LogUtils.i("inff_apply_phone","second");
                        // Without a server message a default text is shown that asks the user to
                        // create a health record first.
                        ToastUtils.show(ce.getMsg()==null?"请在“个人中心”中新建一份健康档案, 通过后再申请问诊":""+ce.getMsg());
                    }
                    // Return skips the generic failure toast; a thrown exception or a non-zero
                    // code falls through to it.
                    return;
                } catch (Exception e) {
                    LogUtils.i("inff_phone_error",e.toString());
                }
            }
            LogUtils.i("inff_apply_phone","third");
            ToastUtils.show("申请失败，请稍后重试");
        }else if(type==3){
            LogUtils.i("inff_apply_push_info",""+data);
            finish();
        }
    }

    /**
     * Only closes the activity; the ids, text and extra passed in are not read here.
     */
    private void pushMsg(int fromId, int toId, String context,String extra){
        finish();
    }

    /**
     * 提交申请事件
     */
    @Subscribe
    public void refreshList(MsgContextEvent mce) {
        // Null events and events that are not marked push are ignored; any exception while
        // building the JSON is swallowed, and then nothing happens.
        if(mce!=null) {
            if (mce.isPush()) {
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("teamID",currentApplyTeamId);
                    jsonObject.put("formNick",userName);
                    pushMsg(userId, doctorCredentialId,""+mce.getPushContext(),jsonObject.toString());
                }catch (Exception e){

                }
            }
        }
    }

    /**
     * Dialog confirm; the chosen label becomes strContext, which apply later looks up in map. The
     * other arguments are ignored.
     */
    @Override
    public void sureButton(String strContent, int type,String firstStr ,String secondStr) {
        strContext = strContent;
        tvSelectionName.setText(String.format("%s","" + strContext));
    }

    @Override
    public void cancelButton(String strContent, int type) {
    }

    @Override
    protected void onDestroy() {
        // Clears the shared dialog before the activity is destroyed; the bus unregister comes
        // after super.onDestroy().
        serviceDialog.clear();
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
    }
}
