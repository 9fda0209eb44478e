// Stand-in for the outside library UniversalVideoView (com.universalvideoview): only the members this app calls.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Controls over a {@link UniversalVideoView}: the title on top; play/pause, a seek bar, the time
 * and a full-screen switch at the bottom. A tap on the video shows or hides them.
 */
public class UniversalMediaController extends FrameLayout {
    private final TextView title;
    private final TextView play;
    private final SeekBar seek;
    private final TextView time;
    private final TextView scale;
    private UniversalVideoView video;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    /**
     * The views are built in code with fixed texts and pixel padding, and the attributes are only
     * passed to FrameLayout. The real controller reads its own layout attributes, such as whether
     * the full-screen button is shown.
     */
    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = label("");
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        play = label("▶");
        seek = new SeekBar(context);
        time = label("00:00/00:00");
        scale = label("⤢");
        bar.addView(play);
        bar.addView(seek, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(time);
        bar.addView(scale);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video == null) {
                    return;
                }
                if (video.isPlaying()) {
                    video.pause();
                } else {
                    video.start();
                }
            }
        });
        scale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video != null) {
                    video.setFullscreen(!video.isFullscreen());
                }
            }
        });
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && video != null) {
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
    }

    private TextView label(String text) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setTextColor(Color.WHITE);
        v.setPadding(16, 8, 16, 8);
        return v;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void attach(UniversalVideoView video) {
        this.video = video;
        refresh();
    }

    /**
     * Only flips visibility, so shown controls stay until the next tap, while the real controller
     * hides itself again after a few seconds.
     */
    void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Shows the current state and keeps the time moving while playing. */
    void refresh() {
        if (video == null) {
            return;
        }
        boolean playing = video.isPlaying();
        play.setText(playing ? "❚❚" : "▶");
        scale.setText(video.isFullscreen() ? "⤡" : "⤢");
        int duration = Math.max(0, video.getDuration());
        int position = video.getCurrentPosition();
        seek.setMax(duration);
        seek.setProgress(position);
        time.setText(clock(position) + "/" + clock(duration));
        removeCallbacks(ticker);
        if (playing) {
            postDelayed(ticker, 500);
        }
    }

    private static String clock(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
