/*
 * Hands server chat updates to a background intent service while holding a wake lock so the device
 * stays awake until the message is processed. startWithWakeLock lazily creates a shared static
 * wake lock, acquires it, stamps the intent with this process's pid and launches the service.
 * onHandleIntent then reads the account and op code from the intent extras and forwards chat
 * messages to RealTimeChatService.receiveChatMessage. It releases the wake lock in a finally block
 * when the pid matches, so each acquire is paired with one release.
 */
package com.google.android.apps.hangouts.realtimechat;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;

import unnamed.Account;
import unnamed.Accounts;
import unnamed.BaseIntentService;
import unnamed.Callback;
import unnamed.ChatMessage;
import unnamed.Globals;
import unnamed.IntentServiceLauncher;
import unnamed.LogFlag;
import unnamed.LogUtil;
import unnamed.ServiceLocator;

public class RealTimeChatIncomingMessageService extends BaseIntentService {
  private static final boolean verbose;
  /**
   * Shared by every intent this class starts; it is created once under wakeLockMonitor and never
   * replaced, so all acquires and releases count against the same lock.
   */
  private static PowerManager.WakeLock wakeLock;
  private static final Object wakeLockMonitor = new Object();
  private static final int pid = android.os.Process.myPid();

  static {
    LogFlag logFlag = LogUtil.realTimeChatLogFlag;
    // Verbose logging is compiled out.
    verbose = false;
  }

  public RealTimeChatIncomingMessageService() {
    super("RealTimeChatIncomingMessageService");
  }

  private static void logDebug(String str) {
    String valueOf = String.valueOf("[RealTimeChatIncomingMessageService] ");
    String valueOf2 = String.valueOf(str);
    LogUtil.debug("Babel", valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
  }

  @Override
  public void onHandleIntent(Intent intent, Callback<Intent> callback) {
    if (intent == null) {
      LogUtil.warn("Babel", "RealTimeChatIncomingMessageService onHandleIntent called with null intent");
      return;
    }
    // The wake lock is only held if the intent was sent from this process.
    boolean respectWakeLock = pid == intent.getIntExtra("pid", -1);
    try {
      Account account = Accounts.getAccount(intent.getIntExtra("account_id", -1));
      int opCode = intent.getIntExtra("op", 0);
      if (verbose) {
        String intentText = String.valueOf(intent);
        String opCodeText = opCodeName(opCode);
        logDebug(new StringBuilder(String.valueOf(intentText).length() + 46 + String.valueOf(opCodeText).length())
            .append("onHandleIntent ").append(intentText).append(" opCode: ").append(opCodeText)
            .append(" respectWakeLock ").append(respectWakeLock).toString());
      }
      // An unknown account id or an unhandled op code does no work, but the finally block still
      // releases the wake lock.
      if (account != null) {
        switch (opCode) {
          case 1: {
            ChatMessage chatMessage = (ChatMessage) intent.getSerializableExtra("chat_message");
            long timestamp = intent.getLongExtra("timestamp", 0L);
            long gcmHandleTimestamp = intent.getLongExtra("gcm_handle_timestamps", 0L);
            // Elapsed milliseconds are converted to microseconds, e.g. 2500 ms becomes 2,500,000.
            long nowMicros = SystemClock.elapsedRealtime() * 1000L;
            RealTimeChatService.receiveChatMessage(getApplicationContext(), account, Accounts.getAccountState(account),
                chatMessage, timestamp, gcmHandleTimestamp, nowMicros, false, callback);
            break;
          }
          default:
            break;
        }
      }
    } finally {
      // Releasing in finally keeps the lock from staying held if message handling throws.
      if (respectWakeLock) {
        wakeLock.release();
      }
    }
  }

  private static String opCodeName(int i) {
    switch (i) {
      case 1:
        return "OP_RECEIVE_CHAT_MESSAGE_SERVER_UPDATE";
      default:
        String valueOf = String.valueOf(Integer.toString(i));
        // Any op code other than 1 yields a label such as "(unknown opcode 7)" for op code 7.
        return valueOf.length() != 0 ? "(unknown opcode ".concat(valueOf).concat(")") : new String("(unknown opcode ");
    }
  }

  public static void startWithWakeLock(Intent intent, Callback<Intent> callback) {
    Context context = Globals.applicationContext;
    synchronized (wakeLockMonitor) {
      if (wakeLock == null) {
        if (verbose) {
          logDebug("initializing wakelock");
        }
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen
        // may turn off.
        wakeLock = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "hangouts_rtcims");
      }
    }
    if (verbose) {
      String opCodeName = opCodeName(intent.getIntExtra("op", 0));
      String valueOf = String.valueOf(opCodeName);
      logDebug(valueOf.length() != 0 ? "acquiring wakelock for opcode ".concat(valueOf) : new String("acquiring wakelock for opcode "));
    }
    // The lock is taken before the service starts so the device cannot sleep between this call and
    // onHandleIntent. Android wake locks are reference counted by default, so each acquire needs
    // its own release.
    wakeLock.acquire();
    intent.setClass(context, RealTimeChatIncomingMessageService.class);
    // The pid lets onHandleIntent tell that the lock was acquired in its own process and must be
    // released there.
    intent.putExtra("pid", pid);
    ServiceLocator.get(context, IntentServiceLauncher.class).startService(context, intent, callback);
  }
}
