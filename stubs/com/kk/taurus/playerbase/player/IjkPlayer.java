/*
 * Stand-in for the PlayerBase player framework's ijkplayer decoder (com.kk.taurus.playerbase).
 * ijkplayer is a native library that cannot run here: this decoder reports that it cannot decode
 * and otherwise does nothing, so the code that chose it runs on.
 */
package com.kk.taurus.playerbase.player;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.render.IRender;

/**
 * Decoder whose native engine is missing: every data source ends in an "unsupported" error.
 */
public class IjkPlayer extends BaseInternalPlayer {

    @Override
    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        updateStatus(STATE_ERROR);
        Bundle bundle = BundlePool.obtain();
        bundle.putString("string_data", "ijkplayer native library is not available");
        submitErrorEvent(OnErrorEventListener.ERROR_EVENT_UNSUPPORTED, bundle);
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferedPosition() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void seekTo(int msec) {
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void setMediacodec(boolean enabled) {
    }

    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setVideoTrack(String tag) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void start() {
    }

    @Override
    public void start(int msec) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        updateStatus(STATE_END);
    }

    @Override
    public void attachViews(IRender render) {
    }
}
