/*
 * Shows a home-tab screen as a guided tip that leads the user to one entry point, chosen by an
 * integer "action_type" extra. init reads the code, sets a few header texts, and scrolls the
 * content to the bottom after layout. When the scroll view reports reaching the bottom, setTipType
 * picks a target view for the code and, once that view is laid out, shows a dimmed highlight guide
 * with a caption over it. Dismissing the guide opens the matching screen with the code passed on
 * and finishes this activity. Codes other than 1, 3, 4, 5 and 7 show no guide.
 */
package com.syvonia.branedor.index.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.ui.ApplyInquireActivity;
import com.syvonia.branedor.clinical.ui.DoctorSearchActivity;
import com.syvonia.branedor.clinical.ui.ImInterfaceShowActivity;
import com.syvonia.branedor.index.component.SimpleComponent;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.widget.BadgeView;
import com.syvonia.branedor.widget.MyRadioButton;
import com.syvonia.branedor.widget.RoundedImageView;
import com.syvonia.branedor.widget.ScrollBottomScrollView;

public class PatientTabTipActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these view fields from the inflated layout, so they are
     * null before that call. Most of them are only bound and never read by the code below.
     */
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.iv_right_add_click)
    ImageView ivRightAddClick;
    @BindView(R.id.iv_right_collection_click)
    ImageView ivRightCollectionClick;
    @BindView(R.id.iv_right_shift_click)
    ImageView ivRightShiftClick;
    @BindView(R.id.iv_right_search)
    ImageView ivRightSearch;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.rl_my_doctor)
    RelativeLayout rlMyDoctor;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;
    @BindView(R.id.ll_right_health_add_click)
    LinearLayout llRightHealthAddClick;
    @BindView(R.id.ll_right_health_shift_click)
    LinearLayout llRightHealthShiftClick;
    @BindView(R.id.tv_red_prompt)
    TextView tvRedPrompt;
    @BindView(R.id.tv_unread_msg)
    BadgeView tvUnreadMsg;
    @BindView(R.id.messagenumbertxt)
    TextView messagenumbertxt;
    @BindView(R.id.rl_family_doctor)
    RelativeLayout rlFamilyDoctor;
    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.test)
    LinearLayout test;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.comment_freament_iv_left)
    ImageView commentFreamentIvLeft;
    @BindView(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.banner_top)
    ImageView bannerTop;
    @BindView(R.id.ll_record_context)
    LinearLayout llRecordContext;
    @BindView(R.id.ll_doctor_context)
    LinearLayout llDoctorContext;
    @BindView(R.id.sv_context_show)
    ScrollBottomScrollView svContextShow;
    @BindView(R.id.ll_hospital_context)
    LinearLayout llHospitalContext;
    @BindView(R.id.ll_appoint)
    LinearLayout llAppoint;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_im)
    LinearLayout llIm;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_record_doctor_name)
    TextView tvRecordDoctorName;
    @BindView(R.id.tv_record_state)
    TextView tvRecordState;
    @BindView(R.id.rl_not_filled_record)
    LinearLayout rlNotFilledRecord;
    @BindView(R.id.tv_fill_record)
    TextView tvFillRecord;
    @BindView(R.id.ll_check_all)
    LinearLayout llCheckAll;
    @BindView(R.id.rl_medical_experts)
    RelativeLayout rlMedicalExperts;
    @BindView(R.id.rl_make_appointment)
    RelativeLayout rlMakeAppointment;
    @BindView(R.id.rl_msg_context)
    RelativeLayout rlMsgContext;
    @BindView(R.id.rl_record_context)
    RelativeLayout rlRecordContext;
    @BindView(R.id.tv_doctor_amount)
    TextView tvDoctorAmount;
    @BindView(R.id.tv_doctor_msg)
    TextView tvDoctorMsg;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.iv_doctor_head)
    RoundedImageView ivDoctorHead;
    @BindView(R.id.iv_doctor_icon)
    ImageView ivDoctorIcon;
    @BindView(R.id.iv_hospital_icon)
    ImageView ivHospitalIcon;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_make_appointment_one)
    TextView tvMakeAppointmentOne;
    @BindView(R.id.tv_medical_experts_one)
    TextView tvMedicalExpertsOne;
    @BindView(R.id.tv_medical_experts_title)
    TextView tvMedicalExpertsTitle;
    @BindView(R.id.tv_make_appointment_title)
    TextView tvMakeAppointmentTitle;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.comment_fragment_text_bottom)
    TextView commentFragmentTextBottom;
    @BindView(R.id.tv_family_doctor_title)
    TextView tvFamilyDoctorTitle;
    @BindView(R.id.tv_family_doctor_title_one)
    TextView tvFamilyDoctorTitleOne;
    @BindView(R.id.tv_family_doctor_title_two)
    TextView tvFamilyDoctorTitleTwo;
    @BindView(R.id.tv_family_doctor_title_three)
    TextView tvFamilyDoctorTitleThree;
    @BindView(R.id.fl_count_doctor)
    FrameLayout flCountDoctor;
    @BindView(R.id.tab_one)
    MyRadioButton tabOne;
    @BindView(R.id.tab_two)
    MyRadioButton tabTwo;
    @BindView(R.id.tab_three)
    MyRadioButton tabThree;
    @BindView(R.id.tab_four)
    MyRadioButton tabFour;
    @BindView(android.R.id.tabhost)
    LinearLayout tabhost;
    @BindView(R.id.tv_find_doctor)
    TextView tvFindDoctor;
    @BindView(R.id.tv_my_doctor)
    TextView tvMyDoctor;
    @BindView(R.id.rl_my_doctor_blank)
    LinearLayout rlMyDoctorBlank;
    @BindView(R.id.tv_my_doctor_blank)
    TextView tvMyDoctorBlank;
    @BindView(R.id.tv_heath_record)
    TextView tvHeathRecord;
    @BindView(R.id.tv_shift_type)
    TextView tvShiftType;
    @BindView(R.id.iv_medical_experts)
    ImageView ivMedicalExperts;
    @BindView(R.id.iv_make_appointment)
    ImageView ivMakeAppointment;
    @BindView(R.id.iv_lecture_enter)
    ImageView ivLectureEnter;
    @BindView(R.id.iv_right_arrow_green)
    ImageView ivRightArrowGreen;
    @BindView(R.id.line_divider_action)
    View lineDividerAction;
    /**
     * Stays -1 when the intent carries no extras or no "action_type" key. It selects the
     * highlighted view in setTipType and the destination and POSITION in the dismiss handlers.
     */
    private int actionType = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_show);
        // Must follow setContentView, because binding looks the annotated ids up in the layout
        // that call inflated.
        ButterKnife.bind(this);
    }

    /**
     * Dereferences bound views throughout, so the views must already be bound when this runs.
     */
    @Override
    protected void init() {
        Bundle bundle=this.getIntent().getExtras();
        // getExtras returns null when the intent has no extras at all; skipping the read leaves
        // actionType at -1, which later matches the default branch and shows no guide.
        if (bundle!=null){
            actionType=bundle.getInt("action_type",-1);
        }
        commentFreamentText.setText("首页");
        llRightImg.setVisibility(View.VISIBLE);
        ivRightSearchClick.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);

        tvUnreadMsg.setText("1");
        // Only code 7 changes the doctor message preview; every other code leaves the layout's own
        // text.
        if(actionType==7){
            tvDoctorMsg.setText("[您收到了一个会诊支付请求]");
        }
        // Posting defers the scroll until the scroll view has been measured, so fullScroll has
        // real content height to move through. setListeners below runs synchronously before this
        // runnable, so the bottom listener is already registered when the scroll happens.
        svContextShow.post(new Runnable() {
            @Override
            public void run() {
                svContextShow.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

        setListeners();
    }

    private void setListeners() {
        // The tip is started from the bottom-reached callback rather than directly from init, so
        // the guide is built only after the content has been scrolled into its final position.
        svContextShow.onScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void scrollToBottom() {
                setTipType();
            }
        });
    }

    /**
     * Maps the code to a target view and caption. Each branch posts to its target so the guide is
     * built after that view has a layout position. For example, code 4 posts to llPhone and calls
     * setTipApplyAction with the phone caption and marginBottom 0, while code 3 uses llIm with
     * marginBottom 20. Codes such as 2 or 6 reach default and show nothing.
     */
    private void setTipType() {
        switch (actionType){
            case 1://名医堂筛选
                rlMedicalExperts.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipSearchAction();
                    }
                });

                break;
            case 3://im
                llIm.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipApplyAction(llIm,"点击申请在线问诊",20);
                    }
                });
                break;
            case 4://phone
                llPhone.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipApplyAction(llPhone,"点击申请电话问诊",0);
                    }
                });
                break;
            case 5://video
                llVideo.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipApplyAction(llVideo,"点击申请视频问诊",0);
                    }
                });
                break;
            case 7:
                rlMsgContext.post(new Runnable() {
                    @Override
                    public void run() {
                        setTipApplyAction(rlMsgContext,"进入与医生聊天界面",0);
                    }
                });
                break;
            default:
                break;
        }
    }

    //名医专家入口引导展示
    private void setTipSearchAction() {
        // Highlights rlMedicalExperts with alpha 150, corner radius 20 and padding 15 around the
        // target.
        GuideBuilder builder2 = new GuideBuilder();
        builder2.setTargetView(rlMedicalExperts)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(15);
        builder2.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            // Dismissing the guide is the only path onward from this tip: it opens
            // DoctorSearchActivity with a title, an empty "type" and the current action code, then
            // finishes this screen.
            @Override
            public void onDismiss() {
                Bundle bundle = new Bundle();
                bundle.putString("title", "名医专家");
                bundle.putString("type", "");
                bundle.putInt("action_type",actionType);
                IntentUtils.getIntentBundle(PatientTabTipActivity.this, DoctorSearchActivity.class, bundle);
                // Finishing removes the tip screen from the back stack, so going back from the
                // opened screen does not return here.
                finish();
            }
        });

        builder2.addComponent(new SimpleComponent("点击进入名医专家", 2, 32, 0, -10));
        Guide guide2 = builder2.createGuide();
        guide2.show(this);
    }

    /**
     * Shared guide for the consultation entries and the message row. Unlike the search guide it
     * sets no highlight padding. marginBottom is passed on as the fourth SimpleComponent argument,
     * which is 20 only for the IM entry.
     */
    private void setTipApplyAction(View targetview, String context, int marginBottom) {
        GuideBuilder builder2 = new GuideBuilder();
        builder2.setTargetView(targetview)
                .setAlpha(150)
                .setHighTargetCorner(20);


        builder2.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // POSITION is derived from the code: 3 gives 0, 4 gives 1 and 5 gives 2. Any other
                // code, including 7, keeps the initial 0.
                int position=0;
                switch (actionType){
                    case 5:
                        position=2;
                        break;
                    case 4:
                        position=1;
                        break;
                    case 3:
                        position=0;
                        break;
                    default:
                        break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION",position);
                bundle.putInt("action_type",actionType);
                // Code 7 is the message-row tip and opens ImInterfaceShowActivity. Every other
                // code that reaches here (3, 4 or 5) opens ApplyInquireActivity with the POSITION
                // computed above.
                if(actionType!=7){
                    IntentUtils.getIntentBundle(PatientTabTipActivity.this, ApplyInquireActivity.class, bundle);
                }else {
                    IntentUtils.getIntentBundle(PatientTabTipActivity.this, ImInterfaceShowActivity.class, bundle);
                }
                finish();
            }
        });

        builder2.addComponent(new SimpleComponent(context, 4, 32, marginBottom, 10));
        Guide guide2 = builder2.createGuide();
        guide2.show(this);
    }

    /**
     * Required override from BaseActivity; clicks are not handled on this screen.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Required override from BaseActivity; no messages are handled on this screen.
     */
    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        // Removes the bottom listener before the base teardown. The anonymous listener holds a
        // reference to this activity, and removing it stops later scroll callbacks from reaching a
        // destroyed screen.
        svContextShow.unRegisterOnScrollViewScrollToBottom();
        super.onDestroy();
    }

}
