/*
 * Video source tied to a participant whose volatile shouldEncode flag starts off and is switched
 * on by startEncoding.
 */
package com.google.android.libraries.hangouts.video;

public abstract class LocalVideoSource extends VideoSource {
  public volatile boolean shouldEncode = false;

  LocalVideoSource(GlManager glManager, Participant participant) {
    super(glManager, participant);
  }

  public void startEncoding() {
    shouldEncode = true;
  }
}
