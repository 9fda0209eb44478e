/*
 * Lets a patient pick one of their service packages with a doctor and apply for an online
 * consultation. When the view is created, init reads the doctor id and action type from the
 * arguments and the patient id and name from preferences. Without an action type it requests the
 * service list (request type 1); getData then fills the choice strings and a map from each string
 * to its service id. With action type 3 it shows a fixed service label and runs a two-step guide
 * overlay. Tapping apply checks the purpose text, looks up the chosen service id and posts the
 * application (type 2); on success getData sends two text messages to the returned tid.
 */
package com.syvonia.branedor.clinical.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.clinical.entity.ApplyInfoEntity;
import com.syvonia.branedor.clinical.entity.CreateTeamInfoEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.BottomSelectOneDialog;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.events.TipActionApplyEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.common.manager.IMManager;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.Utils;
import com.syvonia.branedor.utils.WaitingDialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyOnlineFragment extends BaseFragment implements IButtomDialog {

    Unbinder unbinder;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_service_selection)
    TextView tvServiceSelection;
    @BindView(R.id.rl_selection_item)
    RelativeLayout rlselectionItem;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.et_purpose_content)
    EditText etPurposeContent;
    @BindView(R.id.btn_apply)
    Button btnApply;
    private View rootView;
    private Dialog waitingDialog;
    /**
     * Becomes true after the first view creation; here it only selects which log line
     * setUserVisibleHint writes.
     */
    private boolean isPrepared = false;

    private BottomSelectOneDialog serviceDialog;

    /**
     * Stays empty until a type 1 response arrives, and while it is empty the selection dialog will
     * not open.
     */
    private String[] serviceStrs = {};//服务选择内容
    private String purposeStr = "";//用户输入目的
    /**
     * -1 means no doctor was passed, and getApplyInfo then sends no request.
     */
    private int doctorId = -1;
    private int patId = -1;//病人ID
    /**
     * The selected display text, which also serves as the key into map when applying.
     */
    private String strContext = "";//当前服务项
    private String userName = "";
    /**
     * Maps each display string to its patient_doctor_service_id; if two entries have the same
     * text, the later one's id replaces the earlier one.
     */
    private Map<String,Integer> map = new HashMap<>();

    /**
     * Only -1 (load the service list) and 3 (show the fixed label and guide) have an effect in
     * init; any other value does neither.
     */
    private int actionType = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LogUtils.i("inff_fragment_view", "create_view");
        // The inflated view is reused when the view is recreated, so inflation happens only once.
        // Binding and init still run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_apply_text_no_phone, container, false);
            // The handler is created only together with the first inflation, so a recreated view
            // keeps the same one.
            handler = new FragmentHandler(this);
        }
        // Binding runs on every view creation because onDestroyView unbinds each time the view
        // goes away.
        unbinder = ButterKnife.bind(this, rootView);

        isPrepared = true;
        init();
        return rootView;
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
            actionType = bundle.getInt("action_type",-1);
        }

        patId = PreferencesUtil.getInt("pat_id", -1);
        userName = PreferencesUtil.getPreference("name");

        // init runs on each view creation, so the waiting dialog is recreated each time.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(getContext(), "请稍后", false);
        serviceDialog = BottomSelectOneDialog.getInstance();
        // Registers this fragment so that a choice in the dialog reaches sureButton.
        serviceDialog.setIDialog(this);
        if (actionType == -1){
            getApplyInfo(patId, doctorId);
        } else if (actionType == 3){
            showData();
        }

    }

    private void showData(){
        tvServiceSelection.setText("私人家庭医生服务包-1次在线询诊");
        // Posting defers the guide until the view is laid out, so the highlight has a position and
        // size to use.
        tvServiceSelection.post(new Runnable() {
            @Override
            public void run() {
                setTipApplyAction();
            }
        });
    }

    private void setTipApplyAction() {
        // A detached fragment has no activity to show the overlay on, so the guide is skipped.
        if (getActivity() == null) {
            return;
        }

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tvServiceSelection)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(15);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Dismissing the first guide starts the second, which highlights the purpose
                // field.
                etPurposeContent.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipApplyContextAction();
                    }
                });

            }
        });
        builder.addComponent(new SimpleComponent("选择要申请的服务", 4, 32, 0, 10));
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    private void setTipApplyContextAction() {
        if (getActivity() == null) {
            return;
        }

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(etPurposeContent)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(5);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                btnApply.post(new Runnable() {
                    @Override
                    public void run() {
                        // Once the second guide closes, this posts a TipActionApplyEvent that
                        // carries the apply button; this fragment shows no further guide step.
                        CommonBusProvider.getInstance().post(new TipActionApplyEvent(btnApply,null,1));
                    }
                });

            }
        });
        builder.addComponent(new SimpleComponent("填写咨询目的", 4, 32, 0, 10));
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.i("inff_online_fragment_check", "check");
        // Visibility changes only write a log line here and start no loading.
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_online_fragment", "one");
        } else if (isPrepared) {
            LogUtils.i("inff_online_fragment", "pause");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("inff_fragment_view", "destroy_view");
        // This is null when the view was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (serviceDialog!=null){
            serviceDialog.clear();
        }
    }

    @Override
    @OnClick({R.id.rl_selection_item, R.id.btn_apply})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_selection_item:
                showServiceDialog();
                break;
            case R.id.btn_apply:
                apply();
                break;
        }
    }

    @Override
    public void sureButton(String strContent, int type, String arg2, String arg3) {
        // The chosen text replaces strContext, so apply will look up that text in map.
        strContext = strContent;
        tvServiceSelection.setText(strContext);
    }

    @Override
    public void cancelButton(String strContent, int type) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void apply() {
        try {
            purposeStr = etPurposeContent.getText().toString();
            // An empty purpose stops the request before any network call is made.
            if (TextUtils.isEmpty(purposeStr)) {
                ToastUtils.show("请输入咨询目的");
                return;
            }
            // If strContext has no entry in map, the lookup gives null and unboxing it to int
            // throws, which lands in the catch and shows the status toast. For example, on the
            // action type 3 path strContext stays empty and map has no entries.
            applyIm(map.get(strContext), purposeStr);

        } catch (Exception e) {
            ToastUtils.show("您选择的服务状态异常，请稍后重试");
        }
    }

    private void showServiceDialog() {

        // With no services loaded, tapping the selection row does nothing.
        if (serviceStrs == null) {
            return;
        }
        if (serviceStrs.length==0){
            return;
        }
        serviceDialog.setRightText("完成", R.color.finish_green);
        serviceDialog.firstDialog(getContext(), serviceStrs, 1, "请选择服务");
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_apply_online_info", "" + data);
        // The waiting dialog is closed for every response type, before the code is checked.
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 counts as a network error for every request type, and no further handling
        // follows.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {//获取申请信息
            if (code == 0) {
                ApplyInfoEntity aie = ParseJson.getPerson(ApplyInfoEntity.class, data);
                try {
                    List<ApplyInfoEntity.DateBean> list = aie.getDate();
                    // For entries A and B, map ends as {A: idA, B: idB}. The loop leaves
                    // strContext at B, and the line after the loop resets it to A so that it
                    // matches the label. An empty list makes serviceStrs[0] throw, which goes to
                    // the catch and shows the failure toast, and serviceStrs stays empty.
                    serviceStrs = new String[list.size()];
                    int i = 0;
                    for (ApplyInfoEntity.DateBean aied : list) {
                        serviceStrs[i] = aied.getPackage_name() + " - " + aied.getService_name();
                        strContext = serviceStrs[i];
                        map.put(serviceStrs[i],aied.getPatient_doctor_service_id());
                        i++;
                    }
                    //默认选中第一项，与显示保持一致
                    strContext = serviceStrs[0];
                    tvServiceSelection.setText(serviceStrs[0]);
                } catch (Exception e) {
                    ToastUtils.show("服务列表获取失败，请您稍后重试");
                }
            }
        } else if (type == 2) {
            if (code == 0) {
                LogUtils.i("inff_apply_team", "" + data);
                CreateTeamInfoEntity ce = ParseJson.getPerson(CreateTeamInfoEntity.class, data);

                try {
                    // Success needs code 0 and a tid, either at the top level or inside data; when
                    // both are present, the top-level tid is used.
                    if (ce.getCode() == 0 && (!TextUtils.isEmpty(ce.getTid()) || (ce.getData() != null && !TextUtils.isEmpty(ce.getData().getTid())))) {
                        String tid = !TextUtils.isEmpty(ce.getTid()) ? ce.getTid() : ce.getData().getTid();
                        ToastUtils.show("申请成功");
                        // A PayDetailEvent(true) is posted on the bus, and then two text messages
                        // go to the tid: the request notice first and then the stated purpose,
                        // which differ in their first boolean flag.
                        CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                        IMManager.sendTextMsg("<state>慢医生用户" + userName + "，在" + Utils.formatDate() + "向您发起在线询诊请求。", tid, false, true, false, null, false);
                        IMManager.sendTextMsg("<state>本次咨询目的: " + purposeStr, tid, false, false, false, null, false);

                    } else {
                        // The server's msg is shown when present; otherwise a fixed fallback
                        // message is shown.
                        ToastUtils.show(ce.getMsg() == null ? "请在“个人中心”中新建一份健康档案, 通过后再申请问诊" : ce.getMsg() + "");
                    }

                } catch (Exception e) {
                    ToastUtils.show("申请失败");
                }

            } else {
                ToastUtils.show("申请失败");
            }
        } else if (type == 3) {
            LogUtils.i("inff_apply_push_info", "" + data);
        }
    }

    private void getApplyInfo(int patId, int doctorId) {
        // Without a doctor id no list request is sent, so serviceStrs stays empty.
        if (doctorId == -1) {
            return;
        }
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The type value 1 comes back with the response, and getData uses it to choose how to
        // parse the result.
        sendHttpRequest.sendPost(url, ClinicalEngine.getApplyInfo(patId, doctorId, 1), 1, true);
    }

    //申请在線詢診
    private void applyIm(int pdsid, String purpose) {
        // The waiting dialog opened here is closed in getData when the type 2 response arrives.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.CREATE_NETEASY_TEAM;
        sendHttpRequest.sendPost(url, CommonEngine.applyIM(pdsid, purpose, 1, ""), 2, true);
    }
}
