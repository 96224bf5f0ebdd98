/*
 * Holds one call's performance log and turns it into protocol buffer output. It has identifying
 * strings, the call length, outcome codes, a long id, nested channel info, a list of data points
 * and a list of participants. Presence of scalar and string fields is tracked in bitField0_, and
 * the string fields are kept lazily as a String or a ByteString. isInitialized requires the call
 * id, start time and length and checks each nested data point. getSerializedSize memoizes the
 * total, and writeTo runs it first and then emits fields by ascending field number rather than by
 * bit order.
 */
package com.google.buzz.proto;

import java.util.List;

public  final class Callstats$CallPerfLogEntry extends
        com.google.protobuf.GeneratedMessageLite implements CallPerfLogEntryOrBuilder{

  /**
   * Shared entry; the static block runs initFields on it, so its strings and lists are empty and
   * clientChannelInfo is that type's default instance.
   */
  private static final Callstats$CallPerfLogEntry defaultInstance;
  static {
    defaultInstance = new Callstats$CallPerfLogEntry();
    defaultInstance.initFields();
  }

  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  public com.google.protobuf.ar newBuilderForType() {
    return newBuilder();
  }

  public com.google.protobuf.ar toBuilder() {
    return newBuilder(this);
  }

  Callstats$CallPerfLogEntry(CallPerfLogEntryBuilder builder) {
    this(builder, (byte) 0);
  }
  // The byte parameter only sets this constructor apart from the one above.
  private Callstats$CallPerfLogEntry(CallPerfLogEntryBuilder builder, byte marker) {
    super(builder);
  }
  private Callstats$CallPerfLogEntry() {}
  
  public static Callstats$CallPerfLogEntry getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Presence bits: 0x01 callId, 0x02 startTime, 0x04 callLengthSec, 0x08 otherUserJid, 0x10
   * otherUserCountryCode, 0x20 accepted, 0x40 errorCode, 0x80 terminateCode, 0x100
   * clientTerminateCode, 0x200 clientChannelInfo, 0x400 gaiaId. For example 0x407 sets the three
   * required fields plus gaiaId.
   */
  int bitField0_;
  // String fields hold either a String or a ByteString; each form is cached once converted.
  java.lang.Object callId_;
  public boolean hasCallId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getCallId() {
    java.lang.Object ref = callId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The String built from bs replaces the stored bytes only when the check on bs passes;
      // otherwise later calls convert again.
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.b();
      if (com.google.protobuf.at.a(bs)) {
        callId_ = s;
      }
      return s;
    }
  }
  /**
   * Converts a stored String once and keeps the ByteString, so the size pass and writeTo share one
   * conversion; a later getCallId then takes the byte branch.
   */
  private com.google.protobuf.ByteString getCallIdBytes() {
    java.lang.Object ref = callId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.a((String) ref);
      callId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  java.lang.Object startTime_;
  public boolean hasStartTime() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getStartTime() {
    java.lang.Object ref = startTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.b();
      if (com.google.protobuf.at.a(bs)) {
        startTime_ = s;
      }
      return s;
    }
  }
  /**
   * Same caching as getCallIdBytes.
   */
  private com.google.protobuf.ByteString getStartTimeBytes() {
    java.lang.Object ref = startTime_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.a((String) ref);
      startTime_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  int callLengthSec_;
  public boolean hasCallLengthSec() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getCallLengthSec() {
    return callLengthSec_;
  }
  
  java.lang.Object otherUserJid_;
  public boolean hasOtherUserJid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public String getOtherUserJid() {
    java.lang.Object ref = otherUserJid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.b();
      if (com.google.protobuf.at.a(bs)) {
        otherUserJid_ = s;
      }
      return s;
    }
  }
  /**
   * Same caching as getCallIdBytes.
   */
  private com.google.protobuf.ByteString getOtherUserJidBytes() {
    java.lang.Object ref = otherUserJid_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.a((String) ref);
      otherUserJid_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  java.lang.Object otherUserCountryCode_;
  public boolean hasOtherUserCountryCode() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public String getOtherUserCountryCode() {
    java.lang.Object ref = otherUserCountryCode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.b();
      if (com.google.protobuf.at.a(bs)) {
        otherUserCountryCode_ = s;
      }
      return s;
    }
  }
  /**
   * Same caching as getCallIdBytes.
   */
  private com.google.protobuf.ByteString getOtherUserCountryCodeBytes() {
    java.lang.Object ref = otherUserCountryCode_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.a((String) ref);
      otherUserCountryCode_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Repeated nested data points with no presence bit; each one must pass its own isInitialized for
   * this entry to be complete.
   */
  List<Callstats$CallPerfLogEntry$DataPoint> dataPoint_;
  
  /**
   * Only bit 0x20 says whether accepted was set, so a false value with that bit set is still
   * written.
   */
  boolean accepted_;
  public boolean hasAccepted() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public boolean getAccepted() {
    return accepted_;
  }
  
  int errorCode_;
  public boolean hasErrorCode() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public int getErrorCode() {
    return errorCode_;
  }
  
  int terminateCode_;
  public boolean hasTerminateCode() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public int getTerminateCode() {
    return terminateCode_;
  }
  
  int clientTerminateCode_;
  public boolean hasClientTerminateCode() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public int getClientTerminateCode() {
    return clientTerminateCode_;
  }
  
  /**
   * After initFields this is the ClientChannelInfo default instance rather than null; only bit
   * 0x200 decides whether it is written.
   */
  Callstats$CallPerfLogEntry$ClientChannelInfo clientChannelInfo_;
  public boolean hasClientChannelInfo() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public Callstats$CallPerfLogEntry$ClientChannelInfo getClientChannelInfo() {
    return clientChannelInfo_;
  }
  
  long gaiaId_;
  public boolean hasGaiaId() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public long getGaiaId() {
    return gaiaId_;
  }
  
  /**
   * Participants are written and sized like data points, but isInitialized does not check them.
   */
  List<Callstats$CallPerfLogEntry$Participant> participant_;
  
  private void initFields() {
    callId_ = "";
    startTime_ = "";
    callLengthSec_ = 0;
    otherUserJid_ = "";
    otherUserCountryCode_ = "";
    dataPoint_ = java.util.Collections.emptyList();
    accepted_ = false;
    errorCode_ = 0;
    terminateCode_ = 0;
    clientTerminateCode_ = 0;
    clientChannelInfo_ = Callstats$CallPerfLogEntry$ClientChannelInfo.getDefaultInstance();
    gaiaId_ = 0L;
    participant_ = java.util.Collections.emptyList();
  }
  /**
   * -1 unknown, 0 false, 1 true; the first result is kept for all later calls.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // The three required scalars are checked in order, and a missing one returns false before any
    // data point is examined.
    if (!hasCallId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasStartTime()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCallLengthSec()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < dataPoint_.size(); i++) {
      if (!dataPoint_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fills the memoized size before writing; its value is unused here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getCallIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getStartTimeBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, callLengthSec_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, getOtherUserJidBytes());
    }
    for (int i = 0; i < dataPoint_.size(); i++) {
      output.a(5, dataPoint_.get(i));
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.a(28, accepted_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.a(29, errorCode_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.a(30, terminateCode_);
    }
    // Output follows field numbers, so gaiaId (field 42, bit 0x400) is written before
    // otherUserCountryCode (field 43, bit 0x10).
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.b(42, gaiaId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(43, getOtherUserCountryCodeBytes());
    }
    for (int i = 0; i < participant_.size(); i++) {
      output.b(52, participant_.get(i));
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.a(68, clientTerminateCode_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.b(69, clientChannelInfo_);
    }
  }
  
  /**
   * -1 marks the size as not yet computed.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .b(1, getCallIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .b(2, getStartTimeBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .e(3, callLengthSec_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .b(4, getOtherUserJidBytes());
    }
    for (int i = 0; i < dataPoint_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .c(5, dataPoint_.get(i));
    }
    // The boolean's term depends only on its field number, so true and false add the same amount.
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .e(28);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .e(29, errorCode_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .e(30, terminateCode_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .d(42, gaiaId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .b(43, getOtherUserCountryCodeBytes());
    }
    // Size terms mirror writeTo one for one, in the same field order, so the memoized total
    // matches what writeTo emits.
    for (int i = 0; i < participant_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .d(52, participant_.get(i));
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .e(68, clientTerminateCode_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .d(69, clientChannelInfo_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }
  
  public static CallPerfLogEntryBuilder newBuilder() { return CallPerfLogEntryBuilder.access$2000(); }
  public static CallPerfLogEntryBuilder newBuilder(Callstats$CallPerfLogEntry prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  private static final long serialVersionUID = 0L;
}
