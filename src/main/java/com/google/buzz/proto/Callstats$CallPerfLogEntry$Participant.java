/*
 * Holds one participant record and turns it into protocol buffer output: a nick, a participant
 * string and two lists of integer SSRC values. Both string fields are stored lazily as a String or
 * a ByteString, and serialization uses the byte form. getSerializedSize memoizes the total, and
 * writeTo runs it first and then writes fields 1 to 4 in order. There are no required fields, so
 * isInitialized is always true.
 */
package com.google.buzz.proto;

public  final class Callstats$CallPerfLogEntry$Participant extends
        com.google.protobuf.GeneratedMessageLite implements ParticipantOrBuilder{

  private static final Callstats$CallPerfLogEntry$Participant defaultInstance;
  static {
    defaultInstance = new Callstats$CallPerfLogEntry$Participant();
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

  Callstats$CallPerfLogEntry$Participant(ParticipantBuilder builder) {
    this(builder, (byte) 0);
  }
  // The byte parameter only sets this constructor apart from the one above.
  private Callstats$CallPerfLogEntry$Participant(ParticipantBuilder builder, byte marker) {
    super(builder);
  }
  private Callstats$CallPerfLogEntry$Participant() {}
  
  public static Callstats$CallPerfLogEntry$Participant getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Bit 0x01 marks nick as set and 0x02 the participant string; the SSRC lists have no bits.
   */
  int bitField0_;
  // Holds either a String or a ByteString; each form is cached once converted.
  java.lang.Object nick_;
  public boolean hasNick() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getNick() {
    java.lang.Object ref = nick_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The String built from bs replaces the stored ByteString only when the check on bs passes;
      // otherwise every call converts again.
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.b();
      if (com.google.protobuf.at.a(bs)) {
        nick_ = s;
      }
      return s;
    }
  }
  /**
   * Converts a stored String once and keeps the ByteString, so getSerializedSize and then writeTo
   * reuse one conversion; a later getNick then takes the byte branch again.
   */
  private com.google.protobuf.ByteString getNickBytes() {
    java.lang.Object ref = nick_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.a((String) ref);
      nick_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  java.lang.Object participant_;
  public boolean hasParticipant() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getParticipant() {
    java.lang.Object ref = participant_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.b();
      if (com.google.protobuf.at.a(bs)) {
        participant_ = s;
      }
      return s;
    }
  }
  /**
   * Same caching as getNickBytes, applied to the participant string.
   */
  private com.google.protobuf.ByteString getParticipantBytes() {
    java.lang.Object ref = participant_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.a((String) ref);
      participant_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Elements are written one at a time under field 3, and each is counted at a fixed width in
   * getSerializedSize.
   */
  java.util.List<java.lang.Integer> audioSsrc_;
  
  java.util.List<java.lang.Integer> videoSsrc_;
  
  private void initFields() {
    nick_ = "";
    participant_ = "";
    audioSsrc_ = java.util.Collections.emptyList();
    videoSsrc_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // With nothing to check, the first call caches 1, and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getNickBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getParticipantBytes());
    }
    for (int i = 0; i < audioSsrc_.size(); i++) {
      output.b(3, audioSsrc_.get(i));
    }
    for (int i = 0; i < videoSsrc_.size(); i++) {
      output.b(4, videoSsrc_.get(i));
    }
  }
  
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .b(1, getNickBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .b(2, getParticipantBytes());
    }
    {
      int dataSize = 0;
      // Each SSRC costs 4 data bytes plus 1 more byte whatever its value; three audio SSRCs add 12
      // + 3 = 15.
      dataSize = 4 * audioSsrc_.size();
      size += dataSize;
      size += 1 * audioSsrc_.size();
    }
    {
      int dataSize = 0;
      dataSize = 4 * videoSsrc_.size();
      size += dataSize;
      size += 1 * videoSsrc_.size();
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }
  
  public static ParticipantBuilder newBuilder() { return ParticipantBuilder.access$2000(); }
  public static ParticipantBuilder newBuilder(Callstats$CallPerfLogEntry$Participant prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  private static final long serialVersionUID = 0L;
}
