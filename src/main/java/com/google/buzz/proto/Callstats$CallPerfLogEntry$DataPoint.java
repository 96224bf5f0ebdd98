/*
 * Holds one sample of call performance data and turns it into protocol buffer output. The sample
 * has a time offset into the call, repeated media and connection entries, CPU figures, a plugin
 * timing and a video renderer enum. Each scalar field's presence is one bit of bitField0_, while
 * the two lists are written element by element. getSerializedSize memoizes the total, and writeTo
 * runs it first and then emits the set fields in ascending field-number order. isInitialized
 * memoizes whether the required offset and every nested entry are complete.
 */
package com.google.buzz.proto;

import java.util.List;

public  final class Callstats$CallPerfLogEntry$DataPoint extends
        com.google.protobuf.GeneratedMessageLite implements DataPointOrBuilder{

  /**
   * Shared message returned by both default-instance getters; the static block runs initFields on
   * it, so its lists are empty rather than null and its renderer is the UNKNOWN constant.
   */
  private static final Callstats$CallPerfLogEntry$DataPoint defaultInstance;
  static {
    defaultInstance = new Callstats$CallPerfLogEntry$DataPoint();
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

  Callstats$CallPerfLogEntry$DataPoint(DataPointBuilder builder) {
    this(builder, (byte) 0);
  }
  // The byte parameter only sets this constructor apart from the one above.
  private Callstats$CallPerfLogEntry$DataPoint(DataPointBuilder builder, byte marker) {
    super(builder);
  }
  private Callstats$CallPerfLogEntry$DataPoint() {}
  
  public static Callstats$CallPerfLogEntry$DataPoint getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Presence bits: 0x01 seconds since call start, 0x02 process CPU, 0x04 system CPU, 0x08 cores,
   * 0x10 plugin time, 0x20 renderer. For example 0x05 makes hasSecondsSinceCallStart and
   * hasSystemCpuUsage true and every other has-method false.
   */
  int bitField0_;
  int secondsSinceCallStart_;
  public boolean hasSecondsSinceCallStart() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getSecondsSinceCallStart() {
    return secondsSinceCallStart_;
  }
  
  /**
   * Repeated fields have no presence bit; an empty list simply writes nothing for that field
   * number.
   */
  List<Callstats$CallPerfLogEntry$DataPoint$Media> media_;
  
  List<Callstats$CallPerfLogEntry$DataPoint$Connection> connection_;
  
  int processCpuUsage_;
  public boolean hasProcessCpuUsage() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getProcessCpuUsage() {
    return processCpuUsage_;
  }
  
  int systemCpuUsage_;
  public boolean hasSystemCpuUsage() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getSystemCpuUsage() {
    return systemCpuUsage_;
  }
  
  int cpuCores_;
  public boolean hasCpuCores() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getCpuCores() {
    return cpuCores_;
  }
  
  int pluginMessageProcessingTime_;
  public boolean hasPluginMessageProcessingTime() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getPluginMessageProcessingTime() {
    return pluginMessageProcessingTime_;
  }
  
  /**
   * Kept as the enum constant; serialization writes its getNumber() value under field 71.
   */
  Callstats$CallPerfLogEntry$DataPoint$VideoRenderer videoRenderer_;
  public boolean hasVideoRenderer() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public Callstats$CallPerfLogEntry$DataPoint$VideoRenderer getVideoRenderer() {
    return videoRenderer_;
  }
  
  private void initFields() {
    secondsSinceCallStart_ = 0;
    media_ = java.util.Collections.emptyList();
    connection_ = java.util.Collections.emptyList();
    processCpuUsage_ = 0;
    systemCpuUsage_ = 0;
    cpuCores_ = 0;
    pluginMessageProcessingTime_ = 0;
    videoRenderer_ = Callstats$CallPerfLogEntry$DataPoint$VideoRenderer.VIDEORENDERER_UNKNOWN;
  }
  /**
   * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. It is never reset, so later
   * calls return the answer from the first call.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // secondsSinceCallStart is the only required scalar; without bit 0x01 the message is
    // incomplete whatever else is set.
    if (!hasSecondsSinceCallStart()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Each nested entry must be complete too; the first incomplete media or connection entry ends
    // the check with false.
    for (int i = 0; i < media_.size(); i++) {
      if (!media_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < connection_.size(); i++) {
      if (!connection_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fills memoizedSerializedSize before any field is written; the returned value is not used
    // here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(6, secondsSinceCallStart_);
    }
    for (int i = 0; i < media_.size(); i++) {
      output.a(7, media_.get(i));
    }
    for (int i = 0; i < connection_.size(); i++) {
      output.a(18, connection_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(39, processCpuUsage_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(40, systemCpuUsage_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(41, cpuCores_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(59, pluginMessageProcessingTime_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.d(71, videoRenderer_.getNumber());
    }
  }
  
  /**
   * -1 marks the size as not yet computed, a value no real size can take.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .e(6, secondsSinceCallStart_);
    }
    // Each list element adds its own term under the same field number that writeTo uses, so the
    // total matches what writeTo emits.
    for (int i = 0; i < media_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .c(7, media_.get(i));
    }
    for (int i = 0; i < connection_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .c(18, connection_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .e(39, processCpuUsage_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .e(40, systemCpuUsage_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .e(41, cpuCores_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .e(59, pluginMessageProcessingTime_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .g(71, videoRenderer_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }
  
  public static DataPointBuilder newBuilder() { return DataPointBuilder.access$2000(); }
  public static DataPointBuilder newBuilder(Callstats$CallPerfLogEntry$DataPoint prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  private static final long serialVersionUID = 0L;
}
