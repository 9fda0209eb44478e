/*
 * Drives the home tab through one request channel: each sendPost carries a callback type, and
 * getData routes type 1 (home content) to the list and header and type 2 (chat info) to openChat.
 * setIndexData rebuilds all shown state from a home reply: banners for the pager, one header row
 * per doctor of the patient, the health-record panel, and a flat row list of recommended doctors
 * followed by courses, with flags on each section's boundary rows. Opening a chat takes two calls:
 * a tap saves the doctor name and team id, then the type 2 reply uses them.
 */
package com.syvonia.branedor.index.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.otto.Subscribe;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.clinical.ui.DoctorSearchActivity;
import com.syvonia.branedor.clinical.ui.ImInterfaceActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.bus.IndexBusProvider;
import com.syvonia.branedor.common.events.ClinicalRefreshEvent;
import com.syvonia.branedor.common.events.IndexEvent;
import com.syvonia.branedor.common.events.RecentContactEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.common.ui.ActionWebActivity;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.common.ui.ReminderWebActivity;
import com.syvonia.branedor.index.adapter.ClinicalIndexInfoAdapter;
import com.syvonia.branedor.index.entity.DoctorListInfoEntity;
import com.syvonia.branedor.index.entity.IMInfoJumpEntity;
import com.syvonia.branedor.index.entity.IndexPatientEntity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordActivity;
import com.syvonia.branedor.personcenter.ui.UserInfoFirstActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.RefreshLayout;
import com.syvonia.branedor.widget.SlipListenersListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 * The home tab. The list header shows the banners, the patient's doctors with their last message
 * and the health-record state; the list itself holds the recommended doctors and the courses.
 * Everything comes from one home call (type 1). It reloads on pull, on ClinicalRefreshEvent
 * (login, register, logout), on IndexEvent (首页刷新, after a payment too) and on RecentContactEvent
 * (new IM messages).
 */
public class ClinicalFragment extends BaseFragment {

    /**
     * Views bound by ButterKnife in onCreateView. They are set only after the first bind, so any
     * code touching them must run from init onward.
     */
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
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
    @BindView(R.id.listview)
    SlipListenersListView listview;
    @BindView(R.id.swiperereshlayout)
    RefreshLayout swiperereshlayout;

    /**
     * Inflated once and reused: onCreateView returns this same view on later calls, so the header,
     * adapters and first request are set up one time. The bus handlers also check it, so an event
     * before the first onCreateView does not touch unbound views.
     */
    private View rootView;
    /**
     * Header views, found in setHeader. They sit in the list header, not in the fragment layout,
     * so ButterKnife does not bind them.
     */
    private ViewPager vpBanner;
    private TextView tvMyDoctor;
    private LinearLayout llDoctorContext;
    private View rlRecordContext;
    private TextView tvRecordDoctorName;
    private TextView tvRecordState;
    private View rlNotFilledRecord;

