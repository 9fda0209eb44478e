/*
 * Shows the patient's collection of knowledge items as a paged list. Pages of ten are requested by
 * POST, each reusing request code 1. The list reloads on pull-to-refresh, on the retry text, and
 * on a posted CollectionEvent, and extends on load more. The shared fields state, isRefresh, start
 * and end record which action started the pending request. getData reads them to decide whether to
 * clear, append or roll back. setListData converts each returned item into a row type plus at most
 * three pictures, then refreshes the adapter and stops the indicator.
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

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.events.CollectionEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.adapter.MyCollectionAdapter;
import com.syvonia.branedor.knowledge.entity.CollectionEntity;
import com.syvonia.branedor.knowledge.entity.MyCollectionNetListEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.SlipListenersListView;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionListActivity extends BaseActivity {


    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;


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
    SwipeRefreshCustomerLayout swiperereshlayout;


    private MyCollectionAdapter adapterCollection;
    /**
     * Rows shown by the list, handed to MyCollectionAdapter in init. The field is never
     * reassigned; the code mutates it and then calls notifyDataSetChanged.
     */
    private List<CollectionEntity> showList = new ArrayList<>();

    /**
     * Read once in onCreate from the "pat_id" preference, -1 if absent, and sent with every list
     * request.
     */
    private int patientId;
    /**
     * Which action started the pending request: -1 for the initial load, 0 for refresh or retry, 1
     * for load more, 2 for a reload after a CollectionEvent. stop and restoreWindow act only on 0
     * and 1. getData clears the list up front only for 2.
     */
    private int state = -1;
    /**
     * Start and end indexes sent with the request. initData resets them to 0 and 10, and each load
     * more moves both forward by ten.
     */
    private int start = 0;
    private int end = 10;
    /**
     * Set when a refresh or retry starts. The old rows are dropped only when a non-empty page
     * arrives, and the flag is cleared then.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_list_layout);
        ButterKnife.bind(this);
        // Registration lets cancleCollectRefresh receive CollectionEvent posts. It is paired with
        // the unregister in onDestroy.
        CommonBusProvider.getInstance().register(this);
        patientId = PreferencesUtil.getInt("pat_id",-1);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("我的收藏");

        adapterCollection = new MyCollectionAdapter(this, showList);
        listview.setAdapter(adapterCollection);

        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(10);
        // The loading panel stays visible until the first getData call hides it.
        llCommonLoading.setVisibility(View.VISIBLE);

        // The adapter and patientId must already be set here, because the request and its response
        // use both.
        initData();
        setListeners();

    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Type 2 rows open VideoDetailActivity, and every other type opens
                // ArticleDetailActivity. Both receive the knowledge id under KNOWLEDGE_ID.
                if (adapterCollection.getItem(position).getType() == 2) {
                    bundle.putString("KNOWLEDGE_ID", adapterCollection.getItem(position).getKnowledgeId());
                    IntentUtils.getIntentBundle(MyCollectionListActivity.this, VideoDetailActivity.class,bundle);
                } else {
                    bundle.putString("KNOWLEDGE_ID", adapterCollection.getItem(position).getKnowledgeId());
                    IntentUtils.getIntentBundle(MyCollectionListActivity.this, ArticleDetailActivity.class,bundle);
                }
            }
        });
        /**
         * 刷新或者加载更多的事件监听
         **/
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page. isRefresh makes the next non-empty
                // response replace the list instead of appending to it.
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();

            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the window forward by ten: start 0 and end 10 become start 10 and end 20.
                // A failed response moves it back through restoreWindow.
                int temp = end;
                state = 1;
                isRefresh = false;
                start = end;
                end = temp + 10;
                getMyCollectionList(start, end);

            }
        });
    }

    /**
     * Always restarts at the first page. Callers set state, and isRefresh where needed, beforehand
     * to decide how the response is merged.
     */
    private void initData() {
        start = 0;
        end = 10;
        getMyCollectionList(start, end);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tv_rest_load:
                // Retry behaves like a pull-to-refresh: it loads the first page and replaces the
                // list on success.
                state = 0;
                isRefresh = true;
                swiperereshlayout.setItemCount(10);
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonBusProvider.getInstance().unregister(this);
    }

    /**
     * 获取我的收藏列表
     */
    private void getMyCollectionList(int start, int end) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request code 1 is the value getData checks as method to recognise this list response.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getMyCollectionList(start,end,patientId), 1, false);
    }

    @Override
    public void getData(String result, int resultCode, int method) {

        LogUtils.LogShitou("inff_show_my_collection", "" + result);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // A resultCode of -2 is handled as a network failure. The retry text and message are
        // shown, a load-more step is undone and the indicator stops, with no parsing.
        if (resultCode == -2) {//网络异常
            ToastUtils.show("网络异常，请您检查后网络后重试");
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            restoreWindow();
            stop();
            return;
        }
        if (method == 1) {
            if (resultCode == 0) {
                MyCollectionNetListEntity mne = ParseJson.getPerson(MyCollectionNetListEntity.class, result);
                try {
                    // A reload triggered by CollectionEvent empties the list before parsing, so a
                    // removed item disappears even when the new page is empty.
                    if (state == 2) {
                        showList.clear();
                    }
                    // Only a code-0 response with a non-empty collect_info reaches setListData.
                    // The return skips the empty-page handling below.
                    if (mne.getCode() == 0 && mne.getData() != null && mne.getData().getCollect_info() != null && mne.getData().getCollect_info().size() != 0) {
                        if (isRefresh) {
                            showList.clear();
                            isRefresh = false;
                        }
                        setListData(mne.getData().getCollect_info());
                        return;
                    } else if (mne.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                        adapterCollection.notifyDataSetChanged();
                    } else {
                        restoreWindow();
                    }
                } catch (Exception e) {
                    restoreWindow();
                }
            } else {
                restoreWindow();
            }
            // With no rows, the transition panel is shown. Otherwise the empty or failed page is
            // reported with a "no more data" toast.
            if (showList.size() == 0 && null != llCommonTransition) {
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("没有更多数据");
            }
            swiperereshlayout.setItemCount(showList.size() + 1);
            stop();
        }
    }


    /**
     * 将收藏数据转换后加入列表
     */
    private void setListData(List<MyCollectionNetListEntity.DataBean.CollectInfoBean> collect_info) {
        for (MyCollectionNetListEntity.DataBean.CollectInfoBean cib : collect_info) {
            CollectionEntity rle = new CollectionEntity();
            // Row type is 2 for video, 3 for more than two pictures, 1 for zero to two pictures,
            // and 4 when picture_info is null.
            if (cib.getType() == 2) {//视频
                rle.setType(2);
            } else if (cib.getPicture_info() != null && cib.getPicture_info().size() > 2) {
                //三张图
                rle.setType(3);
            } else if (cib.getPicture_info() != null && cib.getPicture_info().size() <= 2) {
                //一张
                rle.setType(1);
            }else{
                rle.setType(4);
            }
            rle.setKnowledgeId(cib.getKnowledge_id());
            rle.setTitle(cib.getTitle());
            rle.setHits(cib.getHits());
            rle.setDuration(cib.getDuration());
            if (cib.getPicture_info() != null) {
                List<PicInfoEntity> listPic = new ArrayList<>();
                int i = 0;
                for (MyCollectionNetListEntity.DataBean.CollectInfoBean.PictureInfoBean pib : cib.getPicture_info()) {
                    // Once three pictures are taken, i stays at 3 and every later picture is
                    // skipped. Five pictures therefore give three entries.
                    if (i == 3) {//最多取三张 多出来的舍去
                        continue;
                    }
                    PicInfoEntity picInfoEntity = new PicInfoEntity();
                    picInfoEntity.setType(pib.getPicture_type());
                    // The thumbnail URL wraps the picture address between the thumbnail prefix and
                    // the parameter suffix. picUrl keeps the bare address.
                    picInfoEntity.setPicThumUrl(NetAddress.img_show_thum_url + pib.getPicture_address() + NetAddress.img_param);
                    picInfoEntity.setPicUrl(pib.getPicture_address());
                    listPic.add(picInfoEntity);
                    i++;
                }
                rle.setListPic(listPic);
            }
            rle.setDoctorName(cib.getDoctor_name());
            rle.setIsTop(cib.getIs_top());
            showList.add(rle);
        }
        adapterCollection.notifyDataSetChanged();
        // Stopping here covers the success path, since getData returns right after calling
        // setListData.
        stop();
    }


    /**
     * Ends the indicator that matches state: 0 ends refreshing and 1 ends loading more. States -1
     * and 2 leave both untouched.
     */
    private void stop() {
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }

    /**
     * Moves the window back one step after a failed load more.
     */
    private void restoreWindow() {
        // Reverses onLoadMore's step, so the window 10..20 goes back to 0..10 and the next load
        // more asks for the same page again.
        if (state == 1) {
            end = start;
            start = end - 10;
        }
    }

    /**
     * Otto calls this for each posted CollectionEvent while registered. It reloads from the first
     * page with state 2, so getData clears the list first.
     */
    @Subscribe
    public void cancleCollectRefresh(CollectionEvent collectionEvent) {
        state = 2;
        initData();


    }


}
