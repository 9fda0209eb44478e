/*
 * Lets a patient apply for a phone consultation with one doctor. With no action type in the
 * arguments, it requests the patient's service packages (request type 1) and fills the selection
 * row and a label-to-id map. It then validates the purpose and phone fields and posts the apply
 * request (request type 2). Both replies arrive in getData; a successful apply posts a
 * PayDetailEvent and sends two IM text messages to the returned team id. With action type 4 it
 * instead shows a fixed service label and chains two highlight guides, then hands the walkthrough
 * on through the event bus.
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

public class ApplyPhoneFragment extends BaseFragment implements IButtomDialog {
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_selection)
    TextView tvServiceSelection;
    @BindView(R.id.rl_selection_item)
    RelativeLayout rlSelectionItem;
    @BindView(R.id.et_purpose_content)
    EditText etPurposeContent;
    @BindView(R.id.et_card_id)
    EditText etCardId;

    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.iv_selection_read)
    ImageView ivSelectionRead;
    @BindView(R.id.tv_agree_phone)
    TextView tvAgreePhone;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    Unbinder unbinder;
    private View rootView;
    /**
     * Becomes true once the view is bound; until then setUserVisibleHint logs nothing.
     */
    private boolean isPrepared = false;
    /**
     * Empty until a type-1 reply is parsed, so tapping the selection row before that opens no
     * dialog.
     */
    private String[] serviceStrs = {};
    private String purposeStr = "";
    private Dialog waitingDialog;
    private BottomSelectOneDialog serviceDialog;
    private int doctorId = -1;
    private int patId = -1;
    /**
     * Label of the chosen service, used as the key into map when applying; the type-1 reply and
     * sureButton both overwrite it.
     */
    private String strContext = "";
    private String userName = "";
    /**
     * Maps each service label to its patient_doctor_service_id; two entries with the same label
     * keep only the later id.
     */
    private Map<String, Integer> map = new HashMap<>();
    private boolean isAgree = true;
    /**
     * -1 loads the service list, 4 runs the guided walkthrough, and any other value does neither.
     */
    private int actionType = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has set isPrepared, so this call logs the visible branch before
        // the superclass handles the activity.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.i("inff_phone_fragment_view", "create_view");
        // The view is inflated only once and then reused, and bound again on every call. init still
        // runs on every call, so the arguments and preferences are read again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_apply_text_phone, container, false);
            handler = new FragmentHandler(this);
        }
        unbinder = ButterKnife.bind(this, rootView);
        isPrepared = true;
        init();
        return rootView;
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
            actionType = bundle.getInt("action_type", -1);
        }
        patId = PreferencesUtil.getInt("pat_id", -1);
        userName = PreferencesUtil.getPreference("name");
        // A new loading dialog is created on every init, replacing the one held from an earlier
        // view.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(getContext(), "请稍后", false);
        serviceDialog = BottomSelectOneDialog.getInstance();
        // Registers this fragment as the dialog's callback, so a confirmed pick reaches
        // sureButton.
        serviceDialog.setIDialog(this);
        if (actionType == -1) {
            getApplyInfo(patId, doctorId);
        } else if (actionType == 4) {
            showData();
        }
    }

    private void showData() {
        tvServiceSelection.setText("私人家庭医生服务包-1次电话询诊");
        // Deferred onto the view's queue so the guide is built after the new label has been laid
        // out.
        tvServiceSelection.post(new Runnable() {
            @Override
            public void run() {
                setTipApplyAction();
            }
        });
    }

    private void setTipApplyAction() {
        // The guide needs an activity to show in, so nothing happens once the fragment is
        // detached.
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

            // Closing the first guide starts the second one on the purpose field, so the steps
            // always run in this order.
            @Override
            public void onDismiss() {
                etPurposeContent.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipApplyContextAction();
                    }
                });
            }
        });
        builder.addComponent(new SimpleComponent("选择要申请的服务", 4,
                32,
                0, 10));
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
                // The last step posts the apply button and phone field on the bus with 2, leaving
                // any further guidance to whichever subscriber receives it.
                etCardId.post(new Runnable() {
                    @Override
                    public void run() {
                        CommonBusProvider.getInstance().post(new TipActionApplyEvent(btnApply, etCardId, 2));
                    }
                });
            }
        });
        builder.addComponent(new SimpleComponent("填写咨询目的", 4,
                32,
                0, 10));
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_phone_fragment", "one");
        } else if (isPrepared) {
            LogUtils.i("inff_phone_fragment", "pause");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("inff_phone_fragment_view", "destroy_view");
        // Unbinding here matches the fresh bind in onCreateView, since the same rootView is bound
        // again when the view is recreated.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (serviceDialog != null) {
            serviceDialog.clear();
        }
    }

    @OnClick({R.id.rl_selection_item, R.id.btn_apply, R.id.iv_selection_read, R.id.tv_agree_phone})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_selection_item:
                showServiceDialog();
                break;
            case R.id.iv_selection_read:
                // Unticking the agreement both dims and disables the apply button; ticking it
                // again restores full alpha and enables it.
                if (isAgree) {
                    ivSelectionRead.setImageResource(R.mipmap.login_false);
                    isAgree = false;
                    btnApply.setAlpha(0.5f);
                    btnApply.setEnabled(false);
                } else {
                    ivSelectionRead.setImageResource(R.mipmap.login_green_true);
                    isAgree = true;
                    btnApply.setAlpha(1f);
                    btnApply.setEnabled(true);
                }
                break;
            case R.id.btn_apply:
                apply();
                break;
        }
    }

    @Override
    public void sureButton(String strContent, int type, String arg1, String arg2) {
        strContext = strContent;
        tvServiceSelection.setText(strContext);
    }

    @Override
    public void cancelButton(String strContent, int type) {

    }

    private void apply() {
        try {
            // Repeats the disabled-button rule in case apply is reached while the agreement is
            // unticked.
            if (!isAgree) {
                return;
            }
            purposeStr = etPurposeContent.getText().toString();
            String phone = etCardId.getText().toString();
            if (TextUtils.isEmpty(purposeStr)) {
                ToastUtils.show("请输入咨询目的");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入联系电话");
                return;
            }
            // map.get returns an Integer that is unboxed to int, so a label missing from map
            // throws and the catch shows the service-state toast. Example: with action type 4 no
            // list is loaded, map stays empty, and strContext is "" until a pick is made.
            applyPhone(map.get(strContext), purposeStr, phone);
        } catch (Exception e) {
            ToastUtils.show("您选择的服务状态异常，请稍后重试");
        }
    }

    private void showServiceDialog() {
        // Nothing to choose from yet, either because getApplyInfo was skipped or because the list
        // request failed.
        if (serviceStrs == null) {
            return;
        }
        if (serviceStrs.length == 0) {
            return;
        }
        serviceDialog.setRightText("完成", R.color.finish_green);
        serviceDialog.firstDialog(getContext(), serviceStrs, 1, "请选择服务");
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_apply_phone_info", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 means the request failed at the network level; the loading dialog is closed
        // first so it never stays open on this path.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                ApplyInfoEntity aie = ParseJson.getPerson(ApplyInfoEntity.class, data);
                try {
                    List<ApplyInfoEntity.DateBean> list = aie.getDate();
                    // Each entry becomes "package - service". For example, two entries give two
                    // labels, both keys in map, with the first one preselected. An empty list
                    // makes serviceStrs[0] throw, and a null parse result throws too; both end in
                    // the list-failure toast.
                    serviceStrs = new String[list.size()];
                    int i = 0;
                    for (ApplyInfoEntity.DateBean aied : list) {
                        serviceStrs[i] = aied.getPackage_name() + " - " + aied.getService_name();
                        strContext = serviceStrs[i];
                        map.put(serviceStrs[i], aied.getPatient_doctor_service_id());
                        i++;
                    }
                    strContext = serviceStrs[0];
                    tvServiceSelection.setText(serviceStrs[0]);
                } catch (Exception e) {
                    ToastUtils.show("服务列表获取失败，请您稍后重试");
                }
                return;
            }
        } else if (type == 2) {
            if (code == 0) {
                LogUtils.i("inff_apply_team", "" + data);
                CreateTeamInfoEntity ce = ParseJson.getPerson(CreateTeamInfoEntity.class, data);
                try {
                    // Success needs code 0 and a team id, taken either from the top level or from
                    // the nested data object.
                    if (ce.getCode() == 0 && (!TextUtils.isEmpty(ce.getTid()) || (ce.getData() != null && (!TextUtils.isEmpty(ce.getData().getTid()))))) {
                        CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                        // The top-level tid wins when both are present.
                        String tid = !TextUtils.isEmpty(ce.getTid()) ? ce.getTid() : ce.getData().getTid();
                        // The first message tells the doctor who is asking and when; the second
                        // carries the purpose typed in apply, which is stored in purposeStr for
                        // this use.
                        IMManager.sendTextMsg("<state>慢医生用户" + userName + "，在" + Utils.formatDate() + "向您发起在线询诊请求。", tid, false, true, false, null, false);
                        IMManager.sendTextMsg("<state>本次咨询目的: " + purposeStr, tid, false, false, false, null, false);
                    } else {
                        // A null server message falls back to a fixed hint about creating a health
                        // record first.
                        ToastUtils.show(ce.getMsg() == null ? "请在“个人中心”中新建一份健康档案, 通过后再申请问诊" : "" + ce.getMsg());
                    }
                    return;
                } catch (Exception e) {
                    // an unreadable response ends in the failure toast below
                }
            }
            // Reached when the apply reply has a nonzero code or cannot be read.
            ToastUtils.show("申请失败");
        } else if (type == 3) {
            LogUtils.i("inff_apply_push_info", "" + data);
        }
    }

    private void getApplyInfo(int patId, int doctorId) {
        // Without a doctor id no list is requested, so serviceStrs stays empty and the selection
        // row does nothing.
        if (doctorId == -1) {
            return;
        }
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tag 1 routes the reply to the service-list branch of getData.
        sendHttpRequest.sendPost(url, ClinicalEngine.getApplyInfo(patId, doctorId, 2), 1, true);
    }


    private void applyPhone(int pdsid, String purpose, String phone) {
        // The loading dialog opened here is closed at the start of getData when the tag-2 reply
        // arrives.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.CREATE_NETEASY_TEAM;
        sendHttpRequest.sendPost(url, CommonEngine.applyIM(pdsid, purpose, 2, phone), 2, true);
    }
}
