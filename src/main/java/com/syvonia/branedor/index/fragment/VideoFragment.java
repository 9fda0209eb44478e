/*
 * Shows a paged list of health videos with pull-to-refresh and load-more, and opens a video's
 * screen on tap. Requests ask for the range start to end in windows of five, and every reply comes
 * back to getData as type 1. state records which gesture started a request (0 refresh, 1 load
 * more, -1 initial load) so stop() ends the matching spinner. isRefresh tells getData to clear
 * showList before appending the next successful page. A failed or empty load-more is rolled back
 * by restoreWindow, so the next attempt asks for the same range.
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
import com.syvonia.branedor.index.adapter.VideoAdapter;
import com.syvonia.branedor.index.entity.VideoListEntity;
import com.syvonia.branedor.lecturehall.ui.HealthVideoActivity;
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
    private View rootView;
    private boolean isPrepared = false;
    private VideoAdapter video;

    /**
     * Backs the adapter, which is built over this same list, so addAll followed by
     * notifyDataSetChanged updates the rows in place.
     */
    private List<VideoListEntity.DataBean> showList = new ArrayList<>();
    /**
     * Request window, starting at 0 to 5 and moved in steps of five.
     */
    private int start = 0;
    private int end = 5;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;

    /**
     * Starts at -1 for the first load from init, which neither branch of stop() touches.
     */
    private int state = -1;
    private boolean isRefresh = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the view is kept; init and setListener run on every call, so each new view gets a
        // new adapter over the same showList and starts a fresh first-page load.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video, container, false);
            handler = new FragmentHandler(this);
        }
        //防止找不到View
        ButterKnife.bind(this, rootView);
        init();
        setListener();
        isPrepared = true;
        return rootView;
    }

    private void init() {
        video = new VideoAdapter(getActivity(), showList);
        listview.setAdapter(video);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(5);
        llCommonLoading.setVisibility(View.VISIBLE);
        initData();
    }

    private void setListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions past the loaded items.
                if (position >= showList.size()) {
                    return;
                }
                VideoListEntity.DataBean ve = showList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("VIDEO_ID", ve.getVideo_id());
                IntentUtils.getIntentBundle(getContext(), HealthVideoActivity.class, bundle);

            }
        });
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(5);
                initData();
            }
        });

        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Slides the window forward by five; start 0 and end 5 become start 5 and end 10,
                // and isRefresh false makes the reply append.
                int temp = end;
                state = 1;
                isRefresh = false;
                start = end;
                end = temp + 5;
                getVideoList(start, end);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs; visibility changes trigger no requests here.
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_video_fragment", "one");
        } else if (isPrepared) {
            LogUtils.i("inff_video_fragment", "pause");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initData() {
        // Resets to the first five items and sets isRefresh, so the reply replaces the list
        // instead of appending to it.
        start = 0;
        end = 5;
        isRefresh = true;
        getVideoList(start, end);
    }

    private void getVideoList(int start, int end) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, IndexEngine.getVideoList(start, end), 1, false);
    }

    @OnClick({R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rest_load:
                // Retry counts as a refresh, so state 0 lets stop() end the refresh spinner.
                state = 0;
                swiperereshlayout.setItemCount(5);
                llCommonLoading.setVisibility(View.VISIBLE);
                initData();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void getData(String data, int code, int type) {
        LogUtils.LogShitou("inff_show_video", "" + data);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // On a network failure, the retry panel and message show even if videos are already
        // listed; the load-more window is rolled back and the spinner stops.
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
                VideoListEntity ce = ParseJson.getPerson(VideoListEntity.class, data);
                try {
                    // Only a non-empty page with code 0 is added; code 0 with no items hides the
                    // retry button and shows the no-data text instead.
                    if (ce.getCode() == 0 && ce.getData() != null && ce.getData().size() != 0) {
                        if (isRefresh) {
                            showList.clear();
                            isRefresh = false;
                        }
                        setListData(ce.getData());
                        return;
                    } else if (ce.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {
                }
            }
            // After an empty or failed page, the panel shows only when nothing is loaded;
            // otherwise the list stays and a "no more data" toast appears. The item count passed
            // is one more than the loaded items.
            if (showList.size() == 0 && llCommonTransition != null) {
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("没有更多数据");
            }
            swiperereshlayout.setItemCount(showList.size() + 1);
            restoreWindow();
            stop();
        }
    }

    private void setListData(List<VideoListEntity.DataBean> data) {
        showList.addAll(data);
        video.notifyDataSetChanged();
        stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void restoreWindow() {
        // Undoes only a load-more past the first page: start 5 and end 10 go back to end 5 and
        // start 0, so the next load-more asks for 5 to 10 again.
        if (state == 1 && start > 0) {
            end = start;
            start = end - 5;
        }
    }

    //停止刷新
    private void stop() {
        LogUtils.i("inff_state_list", "" + state);
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }
}
