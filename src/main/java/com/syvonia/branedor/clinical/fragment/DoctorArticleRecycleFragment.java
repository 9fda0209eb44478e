/*
 * Loads one doctor's articles from the server and shows them in a RecyclerView, with a loading
 * panel and a failure or empty panel drawn over it. The root view is inflated once. init reads the
 * doctor id from the arguments and sends the request, and the response arrives in getData as
 * response text, result code and request type. getData first resets the panels to a failure state,
 * then either converts the items in setListData or leaves a retry or empty message showing.
 * Tapping an item opens the article detail screen with that item's knowledge id. Tapping the retry
 * text sends the request again.
 */
package com.syvonia.branedor.clinical.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.clinical.adapter.ArticleRecycleAdapter;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.entity.ArticleDoctorListNetEntity;
import com.syvonia.branedor.knowledge.entity.ArticleListEntity;
import com.syvonia.branedor.knowledge.ui.ArticleDetailActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorArticleRecycleFragment extends BaseFragment implements ArticleRecycleAdapter.OnItemClickListener {


    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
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
    @BindView(R.id.lv_data_content)
    RecyclerView lvDataContent;

    /**
     * Set on every onCreateView and released in onDestroyView, which nulls all the bound view
     * fields.
     */
    Unbinder unbinder;

    /**
     * 根布局
     */
    private View rootView;

    /**
     * 病人ID
     */
    private int patId = -1;

    /**
     * Read from the DOCTOR_ID argument. It is -1 when the key is missing, and stays 0 when no
     * arguments bundle was given at all.
     */
    private int doctorId;
    /**
     * Becomes true after the first onCreateView and never resets. It only decides which log line
     * setUserVisibleHint writes.
     */
    private boolean isPrepared;

    private ArticleRecycleAdapter article;
    /**
     * Holds the converted articles in display order. setListData appends to it, and onItemClick
     * looks up the tapped item here by adapter position.
     */
    private List<ArticleListEntity> showList = new ArrayList<>();


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Marks the fragment visible while its activity is created. The override itself only logs
        // before passing the flag on.
        setUserVisibleHint(true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept for the fragment's lifetime. Inflating and the first request
        // happen only on the first call; later calls bind the same view again and return it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_fragment_recycle_layout, container, false);
            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
            // The loading panel stays visible until getData hides it. A visible panel on a rebuilt
            // view therefore means no response was handled, so the request is sent again.
            if (llCommonLoading.getVisibility() == View.VISIBLE) {
                getDoctorArticleList();
            }
        }
        isPrepared = true;
        return rootView;
    }

    private void init() {
        // Falls back to -1 when no patient id is stored.
        patId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = getArguments();
        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        lvDataContent.setLayoutManager(layoutManager);
        getDoctorArticleList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.i("inff_online_fragment_check", "check");
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_online_fragment", "one");
        } else if (isPrepared) {
            LogUtils.i("inff_online_fragment", "pause");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("inff_fragment_view", "destroy_view");
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.tv_rest_load)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rest_load:
                getDoctorArticleList();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getData(String data, int code, int type) {
        LogUtils.i("inff_doctor_service_info", "" + data);
        // onDestroyView nulls the bound fields, so a response that arrives after the view is gone
        // is dropped here.
        if (llCommonLoading == null) {
            return;
        }
        // Starts from the failure state: both panels hidden, failure image and text set, retry
        // shown. The branches below either keep this state or replace parts of it.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");
        // Code -2 shows the failure panel with retry and also raises a network toast.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }
        // Only request type 1, the type sent by getDoctorArticleList, is handled. Any other type
        // leaves both panels hidden.
        if (type == 1) {
            if (code == 0) {
                // If parsing yields null or the data is missing, the calls below throw inside the
                // try. The empty catch then lets the failure panel show.
                ArticleDoctorListNetEntity ane = ParseJson.getPerson(ArticleDoctorListNetEntity.class, data);
                try {
                    // Success needs server code 0 and at least one item. It returns with both
                    // panels hidden so the list is visible.
                    if (ane.getCode() == 0 && ane.getData() != null
                            && ane.getData().getKnowledge_info() != null && ane.getData().getKnowledge_info().size() != 0) {
                        setListData(ane.getData());
                        return;
                    } else if (ane.getCode() == 0) {
                        tvRestLoad.setVisibility(View.GONE);
                        ivStateHead.setImageResource(R.mipmap.no_doctor_02);
                        tvShowTransitionContext.setText("暂无数据");
                    }
                } catch (Exception e) {
                }
            }
            // Reached for a non-zero result code, a non-zero server code, an empty list or a parse
            // error.
            llCommonTransition.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Turns each server item into a display entity with its picture list and layout type, then
     * sets a new adapter over showList on the RecyclerView.
     */
    private void setListData(ArticleDoctorListNetEntity.DataBean data) {
        for (ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean aib : data.getKnowledge_info()) {
            ArticleListEntity ale = new ArticleListEntity();
            ale.setKnowledge_id(aib.getKnowledge_id());
            ale.setIs_top(aib.getIs_top());
            List<ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean> listPics = aib.getPicture_info();
            List<PicInfoEntity>  listPic = new ArrayList<>();
            if (listPics != null) {
                for (ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean pe : listPics) {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicUrl(pe.getPicture_address());
                    // Picture type 1 gets the thumbnail base URL plus the address plus the image
                    // parameter. Any other type uses the full-image base URL plus the address. In
                    // both cases picUrl keeps the bare address.
                    if (pe.getPicture_type() == 1) {
                        pie.setPicThumUrl(NetAddress.img_show_thum_url + pe.getPicture_address() + NetAddress.img_param);
                    } else {
                        pie.setPicThumUrl(NetAddress.img_show_url + pe.getPicture_address());
                    }
                    listPic.add(pie);
                }
            }

            // Picks the item layout from the picture count: 0 pictures gives 3, 1 or 2 pictures
            // give 1, and 3 or more give 2. For example, 4 pictures take the first branch and set
            // type 2.
            int i = 1;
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
        // A fresh adapter is built over the shared list on every successful response.
        article = new ArticleRecycleAdapter(getContext(), showList);
        article.setOnItemClickListener(this);
        lvDataContent.setAdapter(article);
    }


    /**
     * 获取医生文章列表
     */
    private void getDoctorArticleList() {
        // Shows the loading panel, which getData hides when the response comes back.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Posts the query for doctorId tagged as request type 1, which is the type getData
        // matches.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getKnowledgeList(0, 1000, 1, doctorId, null), 1, false);
    }

    @Override
    public void onItemClick(int position) {
        if (showList == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // position must lie within showList, which holds exactly the items given to the adapter.
        bundle.putString("KNOWLEDGE_ID", showList.get(position).getKnowledge_id());
        IntentUtils.getIntentBundle(getContext(), ArticleDetailActivity.class, bundle);
    }
}
