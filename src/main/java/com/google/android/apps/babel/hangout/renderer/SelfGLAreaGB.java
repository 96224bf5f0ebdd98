/*
 * Self-view area for releases before ICS. It gets a SelfRendererGB from the host's renderer
 * manager and adds a SelfViewGB, set as a media overlay, to the self container. Mode changes
 * switch that view's visibility, and frame geometry callbacks record the camera texture size.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.view.View;

import com.google.android.videochat.SelfRendererGB;
import com.google.android.videochat.SelfViewGB;

final class SelfGLAreaGB extends SelfGLArea<SelfRendererGB> {
    private final SelfViewGB mSelfViewGB;

    public SelfGLAreaGB(GLView.GLAreaHost glAreaHost) {
        super(glAreaHost);
        mSelfRenderer = glAreaHost.getRendererManager().createSelfRendererGB(
                mSelfCallback, getDefaultCameraSpec());
        mSelfViewGB = new SelfViewGB(mGLAreaHost.getContext());
        mSelfViewGB.setZOrderMediaOverlay(true);
        mSelfContainer.addView(mSelfViewGB);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view gets the device orientation after the superclass start runs.
        mSelfViewGB.setDeviceOrientation(mDeviceOrientation);
    }

    @Override
    protected void setMode(int newMode) {
        // The superclass mode and the view's visibility change under mLock, so other code holding
        // mLock never sees one updated without the other.
        synchronized (mLock) {
            super.setMode(newMode);
            // Mode 1 hides the self view.
            mSelfViewGB.setVisibility(newMode == 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected SelfRendererCallback makeCallback() {
        return new SelfRendererCallbackGB();
    }

    /**
     * Only the full texture width and height are stored. The valid width and height are ignored.
     */
    private class SelfRendererCallbackGB extends SelfRendererCallback {
        @Override
        public void onFrameGeometryChanged(final int textureWidth, final int textureHeight,
                final int valid_width, final int valid_height) {
            mCameraRenderTextureWidth = textureWidth;
            mCameraRenderTextureHeight = textureHeight;
        }
    }
}
