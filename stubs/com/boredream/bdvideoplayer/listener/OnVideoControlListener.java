// Stand-in for the outside library BDVideoPlayer (com.boredream.bdvideoplayer), on Android's VideoView: only the members this app calls.
package com.boredream.bdvideoplayer.listener;

/** What the player's controls ask the screen to do. */
public interface OnVideoControlListener {
    /** The retry button after a playback error was pressed. */
    void onRetry(int errorStatus);

    /** The back button was pressed. */
    void onBack();

    /** The full-screen button was pressed. */
    void onClickFullScreen();

    /** The screen turned to landscape. */
    void onFullScreen();

    /** The screen turned to portrait. */
    void onNotFullScreen();

    /** The lock button was pressed: 1 locked, 0 unlocked. */
    void lockState(int type);
}
