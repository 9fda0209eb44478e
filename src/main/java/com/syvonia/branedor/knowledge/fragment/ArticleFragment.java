/*
 * Shows a paged list of knowledge articles under a horizontally scrolling header row of
 * recommended doctors, and opens an article or doctor page on tap. The first load, pull-to-refresh
 * and the retry link all restart the request window at 0..10, while load more slides it forward by
 * ten. Each request is a POST whose reply comes back through getData with type 1. The fields
 * start, end, state and isRefresh are shared between the listeners and getData: state records
 * which spinner to stop and whether a failed page must roll the window back, and isRefresh delays
 * clearing the old rows until new ones arrive.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.index.fragment.KnowledgeFragment;
import com.syvonia.branedor.knowledge.adapter.ArticleAdapter;
import com.syvonia.branedor.knowledge.adapter.RecommendDoctorShowAdapter;
import com.syvonia.branedor.knowledge.entity.ArticleListEntity;
import com.syvonia.branedor.knowledge.entity.ArticleNetEntity;
import com.syvonia.branedor.knowledge.entity.RecommendDoctorInfoEntity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.HorizontalListView;
import com.syvonia.branedor.widget.SlipListenersListView;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment {

    @BindView(R.id.listview)
    SlipListenersListView listview;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshCustomerLayout swiperereshlayout;
    private View rootView;
    private List<ArticleListEntity> showList = new ArrayList<>();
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
     * Request window bounds sent to the server; a page is ten rows, so the first page asks for 0
     * to 10.
     */
    private int start = 0;
    private int end = 10;
    /**
     * -1 for the initial load, 0 for refresh or retry, 1 for load more; stop and restoreWindow
     * branch on it, and with -1 neither of them changes anything.
     */
    private int state = -1;
    /**
     * Set by refresh and retry and checked in getData, so showList is emptied only once a
     * non-empty page has arrived and the old rows stay visible if the reload fails.
     */
    private boolean isRefresh = false;
    /**
     * Backing list of the header adapter; replaced, not appended, on each successful page.
     */
    private List<RecommendDoctorInfoEntity> listDoctorInfo = new ArrayList<>();
    private HorizontalListView hlv;
    private RecommendDoctorShowAdapter rdsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built and bound only once and then reused when the view is created again, so
        // init and the listeners are not attached twice and the loaded rows survive.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the doctor header added in setHeader, so article rows are shifted
                // by one: position 1 maps to adapter item 0.
                if (position != 0) {
                    if(article==null){return;}
                    Bundle bundle = new Bundle();
                    bundle.putString("KNOWLEDGE_ID", article.getItem(position - 1).getKnowledge_id());
                    IntentUtils.getIntentBundle(getContext(), ArticleDetailActivity.class, bundle);

                }
            }
        });
        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh fetches the first page again; isRefresh makes getData replace the rows
                // instead of appending.
                isRefresh = true;
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Slides the window forward by one page, e.g. 0..10 becomes 10..20; restoreWindow
                // undoes this if the page fails or comes back empty.
                int temp = end;
                state = 1;
                isRefresh = false;
                start = end;
                end = temp + 10;
                getArticleList(start, end);
            }
        });
    }

    private void init() {
        // The header is added before setAdapter, since on older platform versions ListView rejects
        // addHeaderView once an adapter is set.
        setHeader();

        article = new ArticleAdapter(getActivity(), showList);
        listview.setAdapter(article);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(10);
        // The loading layout stays until the first reply, where getData hides it.
        llCommonLoading.setVisibility(View.VISIBLE);
        initData();
        // hlv exists only after setHeader has run, so these calls must stay after it.
        hlv.setListView(listview);
        // The cast requires the parent fragment to be a KnowledgeFragment, or it throws
        // ClassCastException.
        if (getParentFragment() != null) {
            ((KnowledgeFragment) getParentFragment()).setSilpViewPager(hlv);
        }
    }

    private void setHeader() {
        View headView = View.inflate(getContext(), R.layout.header_article_layout, null);
        hlv = headView.findViewById(R.id.hlv_special_context);
        rdsAdapter = new RecommendDoctorShowAdapter(getContext(), listDoctorInfo);
        hlv.setAdapter(rdsAdapter);
        listview.addHeaderView(headView);
        hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(rdsAdapter==null){
                    return;
                }
                // Header positions index the doctor adapter directly with no offset; the id goes
                // out under the key "DocterId" as spelled, with a fixed position value of 1.
                RecommendDoctorInfoEntity rie =rdsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("DocterId", rie.getDoctor_id());
                bundle.putInt("position", 1);
                IntentUtils.getIntentBundle(getContext(), DoctorMainInfoScrollActivity.class,
                        bundle);
            }
        });
    }

    /**
     * Always restarts at the first page; used by the first load, refresh and retry.
     */
    private void initData() {
        start = 0;
        end = 10;
        getArticleList(start, end);
    }

    private void getArticleList(int start, int end) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 is what getData matches to treat the reply as an article page.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getArticleList(start, end), 1, false);
    }

    @Override
    @OnClick({R.id.tv_rest_load})
    public void onClick(View v) {
        // Retry behaves exactly like pull-to-refresh: state 0 and isRefresh true, so the old rows
        // are replaced only on success.
        if (v.getId() == R.id.tv_rest_load) {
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
        LogUtils.LogShitou("inff_show_article", data + "");
        // Both overlays are hidden first; each failure path below shows the transition layout
        // again where it applies.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Code -2 is the network-failure case: the window is rolled back for a load more, the
        // retry link and message are shown, and the spinner stops.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            restoreWindow();
            tvRestLoad.setVisibility(View.VISIBLE);
            tvShowTransitionContext.setText("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            stop();
            return;
        }
        if (type == 1) {//列表
            if (code == 0) {
                ArticleNetEntity ane = ParseJson.getPerson(ArticleNetEntity.class, data);
                try {
                    // A page counts as a success only with response code 0 and at least one
                    // article; a null parse result or a missing field throws inside the try, is
                    // swallowed, and falls through to the empty handling below.
                    if (ane.getCode() == 0 && ane.getData() != null && ane.getData().getArticle_info() != null &&
                            ane.getData().getArticle_info().size() != 0) {
                        if (isRefresh) {
                            showList.clear();
                            isRefresh = false;
                        }
                        setListData(ane.getData());
                        // Returning here skips restoreWindow, so a successful load more keeps its
                        // advanced window; setListData stops the spinner instead.
                        return;
                    } else {
                        // A valid but empty reply hides the retry link and sets the no-data text,
                        // which becomes visible only if the list is still empty.
                        if(ane.getCode()==0){
                            tvRestLoad.setVisibility(View.GONE);
                            tvShowTransitionContext.setText("暂无数据");
                        }
                    }
                } catch (Exception e) {

                }

            }
            // With nothing loaded the transition layout is shown; otherwise the existing rows stay
            // and a no-more-data toast appears.
            if (showList.size() == 0) {
                if (llCommonTransition != null) {
                    llCommonTransition.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.show("没有更多数据");
            }
            swiperereshlayout.setItemCount(showList.size() + 2);
            restoreWindow();
            stop();
        }

    }

    /**
     * Turns one article page into list rows, rebuilds the doctor header, then refreshes both
     * adapters.
     */
    private void setListData(ArticleNetEntity.DataBean data) {
        // Doctors are rebuilt from each page's doctor_info, while articles are appended to
        // showList.
        listDoctorInfo.clear();
        for (ArticleNetEntity.DataBean.ArticleInfoBean aib : data.getArticle_info()) {
            ArticleListEntity ale = new ArticleListEntity();
            ale.setKnowledge_id(aib.getKnowledge_id());
            ale.setIs_top(aib.getIs_top());
            List<ArticleNetEntity.DataBean.ArticleInfoBean.PictureInfoBean> listPics = aib.getPicture_info();
            List<PicInfoEntity> listPic = new ArrayList<>();
            // Layout type comes from the picture count: 3 or more pictures give 2, none gives 3,
            // and 1 or 2 keep 1; e.g. 4 pictures yields type 2.
            int i = 1;
            if (listPics != null) {
                for (ArticleNetEntity.DataBean.ArticleInfoBean.PictureInfoBean pe : listPics) {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicUrl(pe.getPicture_address());
                    // Pictures of type 1 get the thumbnail base plus a parameter suffix, and any
                    // other type uses the full image base with no suffix; the raw address is kept
                    // as PicUrl in both cases.
                    if(pe.getPicture_type()==1){
                        pie.setPicThumUrl(NetAddress.img_show_thum_url + pe.getPicture_address() +NetAddress.img_param);

                    }else{
                        pie.setPicThumUrl(NetAddress.img_show_url + pe.getPicture_address () );
                    }
                    listPic.add(pie);
                }
            }


            if (listPic.size() > 2) {
                i = 2;
            } else {
                if (listPic.size() == 0) {
                    i = 3;
                }
            }

            ale.setType(i);
            ale.setPicture_info(listPic);
            ale.setDoctor_name(aib.getDoctor_name());
            ale.setHits(aib.getHits());
            ale.setTitle(aib.getTitle());
            showList.add(ale);
        }
        article.notifyDataSetChanged();
        // A missing doctor_info leaves the header empty, since the list was already cleared above.
        if (data.getDoctor_info() != null) {
            for (ArticleNetEntity.DataBean.DoctorInfoBean dib : data.getDoctor_info()) {
                RecommendDoctorInfoEntity rse = new RecommendDoctorInfoEntity();
                rse.setDoctor_id(dib.getDoctor_id());
                rse.setDoctor_name(dib.getDoctor_name());
                rse.setAvatar_url(dib.getAvatar_url());
                listDoctorInfo.add(rse);
            }
        }
        rdsAdapter.notifyDataSetChanged();
        // The spinner is stopped here because the success path in getData returns before reaching
        // its own stop call.
        stop();
    }

    /**
     * Moves the window back one step after a failed load more.
     */
    private void restoreWindow() {
        // Only load more moves the window, so only state 1 is rolled back: 10..20 returns to
        // 0..10. This also runs when a load more returns no articles, so the next attempt asks for
        // the same range.
        if (state == 1) {
            end = start;
            start = end - 10;
        }
    }

    private void stop() {
        // State -1, the initial load, stops neither indicator.
        if (state == 0) {
            swiperereshlayout.setRefreshing(false);
        } else if (state == 1) {
            swiperereshlayout.setLoading(false);
        }
    }
}
