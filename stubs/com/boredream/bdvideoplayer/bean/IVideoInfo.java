// Stand-in for the outside library BDVideoPlayer (com.boredream.bdvideoplayer), on Android's VideoView: only the members this app calls.
package com.boredream.bdvideoplayer.bean;

/** What the player needs of a video. */
public interface IVideoInfo {
    String getVideoTitle();

    String getVideoPath();
}
