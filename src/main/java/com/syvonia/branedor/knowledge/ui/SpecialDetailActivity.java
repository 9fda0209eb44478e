/*
 * Shows one topic's detail page: a header with title, description, article count and background
 * image, above a list of knowledge items fetched from the server ten at a time. init sets up the
 * toolbar, list adapter and header, then requests the first window of items. getData receives each
 * response, parses it and hands successful pages to setListData, which fills the header, stores
 * the share fields and appends converted rows. The fields start, end, state and isRefresh are
 * shared by the refresh, load-more, reload and response paths: state tells stop() which indicator
 * to end, and isRefresh makes the response replace rows instead of appending them.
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
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.adapter.SpecialDetailAdapter;
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.knowledge.entity.SpecialNetEntity;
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

/**
 * 专题详情
 */

public class SpecialDetailActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;

    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;// 通用加载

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
    SwipeRefreshCustomerLayout swiperereshlayout;

    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;

    //头部
    private TextView tvSpecialTitle;
    private TextView tvSpecialKnowledgeNum;
    private TextView tvSpecialIntroduction;
    private ImageView ivBgSpecial;
    //适配器
    private SpecialDetailAdapter specialDetailAdapter;
    /**
     * Backing list shared with the adapter; rows are appended in place and cleared only when a
     * refresh response succeeds, and the adapter is told after each change.
     */
    private List<RecommendListEntity> listShow = new ArrayList<>();
    //友盟分享
    private UMShareAPI umShareAPI;
    private String shareTitle;//标题
    private String shareImage;//图片
    private String shareDescription;//简单描述
    /**
     * Stays null until a response carries topic info, and the share click does nothing while it is
     * null.
     */
    private String shareUrl;//分享地址

    /**
     * Topic id read from the launching intent's SPECIAL_ID extra; sent with every list request and
     * appended to the share URL.
     */
    private String specialId = "";
    /**
     * Current request window: the first is 0 and 10, and each load-more moves both up by ten, e.g.
     * 10/20 then 20/30.
     */
    private int start = 0;
    private int end = 10;
    /**
     * -1 before any user action, 0 after pull-to-refresh or reload, 1 after load-more; stop() uses
     * it to pick which indicator to end, and failed load-more responses use it to roll the window
     * back.
     */
    private int state = -1;
    /**
     * Set by refresh and reload so the next successful response clears listShow before appending;
     * cleared after every response.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_list_detail_layout);
        ButterKnife.bind(this);
        // Share API instance kept for the activity's lifetime and released in onDestroy.
        umShareAPI = UMShareAPI.get(this);
    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
        // Reads the topic id, shows only the back and share controls in the toolbar, attaches the
        // adapter, shows the loading view, then sends the first request and adds the header.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            specialId = bundle.getString("SPECIAL_ID") + "";
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        llRightImg.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        ivRightSearchClick.setVisibility(View.GONE);
        ivRightShareClick.setVisibility(View.VISIBLE);
        llRightShareClick.setVisibility(View.VISIBLE);
        commentFreamentText.setText("专题详情");
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        // The count given to the custom refresh layout starts at one page of 10; it is reset to 10
        // on refresh and set to listShow.size() + 2 after an empty or failed page.
        swiperereshlayout.setItemCount(10);
        //适配器
        specialDetailAdapter = new SpecialDetailAdapter(SpecialDetailActivity.this, listShow);
        listview.setAdapter(specialDetailAdapter);

        // getData hides this loading view again on every response.
        llCommonLoading.setVisibility(View.VISIBLE);
        initData();
        initHeader();
        setListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Resets the window to the first page; used by the first load, pull-to-refresh and reload.
        start = 0;
        end = 10;
        //专题详情列表
        getSpecialDetailList(start, end);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header added in initHeader, so rows are offset by one: list
                // position 3 is adapter item 2.
                if (position == 0) {
                    return;
                }
                if (specialDetailAdapter == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Type 2 rows (video, as set in setListData) open VideoDetailActivity; every other
                // type opens ArticleDetailActivity, both with the item's KNOWLEDGE_ID.
                if (specialDetailAdapter.getItem(position - 1).getType() == 2) {
                    bundle.putString("KNOWLEDGE_ID", specialDetailAdapter.getItem(position - 1).getKnowledgeId());
                    //跳转至课程详情
                    IntentUtils.getIntentBundle(SpecialDetailActivity.this, VideoDetailActivity.class, bundle);
                } else {
                    //跳转至文章详情
                    bundle.putString("KNOWLEDGE_ID", specialDetailAdapter.getItem(position - 1).getKnowledgeId());
                    IntentUtils.getIntentBundle(SpecialDetailActivity.this, ArticleDetailActivity.class, bundle);
                }
            }
        });
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh makes the next successful response clear listShow, and state 0 makes
                // stop() end the refresh spinner.
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
            }
        });

        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the window by ten from the current end, e.g. 0/10 becomes 10/20;
                // getData undoes this shift if the page fails or comes back empty, so the next
                // attempt asks for the same window.
                int temp = end;
                state = 1;
                start = end;
                end = temp + 10;
                getSpecialDetailList(start, end);
            }
        });
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        //初始化
        View headView = View.inflate(SpecialDetailActivity.this, R.layout.header_special_detail_layout, null);
        // Header views are kept in fields so setListData can fill them once data arrives.
        tvSpecialTitle = (TextView) headView.findViewById(R.id.tv_special_title);//标题
        tvSpecialKnowledgeNum = (TextView) headView.findViewById(R.id.tv_left_content);//知识点个数
        tvSpecialIntroduction = (TextView) headView.findViewById(R.id.tv_special_introduction);//简单介绍
        ivBgSpecial = (ImageView) headView.findViewById(R.id.iv_bg_special);//专题背景图
        // Adding the header shifts list positions by one, which the item click handler allows for.
        listview.addHeaderView(headView);
    }

    /**
     * 主线程
     *
     * @param msg
     */
    @Override
    public void onMessage(Message msg) {

    }


    @OnClick({R.id.comment_freament_back, R.id.ll_right_share_click, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_right_share_click:
                // shareUrl is set only after a response with topic info, so sharing before that is
                // ignored.
                if (shareUrl == null) {
                    break;
                }
                SharedUtils.getIntenct(SpecialDetailActivity.this, umShareAPI)
                        .openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
            case R.id.tv_rest_load:
                //重新加载首页，替换已有数据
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


    /**
     * 返回数据
     *
     * @param data
     * @param index
     */
    @Override
    public void getData(String data, int code, int index) {
        LogUtils.LogShitou("inff_show_special_knowledge", data + "");
        // Every response first hides both the loading view and the status overlay; they are shown
        // again below only for errors or an empty list.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Code -2 is treated as a network failure: the overlay shows the message and the reload
        // button, and a load-more window is rolled back by ten, e.g. 10/20 back to 0/10.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            isRefresh = false;
            if (state == 1) {
                start -= 10;
                end -= 10;
            }
            stop();
            return;
        }
        // Only request index 1, the topic list sent by getSpecialDetailList, is handled.
        switch (index) {
            case 1:
                //专题列表数据
                if (code == 0) {
                    SpecialNetEntity sne = ParseJson.getPerson(SpecialNetEntity.class, data);
                    try {
                        // A page counts as a success only with server code 0 and a non-empty
                        // knowledge_info list; success returns right after setListData, which also
                        // stops the indicator.
                        if (sne.getCode() == 0
                                && sne.getData() != null
                                && sne.getData().getKnowledge_info() != null
                                && sne.getData().getKnowledge_info().size() != 0) {
                            if (isRefresh) {
                                listShow.clear();
                                isRefresh = false;
                            }
                            setListData(sne.getData());
                            return;
                        } else if (sne.getCode() == 0) {
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    } catch (Exception e) {
                    }
                }
                // Reached on every non-success: with no rows the status overlay is shown,
                // otherwise a toast says there is no more data.
                if (listShow.size() == 0 && llCommonTransition != null) {
                    llCommonTransition.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("没有更多数据");
                }
                // E.g. with 23 rows loaded the layout is given 25.
                swiperereshlayout.setItemCount(listShow.size()+2);
                isRefresh = false;
                // An empty or failed load-more moves the window back, so the next load-more asks
                // for the same range again.
                if (state == 1) {
                    start -= 10;
                    end -= 10;
                }
                stop();
                break;
        }
    }

    /**
     * 设置列表数据
     *
     * @param data
     */
    private void setListData(SpecialNetEntity.DataBean data) {
        // Called only from getData after a non-empty page; header fields are overwritten on every
        // such page, load-more pages included.
        String articleNum;
        //知识点个数
        articleNum = data.getKnowledge_count() + "篇文章";
        tvSpecialKnowledgeNum.setText(articleNum);
        if (data.getSpecial_info() != null) {
            String title;
            String imgUrl;
            String specialIntroduction;
            SpecialNetEntity.DataBean.SpecialInfoBean si = data.getSpecial_info();
            title = si.getTitle() + "";
            // Picture paths from the server are prefixed with the image host; the same URL serves
            // as the header background and the share image.
            imgUrl = NetAddress.img_show_url + si.getPicture_address();
            specialIntroduction = si.getDescribe() + "";
            tvSpecialIntroduction.setText(specialIntroduction);
            tvSpecialTitle.setText(title);
            GlideUtils.getInstant(SpecialDetailActivity.this).load(imgUrl).apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, false, R.mipmap.img_bg, Priority.NORMAL)).into(ivBgSpecial);
            // Share fields are filled here so the share click has content; the URL joins the share
            // base, the topic id and type=4.
            shareTitle = title;
            shareDescription = specialIntroduction;
            shareImage = imgUrl;
            //分享地址
            shareUrl = NetAddress.SHARE_URL + specialId + "&type=4";
        }
        for (SpecialNetEntity.DataBean.KnowledgeInfoBean klid : data.getKnowledge_info()) {
            RecommendListEntity rle = new RecommendListEntity();
            // Row type is chosen in order: type 2 keeps 2, more than two pictures gives 3, zero to
            // two gives 1, and no picture list gives 4. Example: an article with three pictures is
            // type 3, one with an empty list is type 1.
            if (klid.getType() == 2) {
                //视频
                rle.setType(2);
            } else if (klid.getPicture_info() != null && klid.getPicture_info().size() > 2) {
                //大图
                rle.setType(3);
            } else if (klid.getPicture_info() != null && klid.getPicture_info().size() <= 2) {
                //小图
                rle.setType(1);
            } else {
                //没有图
                rle.setType(4);
            }
            rle.setKnowledgeId(klid.getKnowledge_id());
            rle.setTitle(klid.getTitle());
            rle.setHits(klid.getHits());
            if (klid.getPicture_info() != null) {
                List<PicInfoEntity> listPic = new ArrayList<>();
                // Only the first three pictures are converted: once i reaches 3 the rest are
                // skipped.
                int i = 0;
                for (SpecialNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean pib : klid.getPicture_info()) {
                    if (i == 3) {
                        continue;
                    }
                    PicInfoEntity picInfoEntity = new PicInfoEntity();
                    picInfoEntity.setType(pib.getPicture_type());
                    // Picture type 1 uses the thumbnail host plus the image parameter suffix,
                    // other types the full image host; the raw path is kept separately as picUrl.
                    if (pib.getPicture_type() == 1) {
                        picInfoEntity.setPicThumUrl(NetAddress.img_show_thum_url + pib.getPicture_address() + NetAddress.img_param);
                    } else {
                        picInfoEntity.setPicThumUrl(NetAddress.img_show_url + pib.getPicture_address());
                    }
                    picInfoEntity.setPicUrl(pib.getPicture_address());
                    listPic.add(picInfoEntity);
                    i++;
                }
                rle.setListPic(listPic);
            }
            rle.setDoctorName(klid.getDoctor_name());
            rle.setIsTop(klid.getIs_top());
            listShow.add(rle);
        }
        // Notifying after all rows are appended redraws the list once, and stop() ends whichever
        // indicator state names.
        specialDetailAdapter.notifyDataSetChanged();
        stop();
    }


    /**
     * 刷新停止
     */
    private void stop() {
        // With state -1 (first load) there is no indicator to stop.
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }

    /**
     * 专题详情列表
     *
     * @param start
     * @param end
     */
    private void getSpecialDetailList(int start, int end) {
        // Request index 1 routes the reply to the case 1 branch of getData.
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, KnowledgeEngine.getKnowledgeList(start, end, -1, -1, specialId), 1, false);
    }
}
