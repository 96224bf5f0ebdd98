// Stand-in for the call library's texture transforms: 4x4 column-major matrices that turn a texture about its centre.
package com.google.android.videochat.util;

import android.opengl.Matrix;

public final class TransformMatrices {
    private TransformMatrices() {
    }

    public static float[] identity() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    public static float[] rotate90() {
        return rotate(90);
    }

    public static float[] rotate180() {
        return rotate(180);
    }

    public static float[] rotate270() {
        return rotate(270);
    }

    /** result = left * right. */
    public static void multiply(float[] left, float[] right, float[] result) {
        Matrix.multiplyMM(result, 0, left, 0, right, 0);
    }

    private static float[] rotate(int degrees) {
        float[] matrix = identity();
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
        Matrix.rotateM(matrix, 0, degrees, 0f, 0f, 1f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
        return matrix;
    }
}
