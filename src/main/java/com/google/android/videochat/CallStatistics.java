/*
 * Collects statistics for one call and turns them into a logging proto. initializeStats records a
 * wall-clock start and an elapsed-realtime start. update stamps each Stats object with whole
 * seconds since that elapsed start and appends it to a bounded list, and every reader synchronizes
 * on that same list. getLogData combines device info and a startup entry with, when a self MUC JID
 * exists and media was initiated, a perf entry that groups updates into one data point per second.
 * If initializeStats has not run, the elapsed start is 0, so seconds are measured from device
 * boot.
 */
package com.google.android.videochat;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.util.BoundedList;
import com.google.android.videochat.util.DeviceInfo;
import com.google.android.videochat.util.JidUtil;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatSupport;
import com.google.buzz.proto.CallPerfLogEntryBuilder;
import com.google.buzz.proto.CallStartupEntryBuilder;
import com.google.buzz.proto.DataPointBuilder;
import com.google.buzz.proto.MobileDeviceInfoBuilder;
import com.google.buzz.proto.StartInformationBuilder;
import com.google.buzz.proto.SystemInfoLogEntryBuilder;
import com.google.buzz.proto.Callstats$CallPerfLogEntry;
import com.google.buzz.proto.Callstats$CallPerfLogEntry$DataPoint;
import com.google.buzz.proto.Callstats$CallStartupEntry;
import com.google.buzz.proto.Callstats$CallStartupEventCode;
import com.google.buzz.proto.Callstats$StartInformation;
import com.google.buzz.proto.Callstats$SystemInfoLogEntry;
import com.google.buzz.proto.Callstats$SystemInfoLogEntry$MobileDeviceInfo;
import com.google.chat.hangouts.proto.LogDataBuilder;
import com.google.chat.hangouts.proto.MediaClient$LogData;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Contains stats for the duration of the call.
 */
public class CallStatistics {
  /**
   * Capacity of the BoundedList that holds StatsUpdate entries for getCallPerf, the video lookups
   * and dump.
   */
  private static final int MAX_STATS_UPDATES_TO_KEEP = 1200;

  /**
   * Millimetres per inch, used to turn screen inches into whole millimetres in
   * getMobileDeviceInfo.
   */
  private static final float MMS_PER_INCH = 25.4f;

  /** SystemClock.elapsedRealtime() when the call started. */
  private long mCallElapsedRealtimeAtStart;

  /** System time callstarted in millis */
  private long mCallStartTime;

  /**
   * Set only by onCallAccepted and never cleared; reported as the perf entry's accepted flag.
   */
  private boolean mCallAccepted;

  private final String mSessionId;

  /** Recent stats updates, at most MAX_STATS_UPDATES_TO_KEEP of them. */
  private final BoundedList<CallStatistics$StatsUpdate> mStatsUpdates;

  CallStatistics(String sessionId) {
    mSessionId = sessionId;
    mStatsUpdates = new BoundedList<CallStatistics$StatsUpdate>(MAX_STATS_UPDATES_TO_KEEP);
  }

  void initializeStats() {
    // The wall-clock start is used only for the formatted start time. All durations use the
    // elapsed-realtime base below, because that clock does not jump when the user changes the
    // system time.
    mCallStartTime = System.currentTimeMillis();
    mCallElapsedRealtimeAtStart = SystemClock.elapsedRealtime();
  }

  void onCallAccepted() {
    mCallAccepted = true;
  }

  /**
   * Update the stats
   */
  void update(Stats statsObject) {
    // Integer division truncates, so an update 2.9 s after start gets 2. Updates within the same
    // second therefore share a value and are later merged into one data point.
    long secsFromStart =
        (SystemClock.elapsedRealtime() - mCallElapsedRealtimeAtStart) / 1000;
    CallStatistics$StatsUpdate statsUpdate = new CallStatistics$StatsUpdate(System.currentTimeMillis(),
        secsFromStart,
        statsObject);
    // Locks the list itself; the lookups, getCallPerf and dump lock the same object, so an add
    // cannot interleave with an iteration.
    synchronized (mStatsUpdates) {
      mStatsUpdates.add(statsUpdate);
    }
  }

