/*
 * Protobuf lite message for one result, carrying two optional ints, rtt and error, whose presence
 * is tracked in bits 0x1 and 0x2 of bitField0_. getSerializedSize sums the size of only the set
 * fields and caches it. writeTo calls it first, then writes rtt as field 1 and error as field 2,
 * skipping any field that is unset. Instances come from NicInfoResultBuilder through newBuilder,
 * and toBuilder copies a message by merging it into a fresh builder.
 */
package com.google.buzz.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Callstats$ConnectivityCheckLogEntry$NicInfo$Result extends GeneratedMessageLite
    implements NicInfoResultOrBuilder {

  private Callstats$ConnectivityCheckLogEntry$NicInfo$Result() {
  }

  Callstats$ConnectivityCheckLogEntry$NicInfo$Result(NicInfoResultBuilder builder) {
    super(builder);
  }


  private static final long serialVersionUID = 0L;
  /**
   * Shared empty instance returned by both default-instance getters; its static block sets both
   * values to 0 and sets no presence bits, so hasRtt and hasError are false on it.
   */
  private static final Callstats$ConnectivityCheckLogEntry$NicInfo$Result defaultInstance =
      new Callstats$ConnectivityCheckLogEntry$NicInfo$Result();
  int rtt_;
  int error_;
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that the stored sum is returned even if fields
   * change later.
   */
  private int memoizedSerializedSize = -1;

  // Field defaults of the shared default instance.
  static {
    defaultInstance.rtt_ = 0;
    defaultInstance.error_ = 0;
  }

  public com.google.protobuf.MessageLite
      getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Callstats$ConnectivityCheckLogEntry$NicInfo$Result getDefaultInstance() {
    return defaultInstance;
  }

  public boolean hasRtt() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public int getRtt() {
    return rtt_;
  }

  public boolean hasError() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public int getError() {
    return error_;
  }

  /**
   * No field is required, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fills memoizedSerializedSize before any field is written; the returned value is not used
    // here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, rtt_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, error_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .e(1, rtt_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .e(2, error_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  public static NicInfoResultBuilder newBuilder() { return NicInfoResultBuilder.create(); }
  public MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static NicInfoResultBuilder newBuilder(Callstats$ConnectivityCheckLogEntry$NicInfo$Result prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MessageLite.Builder toBuilder() { return newBuilder(this); }

}
