/*
 * Shows a doctor's consultation services and lets the patient pick one of four tabs (online,
 * phone, video, appointment), each backed by a page in a non-swipeable ViewPager. In normal mode
 * it posts a request for the doctor's apply info, and getData passes the parsed result to
 * setApplyInfo, which fills the header, enables the tabs the doctor offers and builds the pager.
 * When an action_type extra is present it instead runs a guided demo: fixed header text, all four
 * tabs enabled, and highlight overlays shown when the pager's pages post a TipActionApplyEvent.
 * Bus events from those pages close the screen or raise a prompt dialog, whose buttons report back
 * through the IDialog callbacks.
 */
package com.syvonia.branedor.clinical.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.GuideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.adapter.ApplyFragmentAdapter;
import com.syvonia.branedor.clinical.entity.ApplyMainInfoEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.AppointmentEvent;
import com.syvonia.branedor.common.events.MsgContextEvent;
import com.syvonia.branedor.common.events.TipActionApplyEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.interf.IDialog;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.AutofitViewPager;
import com.syvonia.branedor.widget.ObservableScrollView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ApplyInquireActivity extends BaseActivity implements IDialog {

    /**
     * Page indexes in the pager; each equals the server's service type id minus one.
     */
    private static final int TAB_ONLINE = 0;
    private static final int TAB_PHONE = 1;
    private static final int TAB_VIDEO = 2;
    private static final int TAB_APPOINTMENT = 3;

    /**
     * Both ids stay -1 when the extra or stored preference is missing, and are sent as they are in
     * the apply-info request.
     */
    private int doctorId = -1;
    private int patId = -1;
    /**
     * Index of the selected tab; refreshList reads it to tell whether the phone tab was the one
     * used.
     */
    private int currentPosition = 0;
    /**
     * Each flag turns true only when its service type is offered, and onClick ignores taps on tabs
     * whose flag is false.
     */
    private boolean isIM = false;
    private boolean isPhone = false;
    private boolean isVideo = false;
    private boolean isAppoint = false;
    /**
     * -1 means normal mode; any other value switches init into the guided demo.
     */
    private int actionType = -1;
    /**
     * Tip type from the last TipActionApplyEvent; 1 and 3 go straight to the finish tip, other
     * values show the phone-number tip first.
     */
    private int type = 1;
    /**
     * Kept from the last TipActionApplyEvent so the scroll-to-bottom listener can show the guide
     * after the scroll finishes.
     */
    private View tipTargetView;
    private View tipPhoneView;
    /**
     * Stops the phone-call prompt from opening more than once; the dialog callbacks set it back to
     * true.
     */
    private boolean isShowPrompt = true;

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.iv_doctor_head)
    ImageView ivDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.rl_doctor_info)
    RelativeLayout rlDoctorInfo;
    @BindView(R.id.tv_enable_service)
    TextView tvEnableService;
    @BindView(R.id.ll_online_apply)
    LinearLayout llOnlineApply;
    @BindView(R.id.ll_phone_apply)
    LinearLayout llPhoneApply;
    @BindView(R.id.ll_video_apply)
    LinearLayout llVideoApply;
    @BindView(R.id.ll_appoint_apply)
    LinearLayout llAppointApply;
    @BindView(R.id.ll_apply_context)
    LinearLayout llApplyContext;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.osv_context)
    ObservableScrollView observableScrollView;
    @BindView(R.id.viewpager)
    AutofitViewPager viewpager;

    /**
     * Binds the views before registering on the bus, so no subscriber runs against unbound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_inquiry_layout);
        ButterKnife.bind(this);
        CommonBusProvider.getInstance().register(this);
    }

    @Override
    protected void init() {
        // patId comes from preferences, while the doctor, mode and starting tab come from the
        // launching intent.
        patId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
            actionType = bundle.getInt("action_type", -1);
            currentPosition = bundle.getInt("POSITION", -1);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("问诊申请");
        // All tabs start half transparent to look disabled; setTipShow or setApplyInfo raise the
        // offered ones to full opacity.
        llOnlineApply.setAlpha((float) 0.5);
        llPhoneApply.setAlpha((float) 0.5);
        llVideoApply.setAlpha((float) 0.5);
        llAppointApply.setAlpha((float) 0.5);
        if (actionType == -1) {
            getApplyInfo();
        } else {
            setTipShow();
        }
    }


    /**
     * Sets up the guided demo with fixed content and no network request.
     */
    private void setTipShow() {
        // After setTipTarget scrolls a hidden target into view, this listener shows the matching
        // guide once the bottom is reached, and only if a target has already arrived.
        observableScrollView.onScrollViewScrollToBottom(new ObservableScrollView.OnScrollBottomListener() {
            @Override
            public void scrollToBottom() {
                if (tipTargetView != null) {
                    if (type == 1 || type == 3) {
                        setTipApplyFinishAction(tipTargetView);
                    } else {
                        setTipApplyPhoneAction(tipPhoneView);
                    }
                }
            }
        });
        String headImgUrl = NetAddress.img_show_thum_url + "doctor_head_img_gf_new.jpg" + NetAddress.img_param;
        GlideUtils.getInstant(this).load(headImgUrl)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL,
                        R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                .into(ivDoctorHead);
        tvDoctorName.setText("李华");
        tvDoctorTitle.setText("内分泌科 主任医师,教授");
        tvEnableService.setText("1次在线询诊 / 1次电话询诊 / 1次视频询诊");
        List<Integer> listType = new ArrayList<>();
        listType.add(1);
        listType.add(2);
        listType.add(3);
        listType.add(4);
        // The loop variable shadows the type field, so this loop does not change the tip type.
        for (int type : listType) {
            switch (type) {
                case 1:
                    isIM = true;
                    llOnlineApply.setAlpha((float) 1.0);
                    break;
                case 2:
                    isPhone = true;
                    llPhoneApply.setAlpha((float) 1.0);
                    break;
                case 3:
                    isVideo = true;
                    llVideoApply.setAlpha((float) 1.0);
                    break;
                case 4:
                    isAppoint = true;
                    llAppointApply.setAlpha((float) 1.0);
                    break;
            }
        }
        // Builds the pager from the same list so the pages match the enabled tabs.
        setListeners(listType);
    }

    /**
     * Creates the pager for the offered service types; with a null or empty list no adapter is set
     * and the tabs do nothing.
     */
    private void setListeners(List<Integer> listType) {
        if (listType == null) {
            return;
        }
        if (listType.size() == 0) {
            return;
        }
        ApplyFragmentAdapter adapter = new ApplyFragmentAdapter(getSupportFragmentManager(), doctorId, listType, actionType);
        // A limit of 4 keeps every page alive, so page state survives switching tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(adapter);
        viewpager.setNoScroll(true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Service type ids 1 to 4 map to page indexes 0 to 3. currentPosition is -1 when the
        // POSITION extra is missing. A value of -1 falls back to the first service type, e.g.
        // types [2, 3] open page 1, the phone tab.
        selection(currentPosition = currentPosition != -1 ? currentPosition : listType.get(0) - 1);
    }

    /**
     * Resets every tab to white, highlights the tab at the given index and jumps the pager to that
     * page without animation; an index outside 0–3 highlights nothing.
     */
    private void selection(int tabOnline) {
        initColor();
        switch (tabOnline) {
            case TAB_ONLINE:
                llOnlineApply.setBackgroundResource(R.drawable.corners_selection_apply_green);
                break;
            case TAB_PHONE:
                llPhoneApply.setBackgroundResource(R.drawable.corners_selection_apply_green);
                break;
            case TAB_VIDEO:
                llVideoApply.setBackgroundResource(R.drawable.corners_selection_apply_green);
                break;
            case TAB_APPOINTMENT:
                llAppointApply.setBackgroundResource(R.drawable.corners_selection_apply_green);
                break;
            default:
                viewpager.clearAnimation();
                break;
        }
        viewpager.setCurrentItem(tabOnline, false);
    }

    /**
     * Called before each highlight so only one tab is green at a time.
     */
    private void initColor() {
        llOnlineApply.setBackgroundResource(R.color.white);
        llPhoneApply.setBackgroundResource(R.color.white);
        llVideoApply.setBackgroundResource(R.color.white);
        llAppointApply.setBackgroundResource(R.color.white);

    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.rl_doctor_info, R.id.tv_rest_load, R.id.ll_online_apply, R.id.ll_phone_apply, R.id.ll_video_apply, R.id.ll_appoint_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.rl_doctor_info:
                jumpDoctorInfo();
                break;
            case R.id.ll_online_apply:
                if (!isIM) {
                    return;
                }
                currentPosition = 0;
                selection(TAB_ONLINE);
                break;
            case R.id.ll_phone_apply:
                if (!isPhone) {
                    return;
                }
                currentPosition = 1;
                selection(TAB_PHONE);
                break;
            case R.id.ll_video_apply:
                if (!isVideo) {
                    return;
                }
                currentPosition = 2;
                selection(TAB_VIDEO);
                break;
            case R.id.ll_appoint_apply:
                if (!isAppoint) {
                    return;
                }
                currentPosition = 3;
                selection(TAB_APPOINTMENT);
                break;
            // Retry link on the load-failure panel; it repeats the apply-info request.
            case R.id.tv_rest_load:
                getApplyInfo();
                break;
        }
    }

    private void jumpDoctorInfo() {
        Bundle bundle = new Bundle();
        // The doctor id goes under the key DOCTOR, not the DOCTOR_ID key this screen reads.
        bundle.putInt("DOCTOR", doctorId);
        IntentUtils.getIntentBundle(this, DoctorIntroductionActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the scroll listener and leaves the bus so neither can reach a destroyed
        // activity.
        observableScrollView.unRegisterOnScrollViewScrollToBottom();
        CommonBusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void refreshList(MsgContextEvent mce) {
        if (mce == null) {
            return;
        }
        if (currentPosition == 1) {
            if (isShowPrompt) {
                DialogWindowUtils.showDialogPrompt(this,
                        "知道了",
                        "医生将使用010-55501234号码致电您，此号码为系统电话，有可能被手机标识为广告标签，请您安心接听，不要回拨。",
                        "申请成功",
                        this, 1);
                isShowPrompt = false;
            }
        } else {
            finish();
        }

    }

    /**
     * 预约成功关闭本页面
     */
    @Subscribe
    public void closeApply(AppointmentEvent ae) {
        if (ae == null) {
            return;
        }
        finish();
    }

    /**
     * 数据返回
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_info_apply", data + "");
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        tvShowTransitionContext.setText("数据加载失败");
        // Code -2 is handled before the request type is checked, so any network failure shows the
        // retry panel and a toast.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // Request code 1 is the one sent by getApplyInfo.
        if (type == 1) {
            if (code == 0) {
                ApplyMainInfoEntity aie = ParseJson.getPerson(ApplyMainInfoEntity.class, data);
                // An exception while reading the parsed entity is swallowed and falls through to
                // the failure panel, the same as a non-zero code or missing data.
                try {
                    if (aie.getCode() == 0 && aie.getData() != null) {
                        setApplyInfo(aie.getData());
                        return;
                    }
                } catch (Exception e) {
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the header from doctor_info, builds the service summary from service_info, then
     * enables tabs and builds the pager from service_type; each part is skipped when its list or
     * object is null.
     */
    private void setApplyInfo(ApplyMainInfoEntity.DataBean data) {
        ApplyMainInfoEntity.DataBean.DoctorInfoBean doctorInfo = data.getDoctor_info();
        if (doctorInfo != null) {
            String doctorName = "" + doctorInfo.getDoctor_name();
            String position = doctorInfo.getDept_name() + " " + doctorInfo.getDoctor_title();
            String headImgUrl = NetAddress.img_show_thum_url + doctorInfo.getAvatar_url() + NetAddress.img_param;
            GlideUtils.getInstant(this).load(headImgUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL,
                            R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                    .into(ivDoctorHead);
            tvDoctorName.setText(doctorName);
            tvDoctorTitle.setText(position);
        }
        List<ApplyMainInfoEntity.DataBean.ServiceInfoBean> listServiceInfo = data.getService_info();
        if (listServiceInfo != null) {
            List<String> list = new ArrayList<>();
            StringBuilder serviceContext = new StringBuilder();
            // Ids 1–4 give a count of uses and ids 102 and 103 give minutes of phone or video
            // time; any other id adds nothing.
            for (ApplyMainInfoEntity.DataBean.ServiceInfoBean serviceInfo : listServiceInfo) {
                int service_type_id = serviceInfo.getService_type_id();
                switch (service_type_id) {
                    case 1:
                        list.add(serviceInfo.getService_residue() + "次在线询诊");
                        break;
                    case 2:
                        list.add(serviceInfo.getService_residue() + "次电话询诊");
                        break;
                    case 3:
                        list.add(serviceInfo.getService_residue() + "次视频询诊");
                        break;
                    case 4:
                        list.add(serviceInfo.getService_residue() + "次预约服务");
                        break;
                    default:
                        switch (service_type_id) {
                            case 102:
                                list.add(serviceInfo.getService_residue() + "分钟电话询诊");
                                break;
                            case 103:
                                list.add(serviceInfo.getService_residue() + "分钟视频询诊");
                                break;
                        }
                        break;
                }
            }

            // Joins the labels with " / " and no trailing separator, e.g. ["1次在线询诊", "30分钟电话询诊"]
            // becomes "1次在线询诊 / 30分钟电话询诊"; an empty list gives empty text.
            for (int i = 0; i < list.size(); i++) {
                if (i != list.size() - 1) {
                    serviceContext.append(list.get(i));
                    serviceContext.append(" / ");
                } else {
                    serviceContext.append(list.get(i));
                }
            }
            tvEnableService.setText(serviceContext.toString());
            List<Integer> listType = data.getService_type();
            // The summary is already shown at this point, but with no service types no tab is
            // enabled and no pager is built.
            if (listType == null || listType.size() == 0) {
                return;
            }
            for (int type : listType) {
                switch (type) {
                    case 1:
                        isIM = true;
                        llOnlineApply.setAlpha((float) 1.0);
                        break;
                    case 2:
                        isPhone = true;
                        llPhoneApply.setAlpha((float) 1.0);
                        break;
                    case 3:
                        isVideo = true;
                        llVideoApply.setAlpha((float) 1.0);
                        break;
                    case 4:
                        isAppoint = true;
                        llAppointApply.setAlpha((float) 1.0);
                        break;
                    default:
                        switch (type) {
                            // Minute-based phone and video services (102, 103) enable the same
                            // tabs as the per-use ones (2, 3).
                            case 102:
                                isPhone = true;
                                llPhoneApply.setAlpha((float) 1.0);
                                break;
                            case 103:
                                isVideo = true;
                                llVideoApply.setAlpha((float) 1.0);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
            setListeners(listType);
        }
    }

    /**
     * 加载提交页面数据
     */

    private void getApplyInfo() {
        // The loading panel stays up until getData hides it; the request code 1 routes the reply
        // to the type == 1 branch there.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, ClinicalEngine.getApplyMainInfo(patId, doctorId), 1, false);
    }

    @Subscribe
    public void setTipTarget(TipActionApplyEvent tipTarget) {
        // Target views and type are stored before the visibility check so the scroll listener can
        // use them if a scroll is needed first.
        tipTargetView = tipTarget.getView();
        tipPhoneView = tipTarget.getPhoneView();
        type = tipTarget.getType();
        if (checkIsVisible(tipTarget.getView())) {
            if (tipTargetView != null) {
                if (type == 1 || type == 3) {
                    setTipApplyFinishAction(tipTargetView);
                } else {
                    // Types other than 1 and 3 need the phone-number field; without it no guide is
                    // shown.
                    if (tipPhoneView == null) {
                        return;
                    }
                    setTipApplyPhoneAction(tipPhoneView);
                }
            }
        } else {
            // When the target is off screen, scroll to the end and leave the guide to the
            // bottom-scroll listener.
            observableScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * getLocalVisibleRect returns true when any part of the view is visible on screen, and it
     * overwrites the screen-sized rect with the visible part.
     */
    public Boolean checkIsVisible(View view) {
        int screenWidth = ScreenUtil.getInstance(this).getScreenWidth();
        int screenHeight = ScreenUtil.getInstance(this).getScreenHeight();
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return view.getLocalVisibleRect(rect);
    }

    /**
     * 申请联系电话输入提示
     */
    private void setTipApplyPhoneAction(View view) {
        //使用GuideBuilder方便的构建GuideView对象
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(5);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                setTipApplyFinishAction(tipTargetView);
            }
        });
        builder.addComponent(new SimpleComponent("填写联系电话", 2, 32, 0, -10));

        builder.createGuide().show(this);
    }


    /**
     * 提示申请流程演示结束
     */
    private void setTipApplyFinishAction(View view) {
        //使用GuideBuilder方便的构建GuideView对象
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                String tipInformation = "使用流程演示结束";
                // Types 1–3 get a service-specific message; any other type, e.g. 4, keeps the
                // generic one.
                switch (type) {
                    case 1:
                        tipInformation = "申请在线问诊流程演示结束";
                        break;
                    case 2:
                        tipInformation = "申请电话问诊流程演示结束";
                        break;
                    case 3:
                        tipInformation = "申请视频问诊流程演示结束";
                        break;
                }
                // The activity is its own dialog listener, so pressing the confirm button reaches
                // sureButton and closes the screen.
                DialogWindowUtils.showDialogPrompt(ApplyInquireActivity.this,
                        "确定",
                        tipInformation,
                        "提示",
                        ApplyInquireActivity.this, 1);
            }
        });
        builder.addComponent(new SimpleComponent("点击'申请'即可", 2, 32, 0, -10));

        builder.createGuide().show(this);
    }

    @Override
    public void sureButton(int position) {
        isShowPrompt = true;
        finish();
    }

    @Override
    public void cancelButton(int position) {
        isShowPrompt = true;
    }
}
