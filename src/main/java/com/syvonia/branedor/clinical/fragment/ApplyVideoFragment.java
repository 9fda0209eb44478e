/*
 * Lets a patient apply for a video consultation with a doctor. It fetches the patient's services
 * with that doctor, lets one be picked from a bottom dialog, and submits the chosen service id
 * with a typed purpose. Both requests go through the inherited sendHttpRequest and come back in
 * getData, which tells them apart by request type (1 for the service list, 2 for the application).
 * The map from each shown service label to its service id links the list response, the dialog's
 * sureButton and apply. With action_type 5 it skips the fetch and runs a chained on-screen guide
 * over the selection row, the purpose box and the apply button instead.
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

/**
 * Acts as the service dialog's IButtomDialog callback, so a confirmed pick comes back through
 * sureButton.
 */
public class ApplyVideoFragment extends BaseFragment implements IButtomDialog {


    @BindView(R.id.tv_service_selection)
    TextView tvServiceSelection;
    @BindView(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.rl_selection_item)
    RelativeLayout rlselectionItem;
    @BindView(R.id.et_purpose_content)
    EditText etPurposeContent;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;

    private View rootView;
    Unbinder unbinder;

    private boolean isPrepared = false;

    private BottomSelectOneDialog serviceDialog;
    /**
     * Labels offered in the service dialog, each in the form "package - service". It stays empty
     * until the type-1 response fills it, and showServiceDialog does nothing while it is empty.
     */
    private String[] serviceStrs = {};

    private String purposeStr = "";
    private int doctorId = -1;
    private int patId = -1;
    /**
     * Label of the currently chosen service. apply looks it up in map, so it must match a key
     * there to yield an id.
     */
    private String strContext = "";
    private String userName = "";

    private Dialog waitingDialog;

    /**
     * Maps a service label to its patient_doctor_service_id. A repeated label keeps the id of its
     * last occurrence, because put overwrites.
     */
    private Map<String, Integer> map = new HashMap<>();

    /**
     * Read from the arguments: -1 (the default) fetches the service list, 5 shows a fixed label
     * and the guide, and any other value does neither.
     */
    private int actionType = -1;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The visibility hook only logs; calling it with true marks the page visible once the
        // activity is created.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and the handler created only once, and a kept rootView is reused on
        // later calls. Binding and init still run on every call, so a rebuilt view fetches the
        // list again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_apply_text_no_phone, container, false);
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

        // patId comes from preferences rather than the arguments, and is -1 when none is stored.
        patId = PreferencesUtil.getInt("pat_id", -1);

        userName = PreferencesUtil.getPreference("name");

        waitingDialog = WaitingDialogUtils.createLoadingDialog(getContext(), "请稍后", false);
        serviceDialog = BottomSelectOneDialog.getInstance();
        // The dialog is obtained through getInstance and this fragment registers as its callback;
        // onDestroyView calls clear on it.
        serviceDialog.setIDialog(this);

