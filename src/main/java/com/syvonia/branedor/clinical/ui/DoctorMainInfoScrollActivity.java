/*
 * Shows a doctor's profile page. After layout, it posts a service-state request for the doctor.
 * When the response arrives, it fills in the header, decides whether the apply entry is visible,
 * and builds a ViewPager with one or two list pages. Intent extras supply the doctor id, the
 * starting page and an action type, and the patient id read from preferences travels with the
 * request. A loading layout covers the wait, and a retry layout appears when the network fails or
 * the response is unusable; its reload button repeats the request. The share button uses fields
 * filled from the doctor info, and a bus event with a true state closes the page.
 */
package com.syvonia.branedor.clinical.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.PatientApplication;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.adapter.DoctorMainFragmentAdapter;
import com.syvonia.branedor.clinical.entity.DoctorMainStateEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.PayDetailEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.ui.ReminderWebActivity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.SharedUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.MyViewpager;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.UMShareAPI;

public class DoctorMainInfoScrollActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.iv_doctor_head)
    ImageView ivDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.iv_right_next)
    ImageView ivRightNext;
    @BindView(R.id.rl_my_doctor)
    RelativeLayout rlMyDoctor;
    @BindView(R.id.ll_apply_diagnosis)
    LinearLayout llApplyDiagnosis;
    @BindView(R.id.tv_service_list)
    TextView tvServiceList;
    @BindView(R.id.ll_service_list_divider)
    View llServiceListDivider;
    @BindView(R.id.rl_service_list)
    RelativeLayout rlServiceList;
    @BindView(R.id.tv_article_list)
    TextView tvArticleList;
    @BindView(R.id.ll_article_divider)
    View llArticleDivider;
    @BindView(R.id.rl_article_list)
    RelativeLayout rlArticleList;
    @BindView(R.id.tv_doctor_info_spec)
    TextView tvDoctorInfoSpec;
    @BindView(R.id.tv_single_tab)
    TextView tvSingleTab;
    @BindView(R.id.ll_tab_selection)
    LinearLayout llTabSelection;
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
    @BindView(R.id.viewpager)
    MyViewpager viewpager;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    /**
     * A doctorId of -1 means no doctor id was passed in the extras, and a patId of -1 means
     * preferences held no patient id; -1 in patId also keeps the apply entry hidden in
     * setApplyState.
     */
    private int doctorId = -1;
    private int patId = -1;
    /**
     * The page shown in the ViewPager. It starts from the "position" extra, is updated by page
     * selection and by tab clicks, and is applied again each time setListeners builds the pager.
     */
    private int mPosition = 0;
    /**
     * Passed unchanged to DoctorMainFragmentAdapter, and -1 when the extra is absent.
     */
    private int actionType = -1;

    private Dialog waitingDialog;
    private UMShareAPI umShareAPI;
    /**
     * The share fields stay null until setDoctorInfo runs, and the share click does nothing while
     * shareUrl is null.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareUrl;
    private String shareImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_main_scroll_layout);
        ButterKnife.bind(this);
        // Registration on the Otto bus lets payComplete receive events; onDestroy unregisters to
        // balance it.
        CommonBusProvider.getInstance().register(this);
        umShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void init() {
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
        // Falls back to -1 when no patient id is stored, which later hides the apply entry.
        patId = PreferencesUtil.getInt("pat_id", -1);

        // Without extras every id keeps its default, so the request is sent with doctorId -1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            doctorId = bundle.getInt("DocterId", -1);
            mPosition = bundle.getInt("position", 0);
            actionType = bundle.getInt("action_type", -1);
        }

        commentFreamentBack.setVisibility(View.VISIBLE);
        llRightShareClick.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("医生主页");
        initData();
    }

    private void setListeners(int packageListState, int knowledgeListState) {
        // The app bar only has a real height after layout, which is why initData posts
        // getServiceState to appBar and this method runs only from the response.
        int imageLayoutHeight = appBar.getHeight();
        int windowHeight = ScreenUtil.getInstance(PatientApplication.mContext).getScreenHeight();
        int llCommonHeight = 10 + 40;
        // The adapter receives the height left for page content. For example, a 1920 screen with a
        // 600 app bar gives 1920 - (600 + 50) = 1270.
        int detailsHeight = windowHeight - (imageLayoutHeight + llCommonHeight);

        // A state of 1 means that list is offered. If both are 1, the pager gets two pages and the
        // tab strip; otherwise it gets one page and a single label, which falls back to the
        // service package label when neither state is 1.
        int showNum = 1;
        if (packageListState == 1 && knowledgeListState == 1) {
            tvSingleTab.setVisibility(View.GONE);
            llTabSelection.setVisibility(View.VISIBLE);
            showNum = 2;
        } else if (packageListState == 1) {
            tvSingleTab.setVisibility(View.VISIBLE);
            llTabSelection.setVisibility(View.GONE);
            tvSingleTab.setText("服务包");
        } else if (knowledgeListState == 1) {
            tvSingleTab.setVisibility(View.VISIBLE);
            llTabSelection.setVisibility(View.GONE);
            tvSingleTab.setText("文章");
        } else {
            tvSingleTab.setVisibility(View.VISIBLE);
            llTabSelection.setVisibility(View.GONE);
            tvSingleTab.setText("服务包");
        }

        DoctorMainFragmentAdapter fastSendFragmentAdapter = new DoctorMainFragmentAdapter(getSupportFragmentManager(),
                doctorId, showNum, packageListState, knowledgeListState, actionType, detailsHeight);

        // With showNum pages kept offscreen, every page stays alive. Swiping is turned off when
        // there is only one page, so the single page cannot be dragged.
        viewpager.setOffscreenPageLimit(showNum);
        viewpager.setAdapter(fastSendFragmentAdapter);
        viewpager.setNoScroll(showNum == 1);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the service tab and position 1 the article tab. initColor
                // first greys both tabs so that only one stays highlighted.
                switch (position) {
                    case 0:
                        mPosition = 0;
                        initColor();
                        tvServiceList.setTextColor(getResources().getColor(R.color.green_selection_divider));
                        llServiceListDivider.setBackgroundResource(R.color.green_selection_divider);
                        break;
                    case 1:
                        mPosition = 1;
                        initColor();
                        tvArticleList.setTextColor(getResources().getColor(R.color.green_selection_divider));
                        llArticleDivider.setBackgroundResource(R.color.green_selection_divider);
                        break;
                    default:
                        viewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens the page from the "position" extra or the last one selected. With a single page, a
        // stored position of 1 is beyond the only page, and ViewPager clamps it to the last page.
        viewpager.setCurrentItem(mPosition);
    }

    /**
     * Sets both tab labels back to grey and both underlines to white, so the caller can then
     * highlight one tab.
     */
    private void initColor() {
        tvServiceList.setTextColor(getResources().getColor(R.color.text_gray));
        tvArticleList.setTextColor(getResources().getColor(R.color.text_gray));
        llServiceListDivider.setBackgroundResource(R.color.white);
        llArticleDivider.setBackgroundResource(R.color.white);
    }

    private void initData() {
        // Posting waits until the app bar has been laid out, so setListeners can read its measured
        // height from the response path.
        appBar.post(new Runnable() {
            @Override
            public void run() {
                getServiceState();
            }
        });
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so that no bus event reaches a destroyed activity.
        CommonBusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void payComplete(PayDetailEvent pde) {
        // Only a non-null event whose state is true closes the page; a null event or a false state
        // is ignored.
        if (pde != null) {
            if (pde.getState()) {
                finish();
            }
        }
    }

    private void getServiceState() {
        // The loading view stays visible until getData hides it at the start of any response.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 tags this request, and getData checks that tag to handle the service-state
        // response.
        sendHttpRequest.sendPost(url, ClinicalEngine.getDoctorIdByServiceState(doctorId, patId), 1, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        // Handles every response. It first hides both the loading and retry layouts and closes the
        // waiting dialog, then shows only what the result calls for.
        LogUtils.i("inff_doctor_main_list_show", "" + data);
        LogUtils.LogShitou("inff_doctor_main_list_show_all", "" + data);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);

        WaitingDialogUtils.closeDialog(waitingDialog);
        // Code -2 is treated as a network failure: a toast is shown and the retry layout comes
        // back before any parsing.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }

        // For type 1, the return is reached only when the transport code is 0 and the parsed
        // entity's own code is also 0. Any other code, a null parse, or an exception while reading
        // the data (for example a null data object) falls through to showing the retry layout.
        if (type == 1) {
            if (code == 0) {
                DoctorMainStateEntity dse = ParseJson.getPerson(DoctorMainStateEntity.class, data);
                if (dse != null) {
                    try {
                        int stateCode = dse.getCode();
                        if (stateCode == 0) {

                            DoctorMainStateEntity.DataBean.DoctorInfoBean dib = dse.getData().getDoctor_info();
                            // Doctor info is optional. Without it the header keeps its layout
                            // defaults, and share stays inactive because shareUrl stays null.
                            if (dib != null) {
                                setDoctorInfo(dib);
                            }

                            int applyState = dse.getData().getIs_apply();
                            int packageListState = dse.getData().getIs_package();
                            int knowledgeListState = dse.getData().getIs_knowledge();

                            // Flags of 1 turn on the apply entry and the two lists. setListeners
                            // builds the pager last from these flags.
                            setApplyState(applyState);
                            setListeners(packageListState, knowledgeListState);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setDoctorInfo(DoctorMainStateEntity.DataBean.DoctorInfoBean dib) {
        // The share title joins name, department and title with spaces. Appending an empty string
        // turns a null introduction into the text "null" rather than a null reference.
        shareTitle = dib.getDoctor_name() + " " + dib.getDept_name() + " " + dib.getDoctor_title();
        shareDescription = dib.getIntroduction() + "";
        // The share URL is the share base plus doctorId and a type=5 parameter. Once it is set,
        // the share button becomes active.
        shareUrl = NetAddress.SHARE_URL + doctorId + "&type=5";
        shareImage = NetAddress.img_show_thum_url + dib.getAvatar_url() + NetAddress.img_param;

        // The same avatar URL is loaded into the round head image with a 500 ms cross-fade, using
        // the request options built by ImageUtils with the head_man resource.
        GlideUtils.getInstant(this)
                .load(NetAddress.img_show_thum_url + dib.getAvatar_url() + NetAddress.img_param)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man,
                        false, R.mipmap.head_man, Priority.LOW))
                .into(ivDoctorHead);
        tvDoctorName.setText(dib.getDoctor_name());
        tvDoctorTitle.setText(String.format("%s %s", dib.getDept_name(), dib.getDoctor_title()));
        // The specialty is shown after a fixed prefix; a null value is formatted as "null".
        tvDoctorInfoSpec.setText(String.format("专长: %s", dib.getSpec()));
    }

    private void setApplyState(int applyState) {
        // If the view is not bound, the method returns without changing anything.
        if (null == llApplyDiagnosis) {
            return;
        }
        // The entry shows only when applyState is 1 and the patient id is known; patId -1 hides it
        // even when the doctor accepts applications.
        if (applyState == 1 && patId != -1) {
            llApplyDiagnosis.setVisibility(View.VISIBLE);
        } else {
            llApplyDiagnosis.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.rl_my_doctor, R.id.rl_service_list,
            R.id.rl_article_list, R.id.ll_apply_diagnosis, R.id.tv_rest_load, R.id.ll_right_share_click})
    @Override
    public void onClick(View view) {
        // Dispatches on view id. Tab clicks switch pages without animation and record mPosition,
        // the reload entry repeats the request, and share does nothing until setDoctorInfo has
        // filled shareUrl.
        switch (view.getId()) {
            case R.id.rl_my_doctor:
                Bundle bundleD = new Bundle();
                // Passes the doctor id under the "DOCTOR" key; the introduction page reads that
                // key.
                bundleD.putInt("DOCTOR", doctorId);
                IntentUtils.getIntentBundle(DoctorMainInfoScrollActivity.this, DoctorIntroductionActivity.class, bundleD);
                break;
            case R.id.rl_service_list:
                mPosition = 0;
                viewpager.setCurrentItem(mPosition, false);
                break;
            case R.id.rl_article_list:
                mPosition = 1;
                viewpager.setCurrentItem(mPosition, false);
                break;
            case R.id.ll_apply_diagnosis:
                // Opens the notice web page with this doctor's id, a POSITION of -1, and a title
                // and URL as extras.
                Bundle bundle = new Bundle();
                bundle.putInt("DOCTOR_ID", doctorId);
                bundle.putInt("POSITION", -1);
                bundle.putString("title", "线上诊疗须知");
                bundle.putString("url", "https://static.example/appweb/guidanceForConsultation.html");
                IntentUtils.getIntentBundle(DoctorMainInfoScrollActivity.this, ReminderWebActivity.class, bundle);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                getServiceState();
                break;
            case R.id.ll_right_share_click:
                if (shareUrl == null) {
                    break;
                }
                SharedUtils.getIntenct(this, umShareAPI)
                        .openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
            default:
                break;
        }
    }
}
