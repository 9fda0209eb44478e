/*
 * Shows one knowledge item as a video page: a player, the doctor who published it, a description,
 * and lists of related articles and videos, plus share, favourite and doctor-contact actions. init
 * reads the knowledge id from the intent and calls getVideoDetail, whose POST is tagged type 1;
 * its answer reaches getData, which hands the parsed data to setDetailData. setDetailData fills
 * the doctor block, cover image and both recommendation adapters, and through initVideo builds the
 * VideoDetailInfo that the play button needs. The favourite button sends a type 2 POST whose
 * answer also arrives in getData and updates the icon and isCollect. The player's control
 * listener, onBackPressed, setFullScreen and setNotFullScreen together switch the video frame
 * between a fixed 210 dp height and full screen.
 */
package com.syvonia.branedor.knowledge.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.boredream.bdvideoplayer.BDVideoView;
import com.boredream.bdvideoplayer.listener.SimpleOnVideoControlListener;
import com.boredream.bdvideoplayer.utils.DisplayUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseNormalActivity;
import com.syvonia.branedor.clinical.ui.DoctorIntroductionActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.entity.PicInfoEntity;
import com.syvonia.branedor.common.events.CollectionEvent;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.KnowledgeEngine;
import com.syvonia.branedor.knowledge.adapter.RecommendArticleAdapter;
import com.syvonia.branedor.knowledge.adapter.RecommendVideoAdapter;
import com.syvonia.branedor.knowledge.entity.CollectionStateEntity;
import com.syvonia.branedor.knowledge.entity.RecommendListEntity;
import com.syvonia.branedor.knowledge.entity.VideoDetailInfo;
import com.syvonia.branedor.knowledge.entity.VideoDetailNetEntity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.SharedUtils;
import com.syvonia.branedor.utils.ToastUtils;
import com.syvonia.branedor.utils.WaitingDialogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;
import com.syvonia.branedor.widget.NoScrollListView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * init, getData and onMessage override the base class, and sendHttpRequest, used by both request
 * methods, is not declared here, so it comes from the base class as well.
 */
