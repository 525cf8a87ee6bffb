/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the render view that a video view draws its picture into.
 */
package com.kk.taurus.playerbase.render;

import android.view.SurfaceHolder;
import android.view.View;

/**
 * A render: its view, the video size and scaling it lays out for, and the surface it offers to the
 * internal player.
 */
public interface IRender {

    /**
     * Told when the render's drawing surface comes and goes.
     */
    interface RenderCallback {
        void onSurfaceReady(SurfaceHolder holder);

        void onSurfaceDestroyed(SurfaceHolder holder);
    }

    View getRenderView();

    void updateVideoSize(int videoWidth, int videoHeight);

    void updateAspectRatio(AspectRatio aspectRatio);

    void setRenderCallback(RenderCallback callback);
}
