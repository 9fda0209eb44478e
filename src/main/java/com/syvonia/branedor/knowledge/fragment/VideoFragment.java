/*
 * Shows a paged list of video knowledge items with the same window, refresh, load-more and retry
 * flow as RecommendFragment, but without a header strip. Requests go out by POST, and the reply
 * arrives in getData. A successful reply appends rows to showList for the video adapter; other
 * replies show the empty or network-error views. The state field tells stop() and restoreWindow()
 * whether a refresh or a load more is in flight.
 */
package com.syvonia.branedor.knowledge.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.adapter.VideoAdapter;
import com.syvonia.branedor.knowledge.entity.ArticleListEntity;
import com.syvonia.branedor.knowledge.entity.KnowledgeNetListEntity;
import com.syvonia.branedor.knowledge.ui.VideoDetailActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshCustomerLayout swiperereshlayout;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;

    /**
     * Holds a ten-item window, reset to 0..10 by initData and moved forward ten on each load more.
     */
    private int start = 0;
    private int end = 10;
    /**
     * Holds -1 until the first user action, 0 for a refresh or retry, and 1 for a load more.
     */
    private int state = -1;

    /**
     * While true, the next successful page clears showList before its rows are added.
     */
    private boolean isRefresh = false;//是否是刷新数据;

    private VideoAdapter adapterVideo;
    private List<ArticleListEntity> showList = new ArrayList<>();

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once per fragment instance, so binding, setup and the first request
        // are not repeated when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_knowldege_person_layout, container, false);
            handler = new FragmentHandler(this);
            ButterKnife.bind(this, rootView);
            init();
            setListeners();
        }
        return rootView;
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // No header view is added here, so the tapped position indexes showList directly.
                ArticleListEntity al = showList.get(position);
                if (al != null) {
                    Bundle bundle = new Bundle();
                    if (al.getType() == 2) {//视频
                        bundle.putString("KNOWLEDGE_ID", al.getKnowledge_id());
                        IntentUtils.getIntentBundle(getContext(), VideoDetailActivity.class, bundle);
                    } else {
                        bundle.putString("KNOWLEDGE_ID", al.getKnowledge_id());
                        IntentUtils.getIntentBundle(getContext(), VideoDetailActivity.class, bundle);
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
                // Moves 10..20 to 20..30; state 1 lets an empty or failed page roll the window
                // back.
                int temp = end;
                state = 1;
                isRefresh = false;
                start = end;
                end = temp + 10;
                getVideoList(start, end);
            }
        });
    }

    private void init() {
        adapterVideo = new VideoAdapter(getContext(), showList);
        listview.setAdapter(adapterVideo);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(10);

        llCommonLoading.setVisibility(View.VISIBLE);

        initData();
    }

    private void initData() {
        start = 0;
        end = 10;
        getVideoList(start, end);
    }

    private void getVideoList(int start, int end) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The window is passed with fixed extra arguments to KnowledgeEngine; request type 1 marks
        // the reply for getData.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getKnowledgeList(start, end, 2, -1, null), 1, false);
    }

    @Override
    @OnClick({R.id.tv_rest_load})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_rest_load) {
            // Runs the same steps as a pull-to-refresh.
            isRefresh = true;
            state = 0;
            swiperereshlayout.setItemCount(10);
            initData();
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_video", "" + data);
        // Both overlays are hidden first, so each branch below only turns on what it needs.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // On code -2 the transition view is shown with the reload button, a load-more window is
        // moved back, and stop() is called before the method returns.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            restoreWindow();
            stop();
            return;
        }
        if (type == 1) {
            if (code == 0) {
                KnowledgeNetListEntity knle = ParseJson.getPerson(KnowledgeNetListEntity.class, data);
                // A null parse result makes knle.getCode() throw; the catch swallows it and the
                // reply falls through to the handling below.
                try {
                    if (knle.getCode() == 0 && knle.getData() != null && knle.getData().getKnowledge_info() != null && knle.getData().getKnowledge_info().size() != 0) {
                        if (isRefresh) {
                            showList.clear();
                            isRefresh = false;
                        }
                        // Returns early because setListData calls stop() and the advanced window
                        // is kept.
                        setListData(knle.getData().getKnowledge_info());
                        return;
                    } else if (knle.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {

                }
            }
            // With no rows the transition view is shown; otherwise a toast reports that there is
            // nothing more.
            if (showList.size() == 0 && llCommonTransition != null) {
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("没有更多数据");
            }
            // The item count is the row count plus one, so 12 rows give 13; the recommend list
            // adds two instead.
            swiperereshlayout.setItemCount(showList.size() + 1);
            // A failed load more for 20..30 moves the window back to 10..20.
            restoreWindow();
            stop();
        }
    }

    private void setListData(List<KnowledgeNetListEntity.DataBean.KnowledgeInfoBean> knowledge_info) {

        for (KnowledgeNetListEntity.DataBean.KnowledgeInfoBean ki : knowledge_info) {
            ArticleListEntity ale = new ArticleListEntity();

            ale.setKnowledge_id(ki.getKnowledge_id());
            ale.setIs_top(ki.getIs_top());
            ale.setDuration(ki.getDuration());

            // Every picture is kept, and each gets a thumbnail URL whatever its picture type.
            List<KnowledgeNetListEntity.DataBean.KnowledgeInfoBean.PictureInfoBean> listPics = ki.getPicture_info();
            List<PicInfoEntity> listPic = new ArrayList<>();
            if (listPics != null) {
                for (KnowledgeNetListEntity.DataBean.KnowledgeInfoBean.PictureInfoBean pe : listPics) {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicUrl(pe.getPicture_address());
                    pie.setPicThumUrl(NetAddress.img_show_thum_url + pe.getPicture_address() + NetAddress.img_param);
                    listPic.add(pie);
                }
            }
            // More than two pictures gives type 2, none (including a null list) gives 3, and one
            // or two gives 1; three pictures yield 2.
            ale.setType(listPic.size() > 2 ? 2 : (listPic.size() == 0 ? 3 : 1));
            ale.setPicture_info(listPic);
            ale.setDoctor_name(ki.getDoctor_name());
            ale.setHits(ki.getHits());
            ale.setTitle(ki.getTitle());

            showList.add(ale);
        }
        // The adapter is notified once after the whole page is appended, then the matching spinner
        // is stopped.
        adapterVideo.notifyDataSetChanged();
        stop();
    }


    /**
     * Moves the window back one step after a failed load more.
     */
    private void restoreWindow() {
        // Only a load more moved the window, so only state 1 is undone: 20..30 becomes 10..20.
        if (state == 1) {
            end = start;
            start = end - 10;
        }
    }

    private void stop() {
        // State -1, the first automatic load, has no spinner to stop.
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }
}