  MediaClient$LogData getLogData(Context context, String connectSequence,
      HangoutRequest originalRequest, boolean isVideoCall, String clientId,
      String selfMucJid, boolean mediaWasInitiated, int endCauseValue, int errorCode) {
    LogDataBuilder builder = MediaClient$LogData.newBuilder();
    builder.setSystemInfoLogEntry(getSystemInfo(context, connectSequence));
    // Passes the self MUC JID as the startup entry's JID and mediaWasInitiated as its success
    // flag. Any call that reached media initiation is therefore logged as SUCCESS, whatever its
    // end cause.
    builder.setCallStartupEntry(getStartupEntry(
        originalRequest, selfMucJid, endCauseValue, mediaWasInitiated));
    if (clientId != null) {
      builder.setClientId(clientId);
    }
    // With no self MUC JID, the hangout id, the participant id and the perf entry are all left
    // unset.
    if (selfMucJid == null) {
      Preconditions.verify(mediaWasInitiated);
    } else {
      // The bare part of the self MUC JID is the hangout id and its resource is the participant
      // id. The hangout id is also passed to getCallPerf as the other user's JID.
      String hangoutId = JidUtil.getBareJid(selfMucJid);
      builder.setHangoutId(hangoutId);
      builder.setParticipantId(JidUtil.getResource(selfMucJid));
      if (mediaWasInitiated) {
        builder.setCallPerfLogEntry(getCallPerf(isVideoCall, hangoutId,
            endCauseValue, errorCode));
      }
    }
    return builder.build();
  }

  /** Returns local video sender stats, or null if none are available. */
  public Stats$VideoSenderStats getLocalVideoStats() {
    // Search from the end since the most recent stats is desired.
    synchronized (mStatsUpdates) {
      // Scans from newest to oldest, so the first VideoSenderStats found is the latest one;
      // returns null when the list holds none.
      for (int i = mStatsUpdates.size() - 1; i >= 0; i--) {
        Stats stats = mStatsUpdates.get(i).mStatsObject;
        if (stats instanceof Stats$VideoSenderStats) {
          return (Stats$VideoSenderStats) stats;
        }
      }
    }
    return null;
  }

  /** Returns video stats for the first stream of the given endpoint, or null if none are available. */
  public Stats$VideoReceiverStats getEndpointVideoStats(Endpoint endpoint) {
    // Search from the end since the most recent stats is desired.
    List<Integer> remoteVideoSsrcs = endpoint.getVideoSsrcs();
    // An endpoint with no video SSRCs has nothing to match, so null is returned without scanning.
    if (remoteVideoSsrcs.size() > 0) {
      int remoteSsrc = remoteVideoSsrcs.get(0);
      synchronized (mStatsUpdates) {
        for (int i = mStatsUpdates.size() - 1; i >= 0; i--) {
          Stats stats = mStatsUpdates.get(i).mStatsObject;
          if (stats instanceof Stats$VideoReceiverStats) {
            Stats$VideoReceiverStats videoReceiverStats = (Stats$VideoReceiverStats) stats;
            // Only the endpoint's first SSRC is matched. For example, with SSRCs [1234, 5678], a
            // receiver entry for 5678 is skipped.
            if (videoReceiverStats.ssrc == remoteSsrc) {
              return videoReceiverStats;
            }
          }
        }
      }
    }
    return null;
  }

  private Callstats$SystemInfoLogEntry getSystemInfo(Context context, String connectSequence) {
    SystemInfoLogEntryBuilder builder = Callstats$SystemInfoLogEntry.newBuilder();
    builder.setCpuFamily(DeviceInfo.getCpuFamily());
    int cpuSpeedKhz = DeviceInfo.getCpuSpeed();
    // A negative speed leaves the field unset. Otherwise kHz is cut to whole MHz, so 1800000
    // becomes 1800.
    if (cpuSpeedKhz >= 0) {
      builder.setCpuSpeed(cpuSpeedKhz / 1000);
    }
    builder.setOs("android");
    builder.setOsVersion(Build.VERSION.RELEASE);
    builder.setMobileDeviceInfo(getMobileDeviceInfo(context));
    builder.setConnectSequence(connectSequence);
    return builder.build();
  }

