/*
 * Shows a paged list of articles fetched over HTTP, with pull-to-refresh, load-more and a retry
 * panel. onCreateView binds the views, and init resets the list and adapter and requests the first
 * page. The refresh, load-more and retry handlers set state and the start/end window before
 * calling getArticleList. Every reply comes back through getData, which appends rows, shows the
 * empty or error panel, and calls stop to end the spinner that state names. state and isRefresh
 * are set before each request and read when its reply arrives, so that order must hold.
 */
package com.syvonia.branedor.index.fragment;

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
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.index.adapter.ArticleAdapter;
import com.syvonia.branedor.index.entity.ArticleListEntity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshCustomerLayout swiperereshlayout;
    private ArticleAdapter article;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;

    /**
     * Backing list shared with ArticleAdapter; rows are appended in place and the adapter
     * notified, so this list object must not be replaced.
     */
    private List<ArticleListEntity.DataBean> showList = new ArrayList<>();
    /**
     * start and end bound the requested window in steps of 10; end is what gets passed as the
     * request's second argument.
     */
    private int start = 0;
    private int end = 10;
    /**
     * Selects the spinner stop() ends: 0 for refresh or retry, 1 for load-more, -1 before any user
     * action, when stop does nothing.
     */
    private int state = -1;
    /**
     * Set only by pull-to-refresh, so the next non-empty reply replaces showList instead of
     * appending to it.
     */
    private boolean isRefresh=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and the handler made once; later calls reuse rootView but still
        // rebind views and run init, which clears the list and requests the first page again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_article, container, false);
            handler = new FragmentHandler(this);
        }
        ButterKnife.bind(this, rootView);
        init();
        setListeners();
        return rootView;
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks on any position past the end of showList are ignored.
                if (position >= showList.size()) {
                    return;
                } else {
                    ArticleListEntity.DataBean ar = showList.get(position);
                    if (null != ar) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "健康订阅");
                        // The detail page URL carries the article id as a query parameter, and the
                        // bundle is handed to Comment_WebActivity through IntentUtils.
                        bundle.putString("url", NetAddress.WEB_URL + "health_news_detail.html?" + "id=" + ar.getArticle_id());
                        bundle.putInt("doctor_id", ar.getDoctor_id());
                        bundle.putBoolean("is_share", true);
                        bundle.putString("context", "" + ar.getTitle());
                        IntentUtils.getIntentBundle(getContext(), Comment_WebActivity.class, bundle);
                    }
                }
            }
        });
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Set before initData so that getData clears the old rows when the reply arrives.
                isRefresh=true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The window moves forward by 10; for example start 0, end 10 becomes start 10,
                // end 20.
                int temp = end;

                isRefresh = false;
                state = 1;
                start = end;
                end = temp + 10;
                getArticleList(start, end);
            }
        });
    }

    private void init() {
        // init runs on every onCreateView, so the list is emptied and the adapter rebuilt before
        // the first page is requested.
        showList.clear();
        article = new ArticleAdapter(getActivity(), showList);
        listview.setAdapter(article);

        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(10);

        // The loading panel stays visible until getData hides it on any reply.
        llCommonLoading.setVisibility(View.VISIBLE);
        initData();

    }

    private void initData() {
        start = 0;
        end = 10;
        getArticleList(start, end);
    }

    /**
     * The second parameter receives the window's end value; for example the second page sends (10,
     * 20).
     */
    private void getArticleList(int start, int num) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, IndexEngine.getArticleList(start, num), 1, false);
    }

    @OnClick({R.id.tv_rest_load})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rest_load:
                // The retry button is only made visible while showList is empty, so reloading
                // without isRefresh still starts from an empty list.
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void getData(String data, int code, int method) {
        LogUtils.LogShitou("inff_show_article", "" + data);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // -2: no network or connection timeout
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            // The retry panel appears only when nothing is shown; otherwise the toast alone
            // reports the failure, and restoreWindow steps a failed load-more back.
            if (showList.size() == 0) {
                tvRestLoad.setVisibility(View.VISIBLE);
                tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
                llCommonTransition.setVisibility(View.VISIBLE);
            }
            restoreWindow();
            stop();
            return;
        }
        // Only method 1 is handled, the same value getArticleList passes to sendPost.
        if (method == 1) {
            if (code == 0) {
                ArticleListEntity le = ParseJson.getPerson(ArticleListEntity.class, data);
                // Any exception in here, such as from a null parse result, lands in the empty
                // catch and falls through to the shared handling below, as if no rows came back.
                try {

                    if (le.getCode() == 0 && null != le.getData() && le.getData().size() != 0) {
                        if (isRefresh){
                            showList.clear();
                            isRefresh=false;
                        }
                        setListData(le.getData());

                        // Returning here skips the empty-page handling below, so a successful page
                        // never rolls the window back.
                        return;
                    } else if (le.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {
                }
            }
            // Reached on an empty page, a non-zero code or a parse failure: an empty list shows
            // the transition panel, otherwise the user is told there is no more data.
            if (showList.size() == 0 && null != llCommonTransition) {
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("没有更多数据");
            }
            // After no new rows the item count is set one past the list size; for example 20 rows
            // gives 21.
            swiperereshlayout.setItemCount(showList.size() + 1);
            restoreWindow();
            stop();
        }
    }

    private void setListData(List<ArticleListEntity.DataBean> data) {
        showList.addAll(data);
        article.notifyDataSetChanged();
        // Ends the spinner on success; the empty-reply path calls stop on its own.
        stop();
    }

    private void stop() {
        // state -1 matches neither branch, so the first automatic load touches no spinner.
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }

    private void restoreWindow() {
        // A load-more that brings no rows moves the window back, so the same page is asked again.
        if (state == 1 && start > 0) {
            // For example a failed load-more with start 10, end 20 goes back to start 0, end 10,
            // and the next load-more asks for 10 to 20 again.
            end = start;
            start = end - 10;
        }
    }
}
