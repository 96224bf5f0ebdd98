/*
 * A RemoteRenderer subclass that forwards its manager and callback unchanged and fixes the
 * superclass's third argument at 4.
 */
package com.google.android.libraries.hangouts.video;

public class FakeRemoteRenderer extends RemoteRenderer {
    FakeRemoteRenderer(
            RendererManager rendererManager, Renderer.RendererThreadCallback rendererThreadCallback) {
        super(rendererManager, rendererThreadCallback, 4);
    }
}
