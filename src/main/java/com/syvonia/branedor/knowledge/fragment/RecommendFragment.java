/*
 * Shows a paged list of recommended knowledge items beneath a horizontal strip of specials. Each
 * page is loaded by a POST request, and the reply arrives in getData. A ten-item window of start
 * and end indexes is reset by refresh or retry and moved forward by load more. The state field
 * records which action started the request, so stop() ends the matching spinner and
 * restoreWindow() can undo a load-more step that brought nothing. A successful reply rebuilds the
 * header entries and appends rows to showList, and taps on either list open a detail or list
 * screen for the chosen id.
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
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.index.fragment.KnowledgeFragment;
import com.syvonia.branedor.knowledge.adapter.RecommendAdapter;
import com.syvonia.branedor.knowledge.adapter.SpecialRecommendAdapter;
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.knowledge.entity.RecommendNetEntity;
import com.syvonia.branedor.knowledge.entity.RecommendSpecialEntity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.knowledge.ui.SpecialDetailActivity;
import com.syvonia.branedor.knowledge.ui.SpecialListActivity;
import com.syvonia.branedor.knowledge.ui.VideoDetailActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.widget.HorizontalListView;
import com.syvonia.branedor.widget.SlipListenersListView;
import com.syvonia.branedor.widget.SwipeRefreshCustomerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The handler and sendHttpRequest fields come from BaseFragment, and getData and onMessage
 * override its callbacks.
 */
public class RecommendFragment extends BaseFragment {

    @BindView(R.id.listview)
    SlipListenersListView listview;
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

    private View rootView;

    /**
     * The request window always spans ten items after every step shown here: initData sets 0..10,
     * load more adds ten, and restoreWindow subtracts ten.
     */
    private int start = 0;
    private int end = 10;
    /**
     * Holds -1 before any user action, 0 for a refresh or retry, and 1 for a load more; stop() and
     * restoreWindow() read it.
     */
    private int state = -1;

    /**
     * While this is true, getData clears showList before appending the page and then resets it, so
     * a refresh replaces the rows and a load more adds to them.
     */
    private boolean isRefresh = false;//是否是刷新数据

    private RecommendAdapter adapter;
    /**
     * Mutated in place and handed to the adapter; rows are only cleared or appended, and the
     * adapter is notified afterwards.
     */
    private List<RecommendListEntity> showList = new ArrayList<>();
    /**
     * Entries for the specials strip, rebuilt from every successful reply.
     */
    private List<RecommendSpecialEntity> listHeader = new ArrayList<>();

