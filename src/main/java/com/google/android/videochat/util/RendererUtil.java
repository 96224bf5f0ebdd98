/*
 * Wraps GLES20 calls in three paths: one uploads a Bitmap into a new 2D texture and returns its
 * name, one deletes that name, and one compiles two shader sources and links them into a program.
 * Every call works on the GL context current on the calling thread.
 */
package com.google.android.videochat.util;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * GL helpers of the renderers: textures from bitmaps and shader programs. GL thread only.
 */
public final class RendererUtil {
    private RendererUtil() {
    }

    /** Uploads bitmap into a new 2D texture and returns its name. */
    public static int generateBitmapTexture(Bitmap bitmap) {
        int[] names = new int[1];
        GLES20.glGenTextures(1, names, 0);
        // The texture stays bound to GL_TEXTURE_2D after the method returns.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, names[0]);
        // Linear filtering without mipmaps and clamped wrapping keep a single-level texture
        // complete in GLES 2.0, also for sizes that are not powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return names[0];
    }

    public static void deleteTexture(int textureName) {
        GLES20.glDeleteTextures(1, new int[] {textureName}, 0);
    }

    /** Compiles and links a program from the two shader sources; 0 when that fails. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // A zero link status deletes the program and returns 0, which callers must treat as
        // failure.
        if (linked[0] == 0) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