public class VideoDetailActivity extends BaseNormalActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_right_context)
    TextView commentRightContext;
    @BindView(R.id.iv_right_search_click)
    ImageView ivRightSearchClick;
    @BindView(R.id.iv_right_share_click)
    ImageView ivRightShareClick;
    @BindView(R.id.ll_right_share_click)
    LinearLayout llRightShareClick;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.video_layout)
    FrameLayout mVideoLayout;
    @BindView(R.id.vd_knowledge)
    BDVideoView vdKnowledge;
    @BindView(R.id.iv_play_action)
    ImageView ivPlayAction;
    @BindView(R.id.iv_video_bg)
    ImageView ivVideoBg;
    @BindView(R.id.ll_right_img)
    LinearLayout llRightImg;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.iv_item_doctor_head)
    ImageView ivItemDoctorHead;
    @BindView(R.id.item_iv_doctor_head)
    ImageView itemIvDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_video_introduction)
    TextView tvVideoIntroduction;
    @BindView(R.id.tv_online_clinical)
    TextView tvOnlineClinical;
    @BindView(R.id.ng_recommend_video)
    NoScrollGridView ngRecommendVideo;
    @BindView(R.id.item_tv_article_title)
    TextView itemTvArticleTitle;
    @BindView(R.id.item_doctor_name)
    TextView itemDoctorName;
    @BindView(R.id.item_view_num)
    TextView itemViewNum;
    @BindView(R.id.item_article_publish_time)
    TextView itemArticlePublishTime;
    @BindView(R.id.item_iv_state)
    ImageView itemIvState;
    @BindView(R.id.nl_recommend_article)
    NoScrollListView nlRecommendArticle;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_author_prompt)
    TextView tvAuthorPrompt;
    @BindView(R.id.tv_doctor_introduction)
    TextView tvDoctorIntroduction;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;
    @BindView(R.id.tv_show_transition_context)
    TextView tvShowTransitionContext;
    @BindView(R.id.iv_state_transition_head)
    ImageView ivStateTransitionHead;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_video_info_content)
    LinearLayout llVideoInfoContent;
    @BindView(R.id.ll_doctor_info)
    LinearLayout llDoctorInfo;
    @BindView(R.id.iv_right_collection_click)
    ImageView ivRightCollectionClick;
    /**
     * Container hidden together with the info content in full screen and shown again when leaving
     * it.
     */
    @BindView(R.id.test)
    LinearLayout test;
    private boolean isFullscreen;
    /**
     * Screen width, read once in init, used as the video frame height in full screen, because
     * after rotating to landscape the portrait width becomes the available height.
     */
    private int horizontalHeightScreen;
    /**
     * 210 dp in pixels, the normal inline height of the video frame that setNotFullScreen
     * restores.
     */
    private int cachedHeight;
    private UMShareAPI umShareAPI;

    private RecommendArticleAdapter adapterArticle;
    private RecommendVideoAdapter adapterVideo;
    /**
     * Empty until init reads it from the intent; it is sent with both requests and embedded in the
     * share URL.
     */
    private String knowledgeId = "";

    private Dialog waitingDialog;
    private String doctorName = "";
    private String imgUrl = "";
    /**
     * Stays -1 until a detail response with doctor info arrives, so doctor taps made before that
     * pass -1 to the next screen.
     */
    private int doctorId = -1;
    private String doctorDept = "";
    private String doctorPosition = "";
    /**
     * -1, the default of the preference read, means no saved patient, and the favourite click then
     * opens the login screen instead of sending a request.
     */
    private int patientId;
    /**
     * 0 means not collected and any other value means collected; set from the detail response and
     * then from each favourite toggle response.
     */
    private int isCollect;
    /**
     * The title, description and image are filled by setDetailData, and shareImage only when the
     * item has at least one picture.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private String shareImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail_layout);
        ButterKnife.bind(this);
        umShareAPI = UMShareAPI.get(VideoDetailActivity.this);
        // Read here and again in onResume, so a login finished on another screen is picked up when
        // the user comes back.
        patientId = PreferencesUtil.getInt("pat_id", -1);

        waitingDialog = WaitingDialogUtils.createLoadingDialog(VideoDetailActivity.this, "请稍后", false);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras the id stays empty and the detail request is still sent with it.
            knowledgeId = bundle.getString("KNOWLEDGE_ID");
        }
        // For an id of 42 the share link is SHARE_URL followed by 42&type=2.
        shareUrl = NetAddress.SHARE_URL + knowledgeId + "&type=2";

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentRightContext.setVisibility(View.GONE);
        llRightShareClick.setVisibility(View.VISIBLE);
        llRightImg.setVisibility(View.VISIBLE);
        llCollection.setVisibility(View.VISIBLE);
        ivRightSearchClick.setVisibility(View.GONE);
        ivRightShareClick.setVisibility(View.VISIBLE);
        commentFreamentText.setText("视频");

        // Captured in init, before any switch to full screen, so it holds the portrait width.
        horizontalHeightScreen = ScreenUtil.getInstance(this).getScreenWidth();
        cachedHeight = ScreenUtil.dp2px(210);
        // The request goes out before the listeners are set, but the listeners only read the
        // adapters, which stay null until the response arrives and are null-checked.
        getVideoDetail();
        setListeners();
    }

    private void setListeners() {
        ngRecommendVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps can happen before setDetailData creates the adapter, so a null adapter or
                // item makes the tap do nothing.
                if (adapterVideo != null) {
                    if (adapterVideo.getItem(position) != null) {
                        // setDetailData marks every item of this list as type 2, so each tap opens
                        // a new video page for the tapped knowledge id.
                        if (adapterVideo.getItem(position).getType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KNOWLEDGE_ID", adapterVideo.getItem(position).getKnowledgeId());
                            IntentUtils.getIntentBundle(VideoDetailActivity.this, VideoDetailActivity.class, bundle);
                        }
                    }
                }
            }
        });

        nlRecommendArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapterArticle != null) {
                    if (adapterArticle.getItem(position) != null) {
                        // Items classified as type 2 (videos) are ignored here; every other
                        // article layout opens the article page.
                        if (adapterArticle.getItem(position).getType() != 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KNOWLEDGE_ID", adapterArticle.getItem(position).getKnowledgeId());
                            IntentUtils.getIntentBundle(VideoDetailActivity.this, ArticleDetailActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so that returning from LoginNewActivity lets the next favourite
        // tap go through.
        patientId = PreferencesUtil.getInt("pat_id", -1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("inff_video_pause", "pause");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape adds the window fullscreen flag, which hides the status bar, and portrait
        // clears it again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("inff_video_stop", "stop");
        // The player is told about start and stop in step with the activity lifecycle.
        vdKnowledge.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i("inff_video_start", "start");
        vdKnowledge.onStart();
    }

    @Override
    protected void onDestroy() {
        // Share API is released before the player and super teardown.
        umShareAPI.release();
        vdKnowledge.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In landscape the back key does not leave the page: it shrinks the video frame first and
        // then rotates back to portrait.
        if (!DisplayUtils.isPortrait(this)) {
            // The layout is restored before the orientation toggle so the frame already has its
            // inline height when the rotation happens.
            setNotFullScreen();
            DisplayUtils.toggleScreenOrientation(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * ButterKnife routes clicks on all nine listed views here, and the view id picks the action.
     */
    @Override
    @OnClick({R.id.comment_freament_back, R.id.iv_item_doctor_head, R.id.iv_play_action, R.id.ll_doctor_info,
            R.id.ll_right_share_click, R.id.tv_appointment, R.id.tv_online_clinical, R.id.tv_rest_load, R.id.ll_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.iv_item_doctor_head:
                Bundle bundleDI = new Bundle();
                // The introduction screen receives the id under the key DOCTOR, while both
                // DoctorMainInfoScrollActivity launches below use DocterId.
                bundleDI.putInt("DOCTOR", doctorId);
                IntentUtils.getIntentBundle(VideoDetailActivity.this, DoctorIntroductionActivity.class, bundleDI);
                break;
            case R.id.iv_play_action:
                // info is created only by initVideo after a successful detail load, so earlier
                // taps leave the play button and cover visible.
                if (info != null) {
                    ivPlayAction.setVisibility(View.GONE);
                    ivVideoBg.setVisibility(View.GONE);
                    vdKnowledge.startPlayVideo(info);
                }
                break;
            case R.id.ll_collection:
                // -1 means no saved patient, so the user is sent to log in and no favourite
                // request is made.
                if (patientId == -1) {
                    IntentUtils.getIntent(VideoDetailActivity.this, LoginNewActivity.class);
                } else {
                    setCollection();
                }
                break;
            case R.id.ll_doctor_info:
                Bundle bundleD = new Bundle();
                bundleD.putInt("DocterId", doctorId);
                IntentUtils.getIntentBundle(VideoDetailActivity.this, DoctorMainInfoScrollActivity.class, bundleD);
                break;
            case R.id.ll_right_share_click:
                // Before the detail loads, the title, description and image passed here are still
                // unset.
                SharedUtils.getIntenct(this, umShareAPI).openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
            case R.id.tv_appointment:
                // Opens a WeChat mini program at its index page in its release build through the
                // WeChat open SDK.
                IWXAPI api = WXAPIFactory.createWXAPI(VideoDetailActivity.this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "/pages/index/index";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                break;
            case R.id.tv_online_clinical:
                // The consult screen gets the doctor's name, id, avatar URL, title and department
                // captured in setDetailData, so it receives the default values if tapped before
                // the detail loads.
                Bundle bundle = new Bundle();
                bundle.putString("DocterName", doctorName);
                bundle.putInt("DocterId", doctorId);
                bundle.putString("DocterImgHead", imgUrl);
                bundle.putString("DocterPosition", doctorPosition);
                bundle.putString("DocterDept", doctorDept);
                IntentUtils.getIntentBundle(VideoDetailActivity.this, DoctorMainInfoScrollActivity.class, bundle);
                break;
            case R.id.tv_rest_load:
                // The reload button on the error layout repeats the detail request, which shows
                // the loading layout again.
                getVideoDetail();
                break;
        }
    }

    @Override
    public void getData(String data, int code, int type) {
        // The loading and error layouts are hidden first, so each branch below only has to show
        // the layout that applies to it.
        LogUtils.LogShitou("inff_show_video_details", "" + data);
        WaitingDialogUtils.closeDialog(waitingDialog);
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // -2 is checked before the request type, so a network failure on either the detail or the
        // favourite request shows the error layout with its reload button.
        if (code == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }

        if (type == 1) {
            if (code == 0) {
                // Type 1 is the detail request sent by getVideoDetail.
                VideoDetailNetEntity vne = ParseJson.getPerson(VideoDetailNetEntity.class, data);
                try {
                    if (vne.getCode() == 0) {
                        if (vne.getData() != null) {
                            setDetailData(vne.getData());
                            return;
                        }
                    } else if (vne.getCode() == -1) {
                        // A server code of -1 shows the server message on the error layout and
                        // hides the reload, share and favourite actions, because retrying is not
                        // offered for that answer.
                        tvRestLoad.setVisibility(View.GONE);
                        tvShowTransitionContext.setText("" + vne.getMsg());
                        llRightShareClick.setVisibility(View.GONE);
                        llCollection.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                // Reached when the server code is 0 but data is null, for any code other than 0,
                // or when reading the parsed entity throws; in all of these the error layout is
                // shown.
                llCommonTransition.setVisibility(View.VISIBLE);
            }
        }

        if (type == 2) {
            if (code == 0) {
                // Type 2 is the favourite toggle sent by setCollection; the server reports the new
                // state rather than this class flipping it locally.
                CollectionStateEntity cse = ParseJson.getPerson(CollectionStateEntity.class, data);
                try {
                    if (cse.getCode() == 0) {
                        if (cse.getData() != null) {
                            // Status 0 means the item is no longer collected, so the icon changes
                            // and a CollectionEvent is posted on the common bus only for removals.
                            if (cse.getData().getCollect_status() == 0) {
                                ivRightCollectionClick.setImageResource(R.mipmap.not_collection);
                                CommonBusProvider.getInstance().post(new CollectionEvent());
                                ToastUtils.show("取消收藏");
                            } else {
                                ivRightCollectionClick.setImageResource(R.mipmap.has_collection);
                                ToastUtils.show("已收藏");
                            }
                            // Stored only after a usable response, so on failure isCollect and the
                            // icon keep their previous state.
                            isCollect = cse.getData().getCollect_status();
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                // Shown for a non-zero server code, null data or a thrown exception; a transport
                // code other than 0 and -2 shows nothing.
                ToastUtils.show("收藏操作失败");
            }
        }
    }

    private void setDetailData(VideoDetailNetEntity.DataBean data) {
        // The initial favourite icon comes from is_collect in the detail: 0 shows not collected
        // and any other value shows collected.
        isCollect = data.getIs_collect();
        if (isCollect == 0) {
            ivRightCollectionClick.setImageResource(R.mipmap.not_collection);
        } else {
            ivRightCollectionClick.setImageResource(R.mipmap.has_collection);
        }

        // Without doctor info the doctor fields keep their defaults, such as doctorId -1, and the
        // doctor views keep their layout content.
        if (data.getDoctor_info() != null) {
            doctorName = "" + data.getDoctor_info().getDoctor_name();
            doctorId = data.getDoctor_info().getDoctor_id();
            // This avatar URL, built from the thumbnail prefix, the avatar path and the image
            // parameters, is kept in the field because the consult click passes it on.
            imgUrl = NetAddress.img_show_thum_url + data.getDoctor_info().getAvatar_url() + NetAddress.img_param;
            doctorDept = "" + data.getDoctor_info().getDept_name();
            doctorPosition = "" + data.getDoctor_info().getDoctor_title();
            // positionTitle is name plus title, and doctorTitle is department plus title, each
            // joined by two spaces.
            String positionTitle = doctorName + "  " + data.getDoctor_info().getDoctor_title();
            String doctorIntroduction = "" + data.getDoctor_info().getSpec();
            String doctorTitle = data.getDoctor_info().getDept_name() + "  " + data.getDoctor_info().getDoctor_title();
            tvDoctorName.setText(doctorName);
            tvDoctorTitle.setText(positionTitle);
            tvDoctorIntroduction.setText(doctorIntroduction);
            // This second setText on tvDoctorTitle replaces positionTitle, so the view ends up
            // showing department and title, while itemDoctorName keeps name and title.
            tvDoctorTitle.setText(doctorTitle);
            itemDoctorName.setText(positionTitle);
            // 设置图片
            GlideUtils.getInstant(this).load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                    .into(itemIvDoctorHead);
            // The same circular avatar request is loaded into both doctor head views, with
            // head_man as the placeholder and error image.
            GlideUtils.getInstant(this).load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(ImageUtils.setRequestOptionsCircle(DiskCacheStrategy.ALL, R.mipmap.head_man, false, R.mipmap.head_man, Priority.LOW))
                    .into(ivItemDoctorHead);
        }

        // This local variable is the video cover URL and shadows the avatar field, so the avatar
        // passed to the consult screen is not overwritten.
        String imgUrl = "";
        if (data.getKnowledge_info() != null) {
            String publishDate = "" + data.getKnowledge_info().getPublish_time();
            String viewNum = data.getKnowledge_info().getHits() + "看过";
            String videoIntroduction = "视频介绍:" + data.getKnowledge_info().getDigest();
            // The video address is appended to the video file prefix and given to initVideo
            // together with the title.
            mVideoUrl = NetAddress.VIDEO_URL_FILE + data.getKnowledge_info().getVideo_address();
            // 分享数据
            shareTitle = "" + data.getKnowledge_info().getTitle();
            shareDescription = "" + data.getKnowledge_info().getDigest();
            // 设置数据
            itemViewNum.setText(viewNum);
            itemArticlePublishTime.setText(publishDate);
            itemTvArticleTitle.setText(data.getKnowledge_info().getTitle());
            // shareTitle and shareDescription use the empty-string prefix, so a null title or
            // digest becomes the text null instead of a null value.
            tvVideoIntroduction.setText(videoIntroduction);

            // 图片
            List<VideoDetailNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean> listPics = data.getKnowledge_info().getPicture_info();
            // Only the first picture is used, as both the cover and the share image; with no
            // pictures the cover URL stays empty and shareImage keeps its earlier value.
            if (listPics != null && listPics.size() != 0) {
                VideoDetailNetEntity.DataBean.KnowledgeInfoBean.PictureInfoBean pe = listPics.get(0);
                imgUrl = NetAddress.VIDEO_IMAGE_URL + pe.getPicture_address();
                shareImage = imgUrl;
            }
            // 设置图片
            GlideUtils.getInstant(this).load(imgUrl)
                    .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL, R.mipmap.img_bg, false, R.mipmap.img_bg, Priority.NORMAL))
                    .into(ivVideoBg);
            // 视频播放初始化
            initVideo(data.getKnowledge_info().getTitle(), mVideoUrl);
        }

        // 推荐文章
        if (data.getCorrelation_article_info() != null) {
            List<RecommendListEntity> listArticle = new ArrayList<>();
            for (VideoDetailNetEntity.DataBean.CorrelationArticleInfoBean caib : data.getCorrelation_article_info()) {
                RecommendListEntity rle = new RecommendListEntity();
                // Layout type from the picture count: a source type 2 stays 2, more than two
                // pictures gives 3, fewer than two gives 1, and exactly two or a null list gives
                // 4; for example three pictures give 3, one gives 1 and two give 4.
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
                    // i counts added pictures, and once it reaches 3 every later picture is
                    // skipped, so at most the first three are kept; for example five pictures give
                    // three thumbnails.
                    int i = 0;
                    for (VideoDetailNetEntity.DataBean.CorrelationArticleInfoBean.PictureInfoBeanXX pib : caib.getPicture_info()) {
                        if (i == 3) {
                            continue;
                        }
                        PicInfoEntity picInfoEntity = new PicInfoEntity();
                        picInfoEntity.setType(pib.getPicture_type());
                        // Picture type 1 gets the thumbnail URL with image parameters, and any
                        // other type gets the plain show URL; the raw address is kept separately
                        // as the full URL.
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
            // A new adapter replaces the old one on each successful load, which the item click
            // listener then reads.
            adapterArticle = new RecommendArticleAdapter(this, listArticle);
            nlRecommendArticle.setAdapter(adapterArticle);
        }

        // 推荐视频
        if (data.getCorrelation_video_info() != null) {
            List<RecommendListEntity> listVideo = new ArrayList<>();
            for (VideoDetailNetEntity.DataBean.CorrelationVideoInfoBean videoInfoBean : data.getCorrelation_video_info()) {
                RecommendListEntity rle = new RecommendListEntity();
                // Every related video is typed 2 so the grid click listener opens it as a video
                // page; its duration is carried only for this list.
                rle.setType(2);
                rle.setTitle(videoInfoBean.getTitle());
                rle.setKnowledgeId(videoInfoBean.getKnowledge_id());
                rle.setHits(videoInfoBean.getHits());
                rle.setDoctorName(videoInfoBean.getDoctor_name());
                rle.setDuration(videoInfoBean.getDuration());

                if (videoInfoBean.getPicture_info() != null) {
                    List<PicInfoEntity> listPic = new ArrayList<>();
                    int i = 0;
                    for (VideoDetailNetEntity.DataBean.CorrelationVideoInfoBean.PictureInfoBeanX pib : videoInfoBean.getPicture_info()) {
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
            // The same three-picture cap and URL rules as the article list apply to the video
            // thumbnails above.
            adapterVideo = new RecommendVideoAdapter(this, listVideo);
            ngRecommendVideo.setAdapter(adapterVideo);
        }
    }

    /**
     * Null until initVideo runs, and checked by the play click before starting playback.
     */
    private VideoDetailInfo info;
    private String mVideoUrl = "";
    private boolean mIsFullScreenNow = false;
    private int mSeekPosition;

    /**
     * 播放
     *
     * @param title    标题
     * @param videoUrl 地址
     */
    private void initVideo(String title, String videoUrl) {
        // Stores what the play button hands to the player; playback itself only starts on that
        // click.
        info = new VideoDetailInfo(title, videoUrl);
        vdKnowledge.setOnVideoControlListener(new SimpleOnVideoControlListener() {
            @Override
            public void onRetry(int errorStatus) {
            }

            @Override
            public void onBack() {
                LogUtils.i("inff_back", "back");
                // The player's back control goes through the activity's back handling, so in
                // landscape it exits full screen instead of closing the page.
                VideoDetailActivity.this.onBackPressed();
            }

            @Override
            public void onFullScreen() {
                LogUtils.i("inff_screen", "full");
                setFullScreen();
            }

            @Override
            public void onNotFullScreen() {
                setNotFullScreen();
            }

            @Override
            public void onClickFullScreen() {
                // While the player is locked, the full-screen button is ignored; otherwise the
                // layout expands first and then the orientation toggles.
                if (!vdKnowledge.isLock()) {
                    setFullScreen();
                    DisplayUtils.toggleScreenOrientation(VideoDetailActivity.this);
                }
            }

            @Override
            public void lockState(int type) {
                // Type 1 locks the current orientation, and any other value restores the original
                // orientation behaviour.
                if (type == 1) {
                    // 1锁定屏幕方向
                    DisplayUtils.toggleScreenOrientationLock(VideoDetailActivity.this);
                } else {
                    DisplayUtils.toggleScreenOrientationOriginal(VideoDetailActivity.this);
                }
            }
        });
    }

    private void setFullScreen() {
        // The info content and test container are hidden so the video frame is the only visible
        // content.
        llVideoInfoContent.setVisibility(View.GONE);
        test.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the portrait screen width; for a 1080 px wide screen the frame becomes 1080 px
        // high, which fills a landscape screen.
        layoutParams.height = horizontalHeightScreen;
        mVideoLayout.setLayoutParams(layoutParams);
        llVideoInfoContent.setVisibility(View.GONE);
    }

    private void setNotFullScreen() {
        ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Returns the frame to its inline height and shows the content hidden by setFullScreen.
        layoutParams.height = cachedHeight;
        mVideoLayout.setLayoutParams(layoutParams);
        llVideoInfoContent.setVisibility(View.VISIBLE);
        test.setVisibility(View.VISIBLE);
    }

    /**
     * 获取知识详情
     */
    private void getVideoDetail() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tagged 1 so that getData parses the answer as video detail; the patient id is sent too,
        // which lets the response carry the is_collect state.
        sendHttpRequest.sendPost(url, KnowledgeEngine.getArticleDetail(knowledgeId, patientId), 1, false);
    }

    /**
     * 设置收藏
     */
    private void setCollection() {
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Tagged 2 so that getData parses the answer as the new favourite status; it is only
        // called when patientId is not -1.
        sendHttpRequest.sendPost(url, KnowledgeEngine.setCollection(knowledgeId, patientId), 2, false);
    }
}
