/*
 * Hosts a fixed set of six butter bars and drives their update check. runUpdateCheck runs
 * updateRunnable directly. updateButterBars reports whether the conversation's metadata is loaded;
 * while it is not, it starts a single MetadataLoader thread and reposts the runnable every 100 ms
 * until loading finishes. A RealTimeChatService listener is registered only while attached, and
 * detaching removes any pending repost.
 */
package com.google.android.apps.hangouts.fragments;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.hangouts.realtimechat.RealTimeChatService;

import unnamed.BabelAccount;
import unnamed.PendingButterBar;
import unnamed.ButterBar;
import unnamed.ButterBarWarning;
import unnamed.ButterBarOffline;
import unnamed.ButterBarSync;
import unnamed.ButterBarAccount;
import unnamed.ButterBarUpgrade;
import unnamed.ChatListener;
import unnamed.ChatListenerImpl;
import unnamed.UpdateRunnableImpl;
import unnamed.MetadataLoader;
import unnamed.AccountManager;
import unnamed.MetadataUtils;
import unnamed.BabelLog;
import unnamed.LogTag;

public class ButterBarContainer extends FrameLayout {
  /**
   * Fixed to false in the static block, so the debug logging branches never run.
   */
  private static final boolean debugLogging;
  private ButterBar[] butterBars;
  private BabelAccount conversation;
  /**
   * Set to the number of bars by beginUpdates and counted down through getAndDecrementPending.
   */
  private int pendingUpdates = 0;
  private final Handler handler = new Handler();
  private final ChatListener chatListener = new ChatListenerImpl(this);
  private final Runnable updateRunnable = new UpdateRunnableImpl(this);
  /**
   * Non-null once a MetadataLoader thread has been started for the current conversation; this
   * keeps repeated retries from starting more threads.
   */
  private Thread metadataThread;

  public static int getPendingUpdates(ButterBarContainer butterBarCotainer) {
    return butterBarCotainer.pendingUpdates;
  }

  /**
   * Post-decrement returns the count before decreasing it, so with six bars successive calls
   * return 6, 5, and so on down to 1, and the field ends at 0.
   */
  public static int getAndDecrementPending(ButterBarContainer butterBarCotainer) {
    return butterBarCotainer.pendingUpdates--;
  }

  public static boolean isDebugLogging() {
    return debugLogging;
  }

  public static boolean updateButterBars(ButterBarContainer container) {
    boolean canCheckButterBars = true;
    if (!MetadataUtils.isLoaded(container.conversation)) {
      canCheckButterBars = false;
      if (debugLogging) {
        BabelLog.debug("Babel", "updateButterBarsRunnable delaying for MetadataLoader.");
      }
      if (container.metadataThread == null) {
        if (debugLogging) {
          BabelLog.debug("Babel", "updateButterBarsRunnable kicking off MetadataLoader thread.");
        }
        container.metadataThread = new Thread(new MetadataLoader(container));
        container.metadataThread.start();
      }
      // Each call that finds metadata missing posts another run 100 ms later, so polling continues
      // until the metadata loads or the view detaches.
      container.handler.postDelayed(container.updateRunnable, 100L);
    } else {
      // Clearing the reference lets a later unloaded state start a fresh loader thread.
      container.metadataThread = null;
      if (debugLogging) {
        BabelLog.debug("Babel", "updateButterBarsRunnable MetadataLoader loaded.");
      }
    }
    return canCheckButterBars;
  }

  public static ButterBar[] getButterBars(ButterBarContainer container) {
    return container.butterBars;
  }

  public static BabelAccount getConversation(ButterBarContainer container) {
    return container.conversation;
  }

  public static Runnable getUpdateRunnable(ButterBarContainer butterBarCotainer) {
    return butterBarCotainer.updateRunnable;
  }

  public static Handler getHandler(ButterBarContainer container) {
    return container.handler;
  }

  public ButterBarContainer(Context context) {
    super(context);
  }

  public ButterBarContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    this.conversation = AccountManager.getActiveAccount();
    // The active account becomes the starting conversation; the bars are created here, so
    // butterBars is null until inflation finishes.
    this.butterBars = new ButterBar[] { new PendingButterBar(this, this), new ButterBarOffline(this, this), new ButterBarSync(this, this), new ButterBarAccount(this, this), new ButterBarUpgrade(this, this), new ButterBarWarning(this, this) };
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    RealTimeChatService.addListener(this.chatListener);
    // Checks right away on attach instead of waiting for a chat event.
    runUpdateCheck();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    RealTimeChatService.removeListener(this.chatListener);
    // Stops the 100 ms retry loop so no run is posted for a detached view.
    this.handler.removeCallbacks(this.updateRunnable);
  }

  public void setConversation(BabelAccount conversation) {
    this.conversation = conversation;
    // Forgetting the old thread lets updateButterBars start a loader for the new conversation.
    this.metadataThread = null;
    runUpdateCheck();
  }

  public void beginUpdates() {
    // Needs onFinishInflate to have built butterBars first.
    this.pendingUpdates = this.butterBars.length;
    runUpdateCheck();
  }

  public void runUpdateCheck() {
    this.updateRunnable.run();
  }

  static
  {
    LogTag logTag = BabelLog.logTag;
    debugLogging = false;
  }
}