  private Callstats$SystemInfoLogEntry$MobileDeviceInfo getMobileDeviceInfo(Context context) {
    MobileDeviceInfoBuilder builder = Callstats$SystemInfoLogEntry$MobileDeviceInfo.newBuilder();
    TelephonyManager telMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    builder.setHasTelephony(telMan.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE);
    WindowManager wm = (WindowManager) context.getSystemService(
        Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    // Real metrics give the full physical display size; the fallback reports the app-usable area,
    // which may be smaller.
    if (VideoChatSupport.isRealMetricsAvailable()) {
      wm.getDefaultDisplay().getRealMetrics(metrics);
    } else {
      wm.getDefaultDisplay().getMetrics(metrics);
    }
    // Pixels divided by dots per inch gives inches, which are then scaled to millimetres and
    // truncated. For example, 1080 px at 480 xdpi is 2.25 in, and 25.4 × 2.25 = 57.15, stored as
    // 57.
    float widthInches = metrics.widthPixels / metrics.xdpi;
    float heightInches = metrics.heightPixels / metrics.ydpi;
    builder.setScreenWidth((int) (MMS_PER_INCH * widthInches));
    builder.setScreenHeight((int) (MMS_PER_INCH * heightInches));
    CameraInterface cameraInterface = CameraInterface.getInstance();
    int frontCameraCount = cameraInterface.getFrontCameraCount();
    builder.setFrontCameras(frontCameraCount);
    // Every camera that is not front-facing is counted as a back camera.
    builder.setBackCameras(cameraInterface.getCameraCount() - frontCameraCount);
    return builder.build();
  }

  private Callstats$CallStartupEntry getStartupEntry(HangoutRequest request, String remoteCelJid,
      int endCauseValue, boolean wasSuccessfull) {
    CallStartupEntryBuilder builder = Callstats$CallStartupEntry.newBuilder();

    // Stays null for end causes 0, 10 and any value without a case, and in that case no code is
    // set on the entry.
    Callstats$CallStartupEventCode callStartupEventCode = null;
    if (wasSuccessfull) {
      callStartupEventCode = Callstats$CallStartupEventCode.SUCCESS;
    } else {
      switch (endCauseValue) {
        case 0:
          Preconditions.require("endCause is not set");
          break;
        case 2:
          // Requests with an external key or a named-room domain map to the error variant, while
          // plain hangout-id requests map to the link variant.
          if (request.hasExternalKey() || request.getDomain() != null) {
            callStartupEventCode = Callstats$CallStartupEventCode.ROOM_NOT_FOUND_ERROR;
          } else {
            callStartupEventCode = Callstats$CallStartupEventCode.ROOM_NOT_FOUND_LINK;
          }
          break;
        case 3:
          callStartupEventCode = Callstats$CallStartupEventCode.JOIN_TIMEOUT;
          break;
        case 4:
          callStartupEventCode = Callstats$CallStartupEventCode.BLOCKED;
          break;
        case 5:
          callStartupEventCode = Callstats$CallStartupEventCode.BLOCKING;
          break;
        case 6:
          callStartupEventCode = Callstats$CallStartupEventCode.ROOM_FULL;
          break;
        case 7:
          callStartupEventCode = Callstats$CallStartupEventCode.SERVICE_UNAVAILBLE;
          break;
        case 8:
          callStartupEventCode = Callstats$CallStartupEventCode.JOIN_ERROR;
          break;
        case 9:
          callStartupEventCode = Callstats$CallStartupEventCode.OBSOLETE_CLIENT_VERSION;
          break;
        case 10:
          Preconditions.require("Should not happen");
          break;
        case 11:
          callStartupEventCode = Callstats$CallStartupEventCode.MINORS_NOT_ALLOWED;
          break;
        case 12:
          callStartupEventCode = Callstats$CallStartupEventCode.NETWORK_ERROR;
          break;
        case 14:
          callStartupEventCode = Callstats$CallStartupEventCode.AUTHENTICATION_FAILURE;
          break;
        case 15:
          callStartupEventCode = Callstats$CallStartupEventCode.NO_CONNECTIVITY;
          break;
        case 16:
          callStartupEventCode = Callstats$CallStartupEventCode.MOBILE_DATA_NOT_SUPPORTED;
          break;
        case 17:
          callStartupEventCode = Callstats$CallStartupEventCode.USER_CANCELED;
          break;
        default:
          Preconditions.require("Unexpected endCause:" + endCauseValue);
          break;
      }
    }
    if (callStartupEventCode != null) {
      builder.setCode(callStartupEventCode);
    }

    StartInformationBuilder startInfoBuilder = Callstats$StartInformation.newBuilder();

    // Exactly one form of start information is set, in the same order of precedence as above:
    // external key first, then named-room domain, else plain hangout id.
    if (request.hasExternalKey()) {
      startInfoBuilder.setExternalKeyDomain(request.getExternalKeyType());
      startInfoBuilder.setExternalKeyId(request.getExternalKey());
    } else if (request.getDomain() != null) {
      startInfoBuilder.setNamedRoomDomain(request.getDomain());
      startInfoBuilder.setNamedRoomHangoutId(request.getHangoutId());
    } else {
      startInfoBuilder.setHangoutId(request.getHangoutId());
    }
    builder.setStartInformation(startInfoBuilder);
    // Receives the self MUC JID from getLogData; its bare part is recorded as client info.
    if (remoteCelJid != null) {
      builder.setClientInfo(JidUtil.getBareJid(remoteCelJid));
    }

    return builder.build();
  }

  private Callstats$CallPerfLogEntry getCallPerf(boolean isVideoCall, String remoteBareJid,
      int endCauseValue, int errorCode) {
    CallPerfLogEntryBuilder builder = Callstats$CallPerfLogEntry.newBuilder();
    builder.setCallId(mSessionId);
    // The pattern gives weekday, month, day, time and year, fixed to GMT so the device time zone
    // does not change the logged value.
    SimpleDateFormat dateFormater = new SimpleDateFormat("EEE MMM d HH:mm:ss yyyy");
    dateFormater.setTimeZone(TimeZone.getTimeZone("GMT"));
    builder.setStartTime(dateFormater.format(mCallStartTime));
    // The int cast applies to the millisecond difference before the division, so 95,400 ms gives
    // 95 s.
    final int endTime = (int) (SystemClock.elapsedRealtime() - mCallElapsedRealtimeAtStart) / 1000;
    builder.setCallLengthSec(endTime);
    builder.setOtherUserJid(remoteBareJid);
    builder.setAccepted(mCallAccepted);
    builder.setErrorCode(errorCode);
    // 6 is reported for end causes without their own code.
    int clientTerminateCode = 6;
    // End causes 12 and 19 share code 10. Causes without a case, such as 2 or 4, keep the default
    // 6 after the require in the default branch.
    switch(endCauseValue) {
      case 0:
        Preconditions.require("endCause is not set");
        break;
      case 1:
        clientTerminateCode = 29;
        break;
      case 3:
        clientTerminateCode = 47;
        break;
      case 12:
      case 19:
        clientTerminateCode = 10;
        break;
      case 13:
        clientTerminateCode = 37;
        break;
      case 17:
        clientTerminateCode = 0;
        break;
      case 18:
        clientTerminateCode = 61;
        break;
      case 23:
        clientTerminateCode = 2;
        break;
      case 24:
        clientTerminateCode = 63;
        break;
      case 25:
        clientTerminateCode = 60;
        break;
      default:
        Preconditions.require("Unexpected endCause:" + endCauseValue);
        break;
    }
    builder.setClientTerminateCode(clientTerminateCode);

    // Add the stats objects.
    synchronized (mStatsUpdates) {
      int dataPointCount = mStatsUpdates.size();
      DataPointBuilder dataPointBuilder = null;
      // Elapsed realtime only grows, so no recorded seconds value equals -1 and the first update
      // always opens a data point.
      long lastSecondsSinceCallStart = -1;
      for (int i = 0; i < dataPointCount; i++) {
        CallStatistics$StatsUpdate statsUpdate = mStatsUpdates.get(i);

        // Check to see if we need to make a new data point.
        if (statsUpdate.mSecondsSinceCallStart != lastSecondsSinceCallStart) {
          if (dataPointBuilder != null) {
            builder.addDataPoint(dataPointBuilder);
          }
          dataPointBuilder = Callstats$CallPerfLogEntry$DataPoint.newBuilder();
          dataPointBuilder.setSecondsSinceCallStart((int) statsUpdate.mSecondsSinceCallStart);
          lastSecondsSinceCallStart = statsUpdate.mSecondsSinceCallStart;
        }
        // Now add this stats object to the data point
        statsUpdate.mStatsObject.addTo(dataPointBuilder);
      }
      // A data point builder exists exactly when at least one update was seen.
      Preconditions.require((dataPointBuilder == null) == (dataPointCount == 0));
      // The last open data point has to be added after the loop, because inside it only a change
      // of seconds flushes one.
      if (dataPointBuilder != null) {
        builder.addDataPoint(dataPointBuilder);
      }
    }
    return builder.build();
  }

  void dump(PrintWriter pw) {
    Stats$AggregatePrintStats printStats = new Stats$AggregatePrintStats();
    pw.println("Stats history");
    synchronized (mStatsUpdates) {
      int size = mStatsUpdates.size();
      // The legend is printed only when there is history to explain.
      if (size > 0) {
        pw.println("Legend:");
        Stats$RendererStats.printLegend(pw);
        Stats$VoiceSenderStats.printLegend(pw);
        Stats$VoiceReceiverStats.printLegend(pw);
        Stats$VideoSenderStats.printLegend(pw);
        Stats$VideoReceiverStats.printLegend(pw);
        Stats$ConnectionInfoStats.printLegend(pw);
      }
      for (int i = 0; i < size; i++) {
        CallStatistics$StatsUpdate statsUpdate = mStatsUpdates.get(i);
        // Each line starts with the update's wall-clock time. The stats object then prints itself
        // and feeds printStats, whose totals are printed once the lock is released.
        pw.print(new Date(statsUpdate.mTime).toString());
        statsUpdate.mStatsObject.print(pw, printStats);
      }
    }
    printStats.print(pw);
  }
}
