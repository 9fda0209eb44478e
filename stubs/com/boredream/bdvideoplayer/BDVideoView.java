// Stand-in for the outside library BDVideoPlayer (com.boredream.bdvideoplayer), on Android's VideoView: only the members this app calls.
package com.boredream.bdvideoplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.boredream.bdvideoplayer.bean.IVideoInfo;
import com.boredream.bdvideoplayer.listener.OnVideoControlListener;

/**
 * A video player: Android's VideoView with a top bar (back, title, lock) and a bottom bar
 * (play/pause, seek bar, full screen). An error shows a retry button. While locked only the lock
 * button works.
 */
public class BDVideoView extends FrameLayout {
    private final VideoView video;
    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final TextView title;
    private final TextView play;
    private final TextView lock;
    private final TextView retry;
    private final SeekBar seek;
    private OnVideoControlListener listener;
    private IVideoInfo info;
    private boolean locked;
    private boolean playingBeforeStop;
    private int errorStatus;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public BDVideoView(Context context) {
        this(context, null);
    }

    public BDVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        topBar = bar();
        TextView back = button("←");
        title = button("");
        lock = button("锁屏");
        topBar.addView(back);
        topBar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(lock);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = bar();
        play = button("▶");
        seek = new SeekBar(context);
        TextView full = button("⤢");
        bottomBar.addView(play);
        bottomBar.addView(seek, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottomBar.addView(full);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        retry = button("重试");
        retry.setVisibility(GONE);
        addView(retry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked && listener != null) {
                    listener.onBack();
                }
            }
        });
        full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickFullScreen();
                }
            }
        });
        lock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                refresh();
                if (listener != null) {
                    listener.lockState(locked ? 1 : 0);
                }
            }
        });
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.isPlaying()) {
                    video.pause();
                } else {
                    video.start();
                }
                refresh();
            }
        });
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retry.setVisibility(GONE);
                if (listener != null) {
                    listener.onRetry(errorStatus);
                }
                if (info != null) {
                    startPlayVideo(info);
                }
            }
        });
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    video.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                refresh();
            }
        });
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                errorStatus = what;
                retry.setVisibility(VISIBLE);
                refresh();
                return true;
            }
        });
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                refresh();
            }
        });
    }

    private LinearLayout bar() {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        return bar;
    }

    private TextView button(String text) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setTextColor(Color.WHITE);
        v.setPadding(20, 12, 20, 12);
        return v;
    }

    public void setOnVideoControlListener(OnVideoControlListener listener) {
        this.listener = listener;
    }

    /** Shows the title and starts playing the video's path. */
    public void startPlayVideo(IVideoInfo info) {
        this.info = info;
        title.setText(info.getVideoTitle());
        retry.setVisibility(GONE);
        video.setVideoPath(info.getVideoPath());
        video.start();
        refresh();
    }

    public boolean isLock() {
        return locked;
    }

    /** The screen is shown again: playing resumes if it was playing when the screen went away. */
    public void onStart() {
        if (playingBeforeStop) {
            video.start();
            playingBeforeStop = false;
        }
        refresh();
    }

    /** The screen went away: playing pauses. */
    public void onStop() {
        playingBeforeStop = video.isPlaying();
        video.pause();
        refresh();
    }

    public void onDestroy() {
        removeCallbacks(ticker);
        video.stopPlayback();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            listener.onFullScreen();
        } else {
            listener.onNotFullScreen();
        }
    }

    private void refresh() {
        boolean playing = video.isPlaying();
        play.setText(playing ? "❚❚" : "▶");
        lock.setText(locked ? "解锁" : "锁屏");
        for (int i = 0; i < topBar.getChildCount(); i++) {
            View child = topBar.getChildAt(i);
            child.setVisibility(locked && child != lock ? INVISIBLE : VISIBLE);
        }
        bottomBar.setVisibility(locked ? INVISIBLE : VISIBLE);
        seek.setMax(Math.max(0, video.getDuration()));
        seek.setProgress(video.getCurrentPosition());
        removeCallbacks(ticker);
        if (playing) {
            postDelayed(ticker, 500);
        }
    }
}
