/*
 * Drives the local camera view in a GL area and applies special effects to it. setActiveEffect
 * stores the chosen effect id and parameter. Once the camera is open, it does one of three things:
 * enables stabilization for effect 1, runs the filter framework for other nonzero ids, or returns
 * to plain camera output for 0. While the filter is active, the camera texture feeds it and its
 * output texture replaces the camera texture for both display and encoding, rendered once per
 * video frame with the camera timestamp. The renderer callback recomputes clipping from frame
 * geometry and reapplies the stored effect when the camera opens.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Intent;
import android.graphics.Rect;
import android.media.effect.Effect;
import android.media.effect.EffectUpdateListener;
import android.opengl.GLES20;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.apps.babel.hangout.SpecialEffectsManager;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.ParcelableInt;
import com.google.android.videochat.SelfRendererICS;
import com.google.android.videochat.Size;
import com.google.android.videochat.util.Assert;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class SelfGLAreaICS extends SelfGLArea<SelfRendererICS> {

    /**
     * Receives updates from the filter framework, which gets this instance through
     * FilterSetupInputParameters.effectCallback.
     */
    private class EffectCallback implements EffectUpdateListener {
        @Override
        public void onEffectUpdated(Effect effect, Object previewFrame) {
            // Only background replacement (effect 3) reports updates
            if (mCurrentEffectId != 3) {
                LogUtil.wtf("Babel", "Effect callback fired when not using background replacement!");
            } else {
                // The locks stay on until the next setActiveEffect with an open camera, which
                // always clears them.
                LogUtil.i("Babel", "Background learning complete, locking AE/AWB");
                getSelfRenderer().setPreview3ALocks(true);
                // The state callback is optional and is set only through
                // setSpecialEffectsStateCallback, so it may still be null here.
                if (mEffectsStateCallback != null) {
                    mEffectsStateCallback.onBackgroundReplacementTrainingSuccess();
                }
            }
        }
    }

    private class SelfRendererCallbackICS extends SelfGLArea.SelfRendererCallback {
        private SelfRendererCallbackICS() {
            super();
        }

        @Override
        public void onOutputTextureNameChanged(int outputTextureName) {
            super.onOutputTextureNameChanged(outputTextureName);
            // Starts from the raw camera texture. If a filter is running, it rebinds the filter's
            // input to the new camera texture and shows and encodes the filter's output instead.
            mCameraRenderTextureName = mCameraTextureName;
            if (mFilterFramework != null && mFilterFrameworkActive) {
                mFilterFramework.setInputTextureName(mCameraTextureName);
                mCameraRenderTextureName = mFilterFrameworkOutputTextureName;
                mSelfRenderer.overrideEncodeTexture(mFilterFrameworkOutputTextureName);
            }
        }

        @Override
        public void onFrameGeometryChanged(int bufferWidth, int bufferHeight, int visibleWidth, int visibleHeight) {
            mCameraRenderTextureWidth = visibleWidth;
            mCameraRenderTextureHeight = visibleHeight;
            // Fraction cut from each side. For example, a buffer width of 640 with a visible width
            // of 480 gives (160 / 640) / 2 = 0.125 per side.
            mSelfBaseXClip = ((bufferWidth - visibleWidth) / (float) bufferWidth) / 2;
            mSelfBaseYClip = ((bufferHeight - visibleHeight) / (float) bufferHeight) / 2;
        }

        @Override
        public void onCameraOpened(boolean withStabilization) {
            super.onCameraOpened(withStabilization);
            // setActiveEffect only records the effect while the camera is closed, so the stored id
            // and param are applied here once it opens.
            setActiveEffect(mCurrentEffectId, mCurrentEffectParam);
        }
    }

    private class OnEffectActionListener implements SpecialEffectsManager.OnEffectActionListener {
        @Override
        public void onBackgroundPickRequested() {
            Intent videoPickIntent = new Intent(Intent.ACTION_PICK);
            videoPickIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            videoPickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            // Always ends by throwing, so the built intent is never started.
            throw new IllegalStateException("not supported");
        }

        @Override
        public void onCurrentEffectChanged(SpecialEffectsManager.Effect newEffectSelected) {
        }
    }

    private final SpecialEffectsManager mSpecialEffectsManager;
    private FilterFrameworkEffects mFilterFramework = null;
    /**
     * Here 0 means no effect, 1 means stabilization and 3 means background replacement; other
     * nonzero ids go through the filter framework.
     */
    private int mCurrentEffectId = 0;
    private Object mCurrentEffectParam;
    private EffectsController.StateCallback mEffectsStateCallback;
    /**
     * Texture the filter writes into; while mFilterFrameworkActive is set, it stands in for the
     * camera texture on screen and in encoding.
     */
    private int mFilterFrameworkOutputTextureName;
    private final EffectCallback mEffectCallback;
    /**
     * Per-side clip fractions computed in onFrameGeometryChanged and passed to setClipping when
     * drawing.
     */
    private float mSelfBaseXClip;
    private float mSelfBaseYClip;
    /**
     * Gates per-frame filter rendering. It is set by a filter effect and cleared by effects 0 and
     * 1 and by surface recreation.
     */
    private boolean mFilterFrameworkActive;

    public SelfGLAreaICS(GLView.GLAreaHost host) {
        super(host);
        mSelfRenderer = host.getRendererManager().createSelfRenderer(mSelfCallback, getDefaultCameraSpec());

        mEffectCallback = new EffectCallback();
        mSpecialEffectsManager = new SpecialEffectsManager(mGLAreaHost.getContext(), mGLAreaHost
                .getGLView(), new OnEffectActionListener(), mGLAreaHost.getMenuController());
        // The effects UI is attached to the host fragment's root view as soon as the area is
        // built.
        mSpecialEffectsManager.initializeUi(mGLAreaHost.getFragmentRootView());
    }

    @Override
    protected boolean isInSpecialEffectsMode() {
        return mSpecialEffectsManager.isInSpecialEffectsMode();
    }

    @Override
    protected void onSpecialEffectsMode() {
        mSpecialEffectsManager.enterSpecialEffectsMode();
        mSpecialEffectsManager.showEffectsMenu();
    }

    @Override
    protected void onCameraSwitched() {
        mSpecialEffectsManager.onCameraSwitched();
    }

    @Override
    public void onStop() {
        super.onStop();
        mSpecialEffectsManager.leaveSpecialEffectsMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSpecialEffectsManager.onStop();
    }

    /**
     * Builds setup parameters from the current camera texture and buffer size. The first call
     * constructs the framework around a newly generated output texture. Later calls switch effects
     * in place and adopt the texture name that switchEffect returns in place of the one just
     * generated.
     */
    private void initializeFilterFramework(final int effectId, Object effectParam) {
        Assert.isTrue(EffectsController.isValidEffectOrNone(effectId));

        LogUtil.v("Babel", "initializeFilterFramework");
        int[] renderTexture = new int[1];
        GLES20.glGenTextures(1, renderTexture, 0);
        mFilterFrameworkOutputTextureName = renderTexture[0];

        FilterSetupInputParameters filterParameters = new FilterSetupInputParameters();

        filterParameters.inputTextureName = mCameraTextureName;
        filterParameters.outputTextureName = mFilterFrameworkOutputTextureName;
        Size cameraBufferSize = mSelfRenderer.getCameraBufferSize();
        filterParameters.inputTextureWidth = cameraBufferSize.width;
        filterParameters.inputTextureHeight = cameraBufferSize.height;
        filterParameters.effectId = effectId;
        filterParameters.effectParam = effectParam;
        filterParameters.effectCallback = mEffectCallback;
        if (mFilterFramework == null) {
            mFilterFramework = new FilterFrameworkEffects(mGLAreaHost.getContext(), filterParameters);
        } else {
            mFilterFrameworkOutputTextureName = mFilterFramework.switchEffect(filterParameters);
        }
        LogUtil.v("Babel", "initializeFilterFramework exit");
    }

    void setActiveEffect(final int effectId, Object effectParam) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "setActiveEffect " + effectId + " " + effectParam + " cameraOpened " + mCameraIsOpened);
        }
        Assert.isGLThread();
        Assert.isTrue(EffectsController.isValidEffectOrNone(effectId));
        Assert.equals(mMode, 2);

        mCurrentEffectId = effectId;
        mCurrentEffectParam = effectParam;
        // With the camera closed, only the id and param are kept; onCameraOpened applies them
        // later.
        if (mCameraIsOpened) {
            final boolean isClippingEffect = EffectsController.effectCanClip(effectId);
            // Effects that can clip ask for the largest camera buffer.
            mSelfRenderer.setUseMaxSizeForCameraBuffer(isClippingEffect);

            // Always unlock the 3A
            LogUtil.v("Babel", "Unlocking AE/AWB");
            // Any lock set by EffectCallback after background training is cleared on every change
            // here, and is set again only when training next completes.
            getSelfRenderer().setPreview3ALocks(false);

            // Effect 1 bypasses the filter: the camera texture is shown and encoded directly, and
            // the ParcelableInt param gives the stabilization level. Any other param type fails
            // the cast.
            if (effectId == 1) {
                mSelfRenderer.useWithEffectsMaxEncodeVideoSpec();
                mCameraRenderTextureName = mCameraTextureName;
                mSelfRenderer.setImageStabilizationLevel(((ParcelableInt) effectParam).value);
                mSelfRenderer.resetEncodeTexture();
                stopFilterEffect();
                mFilterFrameworkActive = false;
            } else if (effectId != 0) {
                // Use max video spec for every effect
                mSelfRenderer.useWithEffectsMaxEncodeVideoSpec();
                // This must run before the output texture name is read below, because it may
                // replace mFilterFrameworkOutputTextureName.
                initializeFilterFramework(effectId, effectParam);
                mSelfRenderer.setImageStabilizationLevel(0);
                mCameraRenderTextureName = mFilterFrameworkOutputTextureName;
                mSelfRenderer.overrideEncodeTexture(mFilterFrameworkOutputTextureName);
                mFilterFrameworkActive = true;
            } else {
                mSelfRenderer.useNoEffectsMaxEncodeVideoSpec();
                mSelfRenderer.setImageStabilizationLevel(0);
                mCameraRenderTextureName = mCameraTextureName;
                mSelfRenderer.resetEncodeTexture();
                stopFilterEffect();
                mFilterFrameworkActive = false;
            }
        }
    }

    public int getActiveEffect() {
        return mCurrentEffectId;
    }

    void setSpecialEffectsStateCallback(EffectsController.StateCallback stateCallback) {
        mEffectsStateCallback = stateCallback;
    }

    /**
     * Free any effect info we might have allocated
     */
    private void stopFilterEffect() {
        // Dropping the instance makes the next filter effect construct a new framework instead of
        // calling switchEffect.
        if (mFilterFramework != null) {
            mFilterFramework.releaseEffect();
            mFilterFramework = null;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        super.onSurfaceCreated(unused, config);
        // A new surface means a new GL context, so the filter is released and both flags are
        // cleared. setActiveEffect then stores rather than applies until the camera is reported
        // open again.
        mCameraIsOpened = false;
        mFilterFrameworkActive = false;
        if (mFilterFramework != null) {
            mFilterFramework.release();
            mFilterFramework = null;
        }
    }

    @Override
    protected void onProcessVideoFrame() {
        if (mFilterFrameworkActive) {
            // The filter receives the latest camera frame time before each render.
            long timeStamp = mSelfRenderer.getMostRecentCameraFrameTimeNs();
            mFilterFramework.setTimestamp(timeStamp);
            mFilterFramework.renderFrame();
        }
    }
    
    @Override
    public void onDrawFrame(GL10 gl) {
        // mLock is held across both the base drawing and the self view.
        synchronized (mLock) {
            super.onDrawFrame(gl);
            // Render self view
            if (mMode == 2 &&
                    mDisplayMode == 2) {
                Rect selfRect = mGLAreaHost.getVideoAnimator().getSelfFrameRect();
                // Trims the frame by the per-side fractions so only the visible part of the camera
                // buffer is drawn into selfRect.
                setClipping(selfRect, mSelfBaseXClip, mSelfBaseYClip);
                boolean menuOpen = mGLAreaHost.getMenuController()
                        .getVisibleMenu() == 2;
                // Draws at half opacity when getVisibleMenu returns 2, and fully opaque otherwise.
                mScreenRenderer.drawFrame(selfRect, 1, menuOpen ? 0.5f : 1f);
            }
        }
    }

    @Override
    protected SelfRendererCallback makeCallback() {
        // Returns the ICS callback, which adds filter texture routing, clip fractions and effect
        // reapplication to the base callback.
        return new SelfRendererCallbackICS();
    }
}