    /**
     * Backs BannerAdapter. It is cleared and refilled in place on each reload, so the adapter
     * keeps reading the same list object.
     */
    private final List<IndexPatientEntity.DataBean.BannerInfoBean> listBanner = new ArrayList<>();
    /**
     * Flat list shown by ClinicalIndexInfoAdapter: recommended doctors first (item_type 0), then
     * courses (item_type 1). The adapter holds this same instance, so it must be changed in place
     * and followed by notifyDataSetChanged.
     */
    private final List<DoctorListInfoEntity> list = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    private ClinicalIndexInfoAdapter adapter;
    /**
     * Name of the doctor whose chat is being opened, kept until the IM info reply (type 2).
     */
    private String chatDoctorName;
    /**
     * Set together with chatDoctorName just before the type 2 request and read in openChat. A
     * second tap before the reply overwrites both, so the reply opens the chat tapped last.
     */
    private String chatTeamId;
    /**
     * The consent page is offered once per fragment, not on every reload.
     */
    private boolean isAgreementShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, past the view's own life; the handlers guard on
        // rootView so an event before the first onCreateView does nothing.
        CommonBusProvider.getInstance().register(this);
        IndexBusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootView keeps loaded data and bindings when the view is requested again;
        // running init twice would add a second list header and send another request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_clinical, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    private void init() {
        commentFreamentText.setText("首页");
        commentFreamentRight.setVisibility(View.GONE);
        commentRightContext.setVisibility(View.GONE);
        llRightImg.setVisibility(View.VISIBLE);
        ivRightSearchClick.setVisibility(View.VISIBLE);
        // The header must be added before setAdapter on older ListView versions.
        setHeader();
        adapter = new ClinicalIndexInfoAdapter(getContext(), list);
        listview.setAdapter(adapter);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads everything; getData stops the spinner for any type 1 reply,
                // success or failure.
                getIndexData();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header.
                int index = position - listview.getHeaderViewsCount();
                // Taps on the header or on any footer map outside 0..size-1 and are ignored.
                // Example: with one header, position 3 is list index 2.
                if (index < 0 || index >= list.size()) {
                    return;
                }
                DoctorListInfoEntity dlie = list.get(index);
                // Doctor rows open the doctor's page. Course rows open their H5 page titled with
                // the course name, and a course with an empty link does nothing.
                if (dlie.getItem_type() == 0) {
                    openDoctor(dlie.getDoctor_id());
                } else if (!TextUtils.isEmpty(dlie.getH5_url())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", dlie.getClass_name());
                    bundle.putString("url", dlie.getH5_url());
                    IntentUtils.getIntentBundle(getContext(), Comment_WebActivity.class, bundle);
                }
            }
        });
        // The loading page covers only the first load; getData hides it on every type 1 reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        getIndexData();
    }

    private void setHeader() {
        View headView = View.inflate(getContext(), R.layout.header_clinical, null);
        vpBanner = headView.findViewById(R.id.viewpager);
        tvMyDoctor = headView.findViewById(R.id.tv_my_doctor);
        llDoctorContext = headView.findViewById(R.id.ll_doctor_context);
        rlRecordContext = headView.findViewById(R.id.rl_record_context);
        tvRecordDoctorName = headView.findViewById(R.id.tv_record_doctor_name);
        tvRecordState = headView.findViewById(R.id.tv_record_state);
        rlNotFilledRecord = headView.findViewById(R.id.rl_not_filled_record);
        bannerAdapter = new BannerAdapter();
        vpBanner.setAdapter(bannerAdapter);
        View.OnClickListener recordListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHealthRecord();
            }
        };
        rlRecordContext.setOnClickListener(recordListener);
        rlNotFilledRecord.setOnClickListener(recordListener);
        listview.addHeaderView(headView);
    }

    private void getIndexData() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Every home request uses callback type 1 and the stored pat_id, or -1 when none is saved,
        // so the same call is made with or without a signed-in patient.
        sendHttpRequest.sendPost(url, IndexEngine.getIndexPatient(PreferencesUtil.getInt("pat_id", -1)), 1, false);
    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_index_patient", "" + data);
        // Type 2 is the chat-info reply for a doctor tap. It returns before the loading, retry and
        // spinner handling, so a chat tap never changes the list's state.
        if (type == 2) {
            openChat(data, code);
            return;
        }
        // Any home reply ends the loading and retry pages and stops the pull spinner; the retry
        // page is shown again below only if nothing has been loaded.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        swiperereshlayout.setRefreshing(false);
        // -2 is treated as a network failure and toasted; any other non-zero code falls through
        // without a message to the empty check.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
        } else if (code == 0) {
            IndexPatientEntity ipe = ParseJson.getPerson(IndexPatientEntity.class, data);
            // An exception while reading the parsed reply, including calling getCode on a null
            // parse result, is swallowed and treated as a failure that reaches the empty check
            // below.
            try {
                // A reply with code 0 but null data also counts as a failure.
                if (ipe.getCode() == 0 && ipe.getData() != null) {
                    setIndexData(ipe.getData());
                    return;
                }
            } catch (Exception e) {
            }
        }
        // With nothing shown yet the retry page replaces the list; otherwise the old data stays.
        if (list.size() == 0 && listBanner.size() == 0) {
            ivStateTransitionHead.setImageResource(R.mipmap.prompt_page_01);
            tvShowTransitionContext.setText("数据加载失败");
            tvRestLoad.setVisibility(View.VISIBLE);
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void setIndexData(IndexPatientEntity.DataBean data) {
        // Banners are replaced, not appended. With none in the reply, the pager is hidden.
        listBanner.clear();
        if (data.getBanner_info() != null) {
            listBanner.addAll(data.getBanner_info());
        }
        bannerAdapter.notifyDataSetChanged();
        vpBanner.setVisibility(listBanner.size() == 0 ? View.GONE : View.VISIBLE);

        // Both header sections rebuild from this reply; a null section hides the doctor rows or
        // shows the create-record prompt.
        setMyDoctor(data.getMy_doctor());
        setRecord(data.getEmr_info());

        // Rebuilt from scratch each time, so the doctorEnd, courseStart and courseEnd flags from
        // the last load do not carry over to new rows.
        list.clear();
        if (data.getRecommend_doctor() != null) {
            for (IndexPatientEntity.DataBean.RecommendDoctorBean rdb : data.getRecommend_doctor()) {
                DoctorListInfoEntity dlie = new DoctorListInfoEntity();
                // Each recommendation is copied into a row with item_type 0, the value the click
                // handler treats as a doctor.
                dlie.setItem_type(0);
                dlie.setDoctor_id(rdb.getDoctor_id());
                dlie.setDoctor_name(rdb.getDoctor_name());
                dlie.setAvatar_url(rdb.getAvatar_url());
                dlie.setDoctor_title(rdb.getDoctor_title());
                dlie.setDept_name(rdb.getDept_name());
                dlie.setHospital_name(rdb.getHospital_name());
                dlie.setSpec(rdb.getSpec());
                dlie.setDoctor_label(rdb.getDoctor_label());
                dlie.setSex(rdb.getSex());
                list.add(dlie);
            }
            // Flags the last doctor row for the adapter; with zero recommendations no row is
            // flagged.
            if (list.size() != 0) {
                list.get(list.size() - 1).setDoctorEnd(true);
            }
        }
        // Index where courses begin. Example: 3 doctors give courseStart 3; with 2 courses, row 3
        // gets courseStart and row 4 courseEnd. With one course, that single row gets both flags.
        int courseStart = list.size();
        if (data.getVideo_info() != null) {
            for (IndexPatientEntity.DataBean.VideoInfoBean vib : data.getVideo_info()) {
                DoctorListInfoEntity dlie = new DoctorListInfoEntity();
                dlie.setItem_type(1);
                dlie.setClass_id(vib.getClass_id());
                dlie.setClass_name(vib.getClass_name());
                dlie.setClass_intro(vib.getClass_intro());
                dlie.setClass_price(vib.getClass_price());
                dlie.setPicture_url(vib.getPicture_url());
                dlie.setH5_url(vib.getH5_url());
                dlie.setApplet_url(vib.getApplet_url());
                dlie.setDoctor_id(vib.getDoctor_id());
                dlie.setDoctor_name(vib.getDoctor_name());
                dlie.setDept_name(vib.getDept_name());
                list.add(dlie);
            }
            // True only if at least one course was added, which keeps get(courseStart) in range.
            if (list.size() > courseStart) {
                list.get(courseStart).setCourseStart(true);
                list.get(list.size() - 1).setCourseEnd(true);
            }
        }
        adapter.notifyDataSetChanged();

        // A signed-in patient who has not yet agreed is shown the consultation notice.
        if (!isAgreementShown && PreferencesUtil.getInt("pat_id", -1) != -1 && data.getIs_agreement() == 0) {
            // Set before the page starts, so later reloads skip it until a ClinicalRefreshEvent
            // clears the flag.
            isAgreementShown = true;
            Bundle bundle = new Bundle();
            bundle.putString("title", "线上诊疗须知");
            bundle.putString("url", "https://static.example/appweb/guidanceForConsultation.html");
            bundle.putBoolean("is_hidden_back", true);
            IntentUtils.getIntentBundle(getContext(), ReminderWebActivity.class, bundle);
        }
    }

    /**
     * One row per doctor of the patient: avatar, name, title and the last message. A row with a
     * team opens its chat; one without opens the doctor's page.
     */
    private void setMyDoctor(IndexPatientEntity.DataBean.MyDoctorBean myDoctor) {
        // Old rows are removed first so repeated reloads do not stack duplicate doctor rows.
        llDoctorContext.removeAllViews();
        List<IndexPatientEntity.DataBean.MyDoctorBean.DoctorInfoBean> doctors =
                myDoctor == null ? null : myDoctor.getDoctor_info();
        // A null section, a null list or an empty list all hide the heading and leave the
        // container empty.
        if (doctors == null || doctors.size() == 0) {
            tvMyDoctor.setVisibility(View.GONE);
            return;
        }
        tvMyDoctor.setVisibility(View.VISIBLE);
        // The heading shows the count, e.g. three doctors give 我的医生(3).
        tvMyDoctor.setText(String.format("我的医生(%s)", doctors.size()));
        for (final IndexPatientEntity.DataBean.MyDoctorBean.DoctorInfoBean dib : doctors) {
            View item = View.inflate(getContext(), R.layout.item_clinical_my_doctor, null);
            ImageView ivDoctorHead = item.findViewById(R.id.iv_doctor_head);
            TextView tvDoctorName = item.findViewById(R.id.tv_doctor_name);
            TextView tvDoctorTitle = item.findViewById(R.id.tv_doctor_title);
            TextView tvDoctorMsg = item.findViewById(R.id.tv_doctor_msg);
            // Avatar URL is the thumbnail base, the doctor's avatar path and fixed parameters
            // joined as strings.
            GlideUtils.getInstant(getContext()).load(NetAddress.img_show_thum_url + dib.getAvatar_url() + NetAddress.img_param)
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                    .into(ivDoctorHead);
            // Concatenating with an empty string gives the text null for a null name or field
            // rather than an exception.
            tvDoctorName.setText("" + dib.getDoctor_name());
            tvDoctorTitle.setText(String.format("%s %s", "" + dib.getDept_name(), "" + dib.getDoctor_title()));
            String msg = dib.getLast_msg();
            if (TextUtils.isEmpty(msg)) {
                tvDoctorMsg.setText("");
            } else if (msg.contains(".jpg") || msg.contains("https://")) {
                tvDoctorMsg.setText("您收到了一份影像资料");
            } else {
                tvDoctorMsg.setText(msg);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(dib.getTid())) {
                        openDoctor(dib.getDoctor_id());
                        return;
                    }
                    // Name and team are saved before the request because the reply handled in
                    // openChat carries neither.
                    chatDoctorName = "" + dib.getDoctor_name();
                    chatTeamId = dib.getTid();
                    String url = NetAddress.HOME_URL + NetAddress.METHOD;
                    // Callback type 2 makes getData hand this reply to openChat.
                    sendHttpRequest.sendPost(url, IndexEngine.getImInfo(chatTeamId), 2, false);
                }
            });
            llDoctorContext.addView(item);
        }
    }

    /**
     * Shows the current health record (hospital, doctor and state), or the prompt to create one.
     */
    private void setRecord(IndexPatientEntity.DataBean.EmrInfoBean emr) {
        // An emr_main_id of 0 or a missing section means no record, so the create-record prompt
        // replaces the details.
        if (emr == null || emr.getEmr_main_id() == 0) {
            rlRecordContext.setVisibility(View.GONE);
            rlNotFilledRecord.setVisibility(View.VISIBLE);
            return;
        }
        rlNotFilledRecord.setVisibility(View.GONE);
        rlRecordContext.setVisibility(View.VISIBLE);
        // A null hospital or doctor name becomes empty text, so one missing part leaves a leading
        // or trailing space rather than the word null.
        tvRecordDoctorName.setText(String.format("%s %s", emr.getHospital_name() == null ? "" : emr.getHospital_name(),
                emr.getDoct_name() == null ? "" : emr.getDoct_name()));
        // A non-empty submit text from the server is shown as is; only an empty one is derived
        // from submit_state. Example: empty submit with submit_state 2 gives 已审核, and any value
        // other than 1 or 2 gives 待完善.
        String state = emr.getSubmit();
        if (TextUtils.isEmpty(state)) {
            // 0 is still being filled in, 1 submitted, 2 reviewed.
            switch (emr.getSubmit_state()) {
                case 1:
                    state = "已提交";
                    break;
                case 2:
                    state = "已审核";
                    break;
                default:
                    state = "待完善";
                    break;
            }
        }
        tvRecordState.setText(state);
    }

    private void openHealthRecord() {
        // Order matters: no user id goes to login first; a user without a stored pat_record_num
        // goes to the first-time info screen; only then does the health record open.
        if (PreferencesUtil.getInt("user_id", -1) == -1) {
            IntentUtils.getIntent(getContext(), LoginNewActivity.class);
        } else if (TextUtils.isEmpty(PreferencesUtil.getPreference("pat_record_num"))) {
            IntentUtils.getIntent(getContext(), UserInfoFirstActivity.class);
        } else {
            IntentUtils.getIntent(getContext(), HealthRecordActivity.class);
        }
    }

    private void openDoctor(int doctorId) {
        Bundle bundle = new Bundle();
        // The doctor page receives the id under the key DocterId, spelled as here.
        bundle.putInt("DocterId", doctorId);
        IntentUtils.getIntentBundle(getContext(), DoctorMainInfoScrollActivity.class, bundle);
    }

    /**
     * Opens the chat of chatTeamId once the server has said what kind of service it is, as
     * PatientTabActivity does for a notification.
     */
    private void openChat(String data, int code) {
        // Any non-zero code, network failure included, gets the network toast; only code 0 is
        // parsed.
        if (code != 0) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        IMInfoJumpEntity iife = ParseJson.getPerson(IMInfoJumpEntity.class, data);
        try {
            // IS_HIDES is the negation of im_type, so an im_type of false sends true. Service end
            // time and credential id pass through unchanged, and the doctor name serves as both
            // name and title.
            if (iife.getCode() == 0 && iife.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("DOCTOR_NAME", chatDoctorName);
                bundle.putString("TEAM_ID", chatTeamId);
                bundle.putString("TITLE", chatDoctorName);
                bundle.putBoolean("IS_HIDES", !iife.getData().isIm_type());
                bundle.putString("SERVICE_END_TIME", iife.getData().getExpected_service_end_time());
                bundle.putInt("DOCT_CREDENTIAL_ID", iife.getData().getDoct_credential_id());
                IntentUtils.getIntentBundle(getContext(), ImInterfaceActivity.class, bundle);
                return;
            }
        } catch (Exception e) {
        }
        // Reached when the reply is not code 0, has no data, or reading it threw.
        ToastUtils.show("打开聊天失败，请稍后重试");
    }

    /**
     * A banner opens its article, its doctor, or else its link.
     */
    private void openBanner(IndexPatientEntity.DataBean.BannerInfoBean bib) {
        // Precedence: a knowledge id wins over a doctor id, which wins over the banner link. A
        // doctor id of 0 or below counts as absent, and a banner with none of the three does
        // nothing on tap.
        IndexPatientEntity.DataBean.BannerInfoBean.TypeInfoBean tib = bib.getType_info();
        Bundle bundle = new Bundle();
        if (tib != null && !TextUtils.isEmpty(tib.getKnowledge_id())) {
            bundle.putString("KNOWLEDGE_ID", tib.getKnowledge_id());
            IntentUtils.getIntentBundle(getContext(), ArticleDetailActivity.class, bundle);
        } else if (tib != null && tib.getDoctor_id() > 0) {
            openDoctor(tib.getDoctor_id());
        } else if (!TextUtils.isEmpty(bib.getBanner_href())) {
            bundle.putString("title", bib.getTitle());
            bundle.putString("url", bib.getBanner_href());
            IntentUtils.getIntentBundle(getContext(), ActionWebActivity.class, bundle);
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * The search icon opens the doctor search with an empty type. The retry text swaps the retry
     * page for the loading page and reloads.
     */
    @OnClick({R.id.ll_right_img, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right_img:
                Bundle bundle = new Bundle();
                bundle.putString("title", "名医专家");
                bundle.putString("type", "");
                IntentUtils.getIntentBundle(getContext(), DoctorSearchActivity.class, bundle);
                break;
            case R.id.tv_rest_load:
                llCommonTransition.setVisibility(View.GONE);
                llCommonLoading.setVisibility(View.VISIBLE);
                getIndexData();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void refreshData(ClinicalRefreshEvent event) {
        // Sent on login, register and logout: the new patient may still have to agree.
        isAgreementShown = false;
        // Before the first onCreateView there are no views to fill, so the event is dropped; the
        // load in init covers that case.
        if (rootView != null) {
            getIndexData();
        }
    }

    @Subscribe
    public void refreshIndex(IndexEvent event) {
        // Same rootView guard as refreshData.
        if (rootView != null) {
            getIndexData();
        }
    }

    @Subscribe
    public void refreshContact(RecentContactEvent event) {
        // The home reply carries each doctor's last message, so a new message reloads it.
        if (rootView != null) {
            // Same guard; a burst of messages sends one home request per event.
            getIndexData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering balances onCreate; without it the buses would keep this fragment and keep
        // calling its handlers.
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
        IndexBusProvider.getInstance().unregister(this);
    }

    /**
     * Pager over listBanner. Each page is a new ImageView made in instantiateItem and removed in
     * destroyItem, with no view reuse.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listBanner.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The click listener captures this banner, so each page opens the banner it was built
            // for until a reload replaces the page.
            final IndexPatientEntity.DataBean.BannerInfoBean bib = listBanner.get(position);
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Banner image URL is the image base, the banner path and the banner parameters joined
            // as strings.
            GlideUtils.getInstant(container.getContext()).load(NetAddress.img_show_url + bib.getBanner_path() + NetAddress.img_param_banner)
                    .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, true, R.mipmap.img_bg, Priority.LOW))
                    .into(iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBanner(bib);
                }
            });
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and re-create every page, so new banners
         * appear even when their count is unchanged.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every reload rebuilds the pages.
            return POSITION_NONE;
        }
    }
}
