/*
 * Shows one video with its cover, title, info line and description, plays it in an embedded
 * player, and lists up to five other videos below it. The id comes from the launching intent, and
 * init requests that video's detail (response type 1). On success, getData fills the header and
 * player and then requests the full list (type 2); the list drops the current video and keeps at
 * most five entries. Tapping a row loads that video's detail, which starts the same chain again.
 * Pausing stores the playback position, which survives instance-state saving and is used by the
 * play button; rotation and the player's scale callback switch between full-screen and normal
 * layouts.
 */
package com.syvonia.branedor.lecturehall.ui;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseNormalActivity;
import com.syvonia.branedor.common.http.ParseJson;
import com.syvonia.branedor.common.request.IndexEngine;
import com.syvonia.branedor.index.entity.VideoListEntity;
import com.syvonia.branedor.lecturehall.adapter.HealthVideoAdapter;
import com.syvonia.branedor.lecturehall.entity.VideoEntity;
import com.syvonia.branedor.utils.GlideUtils;
import com.syvonia.branedor.utils.ImageUtils;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.ToastUtils;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.util.List;

public class HealthVideoActivity extends BaseNormalActivity implements
        UniversalVideoView.VideoViewCallback {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.iv_play_action)
    ImageView ivPlayAction;
    @BindView(R.id.lv_health_video)
    ListView lvHealthVideo;

    @BindView(R.id.adjust_panel_container)
    FrameLayout adjustPanelContainer;
    @BindView(R.id.test)
    LinearLayout test;
    @BindView(R.id.iv_video_bg)
    ImageView ivVideoBg;
    /**
     * Follows orientation changes only; isFullscreen below follows the player's own scale
     * callback, and the two are not synced.
     */
    private boolean mIsFullScreenNow = false;
    @BindView(R.id.videoView)
    UniversalVideoView videoView;
    @BindView(R.id.media_controller)
    UniversalMediaController mediaController;
    @BindView(R.id.ll_common_loading)
    LinearLayout llCommonLoading;
    @BindView(R.id.tv_rest_load)
    TextView tvRestLoad;
    @BindView(R.id.ll_common_transition)
    LinearLayout llCommonTransition;

    private View headView;
    /**
     * Empty until a detail response arrives; while it stays empty the play button does nothing.
     */
    private String mVideoUrl = "";
    /**
     * -1 means the intent carried no id, and that value is still sent in the first detail request.
     */
    private int videoId = -1;
    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    /**
     * Backs the current adapter and the row click handler; it stays null until a list response
     * succeeds.
     */
    private List<VideoListEntity.DataBean> listT;
    @BindView(R.id.video_layout)
    FrameLayout mVideoLayout;
    private boolean isFullscreen;
    /**
     * Height of the video area measured after layout, put back when the player leaves full screen.
     */
    private int cachedHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_video);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoId = bundle.getInt("VIDEO_ID", -1);
        }

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("健康订阅");
        // The header must exist before the detail request, because setVideoDetail reads its text
        // views.
        setHeadView();
        getVideoDetail(videoId);
        setListeners();
    }

    private void setListeners() {
        lvHealthVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so row positions are one ahead of listT; tapping
                // position 3 opens listT.get(2).
                if (position != 0) {
                    VideoListEntity.DataBean rt = listT.get(position - 1);
                    // The field is updated before the request so the following list response
                    // filters out the newly chosen video.
                    videoId = rt.getVideo_id();
                    getVideoDetail(videoId);
                }
            }
        });
    }

    private void getVideoDetail(int videoId) {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 1 routes the response to the detail branch of getData.
        sendHttpRequest.sendPost(url, IndexEngine.getVideoDetail(videoId), 1, false);
    }

    /**
     * Runs after every successful detail response, so the controller, size and callback are set
     * again for each selected video.
     */
    private void initMediaPlayer() {
        videoView.setMediaController(mediaController);
        setVideoAreaSize();
        videoView.setVideoViewCallback(this);
    }

    private void setHeadView() {
        headView = View.inflate(this, R.layout.headview_health_video, null);
        // Adding the header shifts every list position by one, which the row click handler
        // offsets.
        lvHealthVideo.addHeaderView(headView);
    }

    @Override
    public void onMessage(Message message) {

    }

    @OnClick({R.id.comment_freament_back, R.id.iv_play_action, R.id.tv_rest_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.iv_play_action:
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    ivPlayAction.setVisibility(View.GONE);
                    ivVideoBg.setVisibility(View.GONE);
                    // A positive position saved by onPause or restored state resumes playback
                    // there; 0 starts from the beginning.
                    if (mSeekPosition > 0) {
                        videoView.seekTo(mSeekPosition);
                    }
                    videoView.start();
                    mediaController.setTitle("");
                }
                break;
            case R.id.tv_rest_load:
                // The retry panel reloads the detail request, type 1, which also reloads the list.
                getVideoDetail(videoId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Player teardown runs at destroy time whether or not the video is still playing.
        if (videoView != null) {
            videoView.closePlayer();
            videoView.destroyDrawingCache();
            videoView.setVideoViewCallback(null);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Other orientation values leave the layout as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            switchVideoContainer(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switchVideoContainer(false);
        }
    }

    private void switchVideoContainer(boolean isFullscreen) {
        // A repeated call with the same state returns early, so visibility changes only when the
        // state flips.
        if (mIsFullScreenNow == isFullscreen) {
            return;
        }
        mIsFullScreenNow = isFullscreen;
        if (test != null) {
            if (mIsFullScreenNow) {
                test.setVisibility(View.GONE);
            } else {
                test.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        // Video pause
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        // Video start/continue play
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        // steam play change to buffering status
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        // steam play change to playing status
    }
    @Override
    public void onBackPressed() {
        // While the player is full screen, back leaves full screen instead of closing the screen.
        if (isFullscreen) {
            videoView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored value is the one captured in onPause, not the current position that is
        // logged.
        LogUtils.i("inff_video", "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    private int mSeekPosition;

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        // getInt returns 0 when the key is absent, so the play button then starts from the
        // beginning.
        mSeekPosition = outState.getInt(SEEK_POSITION_KEY);
        LogUtils.i("inff_video", "onRestoreInstanceState Position=" + mSeekPosition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video records its position, so a pause while already paused keeps the
        // earlier value.
        if (videoView != null && videoView.isPlaying()) {
            mSeekPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        // The width stays match-parent in both cases; leaving full screen restores the height
        // measured in setVideoAreaSize.
        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = this.cachedHeight;
            mVideoLayout.setLayoutParams(layoutParams);
        }
    }

    private void setVideoAreaSize() {
        // Posting defers the work until after layout, so getHeight returns the measured height
        // rather than 0.
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                cachedHeight = mVideoLayout.getHeight();
                ViewGroup.LayoutParams videoLayoutParams = mVideoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mVideoLayout.setLayoutParams(videoLayoutParams);
                // By now setVideoDetail has filled mVideoUrl, so the player gets the current
                // video's path.
                videoView.setVideoPath(mVideoUrl);
                videoView.requestFocus();
            }
        });
    }

    @Override
    public void getData(String data, int tag, int type) {
        LogUtils.LogShitou("inff_show_video", "" + data);
        // Both panels are hidden first so each branch below only has to show the one it needs.
        llCommonLoading.setVisibility(View.GONE);
        llCommonTransition.setVisibility(View.GONE);
        // Tag -2 marks a network failure for either request type and shows the retry panel without
        // parsing.
        if (tag == -2) {
            ToastUtils.show("网络异常，请您检查后网络后重试");
            llCommonTransition.setVisibility(View.VISIBLE);
            return;
        }
        if (type == 1) {
            if (tag == 0) {
                // A parse exception, a non-zero code or missing data falls through to the retry
                // panel below.
                try {
                    VideoEntity ce = ParseJson.getPerson(VideoEntity.class, data);
                    if (ce.getCode() == 0 && ce.getData() != null) {
                        setVideoDetail(ce.getData());
                        return;
                    }
                } catch (Exception e) {

                }
            }
            llCommonTransition.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            if (tag == 0) {
                VideoListEntity ce = ParseJson.getPerson(VideoListEntity.class, data);
                try {
                    if (ce.getCode() == 0) {
                        List<VideoListEntity.DataBean> lvr = ce.getData();
                        if(lvr != null && lvr.size() != 0) {
                            VideoListEntity.DataBean rvr = null;
                            // The loop keeps the last entry whose id matches the current video; if
                            // none matches, rvr stays null.
                            for (VideoListEntity.DataBean ver : lvr) {
                                int verId = ver.getVideo_id();
                                if (verId == videoId) {
                                    rvr = ver;
                                }
                            }
                            lvr.remove(rvr);
                            // For example, 8 videos with one match leave 7, trimmed to the first
                            // 5; 3 videos with no match stay at 3. subList returns a view backed
                            // by lvr.
                            if (lvr.size() > 5) {
                                listT = lvr.subList(0, 5);
                            } else {
                                listT = lvr.subList(0, lvr.size());
                            }
                            HealthVideoAdapter adapter = new HealthVideoAdapter(this, listT);
                            lvHealthVideo.setAdapter(adapter);
                            return;
                        }
                    }
                } catch (Exception e) {

                }
            }

            // Reached by a failed request, a non-zero code, or an empty or unparseable list.
            llCommonTransition.setVisibility(View.VISIBLE);
        }
    }

    private void getVideoList() {
        llCommonLoading.setVisibility(View.VISIBLE);
        String url = NetAddress.HOME_URL + NetAddress.METHOD;
        // Type 2 routes the response to the list branch of getData.
        sendHttpRequest.sendPost(url, IndexEngine.getVideoListAll(), 2, false);
    }

    private void setVideoDetail(VideoEntity.DataBean ve) {
        String imgVideoUrl = NetAddress.VIDEO_IMAGE_URL
                + ve.getVideo_img_url()
                + NetAddress.img_param_normal;
        LogUtils.i("inff_img_url", mVideoUrl);
        GlideUtils.getInstant(this)
                .load(imgVideoUrl)
                .apply(ImageUtils.setRequestOptionsNormal(DiskCacheStrategy.ALL
                        , R.mipmap.test_video, true, R.mipmap.test_video, Priority.NORMAL))
                .into(ivVideoBg);
        // These lookups need setHeadView to have run; headView is null before that.
        TextView tvHealthTitle = headView.findViewById(R.id.tv_health_title);
        TextView tvHealthTime = headView.findViewById(R.id.tv_health_time);
        TextView tvHealthContext = headView.findViewById(R.id.tv_health_context);
        String videoTitle = "" + ve.getTitle();
        String videoInfo = ve.getPlaytime() + "   " + ve.getRead_count() + "观看";
        String videoContext = "" + ve.getDescription();
        mVideoUrl = NetAddress.VIDEO_URL_FILE+ve.getVideo_url();
        LogUtils.i("inff_video_url", mVideoUrl);
        tvHealthTitle.setText(videoTitle);
        tvHealthTime.setText(videoInfo);
        tvHealthContext.setText(videoContext);
        // The player is set up before the list request, and the list response filters against the
        // videoId already in the field.
        initMediaPlayer();
        getVideoList();
    }
}