    private HorizontalListView hlvSpecialContext;
    private SpecialRecommendAdapter adapterHeader;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so binding, setup and the first
        // request run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_knowldege_person_layout, container, false);
            handler = new FragmentHandler(this);
            // Binding must come before init(), which reads the bound views.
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
                //解决onLoadmore和header重叠问题
                if (position != 0) {
                    Bundle bundle = new Bundle();
                    // Position 0 is the header view, so data row n sits at position n+1; a tap at
                    // position 3 reads adapter item 2. Type 2 opens the video screen and every
                    // other type opens the article screen.
                    if (adapter.getItem(position - 1).getType() == 2) {//视频
                        bundle.putString("KNOWLEDGE_ID", adapter.getItem(position - 1).getKnowledgeId());
                        IntentUtils.getIntentBundle(getContext(), VideoDetailActivity.class, bundle);
                    } else {
                        bundle.putString("KNOWLEDGE_ID", adapter.getItem(position - 1).getKnowledgeId());
                        IntentUtils.getIntentBundle(getContext(), ArticleDetailActivity.class, bundle);
                    }
                }
            }
        });

        swiperereshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh is set here and by the retry click.
                isRefresh = true;
                // State 0 makes stop() end the refresh spinner and keeps restoreWindow() from
                // moving the window.
                state = 0;
                swiperereshlayout.setItemCount(10);
                initData();
            }
        });
        swiperereshlayout.setOnLoadMoreListener(new SwipeRefreshCustomerLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Slides the window forward by ten, so 0..10 becomes 10..20. State 1 lets stop()
                // end the loading footer and lets restoreWindow() step back on an empty or failed
                // page; clearing isRefresh makes the page append.
                int temp = end;
                state = 1;
                isRefresh = false;
                start = end;
                end = temp + 10;
                getRecommendList(start, end);
            }
        });
    }

    private void init() {
        // The header is added before setAdapter, which ListView requires on older platforms.
        setHeader();
        adapter = new RecommendAdapter(getContext(), showList);
        listview.setAdapter(adapter);
        swiperereshlayout.setColorSchemeResources(R.color.main_color);
        swiperereshlayout.setItemCount(10);

        // The loading view stays up until the first getData reply hides it.
        llCommonLoading.setVisibility(View.VISIBLE);

        initData();

        // Hands the list view to the strip and registers the strip with the parent. A parent, when
        // present, must be a KnowledgeFragment or the cast throws.
        hlvSpecialContext.setListView(listview);
        if (getParentFragment() != null) {
            ((KnowledgeFragment) getParentFragment()).setSilpViewPager(hlvSpecialContext);
        }
    }

    private void setHeader() {
        View viewHeader = View.inflate(getContext(), R.layout.header_recommend_layout, null);
        hlvSpecialContext = (HorizontalListView) viewHeader.findViewById(R.id.hlv_special_context);
        adapterHeader = new SpecialRecommendAdapter(getContext(), listHeader);
        hlvSpecialContext.setAdapter(adapterHeader);


        listview.addHeaderView(viewHeader);

        hlvSpecialContext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (adapterHeader != null) {
                    // Entries built from server data leave the type unset. The trailing entry that
                    // setListData adds after four or more specials has type 1, and it opens the
                    // full special list instead of a single special.
                    int type = adapterHeader.getItem(position).getType();
                    if (type == 0) {
                        String specialId = "" + adapterHeader.getItem(position).getSpecial_id();
                        Bundle bundle = new Bundle();
                        bundle.putString("SPECIAL_ID", specialId);
                        IntentUtils.getIntentBundle(getContext(), SpecialDetailActivity.class, bundle);
                    } else {
                        IntentUtils.getIntent(getContext(), SpecialListActivity.class);
                    }
                }
            }
        });

    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Resets the window to the first page, so refresh and retry always reload from index 0.
        start = 0;
        end = 10;
        getRecommendList(start, end);
    }

    private void getRecommendList(int start, int end) {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Request type 1 tags the reply; getData only processes replies carrying type 1.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getRecommendList(start, end), 1, false);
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
        LogUtils.LogShitou("inff_show_recommend_knowledge", "" + data);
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
        // Replies of any other type do nothing beyond hiding the overlays.
        if (type == 1) {
            if (code == 0) {
                RecommendNetEntity le = ParseJson.getPerson(RecommendNetEntity.class, data);
                // If the parsed entity is null, le.getCode() throws; the catch swallows it and the
                // reply falls through to the empty or no-more handling below.
                try {
                    if (le.getCode() == 0 && le.getData() != null && le.getData().getKnowledge_info() != null && le.getData().getKnowledge_info().size() != 0) {
                        if (isRefresh) {
                            showList.clear();
                            isRefresh = false;
                        }
                        // Returns early because setListData calls stop() itself and the advanced
                        // window is kept.
                        setListData(le.getData());
                        return;
                    } else if (le.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {

                }
            }
            // With no rows the transition view is shown; with rows already present, an empty or
            // failed page is reported only by a toast.
            if (showList.size() == 0 && llCommonTransition != null) {
                llCommonTransition.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("没有更多数据");
            }
            // The item count becomes the row count plus two, so 25 rows give 27.
            swiperereshlayout.setItemCount(showList.size() + 2);
            // A load more for 20..30 that returned nothing moves the window back to 10..20, so the
            // next load more asks for 20..30 again.
            restoreWindow();
            stop();
        }
    }

    private void setListData(RecommendNetEntity.DataBean data) {
        int headerSize = 0;
        // Cleared on every successful reply, including load-more pages, so a page without
        // special_info leaves the strip empty.
        listHeader.clear();
        if (data.getSpecial_info() != null && data.getSpecial_info().size() != 0) {
            for (RecommendNetEntity.DataBean.SpecialInfoBean sib : data.getSpecial_info()) {
                RecommendSpecialEntity rse = new RecommendSpecialEntity();
                rse.setTitle("" + sib.getTitle());
                rse.setKnowledge_count(sib.getKnowledge_count());
                rse.setUrl("" + sib.getPicture_address());
                rse.setSpecial_id(sib.getSpecial_id());

                listHeader.add(rse);
                headerSize++;
            }
            // Four or more specials get an extra type-1 entry at the end, so five specials give
            // six entries.
            if (headerSize >= 4) {
                RecommendSpecialEntity rse = new RecommendSpecialEntity();
                rse.setType(1);
                listHeader.add(rse);
            }
        }
        adapterHeader.notifyDataSetChanged();

        for (RecommendNetEntity.DataBean.KnowledgeInfoBean klid : data.getKnowledge_info()) {
            RecommendListEntity rle = new RecommendListEntity();
            // Server type 2 stays 2. Otherwise more than two pictures gives 3, a non-null list of
            // zero to two pictures gives 1 (an empty list gives 1, not 4), and a null list gives
            // 4.
            if (klid.getType() == 2) {
                rle.setType(2);
            } else {
                //超过2张为类型3，否则为类型1，无图片信息为类型4
                if (klid.getPicture_info() != null && klid.getPicture_info().size() > 2) {
                    rle.setType(3);
                } else if (klid.getPicture_info() != null && klid.getPicture_info().size() <= 2) {
                    rle.setType(1);
                } else {
                    rle.setType(4);
                }
            }
            rle.setKnowledgeId(klid.getKnowledge_id());
            rle.setTitle(klid.getTitle());
            rle.setHits(klid.getHits());
            rle.setDuration(klid.getDuration());

            if (klid.getPicture_info() != null) {
                List<PicInfoEntity> listPic = new ArrayList<>();
                // i counts kept pictures; once it reaches 3, every later picture is skipped, so at
                // most three are stored.
                int i = 0;
                for (RecommendNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean pib : klid.getPicture_info()) {
                    if (i == 3) {
                        continue;
                    }
                    PicInfoEntity picInfoEntity = new PicInfoEntity();
                    picInfoEntity.setType(pib.getPicture_type());
                    // Picture type 1 gets a URL from the thumbnail base plus the trailing
                    // parameter; other types use the full image base. picUrl keeps the bare
                    // address.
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
            showList.add(rle);
        }
        // Both adapters are notified only after all rows are built, then stop() ends whichever
        // spinner the request started.
        adapter.notifyDataSetChanged();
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
