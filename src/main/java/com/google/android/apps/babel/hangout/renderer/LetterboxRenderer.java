package com.google.android.apps.babel.hangout.renderer;

import android.graphics.Rect;
import android.opengl.GLES20;

/**
 * Paints the bars around a letterboxed video black. GL thread only.
 */
class LetterboxRenderer {
    private final String mName;
    private int mViewHeight;

    LetterboxRenderer(String name) {
        mName = name;
    }

    void initialize() {
    }

    void setViewSize(int width, int height) {
        mViewHeight = height;
    }

    /** Clears rect, given in view pixels with the origin at the top left. */
    void draw(Rect rect) {
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(rect.left, mViewHeight - rect.bottom, rect.width(), rect.height());
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    @Override
    public String toString() {
        return "LetterboxRenderer " + mName;
    }
}
