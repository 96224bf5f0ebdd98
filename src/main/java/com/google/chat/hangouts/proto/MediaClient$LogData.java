/*
 * Describes a media-session log record made of three string identifiers, six nested Callstats
 * entries and a LogSource enum. Bits 1 through 512 of bitField0_ mark which of the ten fields are
 * set. The string fields are stored as Object and switch lazily between String and ByteString: the
 * public getters decode and cache Strings, while the private Bytes getters encode and cache
 * ByteStrings for sizing and writing. isInitialized checks only the nested call-perf and
 * call-survey entries. getSerializedSize caches its sum, and writeTo calls it first, then writes
 * the set fields in field-number order 1 to 10.
 */
package com.google.chat.hangouts.proto;

import com.google.buzz.proto.Callstats$CallPerfLogEntry;
import com.google.buzz.proto.Callstats$CallStartupEntry;
import com.google.buzz.proto.Callstats$CallSurveyLogEntry;
import com.google.buzz.proto.Callstats$ConnectivityCheckLogEntry;
import com.google.buzz.proto.Callstats$FluteInfoLogEntry;
import com.google.buzz.proto.Callstats$SystemInfoLogEntry;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class MediaClient$LogData extends GeneratedMessageLite implements LogDataOrBuilder {
  private static final MediaClient$LogData DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0;
  /**
   * The bits are 1 clientId_, 2 hangoutId_, 4 participantId_, 8 callPerfLogEntry_, 16
   * callSurveyLogEntry_, 32 connectivityCheckLogEntry_, 64 fluteInfoLogEntry_, 128
   * systemInfoLogEntry_, 256 logSource_ and 512 callStartupEntry_.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString, as do hangoutId_ and participantId_; their getters
   * convert the value and replace it in place.
   */
  Object clientId_;
  Callstats$CallPerfLogEntry callPerfLogEntry_;
  Callstats$CallStartupEntry callStartupEntry_;
  Callstats$CallSurveyLogEntry callSurveyLogEntry_;
  Callstats$ConnectivityCheckLogEntry connectivityCheckLogEntry_;
  Callstats$FluteInfoLogEntry fluteInfoLogEntry_;
  Object hangoutId_;
  MediaClient$LogData$LogSource logSource_;
  Object participantId_;
  Callstats$SystemInfoLogEntry systemInfoLogEntry_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  MediaClient$LogData(LogDataBuilder builder) {
    this(builder, (byte) 0);
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  private MediaClient$LogData() {
  }

  private MediaClient$LogData(LogDataBuilder builder, byte b) {
    super(builder);
  }

  public static MediaClient$LogData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasClientIdFlag() {
    return (bitField0_ & 1) == 1;
  }

  /**
   * A ByteString is decoded as UTF-8, and the decoded String replaces the field only when the
   * bytes are valid UTF-8; invalid bytes are kept for writing and decoded again on every call.
   */
  public final String getClientId() {
    Object ref = clientId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      clientId_ = s;
    }
    return s;
  }

  /**
   * Encodes a String once and stores the resulting ByteString, so later sizing and writing reuse
   * the same bytes; a value that is already bytes is returned unchanged.
   */
  private ByteString getClientIdBytes() {
    Object ref = clientId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      clientId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public final boolean hasHangoutId() {
    return (bitField0_ & 2) == 2;
  }

  /**
   * Uses the same lazy String caching as getClientId.
   */
  public final String getHangoutId() {
    Object ref = hangoutId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      hangoutId_ = s;
    }
    return s;
  }

  private ByteString getHangoutIdBytes() {
    Object ref = hangoutId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      hangoutId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public final boolean hasParticipantId() {
    return (bitField0_ & 4) == 4;
  }

  /**
   * Uses the same lazy String caching as getClientId.
   */
  public final String getParticipantId() {
    Object ref = participantId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      participantId_ = s;
    }
    return s;
  }

  private ByteString getParticipantIdBytes() {
    Object ref = participantId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      participantId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public final boolean hasCallPerfLogEntry() {
    return (bitField0_ & 8) == 8;
  }

  public final Callstats$CallPerfLogEntry getCallPerfLogEntry() {
    return callPerfLogEntry_;
  }

  public final boolean hasCallSurveyLogEntry() {
    return (bitField0_ & 16) == 16;
  }

  public final Callstats$CallSurveyLogEntry getCallSurveyLogEntry() {
    return callSurveyLogEntry_;
  }

  public final boolean hasConnectivityCheckLogEntry() {
    return (bitField0_ & 32) == 32;
  }

  public final Callstats$ConnectivityCheckLogEntry getConnectivityCheckLogEntry() {
    return connectivityCheckLogEntry_;
  }

  public final boolean hasFluteInfoLogEntry() {
    return (bitField0_ & 64) == 64;
  }

  public final Callstats$FluteInfoLogEntry getFluteInfoLogEntry() {
    return fluteInfoLogEntry_;
  }

  public final boolean hasSystemInfoLogEntry() {
    return (bitField0_ & 128) == 128;
  }

  public final Callstats$SystemInfoLogEntry getSystemInfoLogEntry() {
    return systemInfoLogEntry_;
  }

  public final boolean hasLogSource() {
    return (bitField0_ & 256) == 256;
  }

  public final MediaClient$LogData$LogSource getLogSource() {
    return logSource_;
  }

  public final boolean hasCallStartupEntry() {
    return (bitField0_ & 512) == 512;
  }

  public final Callstats$CallStartupEntry getCallStartupEntry() {
    return callStartupEntry_;
  }

  @Override
  public final boolean isInitialized() {
    boolean isInitialized = true;
    byte b = memoizedIsInitialized;
    // Only callPerfLogEntry_ and callSurveyLogEntry_ are checked, and only when their presence
    // bits are set; the result is cached as 1 or 0, so the nested checks run once per instance.
    // For example, bitField0_ equal to 8 with an uninitialized callPerfLogEntry_ caches 0 and
    // returns false.
    if (b == -1) {
      if (!hasCallPerfLogEntry() || callPerfLogEntry_.isInitialized()) {
        if (!hasCallSurveyLogEntry() || callSurveyLogEntry_.isInitialized()) {
          memoizedIsInitialized = (byte) 1;
          return true;
        }
        memoizedIsInitialized = (byte) 0;
        return false;
      }
      memoizedIsInitialized = (byte) 0;
      return false;
    } else if (b != 1) {
      return false;
    } else {
      return isInitialized;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Runs first so the String fields are converted to ByteStrings and the total size is cached
    // before writing.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.a(1, getClientIdBytes());
    }
    if ((bitField0_ & 2) == 2) {
      output.a(2, getHangoutIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.a(3, getParticipantIdBytes());
    }
    if ((bitField0_ & 8) == 8) {
      output.b(4, callPerfLogEntry_);
    }
    if ((bitField0_ & 16) == 16) {
      output.b(5, callSurveyLogEntry_);
    }
    if ((bitField0_ & 32) == 32) {
      output.b(6, connectivityCheckLogEntry_);
    }
    if ((bitField0_ & 64) == 64) {
      output.b(7, fluteInfoLogEntry_);
    }
    if ((bitField0_ & 128) == 128) {
      output.b(8, systemInfoLogEntry_);
    }
    if ((bitField0_ & 256) == 256) {
      // The enum is written by its wire number; for example, BUZZ_ANDROID_HANGOUT is written as
      // 43.
      output.d(9, logSource_.getNumber());
    }
    if ((bitField0_ & 512) == 512) {
      output.b(10, callStartupEntry_);
    }
  }

  @Override
  public final int getSerializedSize() {
    int i = memoizedSerializedSize;
    // The value -1 means not computed; the sum covers the set fields only and is stored even when
    // it is 0.
    if (i == -1) {
      i = 0;
      if ((bitField0_ & 1) == 1) {
        // Calling getClientIdBytes here also swaps a String field for its bytes, which writeTo
        // later reuses.
        i = 0 + CodedOutputStream.b(1, getClientIdBytes());
      }
      if ((bitField0_ & 2) == 2) {
        i += CodedOutputStream.b(2, getHangoutIdBytes());
      }
      if ((bitField0_ & 4) == 4) {
        i += CodedOutputStream.b(3, getParticipantIdBytes());
      }
      if ((bitField0_ & 8) == 8) {
        i += CodedOutputStream.d(4, callPerfLogEntry_);
      }
      if ((bitField0_ & 16) == 16) {
        i += CodedOutputStream.d(5, callSurveyLogEntry_);
      }
      if ((bitField0_ & 32) == 32) {
        i += CodedOutputStream.d(6, connectivityCheckLogEntry_);
      }
      if ((bitField0_ & 64) == 64) {
        i += CodedOutputStream.d(7, fluteInfoLogEntry_);
      }
      if ((bitField0_ & 128) == 128) {
        i += CodedOutputStream.d(8, systemInfoLogEntry_);
      }
      if ((bitField0_ & 256) == 256) {
        i += CodedOutputStream.g(9, logSource_.getNumber());
      }
      if ((bitField0_ & 512) == 512) {
        i += CodedOutputStream.d(10, callStartupEntry_);
      }
      memoizedSerializedSize = i;
    }
    return i;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static LogDataBuilder newBuilder() {
    return LogDataBuilder.access$2000();
  }

  public static LogDataBuilder newBuilder(MediaClient$LogData prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  static {
    // bitField0_ stays 0, so every has method returns false here; the string fields start as
    // Strings, and logSource_ defaults to BUZZ_IOS_HANGOUT, the constant numbered 42.
    MediaClient$LogData defaultInstance = new MediaClient$LogData();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.clientId_ = "";
    defaultInstance.hangoutId_ = "";
    defaultInstance.participantId_ = "";
    defaultInstance.callPerfLogEntry_ = Callstats$CallPerfLogEntry.getDefaultInstance();
    defaultInstance.callSurveyLogEntry_ = Callstats$CallSurveyLogEntry.getDefaultInstance();
    defaultInstance.connectivityCheckLogEntry_ = Callstats$ConnectivityCheckLogEntry.getDefaultInstance();
    defaultInstance.fluteInfoLogEntry_ = Callstats$FluteInfoLogEntry.getDefaultInstance();
    defaultInstance.systemInfoLogEntry_ = Callstats$SystemInfoLogEntry.getDefaultInstance();
    defaultInstance.logSource_ = MediaClient$LogData$LogSource.BUZZ_IOS_HANGOUT;
    defaultInstance.callStartupEntry_ = Callstats$CallStartupEntry.getDefaultInstance();
  }
}
