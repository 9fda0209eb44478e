// Stand-in for the outside library BDVideoPlayer (com.boredream.bdvideoplayer), on Android's VideoView: only the members this app calls.
package com.boredream.bdvideoplayer.listener;

/** An {@link OnVideoControlListener} that does nothing; override what is needed. */
public class SimpleOnVideoControlListener implements OnVideoControlListener {
    @Override
    public void onRetry(int errorStatus) {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onClickFullScreen() {
    }

    @Override
    public void onFullScreen() {
    }

    @Override
    public void onNotFullScreen() {
    }

    @Override
    public void lockState(int type) {
    }
}
