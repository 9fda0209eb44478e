/*
 * Shows a paged list of special topics fetched over HTTP, ten rows per request. init gives the
 * adapter showList and starts the first load. Pull-to-refresh and the reload button restart from
 * the first window, while load-more moves start and end up by ten. Each reply reaches getData,
 * which either appends rows through setListData or shows the empty or error panel. restoreWindow
 * and stop then undo the window move and end whichever indicator state names.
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
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.adapter.SpecialAdapter;
import com.syvonia.branedor.knowledge.entity.SpecialEntity;
import com.syvonia.branedor.knowledge.entity.SpecialNetListEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.SlipListenersListView;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选专题
 */
public class SpecialListActivity extends BaseActivity {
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
    /**
     * The adapter was built on this same list, so clearing or appending here and then calling
     * notifyDataSetChanged is what changes the visible rows.
     */
    private List<SpecialEntity> showList = new ArrayList<>();
    private SpecialAdapter adapterSpecial;
    /**
     * Bounds of the requested window, passed unchanged to getKnowledgeSpecialList; initData resets
     * them to 0 and 10.
     */
    private int start = 0;
    private int end = 10;
    /**
     * -1 for the first load from init, 0 for refresh or reload, 1 for load-more; stop and
     * restoreWindow read it to pick the indicator to end and whether to roll the window back.
     */
    private int state = -1;
    /**
     * Set by pull-to-refresh and reload, and reset by load-more and by the first non-empty response,
     * which clears the old rows before appending. An empty or failed refresh keeps the old rows.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_list_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("精选专题");
        adapterSpecial = new SpecialAdapter(this, showList);
        listview.setAdapter(adapterSpecial);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(10);
        // The first load shows this loading panel instead of a spinner; getData hides it on every
        // reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        initData();
        setListeners();
    }

    private void initData() {
        start = 0;
        end = 10;
        getVideoList(start, end);
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SpecialEntity se = showList.get(position);
                if (se != null) {
                    Bundle bundle = new Bundle();
                    // Only the special_id is handed to the detail screen, under the key
                    // "SPECIAL_ID".
                    bundle.putString("SPECIAL_ID", se.getSpecial_id());
                    IntentUtils.getIntentBundle(SpecialListActivity.this, SpecialDetailActivity.class, bundle);

                }
            }
        });
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                state = 0;
                // Same steps as the reload button in onClick: state 0 makes stop end the refresh
                // spinner, and initData restarts the window at 0..10.
                swiperereshlayout.setItemCount(10);
                initData();
            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Example: with start 0 and end 10 this requests 10..20; if that reply fails or is
                // empty, restoreWindow puts the window back to 0..10, so the next load-more asks
                // for 10..20 again.
                int temp = end;
                state = 1;
                isRefresh = false;
                start = end;
                end = temp + 10;
                getVideoList(start, end);
            }
        });
    }


    @Override
    public void onMessage(Message msg) {

    }

    /**
     * 返回和重新加载
     *
     * @param view
     */
    @OnClick({R.id.comment_freament_back, R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                SpecialListActivity.this.finish();
                break;
            case R.id.tv_rest_load:
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
                break;
        }
    }

    private void getVideoList(int start, int end) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Passes 1 as the third argument; getData acts only on replies whose type is 1.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getKnowledgeSpecialList(start, end), 1, false);
    }

    /**
     * 网络请求返回
     *
     * @param data
     * @param code
     * @param type
     */
    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_special", "" + data);
        llCommonLoading.setVisibility(View.GONE);
        // Both panels are hidden first, so each branch below shows only the one it needs.
        llCommonTransition.setVisibility(View.GONE);
        // code -2 is handled before the type check: the window is rolled back, the indicator
        // stopped, and the panel shown with the reload button, which retries from the first
        // window.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            restoreWindow();
            stop();
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            // code is the status passed in with the reply, while sne.getCode() is the status
            // inside the parsed body; both must be 0 for rows to be added.
            if (code == 0) {
                SpecialNetListEntity sne = ParseJson.getPerson(SpecialNetListEntity.class, data);
                // Any exception while reading the parsed object is caught, and handling goes on as
                // for an empty reply.
                try {
                    if (sne.getCode() == 0 && sne.getData() != null &&
                            sne.getData().getSpecial_info() != null && sne.getData().getSpecial_info().size() != 0) {
                        if (isRefresh) {
                            showList.clear();
                            isRefresh = false;
                        }
                        setListData(sne.getData().getSpecial_info());
                        // A successful page returns here, so restoreWindow and the item-count
                        // update below never run for it.
                        return;
                    } else if (sne.getCode() == 0) {
                        // Body code 0 with no rows: the reload button is hidden and the empty-data
                        // text set; the check below decides whether the panel appears.
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {

                }

            }
            // With no rows at all the panel is shown; with rows already present, a no-more-data
            // toast appears instead.
            if (showList.size() == 0 && llCommonTransition != null) {
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("没有更多数据");
            }
            // The layout is given one more than the current row count, e.g. 20 rows gives 21.
            swiperereshlayout.setItemCount(showList.size() + 1);
            restoreWindow();
            stop();
        }

    }


    /**
     * 加载列表数据
     *
     * @param special_info
     */
    private void setListData(List<SpecialNetListEntity.DataBean.SpecialInfoBean> special_info) {
        for (SpecialNetListEntity.DataBean.SpecialInfoBean ki : special_info) {
            // The image URL joins the thumbnail base, the row's picture address and the
            // normal-size parameter, and is stored in place of the raw address.
            String imgUrl = NetAddress.img_show_thum_url + ki.getPicture_address() + NetAddress.img_param_normal;//拼接上链接
            SpecialEntity se = new SpecialEntity();
            se.setSpecial_id(ki.getSpecial_id());
            se.setTitle(ki.getTitle());
            se.setDescribe(ki.getDescribe());
            se.setKnowledge_count(ki.getKnowledge_count());
            se.setPicture_address(imgUrl);
            se.setCreate_time(ki.getCreate_time());
            showList.add(se);
        }
        adapterSpecial.notifyDataSetChanged();
        // Needed here because the success path in getData returns before its own stop call.
        stop();
    }

    /**
     * Moves the window back one step after a failed load more.
     */
    private void restoreWindow() {
        // Only load-more moves the window forward, so only state 1 rolls it back; refresh and the
        // first load already start at 0..10.
        if (state == 1) {
            end = start;
            start = end - 10;
        }
    }

    /**
     * 取消刷新和加载
     */
    private void stop() {
        // state -1 matches neither branch, since the first load uses the loading panel rather than
        // a spinner.
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }


}
