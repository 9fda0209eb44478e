/*
 * Shows one doctor's articles under a header that carries the doctor's avatar, name, department,
 * title and article count. init reads the doctor id, configures the title bar, attaches an adapter
 * over showList and requests the first page. The response arrives in getData, which either hands
 * the parsed data to setListData or shows an empty or error state. The start/end window, state and
 * isRefresh are shared by refresh, load more and response handling: refresh resets the window to
 * 0–10, load more shifts it by ten, and restoreWindow rolls a shift back when nothing comes in.
 * Taps open the doctor profile from the header or an article detail from the list.
 */
package com.syvonia.branedor.knowledge.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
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
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.adapter.ArticleAdapter;
import com.syvonia.branedor.knowledge.entity.ArticleDoctorListNetEntity;
import com.syvonia.branedor.knowledge.entity.ArticleListEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.SharedUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.SlipListenersListView;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class DoctorInfoArticleListActivity extends BaseActivity {
    /**
     * Backs the adapter. Because the list has a header row, adapter index = list position − 1.
     */
    private List<ArticleListEntity> showList = new ArrayList<>();
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;

    private ImageView ivDoctorHead;
    private TextView tvDoctorName;
    private TextView tvDoctorTitle;
    private TextView tvRightContent;

    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.listview)
    SlipListenersListView listview;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshCustomerLayout swiperereshlayout;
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

    private ArticleAdapter article;
    /**
     * Obtained in onCreate and released in onDestroy. The share call reuses it.
     */
    private UMShareAPI umShareAPI;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_list_detail_layout);
        ButterKnife.bind(this);
        umShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.ll_right_share_click,R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_right_share_click:
                // shareUrl is set only in setListData when doctor_info is present, so before that
                // the share click does nothing.
                if (shareUrl == null) {
                    break;
                }
                SharedUtils.getIntenct(this,umShareAPI).openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
            case R.id.tv_rest_load:
                // Same steps as pull-to-refresh. state 0 makes stop() end the refresh spinner, and
                // isRefresh makes the next non-empty response replace the old items.
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        umShareAPI.release();
        super.onDestroy();
    }

    @Override
    protected void init() {
        // Without extras, doctorId stays −1, and that value is still sent in the request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        llRightImg.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        ivRightSearchClick.setVisibility(View.GONE);
        ivRightShareClick.setVisibility(View.VISIBLE);
        llRightShareClick.setVisibility(View.GONE);
        commentFreamentText.setText("医生文章");
        article = new ArticleAdapter(this, showList);
        listview.setAdapter(article);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(10);
        // Stays visible until getData hides it, whether the request succeeds or fails.
        llCommonLoading.setVisibility(View.VISIBLE);
        initData();
        initHeader();
        setListeners();
    }

    private String doctorName;
    private String deptName;
    private String doctorHeadUrl;
    private String doctorPosition;
    private String shareTitle;
    private String shareDescription;
    private String shareUrl;
    private String shareImage;

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the doctor header. For example, tapping position 3 opens adapter
                // item 2, the third article.
                if (position != 0) {
                    if (article != null) {
                        Bundle bundle = new Bundle();
                        // The list asks for articles only (knowledge_type 1), so every item opens
                        // ArticleDetailActivity; its type is only its picture layout.
                        bundle.putString("KNOWLEDGE_ID", article.getItem(position - 1).getKnowledge_id());
                        IntentUtils.getIntentBundle(DoctorInfoArticleListActivity.this, ArticleDetailActivity.class, bundle);
                    }
                }
            }
        });

        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Shifts the window by one page. From start 0, end 10, it becomes start 10, end
                // 20, and that range is requested.
                int temp = end;
                state = 1;
                isRefresh = false;
                start = end;
                end = temp + 10;
                getDoctorArticleList(start, end);
            }
        });
    }

    /**
     * Default −1 when the intent carries no DOCTOR_ID.
     */
    private int doctorId = -1;
    private int start = 0;
    private int end = 10;
    // 0 = pull-to-refresh, 1 = load more
    private int state = -1;
    /**
     * Cleared only when a non-empty page arrives, so the old items stay on screen until new ones
     * replace them.
     */
    private boolean isRefresh = false;

    /**
     * Resets only the window. Callers set state and isRefresh first; the first load from init
     * leaves state at −1.
     */
    private void initData() {
        start = 0;
        end = 10;
        getDoctorArticleList(start, end);
    }

    private void initHeader() {
        // The header views are filled in later by setListData. Until then, the doctor fields
        // passed to the profile screen are still null.
        View headView = View.inflate(this, R.layout.head_article_doctor_info_layout, null);
        ivDoctorHead = (ImageView) headView.findViewById(R.id.iv_doctor_head);
        tvDoctorName = (TextView) headView.findViewById(R.id.tv_doctor_name);
        tvDoctorTitle = (TextView) headView.findViewById(R.id.tv_doctor_title);
        tvRightContent = (TextView) headView.findViewById(R.id.tv_right_content);
        headView.findViewById(R.id.rl_my_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("DocterId", doctorId);
                bundle.putString("DocterName", doctorName);
                bundle.putString("DocterImgHead", doctorHeadUrl);
                bundle.putString("DocterPosition", doctorPosition);
                bundle.putString("DocterDept", deptName);
                IntentUtils.getIntentBundle(DoctorInfoArticleListActivity.this, DoctorMainInfoScrollActivity.class, bundle);
            }
        });
        // Added as a header, so the list has one row more than showList.
        listview.addHeaderView(headView);
    }

    @Override
    public void getData(String result, int where, int what) {
        LogUtils.LogShitou("inff_show_doctor_knowledge", "" + result);
        // Both views are hidden up front, and each branch below shows again the one it needs.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // where -2 means the request failed. The page shows the transition view with its reload
        // button, moves a load-more window back and returns early.
        if (where == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            restoreWindow();
            stop();
            return;
        }
        // 1 is the request code passed in getDoctorArticleList. Other codes fall through without
        // stopping any spinner.
        if (what == 1) {
            // Only where 0 is parsed. Any other value goes straight to the empty-result handling
            // below.
            if (where == 0) {
                ArticleDoctorListNetEntity ane = ParseJson.getPerson(ArticleDoctorListNetEntity.class, result);
                // A failed parse or a missing field throws inside this block. The exception is
                // swallowed and the code falls through to the empty-result handling.
                try {
                    if (ane.getCode() == 0) {
                        if (ane.getData() != null) {
                            if (ane.getData().getKnowledge_info() != null) {
                                if (ane.getData().getKnowledge_info().size() != 0) {
                                    if (isRefresh) {
                                        showList.clear();
                                        isRefresh = false;
                                    }
                                    setListData(ane.getData());
                                    // Returning keeps the advanced window. setListData has already
                                    // stopped the spinner.
                                    return;
                                }
                            }
                        }
                    }
                    // Only code 0 with no items switches to the "no data" text and hides the
                    // reload button. Other codes leave the text and button unchanged.
                    if (ane.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {
                }
            }
            // An empty list shows the transition view. A non-empty list means a load more came
            // back empty, so a toast reports that no more data exists.
            if (showList.size() == 0) {
                if (llCommonTransition != null) {
                    llCommonTransition.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.show("没有更多数据");
            }
            swiperereshlayout.setItemCount(showList.size() + 2);
            // Rolls back a load more that brought nothing. For example, start 10, end 20 becomes
            // start 0, end 10, so the next load more asks for 10–20 again.
            restoreWindow();
            stop();
        }
    }


    private void setListData(ArticleDoctorListNetEntity.DataBean data) {
        // Uses the server's total count, not the number of rows loaded so far.
        String articleNum = data.getKnowledge_count() + "篇文章";

        tvRightContent.setText(articleNum);
        ArticleDoctorListNetEntity.DataBean.DoctorInfoBean doctorInfo = data.getDoctor_info();
        if (doctorInfo != null) {
            doctorName = "" + doctorInfo.getDoctor_name();
            // The avatar uses the thumbnail prefix plus the query parameter, the same form as
            // picture type 1 below.
            doctorHeadUrl = NetAddress.img_show_thum_url + doctorInfo.getAvatar_url() + NetAddress.img_param;
            deptName = "" + doctorInfo.getDept_name();
            doctorPosition = "" + doctorInfo.getDoctor_title();
            String doctorTitle = doctorInfo.getDept_name() + "  " + doctorInfo.getDoctor_title();
            tvDoctorName.setText(doctorName);
            tvDoctorTitle.setText(doctorTitle);
            GlideUtils.getInstant(this).load(doctorHeadUrl)
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, false, R.mipmap.head_man, Priority.NORMAL))
                    .into(ivDoctorHead);
            shareTitle = doctorName + "的文章";
            shareDescription = "" + doctorInfo.getIntroduction();
            // The share link is built from the doctor id with type=3.
            shareUrl = NetAddress.SHARE_URL + doctorId + "&type=3";
        }
        // Rows are appended in the order the server sends them. Clearing on refresh is done by
        // getData before this call.
        for (ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean aib : data.getKnowledge_info()) {
            ArticleListEntity ale = new ArticleListEntity();
            ale.setKnowledge_id(aib.getKnowledge_id());
            ale.setIs_top(aib.getIs_top());
            List<ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean> listPics = aib.getPicture_info();
            List<PicInfoEntity> listPic = new ArrayList<>();
            if (listPics != null) {
                for (ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean pe : listPics) {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicUrl(pe.getPicture_address());
                    // Type 1 pictures get the thumbnail URL with its parameter. Every other type
                    // gets the full image URL.
                    if (pe.getPicture_type() == 1) {
                        pie.setPicThumUrl(NetAddress.img_show_thum_url + pe.getPicture_address() + NetAddress.img_param);
                    } else {
                        pie.setPicThumUrl(NetAddress.img_show_url + pe.getPicture_address());
                    }
                    listPic.add(pie);
                }
            }

            // Item layout type depends on the number of pictures
            int i = 1;
            // Three or more pictures give type 2, no pictures give type 3, and one or two give
            // type 1.
            if (listPic.size() > 2) {
                i = 2;
            } else if (listPic.size() == 0) {
                i = 3;
            }
            ale.setType(i);
            ale.setPicture_info(listPic);
            ale.setDoctor_name(aib.getDoctor_name());
            ale.setHits(aib.getHits());
            ale.setTitle(aib.getTitle());
            showList.add(ale);
        }
        article.notifyDataSetChanged();
        // Ends the refresh or load-more spinner, depending on state.
        stop();
    }

    /**
     * Moves the window back one step after a failed load more.
     */
    private void restoreWindow() {
        // Only load more moves the window; a refresh already starts at 0–10.
        if (state == 1) {
            end = start;
            start = end - 10;
        }
    }

    /**
     * state −1, the initial load, stops neither spinner; the initial loading view is hidden in
     * getData instead.
     */
    private void stop() {
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }


    private void getDoctorArticleList(int start, int end) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Passes the window, knowledge type 1 and the doctor id. The 1 after the body is the code
        // that getData checks as what.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getKnowledgeList(start, end, 1, doctorId, null), 1, false);
    }

}
