package com.syvonia.branedor.knowledge.entity;

import com.boredream.bdvideoplayer.bean.IVideoInfo;

/**
 * The title and address of the video handed to the player.
 */
public class VideoDetailInfo implements IVideoInfo {

    private String videoTitle;
    private String videoPath;

    public VideoDetailInfo(String videoTitle, String videoPath) {
        this.videoTitle = videoTitle;
        this.videoPath = videoPath;
    }

    @Override
    public String getVideoTitle() {
        return videoTitle;
    }

    @Override
    public String getVideoPath() {
        return videoPath;
    }
}
