/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * a SurfaceView render that sizes itself by the video size and the aspect ratio.
 */
package com.kk.taurus.playerbase.render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * SurfaceView render. It measures itself from the parent's size, the video size and the chosen
 * {@link AspectRatio}; the parent centres it.
 */
public class RenderSurfaceView extends SurfaceView implements IRender, SurfaceHolder.Callback {

    private int videoWidth;
    private int videoHeight;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private RenderCallback renderCallback;
    private SurfaceHolder readyHolder;

    public RenderSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void updateVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth == this.videoWidth && videoHeight == this.videoHeight) {
            return;
        }
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
    }

    @Override
    public void updateAspectRatio(AspectRatio aspectRatio) {
        if (aspectRatio == null || aspectRatio == this.aspectRatio) {
            return;
        }
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void setRenderCallback(RenderCallback callback) {
        this.renderCallback = callback;
        if (callback != null && readyHolder != null) {
            callback.onSurfaceReady(readyHolder);
        }
    }

    /**
     * The size comes only from the parent, the video size and the aspect ratio: video rotation and
     * sample aspect ratio play no part in this stub, unlike PlayerBase's render, whose measuring
     * takes both into account.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (parentWidth <= 0 || parentHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = parentWidth;
        int height = parentHeight;
        switch (aspectRatio) {
            case AspectRatio_16_9:
                width = fitWidth(parentWidth, parentHeight, 16, 9);
                height = width * 9 / 16;
                break;
            case AspectRatio_4_3:
                width = fitWidth(parentWidth, parentHeight, 4, 3);
                height = width * 3 / 4;
                break;
            case AspectRatio_FIT_PARENT:
                if (videoWidth > 0 && videoHeight > 0) {
                    width = fitWidth(parentWidth, parentHeight, videoWidth, videoHeight);
                    height = (int) ((long) width * videoHeight / videoWidth);
                }
                break;
            case AspectRatio_FILL_PARENT:
                if (videoWidth > 0 && videoHeight > 0) {
                    // Scale so that both sides cover the parent; the overflow is cut off.
                    if ((long) parentWidth * videoHeight > (long) parentHeight * videoWidth) {
                        width = parentWidth;
                        height = (int) ((long) parentWidth * videoHeight / videoWidth);
                    } else {
                        height = parentHeight;
                        width = (int) ((long) parentHeight * videoWidth / videoHeight);
                    }
                }
                break;
            case AspectRatio_ORIGIN:
                if (videoWidth > 0 && videoHeight > 0) {
                    width = videoWidth;
                    height = videoHeight;
                }
                break;
            case AspectRatio_MATCH_PARENT:
            default:
                break;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Width of the largest ratioW:ratioH box that fits in the parent.
     */
    private static int fitWidth(int parentWidth, int parentHeight, int ratioW, int ratioH) {
        if ((long) parentWidth * ratioH > (long) parentHeight * ratioW) {
            return (int) ((long) parentHeight * ratioW / ratioH);
        }
        return parentWidth;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        readyHolder = holder;
        if (renderCallback != null) {
            renderCallback.onSurfaceReady(holder);
        }
    }

    /**
     * In this stub, changes of the surface's size and format are not passed on to the render
     * callback, unlike PlayerBase's surface render, which reports them to its callback.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        readyHolder = null;
        if (renderCallback != null) {
            renderCallback.onSurfaceDestroyed(holder);
        }
    }
}
