/*
 * Holds one media log record: three id strings, six nested call-statistics entries and a log
 * source, with one bit in bitField0_ tracking whether each is present. Instances come from
 * MediaLoggingLogDataBuilder, and a shared default instance backs getDefaultInstance. Each id
 * string is stored as either a String or a ByteString and is converted lazily in either direction
 * by its getter pair. Serialization runs through writeTo, which first calls getSerializedSize;
 * that pass turns set id strings into bytes and caches the total, and writeTo then emits only the
 * fields whose bits are set, in field-number order.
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
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class MediaLogging$LogData extends GeneratedMessageLite
  implements LogDataOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final MediaLogging$LogData defaultInstance = new MediaLogging$LogData();
  /**
   * Bit k marks field number k+1 as set: 0x1 client id, 0x2 hangout id, 0x4 participant id, 0x8
   * through 0x80 the perf, survey, connectivity, flute and system-info entries, 0x100 log source,
   * 0x200 startup entry; for example 0x100 is bit 8 and is written as field 9.
   */
  int bitField0_;
  Callstats$CallPerfLogEntry callPerfLogEntry_;
  Callstats$CallStartupEntry callStartupEntry_;
  Callstats$CallSurveyLogEntry callSurveyLogEntry_;
  /**
   * Holds either a String or a ByteString; the String getter and the bytes getter for each id each
   * swap the field to the form they return, and the same holds for hangoutId_ and participantId_.
   */
  Object clientId_;
  Callstats$ConnectivityCheckLogEntry connectivityCheckLogEntry_;
  Callstats$FluteInfoLogEntry fluteInfoLogEntry_;
  Object hangoutId_;
  MediaLogging$LogData$LogSource logSource_;
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until getSerializedSize first runs; after that the cached total is returned without
   * recomputing.
   */
  private int memoizedSerializedSize = -1;
  Object participantId_;
  Callstats$SystemInfoLogEntry systemInfoLogEntry_;

  /**
   * Gives every field of the default instance a default value while bitField0_ stays zero, so each
   * has-method on it returns false.
   */
  static
  {
    defaultInstance.clientId_ = "";
    defaultInstance.hangoutId_ = "";
    defaultInstance.participantId_ = "";
    defaultInstance.callPerfLogEntry_ = Callstats$CallPerfLogEntry.getDefaultInstance();
    defaultInstance.callSurveyLogEntry_ = Callstats$CallSurveyLogEntry.getDefaultInstance();
    defaultInstance.connectivityCheckLogEntry_ = Callstats$ConnectivityCheckLogEntry.getDefaultInstance();
    defaultInstance.fluteInfoLogEntry_ = Callstats$FluteInfoLogEntry.getDefaultInstance();
    defaultInstance.systemInfoLogEntry_ = Callstats$SystemInfoLogEntry.getDefaultInstance();
    defaultInstance.logSource_ = MediaLogging$LogData$LogSource.BUZZ_IOS_HANGOUT;
    defaultInstance.callStartupEntry_ = Callstats$CallStartupEntry.getDefaultInstance();
  }

  MediaLogging$LogData(MediaLoggingLogDataBuilder builder)
  {
    this(builder, (byte)0);
  }

  private MediaLogging$LogData(MediaLoggingLogDataBuilder builder, byte unused)
  {
    super(builder);
  }

  private MediaLogging$LogData()
  {
  }

  public static MediaLogging$LogData getDefaultInstance()
  {
    return defaultInstance;
  }

  public static MediaLoggingLogDataBuilder newBuilder()
  {
    return MediaLoggingLogDataBuilder.access$2000();
  }

  /**
   * Starts from an empty builder and merges data into it; toBuilder uses this to copy the current
   * message.
   */
  public static MediaLoggingLogDataBuilder newBuilder(MediaLogging$LogData data)
  {
    return newBuilder().mergeFrom(data);
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * When the field holds bytes, they are decoded with amV on each call, and the decoded String
   * replaces the bytes only if at.d(bytes) returns true; otherwise the next call decodes again.
   */
  public final String getClientId()
  {
    Object value = this.clientId_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.amV();
      if (at.d(bytes))
        this.clientId_ = str;
    }
    return str;
  }

  /**
   * Encodes a stored String with ByteString.ex and keeps the bytes in the field, so serialization
   * reuses them; a later getClientId may turn them back into a String.
   */
  private ByteString getClientIdBytes()
  {
    Object value = this.clientId_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.ex((String)value);
      this.clientId_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  /**
   * Same String and ByteString caching as getClientId, applied to hangoutId_.
   */
  public final String getHangoutId()
  {
    Object value = this.hangoutId_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.amV();
      if (at.d(bytes))
        this.hangoutId_ = str;
    }
    return str;
  }

  private ByteString getHangoutIdBytes()
  {
    Object value = this.hangoutId_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.ex((String)value);
      this.hangoutId_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  /**
   * Same String and ByteString caching as getClientId, applied to participantId_.
   */
  public final String getParticipantId()
  {
    Object value = this.participantId_;
    String str;
    if ((value instanceof String))
    {
      str = (String)value;
    }
    else
    {
      ByteString bytes = (ByteString)value;
      str = bytes.amV();
      if (at.d(bytes))
        this.participantId_ = str;
    }
    return str;
  }

  private ByteString getParticipantIdBytes()
  {
    Object value = this.participantId_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.ex((String)value);
      this.participantId_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  /**
   * Returns the stored entry without consulting bitField0_; the matching has-method tells whether
   * it was actually set.
   */
  public final Callstats$CallPerfLogEntry getCallPerfLogEntry()
  {
    return this.callPerfLogEntry_;
  }

  public final Callstats$CallSurveyLogEntry getCallSurveyLogEntry()
  {
    return this.callSurveyLogEntry_;
  }

  public final Callstats$ConnectivityCheckLogEntry getConnectivityCheckLogEntry()
  {
    return this.connectivityCheckLogEntry_;
  }

  public final Callstats$FluteInfoLogEntry getFluteInfoLogEntry()
  {
    return this.fluteInfoLogEntry_;
  }

  public final Callstats$SystemInfoLogEntry getSystemInfoLogEntry()
  {
    return this.systemInfoLogEntry_;
  }

  public final MediaLogging$LogData$LogSource getLogSource()
  {
    return this.logSource_;
  }

  public final Callstats$CallStartupEntry getCallStartupEntry()
  {
    return this.callStartupEntry_;
  }

  public final boolean hasCallPerfLogEntry()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasCallSurveyLogEntry()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasCallStartupEntry()
  {
    return (0x200 & this.bitField0_) == 512;
  }

  public final boolean hasClientId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasConnectivityCheckLogEntry()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean hasFluteInfoLogEntry()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean hasHangoutId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasLogSource()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public final boolean hasParticipantId()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasSystemInfoLogEntry()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  // memoizedIsInitialized: -1 not computed yet, 0 false, 1 true
  @Override
  public final boolean isInitialized()
  {
    // Checks only the perf and survey entries, and only when their bits are set, so the other
    // entries are not consulted. The first failing check stores 0, success stores 1, and later
    // calls return the stored answer without rechecking; a set but uninitialized survey entry
    // makes every call return false.
    boolean initialized = true;
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1)
    {
      if (memoized != 1)
        initialized = false;
    }
    else if ((hasCallPerfLogEntry()) && (!this.callPerfLogEntry_.isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      initialized = false;
    }
    else if ((hasCallSurveyLogEntry()) && (!this.callSurveyLogEntry_.isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      initialized = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return initialized;
  }

  @Override
  public final ar newBuilderForType()
  {
    // Returns a new empty builder, unlike toBuilder, which starts from this message's values.
    return newBuilder();
  }

  @Override
  public final ar toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // The returned size is ignored; the call fills memoizedSerializedSize and, through the bytes
    // getters, leaves set id strings stored as ByteString before they are written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      stream.a(1, getClientIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      stream.a(2, getHangoutIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      stream.a(3, getParticipantIdBytes());
    if ((0x8 & this.bitField0_) == 8)
      stream.b(4, this.callPerfLogEntry_);
    if ((0x10 & this.bitField0_) == 16)
      stream.b(5, this.callSurveyLogEntry_);
    if ((0x20 & this.bitField0_) == 32)
      stream.b(6, this.connectivityCheckLogEntry_);
    if ((0x40 & this.bitField0_) == 64)
      stream.b(7, this.fluteInfoLogEntry_);
    if ((0x80 & this.bitField0_) == 128)
      stream.b(8, this.systemInfoLogEntry_);
    // The enum goes out as its number, so BUZZ_GLASS_HANGOUT writes 60 under field 9.
    if ((0x100 & this.bitField0_) == 256)
      stream.A(9, this.logSource_.getNumber());
    if ((0x200 & this.bitField0_) == 512)
      stream.b(10, this.callStartupEntry_);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      // Only fields whose bits are set contribute; with bitField0_ at zero the size stays 0 and 0
      // is cached.
      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size = CodedOutputStream.b(1, getClientIdBytes()) + 0;
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.b(2, getHangoutIdBytes());
      if ((0x4 & this.bitField0_) == 4)
        size += CodedOutputStream.b(3, getParticipantIdBytes());
      if ((0x8 & this.bitField0_) == 8)
        size += CodedOutputStream.d(4, this.callPerfLogEntry_);
      if ((0x10 & this.bitField0_) == 16)
        size += CodedOutputStream.d(5, this.callSurveyLogEntry_);
      if ((0x20 & this.bitField0_) == 32)
        size += CodedOutputStream.d(6, this.connectivityCheckLogEntry_);
      if ((0x40 & this.bitField0_) == 64)
        size += CodedOutputStream.d(7, this.fluteInfoLogEntry_);
      if ((0x80 & this.bitField0_) == 128)
        size += CodedOutputStream.d(8, this.systemInfoLogEntry_);
      // The log source is sized from its number, matching what writeTo emits for field 9.
      if ((0x100 & this.bitField0_) == 256)
        size += CodedOutputStream.D(9, this.logSource_.getNumber());
      if ((0x200 & this.bitField0_) == 512)
        size += CodedOutputStream.d(10, this.callStartupEntry_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }
}
