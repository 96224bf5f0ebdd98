// Stand-in for the call library's thread checks: the renderers call them to mark which thread they expect; nothing is checked.
package com.google.android.videochat.util;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static void checkRendererThread() {
    }

    public static void ensureCalledOnMainThread() {
    }

    public static void ensureCalledOnRenderThread() {
    }
}
