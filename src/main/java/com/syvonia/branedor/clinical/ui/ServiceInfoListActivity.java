/*
 * Shows a doctor's service packages: init reads the stored patient id and the doctor id from the
 * launching extras, then posts a request whose reply comes back to getData tagged with type 1. A
 * good reply adds a doctor header to the list, shows or hides the apply-inquiry entry and fills
 * the list through ServiceInfoAdapter, while an empty package list closes the screen. Tapping a
 * package that still has stock opens the purchase detail screen. A PayDetailEvent on the shared
 * bus with a true state also closes this screen, so the bus registration made in onCreate is
 * undone in onDestroy.
 */
package com.syvonia.branedor.clinical.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.adapter.ServiceInfoAdapter;
import com.syvonia.branedor.clinical.entity.DoctorServiceEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

public class ServiceInfoListActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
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
    @BindView(R.id.lv_service_context)
    ListView lvServiceContext;

    /**
     * Apply-inquiry entry inside the header view; it stays null until initHead runs, and
     * setApplyState checks for that.
     */
    private LinearLayout llApplyDiagnosis;

    private Dialog waitingDialog;
    /**
     * Both ids start at -1 from the constructor and keep that value when the extra or the stored
     * preference is missing; setApplyState treats a patId of -1 as no patient.
     */
    private int doctorId;
    private int patId;
    private ServiceInfoAdapter serviceInfoAdapter;

    public ServiceInfoListActivity() {
        this.doctorId = -1;
        this.patId=-1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_service);
        ButterKnife.bind(this);
        // Registers with the shared bus so payComplete receives PayDetailEvent; onDestroy makes
        // the matching unregister call.
        CommonBusProvider.getInstance().register(this);
    }

    @Override
    protected void init() {
        // The dialog is created here but not shown; getData closes it on every reply.
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        patId = PreferencesUtil.getInt("pat_id",-1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without this key leaves doctorId at -1, and that value is still sent in the
            // request.
            doctorId = bundle.getInt("DocterId", -1);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("医生主页");
        initData();
        setListeners();
    }

    private void setListeners()
    {
        lvServiceContext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // positions before the header count are doctor header views
                int headerCount = lvServiceContext.getHeaderViewsCount();
                if(position<headerCount||serviceInfoAdapter==null)return;
                // Shifts list position to adapter index by the number of header views.
                DoctorServiceEntity.DataBean.PackageInfoBean drp = serviceInfoAdapter.getItem(position-headerCount);
                // A package with zero or negative remaining stock shows a sold-out toast and opens
                // nothing.
                int inventory = drp.getRemaining_inventory();
                if(inventory<=0)
                {
                    ToastUtils.show("该服务包已售磬");
                    return;
                }
                int packId = drp.getPackage_id();
                // Concatenating with an empty string turns a null name into the text "null" rather
                // than passing null.
                String packName = ""+drp.getPackage_name();
                Bundle bundle = new Bundle();
                bundle.putInt("PACK_ID",packId);
                bundle.putString("PACK_NAME",packName);

                // The purchase screen receives the package id and name under PACK_ID and
                // PACK_NAME.
                IntentUtils.getIntentBundle(ServiceInfoListActivity.this,BuyServiceDetailActivity.class,bundle);
            }
        });
    }

    private void initData() {
        llCommonLoading.setVisibility(View.VISIBLE);
        getServiceDoctorId();
    }

    /**
     * Builds the doctor header from the reply's doctor info: the avatar loads through Glide with a
     * 500 ms cross-fade and head_man as the fallback drawable, the name and the department plus
     * title are filled in, and two click targets forward doctorId to other screens.
     */
    private void initHead(final DoctorServiceEntity.DataBean.DoctorInfoBean dib) {
        View headView = View.inflate(this,R.layout.head_doctor_info_layout,null);
        ImageView ivDoctorHead =  headView.findViewById(R.id.iv_doctor_head);
        TextView tvDoctorName =  headView.findViewById(R.id.tv_doctor_name);
        TextView tvDoctorTitle =  headView.findViewById(R.id.tv_doctor_title);
        llApplyDiagnosis =  headView.findViewById(R.id.ll_apply_diagnosis);

        // The image URL joins the thumbnail base, the avatar path and a fixed parameter suffix, in
        // that order.
        GlideUtils.getInstant(this).load(NetAddress.img_show_thum_url + dib.getAvatar_url() + NetAddress.img_param)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL,
                        R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                .into(ivDoctorHead);

        tvDoctorName.setText(dib.getDoctor_name());
        // Department and title are joined with one space, so department A and title B give "A B".
        tvDoctorTitle.setText(String.format("%s %s",dib.getDept_name(),dib.getDoctor_title()));

        headView.findViewById(R.id.rl_my_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("DOCTOR", doctorId);
                IntentUtils.getIntentBundle(ServiceInfoListActivity.this, DoctorIntroductionActivity.class, bundle);
            }
        });

        llApplyDiagnosis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("DOCTOR_ID",doctorId);
                bundle.putInt("POSITION",-1);
                IntentUtils.getIntentBundle(ServiceInfoListActivity.this,ApplyInquireActivity.class,bundle);
            }
        });

        // Header views take the first list positions. With one header, the first package is at
        // list position 1 and adapter index 0, which is the shift the item listener undoes.
        lvServiceContext.addHeaderView(headView);
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Back finishes the screen; the retry text on the error panel sends the same request again
     * through initData.
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                initData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void payComplete(PayDetailEvent pde)
    {
        // A null event or a false state leaves the screen open.
        if(pde!=null&&pde.getState())
        {
            finish();
        }
    }


    /*-----------------------------------网络操作--------------------------------------------------*/

    /**
     * 通过医生查看服务列表
     */
    private void getServiceDoctorId() {
        // The loading panel is shown here as well as in initData, so it also appears on a retry.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 tags this request so getData can recognise its reply; the request body is built
        // from doctorId and patId.
        sendHttpRequest.sendPost(url, ClinicalEngine.getDoctorIdByServicePackage(doctorId,patId), 1, false);
    }

    /**
     * Handles every reply by first closing the dialog and hiding both panels; code -2 then brings
     * back the error panel with a network toast. For type 1, only code 0 with a parsed body whose
     * own code is 0 fills the screen and returns. Any other code, a failed parse or a caught
     * exception falls through to the error panel, from which tv_rest_load retries.
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_service_list_show",""+data);
        LogUtils.LogShitou("inff_service_list_show_all",""+data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);

        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }

        if (type == 1) {
            if (code == 0) {
                DoctorServiceEntity dse = ParseJson.getPerson(DoctorServiceEntity.class, data);
                if (dse != null) {
                    try {
                        int stateCode = dse.getCode();
                        if (stateCode == 0) {
                            // If getData() returns null, the call throws inside the try and the
                            // reply ends at the error panel.
                            DoctorServiceEntity.DataBean.DoctorInfoBean dib = dse.getData().getDoctor_info();
                            List<DoctorServiceEntity.DataBean.PackageInfoBean> list = dse.getData().getPackage_info();

                            if(dib!=null)
                            {
                                setDoctorInfo(dib);
                            }
                            // This runs after the header is built because setApplyState returns
                            // early while llApplyDiagnosis is null, as happens when the reply has
                            // no doctor info.
                            int applyState = dse.getData().getIs_apply();
                            setApplyState(applyState);
                            // With no packages, the screen toasts and finishes instead of showing
                            // only the header.
                            if(list==null||list.size()==0){
                                ToastUtils.show("该医生暂时没有服务包");
                                finish();
                                return;
                            }

                            // Kept in a field because the item listener reads packages from it and
                            // ignores clicks while it is null.
                            serviceInfoAdapter = new ServiceInfoAdapter(this,list);
                            lvServiceContext.setAdapter(serviceInfoAdapter);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setDoctorInfo(DoctorServiceEntity.DataBean.DoctorInfoBean dib) {
        initHead(dib);
    }

    private void setApplyState(int applyState)
    {
        if(llApplyDiagnosis == null){return;}
        // The entry shows only when the server reports 1 and a patient id was stored; for example,
        // applyState 1 with patId -1 hides it.
        if(applyState==1&&patId!=-1)
        {
            llApplyDiagnosis.setVisibility(View.VISIBLE);
        }else{
            llApplyDiagnosis.setVisibility(View.GONE);
        }
    }
}
