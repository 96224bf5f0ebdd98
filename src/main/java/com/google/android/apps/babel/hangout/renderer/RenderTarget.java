package com.google.android.apps.babel.hangout.renderer;

/**
 * What the focused video is drawn into; tells how bright its texture is drawn.
 */
class RenderTarget<T> {
    protected final GLView.GLAreaHost host;

    RenderTarget(GLView.GLAreaHost host) {
        this.host = host;
    }

    /** The texture's brightness: half while a menu is open over the video, when dimmable. */
    float getTextureFade(boolean dimmable) {
        return dimmable && host.getMenuController().getVisibleMenu() != 0 ? 0.5f : 1.0f;
    }
}
