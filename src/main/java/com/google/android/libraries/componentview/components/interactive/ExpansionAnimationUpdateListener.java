package com.google.android.libraries.componentview.components.interactive;

/**
 * Listens to the expansion animation progress and updates the view state accordingly.
 */
public interface ExpansionAnimationUpdateListener {

  /**
   * Called in the order onStart, onPrepare, onProgress for each frame, then onFinish.
   */
  public void onStart();
  public void onProgress(float fraction);
  public void onPrepare();
  public void onFinish();
}
