package com.google.android.apps.babel.hangout.renderer;

import android.graphics.Rect;
import android.opengl.GLES20;

import com.google.android.videochat.util.RendererUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture into a rectangle of the GL view, cut by a clip on each side of the source,
 * with an opacity and a brightness. GL thread only.
 */
class TextureRenderer {
    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "uniform float uAlpha;\n"
            + "uniform float uBrightness;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(uTexture, vTexCoord);\n"
            + "  gl_FragColor = vec4(color.rgb * uBrightness, color.a * uAlpha);\n"
            + "}\n";

    private final String mName;
    private final FloatBuffer mVertices =
            ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private int mProgram;
    private int mInputTextureName;
    private int mViewWidth;
    private int mViewHeight;
    private float mLeftClip;
    private float mTopClip;
    private float mRightClip;
    private float mBottomClip;
    private boolean mFlip;

    TextureRenderer(String name) {
        mName = name;
    }

    /** Builds the shader program in the GL context that is current. */
    void initGLContext() {
        mProgram = RendererUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    void setViewSize(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
    }

    void setInputTextureName(int textureName) {
        mInputTextureName = textureName;
    }

    /** Fractions of the source cut off at each side. */
    void setSourceTextureClip(float left, float top, float right, float bottom) {
        mLeftClip = left;
        mTopClip = top;
        mRightClip = right;
        mBottomClip = bottom;
    }

    /** The same fraction is cut off at both sides of each axis. */
    void setSourceTextureClip(float horizontal, float vertical) {
        setSourceTextureClip(horizontal, vertical, horizontal, vertical);
    }

    /** Mirrors the source left to right, as a front camera shows. */
    void setFlipSourceTexture(boolean flip) {
        mFlip = flip;
    }

    /**
     * Draws the texture into rect, given in view pixels with the origin at the top left.
     */
    void drawFrame(Rect rect, float alpha, float brightness) {
        if (mProgram == 0 || mInputTextureName == 0 || mViewWidth == 0 || mViewHeight == 0) {
            return;
        }
        float left = 2f * rect.left / mViewWidth - 1f;
        float right = 2f * rect.right / mViewWidth - 1f;
        float top = 1f - 2f * rect.top / mViewHeight;
        float bottom = 1f - 2f * rect.bottom / mViewHeight;
        float texLeft = mFlip ? 1f - mLeftClip : mLeftClip;
        float texRight = mFlip ? mRightClip : 1f - mRightClip;
        mVertices.clear();
        mVertices.put(new float[] {
                left, bottom, texLeft, 1f - mBottomClip,
                right, bottom, texRight, 1f - mBottomClip,
                left, top, texLeft, mTopClip,
                right, top, texRight, mTopClip});
        GLES20.glUseProgram(mProgram);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mInputTextureName);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "uTexture"), 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uAlpha"), alpha);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uBrightness"), brightness);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        mVertices.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, mVertices);
        GLES20.glEnableVertexAttribArray(position);
        mVertices.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, mVertices);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public String toString() {
        return "TextureRenderer " + mName;
    }
}
