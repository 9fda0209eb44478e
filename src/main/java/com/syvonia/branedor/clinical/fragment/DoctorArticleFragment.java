/*
 * Shows a doctor's articles and opens one in ArticleDetailActivity on tap. getDoctorArticleList
 * shows the loading panel and posts the request. getData then hides the panel and either fills the
 * list through setListData or shows a transition panel with a no-data or failure state, with a
 * retry link for failures. The view is inflated once and kept, so a return to the fragment rebinds
 * the same view and refetches only when the last load never finished.
 */
package com.syvonia.branedor.clinical.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseFragment;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.adapter.ArticleAdapter;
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

public class DoctorArticleFragment extends BaseFragment {

    @BindView(R.id.lv_data_content)
    ListView lvDataContent;

    private View rootView;
    Unbinder unbinder;

    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;

    @BindView(R.id.iv_state_head)
    ImageView ivStateHead;
    @BindView(R.id.tv_show_context)
    TextView tvShowContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;


    /**
     * Set from the DOCTOR_ID argument with -1 as the default; with no arguments at all it stays 0.
     */
    private int doctorId;

    private int patId = -1;

    private boolean isPrepared;

    /**
     * Rows shown by the adapter, built from the response in setListData.
     */
    private List<ArticleListEntity> showList = new ArrayList<>();

    /**
     * Null until a non-empty list arrives, so item clicks are ignored until then.
     */
    private ArticleAdapter article;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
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
        LogUtils.i("inff_fragment_view", "create_view");
        // init() runs only when the view is first inflated; a cached view is bound again and
        // fetches again only while it still shows the loading panel.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_fragment_list_layout, container, false);

            handler = new FragmentHandler(this);
            unbinder = ButterKnife.bind(this, rootView);

            init();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
            if (llCommonLoading.getVisibility() == View.VISIBLE) {
                getDoctorArticleList();
            }
        }

        isPrepared = true;

        return rootView;
    }

    private void init() {
        patId = PreferencesUtil.getInt("pat_id", -1);
        Bundle bundle = getArguments();

        if (bundle != null) {
            doctorId = bundle.getInt("DOCTOR_ID", -1);
        }

        getDoctorArticleList();

        setListeners();
    }

    private void setListeners() {
        lvDataContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (article == null) {
                    return;
                }

                Bundle bundle = new Bundle();

                // The list asks for articles only (knowledge_type 1), so each opens as an article;
                // the item's type is only its picture layout.
                bundle.putString("KNOWLEDGE_ID", article.getItem(position).getKnowledge_id());
                IntentUtils.getIntentBundle(getContext(), ArticleDetailActivity.class, bundle);

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.i("inff_online_fragment_check", "check");
        // isPrepared is set only after the view is built, so logging starts from then on.
        // Visibility changes only log and trigger no loading.
        if (isPrepared && isVisibleToUser) {
            LogUtils.i("inff_online_fragment", "one");
        } else {
            if (isPrepared) {
                LogUtils.i("inff_online_fragment", "pause");
            }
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
        }
    }

    @OnClick(R.id.tv_rest_load)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rest_load:
                // The retry link in the failure state sends the request again.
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
        // Unbinding nulls llCommonLoading, so a reply that arrives while no view is bound is
        // dropped.
        if (llCommonLoading == null) {
            return;
        }

        // Starts from the failure state (retry shown, failure image and text). Only the
        // filled-list path returns before the transition panel is shown.
        llCommonTransition.setVisibility(View.GONE);
        llCommonLoading.setVisibility(View.GONE);
        ivStateHead.setImageResource(R.mipmap.prompt_page_01);
        tvRestLoad.setVisibility(View.VISIBLE);
        tvShowTransitionContext.setText("数据加载失败");

        // A network error shows that failure state together with a toast.
        if (code == -2) {
            llCommonTransition.setVisibility(View.VISIBLE);
            ToastUtils.show("网络异常，请您检查后网络后重试");
            return;
        }


        if (type == 1) {
            if (code == 0) {
                ArticleDoctorListNetEntity ane = ParseJson.getPerson(ArticleDoctorListNetEntity.class, data);
                try {
                    // Success needs code 0 and a non-empty knowledge_info. Code 0 with an empty or
                    // missing list swaps in the no-data image and text and hides retry. Any other
                    // code, or an exception while reading the entity, keeps the failure state.
                    if (ane.getCode() == 0 && ane.getData() != null && ane.getData().getKnowledge_info() != null && ane.getData().getKnowledge_info().size() != 0) {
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
            // Reached on every type-1 outcome except a filled list.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each server item to a row whose type follows its picture count. The type is 1 by
     * default, 2 for more than two pictures and 3 for none, so 1 or 2 pictures give 1 and 4
     * pictures give 2.
     */
    private void setListData(ArticleDoctorListNetEntity.DataBean data) {
        for (ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean aib : data.getKnowledge_info()) {
            ArticleListEntity ale = new ArticleListEntity();
            ale.setKnowledge_id(aib.getKnowledge_id());
            ale.setIs_top(aib.getIs_top());
            List<ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean> listPics = aib.getPicture_info();
            List<PicInfoEntity> listPic = new ArrayList<>();
            int i = 1;
            if (listPics != null) {
                for (ArticleDoctorListNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean pe : listPics) {
                    PicInfoEntity pie = new PicInfoEntity();
                    pie.setPicUrl(pe.getPicture_address());
                    // Picture type 1 gets a thumbnail URL with img_param appended, and any other
                    // type uses the plain show URL. picUrl keeps the bare address either way.
                    if (pe.getPicture_type() == 1) {
                        pie.setPicThumUrl(NetAddress.img_show_thum_url + pe.getPicture_address() + NetAddress.img_param);
                    } else {
                        pie.setPicThumUrl(NetAddress.img_show_url + pe.getPicture_address());
                    }
                    listPic.add(pie);
                }
            }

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

        // A new adapter is set over showList once all rows are added.
        article = new ArticleAdapter(getContext(), showList);
        lvDataContent.setAdapter(article);
    }


    private void getDoctorArticleList() {
        // The visible loading panel is also the marker onCreateView checks to decide whether to
        // refetch.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The reply arrives in getData as type 1.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getKnowledgeList(0, 1000, 1, doctorId, null), 1, false);
    }
}