        if (actionType == -1) {
            getApplyInfo(patId, doctorId);
        } else if (actionType == 5) {
            showData();
        }
    }

    private void showData() {
        // The label is set directly here, and map stays empty on this path because getApplyInfo is
        // not called.
        tvServiceSelection.setText("私人家庭医生服务包-1次视频询诊");
        // Posting defers the guide until the view's pending layout has run, so the highlighted
        // target has bounds.
        tvServiceSelection.post(new Runnable() {
            @Override
            public void run() {
                setTipApplyAction();
            }
        });
    }


    /**
     * First guide step: it highlights the selection row with a caption, and its dismissal posts
     * the second step. It returns early when detached, because show needs the activity.
     */
    private void setTipApplyAction() {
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
                // Posting on the purpose box's queue starts the next guide only after this one has
                // finished dismissing.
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

    /**
     * Second guide step: it highlights the purpose box, and on dismissal hands the last step to
     * whichever listener takes TipActionApplyEvent from the bus, passing the apply button as the
     * target.
     */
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
                        CommonBusProvider.getInstance().post(new TipActionApplyEvent(btnApply, null, 3));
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
        // Only logs. isPrepared keeps the log from running before the view exists.
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_online_fragment", "one");
        } else {
            if (isPrepared) {
                LogUtils.i("inff_online_fragment", "pause");
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; the dialog is cleared because this fragment registered
        // itself as its callback.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (serviceDialog != null) {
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
    public void sureButton(String strContent, int type, String arg1, String recipeType) {
        // The confirmed label becomes the selection that apply later looks up in map.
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


    /**
     * Needs a non-empty purpose. map.get returns null for a label that is not in map, and unboxing
     * that null for applyIm's int parameter throws. That case, and any other exception, ends in
     * the service-status toast and sends no request.
     */
    private void apply() {
        try {
            purposeStr = etPurposeContent.getText().toString();
            if (TextUtils.isEmpty(purposeStr)) {
                ToastUtils.show("请输入咨询目的");
                return;
            }
            applyIm(map.get(strContext), purposeStr);
        } catch (Exception e) {
            ToastUtils.show("您选择的服务状态异常，请稍后重试");
        }
    }

    private void showServiceDialog() {
        // There is nothing to pick until the service list has loaded.
        if (serviceStrs == null) {
            return;

        }
        if (serviceStrs.length == 0) {
            return;
        }

        serviceDialog.setRightText("完成", R.color.finish_green);
        serviceDialog.firstDialog(getContext(), serviceStrs, 1, "请选择服务");
    }


    /**
     * One callback handles every request here. The waiting dialog is closed first for each
     * response, and code -2 stops handling with a network toast whatever the type.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_apply_video_info", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        if (type == 1) {
            if (code == 0) {
                ApplyInfoEntity aie = ParseJson.getPerson(ApplyInfoEntity.class, data);
                try {
                    List<ApplyInfoEntity.DateBean> list = aie.getDate();
                    // Example: entries (A, Video, 12) and (B, Chat, 15) give labels "A - Video"
                    // and "B - Chat", mapped to 12 and 15. An empty list makes serviceStrs[0]
                    // throw, and a null entity throws at getDate; both show the list-failure
                    // toast.
                    serviceStrs = new String[list.size()];
                    int i = 0;
                    for (ApplyInfoEntity.DateBean aied : list) {
                        serviceStrs[i] = aied.getPackage_name() + " - " + aied.getService_name();
                        strContext = serviceStrs[i];
                        map.put(serviceStrs[i], aied.getPatient_doctor_service_id());
                        i++;
                    }
                    // the shown service is the one that gets applied for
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
                    // Success needs code 0 and a team id either at the top level or under data.
                    // When both are empty it falls to the message toast, which uses a default text
                    // when msg is null.
                    if (ce.getCode() == 0 && !(TextUtils.isEmpty(ce.getTid()) && (ce.getData() == null || TextUtils.isEmpty(ce.getData().getTid())))) {
                        ToastUtils.show("申请成功");
                        // The top-level tid wins when both are set.
                        String tid = TextUtils.isEmpty(ce.getTid()) ? ce.getData().getTid() : ce.getTid();
                        // PayDetailEvent(true) goes on the bus before two IM messages are sent to
                        // the team tid: an opening message with the user name and current time,
                        // then the purpose.
                        CommonBusProvider.getInstance().post(new PayDetailEvent(true));
                        IMManager.sendTextMsg("<state>慢医生用户" + userName + "，在" + Utils.formatDate() + "向您发起在线询诊请求。", tid, false, true, false, null, false);
                        IMManager.sendTextMsg("<state>本次咨询目的: " + purposeStr, tid, false, false, false, null, false);
                    } else {
                        ToastUtils.show(ce.getMsg() == null ? "请在“个人中心”中新建一份健康档案, 通过后再申请问诊" : ce.getMsg() + "");
                    }
                    // Either handled outcome returns here. An exception skips this return and
                    // falls to the generic failure toast, as a non-zero code does.
                    return;
                } catch (Exception e) {
                }
            }
            ToastUtils.show("申请失败");
        } else if (type == 3) {
            LogUtils.i("inff_apply_push_info", "" + data);
        }
    }

    private void getApplyInfo(int patId, int doctorId) {
        // Without a doctor id no request is sent, so the list stays empty and the dialog never
        // opens.
        if (doctorId == -1) {
            return;
        }

        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 routes the reply to getData's list branch.
        sendHttpRequest.sendPost(url, ClinicalEngine.getApplyInfo(patId, doctorId, 3), 1, true);
    }


    private void applyIm(int pdsid, String purpose) {
        // getData closes this dialog on any reply, success or not. Request type 2 selects the
        // application branch there.
        WaitingDialogUtils.openDialog(waitingDialog);

        String url = NetAddress.HOME_URL + NetAddress.CREATE_NETEASY_TEAM;
        sendHttpRequest.sendPost(url, CommonEngine.applyIM(pdsid, purpose, 3, ""), 2, true);
    }
}
