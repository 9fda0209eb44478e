/*
 * Shows one knowledge article, whose id arrives as the KNOWLEDGE_ID extra, as a list of text
 * paragraphs and images between a doctor header and a footer holding reward, doctor links and
 * recommended articles and videos. Each server call goes through sendHttpRequest with a type
 * number, and the replies come back to getData, which dispatches on that number: 1 article detail,
 * 2 collection toggle, 3 reward order, 7 WeChat signing data, 8 Alipay order string. A reward runs
 * as a chain: the pay-method dialog calls sure, the order reply picks a channel in sendPay, and
 * the signing reply either starts the Alipay task on a worker thread or sends a WeChat pay
 * request. Alipay results return as message 1 to onMessage, and WeChat-side results arrive through
 * the payresult broadcast; both end in showPayDialog. The content rows, the image URL list, the
 * URL-to-index map and the image counter are shared state that setArticleEntity fills and the
 * retry button clears together.
 */
package com.syvonia.branedor.knowledge.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.entity.PayEntity;
import com.syvonia.branedor.clinical.ui.DoctorIntroductionActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.dialog.RewardSelectionDialog;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.entity.TagEntity;
import com.syvonia.branedor.common.entity.WXSignResultEntity;
import com.syvonia.branedor.common.events.CollectionEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.common.request.PayEngine;
import com.syvonia.branedor.common.ui.Activity_ShowBigPhoto;
import com.syvonia.branedor.index.entity.CommonEntity;
import com.syvonia.branedor.knowledge.adapter.ArticleContentAdapter;
import com.syvonia.branedor.knowledge.adapter.RecommendArticleAdapter;
import com.syvonia.branedor.knowledge.adapter.RecommendVideoAdapter;
import com.syvonia.branedor.knowledge.entity.ArticleContentEntity;
import com.syvonia.branedor.knowledge.entity.ArticleDetailNetEntity;
import com.syvonia.branedor.knowledge.entity.CollectionStateEntity;
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.knowledge.entity.RewardOrderEntity;
import com.syvonia.branedor.knowledge.entity.SelectionPayEntity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.ArticleParseUtils;
import com.syvonia.branedor.utils.DialogWindowUtils;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.SharedUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;
import com.syvonia.branedor.widget.NoScrollListView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleDetailActivity extends BaseActivity implements RewardSelectionDialog.Action {
    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until setContentView and bind
     * have run.
     */
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.iv_right_collection_click)
    ImageView ivRightCollectionClick;
    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;

    /**
     * These views live in the inflated header and footer rather than the activity layout, so
     * initHeader and initFooter look them up by hand and they are only set once those have run.
     */
    private TextView tvArticleTitle, doctorContent, tvArticlePublishTime, tvViewNum,
            tvDoctorName, tvDoctorIntroduction, tvDoctorTitle, tvHadReward;
    private ImageView ivDoctorHeaderIcon, ivDoctorHeader;
    private LinearLayout llRewardContent;
    private NoScrollListView nlRecommendArticle;
    private NoScrollGridView nlRecommendVideo;

    private ArticleContentAdapter adapterArticleContent;
    private RecommendArticleAdapter adapterArticle;
    private RecommendVideoAdapter adapterVideo;

    private UMShareAPI umShareAPI;
    /**
     * WeChat client created in onCreate; sendPayReq registers the app id from the signing reply on
     * it before each send.
     */
    private IWXAPI msgApi;

    /**
     * One reusable WeChat pay request; genPayReq overwrites every field it sends before each send,
     * so values from an earlier reward do not carry into a later one.
     */
    private PayReq req = new PayReq();
    /**
     * Receiver for the payresult broadcast, registered in onCreate and unregistered in onDestroy.
     */
    private MyPayBroadcast mMyPayBroadcast;
    /**
     * Last Alipay status parsed by getAlipayResult; it starts at -1, which showPayDialog ignores,
     * and an unrecognised status leaves the previous value in place.
     */
    private int state = -1;
    /**
     * Loading dialog opened before the reward and signing requests and closed at the top of
     * getData for every reply.
     */
    private Dialog waitingDialog;
    /**
     * Index the next article image will get inside listPicStrs; setArticleEntity increments it and
     * the retry branch of onClick resets it to 0.
     */
    private int positionPic = 0;
    /**
     * Image URLs in article order, passed whole to Activity_ShowBigPhoto so the viewer can page
     * through all of them.
     */
    private List<String> listPicStrs = new ArrayList<String>();
    /**
     * Rows of the content list, type 1 for a paragraph and type 2 for an image, in parsed article
     * order; the adapter holds this same list, so it is changed in place and never replaced.
     */
    private List<ArticleContentEntity> list = new ArrayList<>();
    /**
     * Maps an image URL to its index in listPicStrs so the viewer can open on the tapped image; a
     * URL that appears twice keeps the index of its last occurrence because put overwrites.
     */
    private Map<String, Integer> map = new HashMap<>();
    /**
     * Patient id from preferences, -1 when none is stored; actions that need an account check for
     * -1 and open LoginNewActivity instead.
     */
    private int patientId;
    private String knowledgeId = "";
    private String shareTitle;
    private String shareDescription;
    private String shareImage;
    private String shareUrl;
    /**
     * Collection flag from the server, 0 for not collected; it picks the collection icon and is
     * replaced by the status in each collection reply.
     */
    private int isCollect = 0;
    /**
     * Doctor fields filled by setDetailData and passed to the doctor screens; until the detail
     * reply arrives the footer buttons send these defaults.
     */
    private String doctorName = "";
    private int doctorId = -1;
    private String imgUrl = "";
    private String doctorDeptName = "";
    private String doctorPosition = "";
    /**
     * Raw result string of the last Alipay call, written on the worker thread in alipay and read
     * later in getAlipayResult.
     */
    private String result_isOk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        setContentView(R.layout.activity_article_detail_layout);
        ButterKnife.bind(this);
        umShareAPI = UMShareAPI.get(this);
        patientId = PreferencesUtil.getInt("pat_id", -1);

        mMyPayBroadcast = new MyPayBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("payresult");
        // On Android 13 and later the receiver is registered as not exported, so only broadcasts
        // from this app reach it; on older versions the sender must hold the package-specific
        // PAY_RESULT permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMyPayBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMyPayBroadcast, filter, getPackageName() + ".permission.PAY_RESULT", null);
        }
        waitingDialog = WaitingDialogUtils.createLoadingDialog(this, "请稍后", false);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras knowledgeId keeps its initial value and the detail request is still sent
        // with it.
        if (bundle != null) {
            knowledgeId = bundle.getString("KNOWLEDGE_ID");
        }
        // The share link is the share base address plus the article id and type=1, so it is fixed
        // before any data arrives.
        shareUrl = NetAddress.SHARE_URL + knowledgeId + "&type=1";
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentRightContext.setVisibility(View.GONE);
        llRightShareClick.setVisibility(View.VISIBLE);
        llRightImg.setVisibility(View.VISIBLE);
        llCollection.setVisibility(View.VISIBLE);
        ivRightSearchClick.setVisibility(View.GONE);
        ivRightShareClick.setVisibility(View.VISIBLE);
        commentFreamentText.setText("文章");
        adapterArticleContent = new ArticleContentAdapter(this, list);
        listview.setAdapter(adapterArticleContent);
        // initFooter must run before setListeners because it creates nlRecommendVideo and
        // nlRecommendArticle, which setListeners dereferences.
        initHeader();
        initFooter();
        setListeners();

        // Sent last so that the header, footer and adapter exist when getData fills them.
        getArticleDetail();
    }

    /**
     * Inflates the footer and keeps references to its doctor card, reward count and recommendation
     * lists; adding it as a ListView footer keeps it below all content rows.
     */
    private void initFooter() {
        View viewFooter = View.inflate(this, R.layout.footer_article_layout, null);
        llRewardContent = (LinearLayout) viewFooter.findViewById(R.id.ll_reward_content);
        TextView tvRewardSupport = (TextView) viewFooter.findViewById(R.id.tv_reward_support);
        tvRewardSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewards need an account, so without a stored patient id the login screen opens
                // and no dialog appears; otherwise the dialog reports back through sure because
                // this activity is passed as its Action.
                if (patientId == -1) {
                    IntentUtils.getIntent(ArticleDetailActivity.this, LoginNewActivity.class);
                    return;
                }
                DialogWindowUtils.showSelectionPayMethodDialog(ArticleDetailActivity.this, ArticleDetailActivity.this);
            }
        });
        ivDoctorHeader = (ImageView) viewFooter.findViewById(R.id.iv_item_doctor_head);
        tvDoctorName = (TextView) viewFooter.findViewById(R.id.tv_doctor_name);
        tvDoctorTitle = (TextView) viewFooter.findViewById(R.id.tv_doctor_title);
        tvDoctorIntroduction = (TextView) viewFooter.findViewById(R.id.tv_doctor_introduction);
        tvHadReward = (TextView) viewFooter.findViewById(R.id.tv_had_reward);
        viewFooter.findViewById(R.id.tv_appointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the WeChat mini program at its index page, using its own WeChat client
                // rather than msgApi.
                IWXAPI api = WXAPIFactory.createWXAPI(ArticleDetailActivity.this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "/pages/index/index";
                req.miniprogramType = 0;
                api.sendReq(req);
            }
        });
        viewFooter.findViewById(R.id.tv_online_clinical).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the doctor fields saved by setDetailData under the Docter-prefixed keys.
                Bundle bundle = new Bundle();
                bundle.putString("DocterName", doctorName);
                bundle.putInt("DocterId", doctorId);
                bundle.putString("DocterImgHead", imgUrl);
                bundle.putString("DocterPosition", doctorPosition);
                bundle.putString("DocterDept", doctorDeptName);
                IntentUtils.getIntentBundle(ArticleDetailActivity.this, DoctorMainInfoScrollActivity.class, bundle);
            }
        });
        ivDoctorHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer head picture opens the introduction screen and passes only the doctor
                // id, under the key DOCTOR.
                Bundle bundle = new Bundle();
                bundle.putInt("DOCTOR", doctorId);
                IntentUtils.getIntentBundle(ArticleDetailActivity.this, DoctorIntroductionActivity.class, bundle);
            }
        });
        nlRecommendArticle = (NoScrollListView) viewFooter.findViewById(R.id.nl_recommend_article);
        nlRecommendVideo = (NoScrollGridView) viewFooter.findViewById(R.id.ng_recommend_video);
        listview.addFooterView(viewFooter);
    }

    /**
     * Inflates the header with title, doctor line, publish time and view count and adds it as the
     * ListView header, which shifts every content row's list position up by one.
     */
    private void initHeader() {
        View viewHeader = View.inflate(this, R.layout.header_article_doctor_info_layout, null);
        tvArticleTitle = (TextView) viewHeader.findViewById(R.id.item_tv_article_title);
        ivDoctorHeaderIcon = (ImageView) viewHeader.findViewById(R.id.item_iv_doctor_head);
        doctorContent = (TextView) viewHeader.findViewById(R.id.item_doctor_name);
        tvArticlePublishTime = (TextView) viewHeader.findViewById(R.id.item_article_publish_time);
        tvViewNum = (TextView) viewHeader.findViewById(R.id.item_view_num);
        viewHeader.findViewById(R.id.ll_doctor_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The header's doctor row opens the same screen as the footer's online clinic
                // button but passes only the id.
                bundle.putInt("DocterId", doctorId);
                IntentUtils.getIntentBundle(ArticleDetailActivity.this, DoctorMainInfoScrollActivity.class, bundle);
            }
        });
        listview.addHeaderView(viewHeader);
    }

    /**
     * Wires item clicks for both recommendation lists and for the content list.
     */
    private void setListeners() {
        nlRecommendVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only entries of type 2 open the video screen; setDetailData gives every related
                // video type 2.
                if (adapterVideo != null && adapterVideo.getItem(position) != null && adapterVideo.getItem(position).getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KNOWLEDGE_ID", adapterVideo.getItem(position).getKnowledgeId());
                    IntentUtils.getIntentBundle(ArticleDetailActivity.this, VideoDetailActivity.class, bundle);
                }
            }
        });
        nlRecommendArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Non-video recommendations open another instance of this activity with the tapped
                // article id, so articles stack on each other; type 2 entries are ignored here.
                if (adapterArticle != null && adapterArticle.getItem(position) != null && adapterArticle.getItem(position).getType() != 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KNOWLEDGE_ID", adapterArticle.getItem(position).getKnowledgeId());
                    IntentUtils.getIntentBundle(ArticleDetailActivity.this, ArticleDetailActivity.class, bundle);
                }
            }
        });
        // Only image rows (type 2) react to a tap; text rows do nothing.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position != 0 && adapterArticleContent.getItem(position - 1) != null && adapterArticleContent.getItem(position - 1).getType() == 2) {
                    // The tapped row's URL is looked up in map to find its place in listPicStrs;
                    // with rows paragraph, image x, paragraph, image y, a tap at list position 4
                    // reads row 3, URL y, index 1, so the viewer opens on the second picture.
                    int picNum = map.get(adapterArticleContent.getItem(position - 1).getImgUrl());
                    Intent intent = new Intent();
                    intent.setClass(ArticleDetailActivity.this, Activity_ShowBigPhoto.class);
                    intent.putExtra("plist", (Serializable) listPicStrs);
                    intent.putExtra("position", picNum);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        patientId = PreferencesUtil.getInt("pat_id", -1);
        super.onResume();
    }

    @Override
    public void onMessage(Message msg) {
        // Message 1 is the one posted by the Alipay worker thread once PayTask.pay has returned.
        if (msg.what == 1) {
            getAlipayResult();
        }
    }

    @Override
    @OnClick({R.id.ll_collection, R.id.ll_right_share_click, R.id.comment_freament_back, R.id.tv_rest_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_right_share_click:
                // Shares the link built in init with the title and digest saved by setDetailData.
                SharedUtils.getIntenct(this, umShareAPI).openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
            case R.id.ll_collection:
                // Collecting needs an account, so without a patient id the login screen opens
                // instead of sending the request.
                if (patientId == -1) {
                    IntentUtils.getIntent(this, LoginNewActivity.class);
                    return;
                }
                // The reply arrives in getData as type 2 and sets the icon from the returned
                // status.
                setCollection();
                break;
            case R.id.tv_rest_load:
                // Retry clears the content rows, image list, index map and image counter before
                // refetching, because setArticleEntity only appends; without this a reload would
                // duplicate paragraphs and give images indices past the first copy.
                list.clear();
                listPicStrs.clear();
                map.clear();
                positionPic = 0;
                getArticleDetail();
                break;
        }
    }

    /***
     * 网络请求结果回调
     */
    @Override
    public void getData(String data, int code, int type) {
        // Every reply first closes the waiting dialog and hides both the loading and the error
        // layout, so each branch only shows what it needs.
        LogUtils.LogShitou("inff_show_article_details", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Code -2 marks a failed request for any type; the error layout with retry is shown and no
        // branch below runs.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        // 文章详情
        if (type == 1) {
            // A reply with server code 0 and data is rendered and returns early; server code -1
            // keeps the error layout but hides retry, share and collection and shows the server
            // message; any other outcome, including a parse exception, falls through to the error
            // layout with retry.
            if (code == 0) {
                ArticleDetailNetEntity ade = ParseJson.getPerson(ArticleDetailNetEntity.class, data);
                try {
                    if (ade.getCode() == 0 && ade.getData() != null) {
                        setDetailData(ade.getData());
                        return;
                    } else if (ade.getCode() == -1) {
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("" + ade.getMsg());
                        llRightShareClick.setVisibility(View.GONE);
                        llCollection.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                llCommonTransition.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 文章收藏
         */
        if (type == 2) {
            // The returned status, not the old isCollect, decides the icon, and only an uncollect
            // posts a CollectionEvent on the bus; a reply that fails the check or throws shows the
            // failure toast.
            if (code == 0) {
                CollectionStateEntity cse = ParseJson.getPerson(CollectionStateEntity.class, data);
                try {
                    if (cse.getCode() == 0 && cse.getData() != null) {
                        if (cse.getData().getCollect_status() == 0) {
                            ivRightCollectionClick.setImageResource(R.mipmap.not_collection);
                            CommonBusProvider.getInstance().post(new CollectionEvent());
                            ToastUtils.show("取消收藏");
                        } else {
                            ivRightCollectionClick.setImageResource(R.mipmap.has_collection);
                            ToastUtils.show("已收藏");
                        }
                        isCollect = cse.getData().getCollect_status();
                        return;
                    }
                } catch (Exception e) {
                }
                ToastUtils.show("收藏操作失败");
            }
        }

        //打赏---调用支付渠道
        else if (type == 3) {
            // The order reply carries the order id and payment channel; sendPay combines them with
            // the actualPrice saved in sure to ask for signing data, and any other outcome,
            // including a non-zero request code, shows the payment failure toast.
            if (code == 0) {
                RewardOrderEntity roe = ParseJson.getPerson(RewardOrderEntity.class, data);
                try {
                    if (roe.getCode() == 0 && roe.getData() != null) {
                        // The same fixed text serves as both body and subject of the signing
                        // request.
                        String packageName = "打赏红包";
                        sendPay(roe.getData().getOrder_id(), roe.getData().getPayment(), packageName);
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("支付失败，请稍后重试");
        }

        //微信支付
        else if (type == 7) {
            // The WeChat signing reply is accepted only when it carries an app id; its fields are
            // copied into a PayEntity that genPayReq turns into the SDK request.
            if (code == 0) {
                WXSignResultEntity xre = ParseJson.getPerson(WXSignResultEntity.class, data);
                try {
                    if (xre.getCode() == 0 && xre.getData() != null && xre.getData().getAppid() != null) {
                        PayEntity pe = new PayEntity();
                        pe.setAppid(xre.getData().getAppid());
                        pe.setPartnerid(xre.getData().getPartnerid());
                        pe.setPrepayid(xre.getData().getPrepayid());
                        pe.setNoncestr(xre.getData().getNoncestr());
                        pe.setTimestamp(xre.getData().getTimestamp());
                        pe.setSign(xre.getData().getSign());
                        genPayReq(pe);
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("支付失败，请稍后重试");
        }

        //阿里支付
        else if (type == 8) {
            // For Alipay the reply's data is the whole order string and goes to the SDK unchanged;
            // data that is not a String throws the cast exception, which the catch turns into the
            // failure toast.
            if (code == 0) {
                CommonEntity ce = ParseJson.getPerson(CommonEntity.class, data);
                try {
                    if (ce.getCode() == 0 && ce.getData() != null) {
                        String orderStr = (String) ce.getData();
                        alipay(orderStr);
                        return;
                    }
                } catch (Exception e) {
                }
            }
            ToastUtils.show("支付失败，请稍后重试");
        }
    }

    /**
     * Reward amount chosen in the dialog, stored by sure before the order request so that sendPay
     * can still read it when the order reply arrives.
     */
    private double actualPrice;

    /***
     * 发起打赏请求
     */
    private void sendPay(String payment_id, int payChannel, String packageName) {
        // Picks the signing request from the channel in the order reply: 1 asks Alipay with the
        // amount as written, 2 asks WeChat with the amount times a hundred, so 5.0 becomes "5.0"
        // for Alipay and "500.0" for WeChat; any other channel sends nothing.
        switch (payChannel) {
            case 1:
                getALISign(packageName, payment_id, packageName, actualPrice + "");
                break;
            case 2:
                getWXSign(packageName, payment_id, (actualPrice * 100) + "");
                break;
        }
    }

    private void setDetailData(ArticleDetailNetEntity.DataBean data) {
        // Fills header, footer and content rows from the detail reply; each section is skipped
        // when its part of the reply is null, and content rows are appended to list, so the
        // adapter is notified once at the end.
        isCollect = data.getIs_collect();
        if (isCollect == 0) {
            ivRightCollectionClick.setImageResource(R.mipmap.not_collection);
        } else {
            ivRightCollectionClick.setImageResource(R.mipmap.has_collection);
        }
        if (data.getDoctor_info() != null) {
            doctorName = data.getDoctor_info().getDoctor_name() + "";
            doctorId = data.getDoctor_info().getDoctor_id();
            // The avatar URL joins the thumbnail base, the stored path and the image parameters;
            // the same URL feeds both round head views and the online clinic screen.
            imgUrl = NetAddress.img_show_thum_url + data.getDoctor_info().getAvatar_url() + NetAddress.img_param;
            doctorDeptName = data.getDoctor_info().getDept_name();
            doctorPosition = data.getDoctor_info().getDoctor_title();
            String positionTitle = doctorName + "  " + data.getDoctor_info().getDoctor_title();
            String doctorIntroduction = data.getDoctor_info().getSpec() + "";
            String doctorTitle = data.getDoctor_info().getDept_name() + "  " + data.getDoctor_info().getDoctor_title();
            doctorContent.setText(positionTitle);
            tvDoctorName.setText(doctorName);
            tvDoctorIntroduction.setText(doctorIntroduction);
            tvDoctorTitle.setText(doctorTitle);
            // Both head views load the same image with a 500 ms cross-fade, full disk caching and
            // the male head picture as placeholder and error image.
            GlideUtils.getInstant(this).load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man,
                            false, R.mipmap.head_man, Priority.LOW))
                    .into(ivDoctorHeaderIcon);

            GlideUtils.getInstant(this).load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man,
                            false, R.mipmap.head_man, Priority.LOW))
                    .into(ivDoctorHeader);
        }


        // Without contents the title, publish time, view count and share text also stay unset.
        if (data.getKnowledge_info() != null && data.getKnowledge_info().getContents() != null) {
            String publishDate = data.getKnowledge_info().getPublish_time() + "";
            String viewNum = data.getKnowledge_info().getHits() + "看过";
            shareTitle = data.getKnowledge_info().getTitle() + "";
            shareDescription = data.getKnowledge_info().getDigest() + "";
            tvViewNum.setText(viewNum);
            tvArticlePublishTime.setText(publishDate);
            tvArticleTitle.setText(data.getKnowledge_info().getTitle());
            // The reward count line stays hidden while the count is 0.
            if (tvHadReward != null && data.getKnowledge_info().getReward_count() != 0) {
                tvHadReward.setVisibility(View.VISIBLE);
                tvHadReward.setText("已有" + data.getKnowledge_info().getReward_count() + "人赞赏过");
            }
            // Contents containing a paragraph tag are split into tags: p becomes a text row, img
            // an image row, and other tags are dropped; contents without one become a single text
            // row holding the whole string.
            if (data.getKnowledge_info().getContents().contains("<p>")) {
                List<TagEntity> listContents = ArticleParseUtils.parseHtml(data.getKnowledge_info().getContents());
                if (listContents != null) {
                    int position = 0;
                    for (TagEntity tagEntity : listContents) {
                        String content = tagEntity.getContent() + "";
                        switch (tagEntity.getTag()) {
                            case "p":
                                setArticleEntity(1, content);
                                break;
                            case "img":
                                setArticleEntity(2, content);
                                position += 1;
                            default:
                                break;
                        }
                    }
                }
            } else {
                setArticleEntity(1, data.getKnowledge_info().getContents());
            }
        }


        if (data.getCorrelation_article_info() != null) {
            List<RecommendListEntity> listArticle = new ArrayList<>();
            for (ArticleDetailNetEntity.DataBean.CorrelationArticleInfoBean caib : data.getCorrelation_article_info()) {
                RecommendListEntity rle = new RecommendListEntity();
                // Recommendation type: 2 for a video; otherwise by picture count, 3 for more than
                // two, 1 for fewer than two, and 4 for exactly two or when the picture list is
                // null.
                if (caib.getType() == 2) {
                    rle.setType(2);
                } else if (caib.getPicture_info() != null && caib.getPicture_info().size() > 2) {
                    rle.setType(3);
                } else if (caib.getPicture_info() != null && caib.getPicture_info().size() < 2) {
                    rle.setType(1);
                } else {
                    rle.setType(4);
                }
                rle.setTitle(caib.getTitle());
                rle.setHits(caib.getHits());
                rle.setDoctorName(caib.getDoctor_name());
                rle.setIsTop(caib.getIs_top());
                rle.setKnowledgeId(caib.getKnowledge_id());
                if (caib.getPicture_info() != null) {
                    List<PicInfoEntity> listPic = new ArrayList<>();
                    int i = 0;
                    for (ArticleDetailNetEntity.DataBean.CorrelationArticleInfoBean.PictureInfoBeanXX pib : caib.getPicture_info()) {
                        // Only the first three pictures are kept: once i reaches 3 it stops
                        // increasing and each later picture is skipped, so five pictures give a
                        // list of three.
                        if (i == 3) {
                            continue;
                        }
                        PicInfoEntity picInfoEntity = new PicInfoEntity();
                        picInfoEntity.setType(pib.getPicture_type());
                        // Picture type 1 gets the thumbnail base and image parameters, any other
                        // type the full-image base with the bare path; the bare path is stored as
                        // the picture URL in both cases.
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
                listArticle.add(rle);
            }
            // A new adapter is built on every render rather than updating the old one, so a reload
            // replaces the recommendations instead of adding to them.
            adapterArticle = new RecommendArticleAdapter(this, listArticle);
            nlRecommendArticle.setAdapter(adapterArticle);
        }

        if (data.getCorrelation_video_info() != null) {
            List<RecommendListEntity> listVideo = new ArrayList<>();
            for (ArticleDetailNetEntity.DataBean.CorrelationVideoInfoBean videoInfoBean : data.getCorrelation_video_info()) {
                RecommendListEntity rle = new RecommendListEntity();
                // Every related video gets type 2, which the video grid's click handler requires
                // before opening VideoDetailActivity.
                rle.setType(2);
                rle.setTitle(videoInfoBean.getTitle());
                rle.setKnowledgeId(videoInfoBean.getKnowledge_id());
                rle.setHits(videoInfoBean.getHits());
                rle.setDoctorName(videoInfoBean.getDoctor_name());
                rle.setDuration(videoInfoBean.getDuration());
                if (videoInfoBean.getPicture_info() != null) {
                    List<PicInfoEntity> listPic = new ArrayList<>();
                    int i = 0;
                    for (ArticleDetailNetEntity.DataBean.CorrelationVideoInfoBean.PictureInfoBeanX pib : videoInfoBean.getPicture_info()) {
                        // Same three-picture limit and URL rules as for the related articles.
                        if (i == 3) {
                            continue;
                        }
                        PicInfoEntity picInfoEntity = new PicInfoEntity();
                        picInfoEntity.setType(pib.getPicture_type());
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
                listVideo.add(rle);
            }
            adapterVideo = new RecommendVideoAdapter(this, listVideo);
            nlRecommendVideo.setAdapter(adapterVideo);
        }

        // Only the content adapter needs a notify, because its list was changed in place; the
        // recommendation lists received new adapters above.
        adapterArticleContent.notifyDataSetChanged();
    }

    /**
     * Appends one content row; image rows also record their URL in listPicStrs and in map under
     * the current positionPic and then advance it, so the first image gets 0 and the second 1,
     * while text rows keep the text and its character length.
     */
    private void setArticleEntity(int type, String content) {
        ArticleContentEntity aceAction = new ArticleContentEntity();
        aceAction.setType(type);
        if (type == 2) {
            listPicStrs.add(content);
            map.put(content, positionPic);
            aceAction.setImgUrl(content);
            aceAction.setUpStr("<img src='" + content + "'/>");
            positionPic += 1;
        } else {
            aceAction.setWordSize(content.length());
            aceAction.setContent(content);
        }
        list.add(aceAction);
    }

    @Override
    protected void onDestroy() {
        // Releases the share API and unregisters the receiver registered in onCreate.
        umShareAPI.release();
        if (mMyPayBroadcast != null) {
            unregisterReceiver(mMyPayBroadcast);
        }
        super.onDestroy();
    }

    @Override
    public void sure(SelectionPayEntity spe) {
        if (spe == null) {
            return;
        }
        actualPrice = spe.getPrice();
        setPayFirst(spe.getPrice(), spe.getPayType());
    }

    private void finishPayState() {
        // The only action on a confirmed payment is this toast; the screen is not reloaded.
        ToastUtils.show("支付成功");
    }


    public void alipay(final String orderInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread; the result
        // goes into result_isOk and message 1 is posted for onMessage. The catch covers only
        // creating and starting the thread, not exceptions thrown inside run.
        try {
            new Thread() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ArticleDetailActivity.this);
                    result_isOk = alipay.pay(orderInfo, true);
                    LogUtils.i("inff", "" + result_isOk);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result_isOk;
                    handler.sendMessage(msg);
                }
            }.start();
        } catch (Exception ex) {
            showPayDialog(4000);
            ex.printStackTrace();
        }
    }

    private void getAlipayResult() {
        // Cuts the status code out of the result: from just after "resultStatus={" to just before
        // "};memo="; for "resultStatus={9000};memo={};result={}" the start is 0 + 14 = 14 and the
        // end 18, giving "9000".
        String tradeStatus = "resultStatus={";
        int imemoStart = result_isOk.indexOf("resultStatus=");
        imemoStart += tradeStatus.length();
        int imemoEnd = result_isOk.indexOf("};memo=");
        tradeStatus = result_isOk.substring(imemoStart, imemoEnd);
        // Only these four codes change state; 9000 counts as success, and any other code shows
        // whatever state held before.
        switch (tradeStatus) {
            case "9000":
                state = 9000;
                break;
            case "4000":
                state = 4000;
                break;
            case "6001":
                state = 6001;
                break;
            case "6002":
                state = 6002;
                break;
        }
        showPayDialog(state);
    }

    /***
     * 微信sign信息
     */
    private void genPayReq(PayEntity pe) {
        // Copies the server's signed fields into the shared PayReq; the package value is the fixed
        // Sign=WXPay string the WeChat SDK uses for app payments.
        req.appId = pe.getAppid();
        req.partnerId = pe.getPartnerid();
        req.prepayId = pe.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = pe.getNoncestr();
        req.timeStamp = pe.getTimestamp();
        req.sign = pe.getSign();
        sendPayReq(pe);
    }

    private void sendPayReq(PayEntity paen) {
        // The app id from the signing reply is registered right before sending, so the request
        // goes out under the id the server signed.
        msgApi.registerApp(paen.getAppid());
        msgApi.sendReq(req);
    }

    private void showPayDialog(int state) {
        // Turns a status from either channel into a toast: 9000 is success, and 4000, 6001, 6002
        // and -100 each get their own message; any other value, such as the initial -1 or a
        // broadcast without paycode, shows nothing.
        if (state == 9000) {
            finishPayState();
        } else if (state == 4000) {
            ToastUtils.show("支付失败，请稍后再试！");
        } else if (state == 6001) {
            ToastUtils.show("取消操作成功！");
        } else if (state == 6002) {
            ToastUtils.show("网络连接出错，请检查网络连接！");
        } else if (state == -100) {
            ToastUtils.show("您未安装微信客户端，请检查安装！");
        }
    }


    /***
     *  网络请求
     */
    private void getArticleDetail() {
        // Shows the loading layout, which getData hides on any reply; the request carries the
        // patient id, -1 when none is stored.
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, KnowledgeEngine.getArticleDetail(knowledgeId, patientId),
                1, false);
    }

    private void setCollection() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // The request names only the article and patient, not a target state; the reply's collect
        // status decides what the screen shows.
        sendHttpRequest.sendPost(url, KnowledgeEngine.setCollection(knowledgeId, patientId), 2, false);
    }

    private void setPayFirst(double money, int payment) {
        // Opens the waiting dialog that getData closes; the patient id is sent as text.
        WaitingDialogUtils.openDialog(waitingDialog);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        sendHttpRequest.sendPost(url, KnowledgeEngine.getRewardOrder(knowledgeId, money, payment, patientId + ""),
                3, false);
    }

    /***
     * 获取微信sing信息
     */
    private void getWXSign(String body, String outTrade, String totalFee) {
        WaitingDialogUtils.openDialog(waitingDialog);
        // Sends the IP held by DataManager with the fee string built in sendPay; the reply arrives
        // as type 7.
        String url = NetAddress.HOME_URL + NetAddress.WX_SIGN;
        sendHttpRequest.sendPost(url, PayEngine.wxSignPay(body, outTrade, DataManager.getInstance().getIpl(),
                totalFee), 7, false);
    }

    private void getALISign(String body, String outTrade, String subject, String money) {
        WaitingDialogUtils.openDialog(waitingDialog);
        // Alipay signing uses its own endpoint; the reply arrives as type 8 and carries the order
        // string for alipay.
        String url = NetAddress.HOME_URL + NetAddress.ALI_SIGN;
        sendHttpRequest.sendPost(url, PayEngine.aliSignPay(body, outTrade, subject, money),
                8, false);
    }

    /**
     * Handles the payresult broadcast, reading its status from the paycode extra; a missing extra
     * gives 0, which showPayDialog ignores.
     */
    class MyPayBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("payresult")) {
                int state = intent.getIntExtra("paycode", 0);
                showPayDialog(state);
            }
        }
    }
}
