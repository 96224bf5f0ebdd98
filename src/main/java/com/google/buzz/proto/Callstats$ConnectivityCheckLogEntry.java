/*
 * Protobuf lite message for a connectivity check log entry: a repeated list of NicInfo messages,
 * an optional Reason enum and an optional rttToWcs int, with presence of the two singular fields
 * in bits 0x1 and 0x2 of bitField0_. getSerializedSize computes and caches the encoded size.
 * writeTo calls it before writing the nicInfo entries as field 1, reason as field 15 and rttToWcs
 * as field 16. Builders come from ConnectivityCheckLogEntryBuilder.
 */
package com.google.buzz.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Callstats$ConnectivityCheckLogEntry extends GeneratedMessageLite
    implements ConnectivityCheckLogEntryOrBuilder {

  private Callstats$ConnectivityCheckLogEntry() {
  }

  Callstats$ConnectivityCheckLogEntry(ConnectivityCheckLogEntryBuilder builder) {
    super(builder);
  }


  private static final long serialVersionUID = 0L;
  private static final Callstats$ConnectivityCheckLogEntry defaultInstance =
      new Callstats$ConnectivityCheckLogEntry();
  List<Callstats$ConnectivityCheckLogEntry$NicInfo> nicInfo_;
  Callstats$ConnectivityCheckLogEntry$Reason reason_;
  int rttToWcs_;
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first getSerializedSize; the stored total is then reused, including by writeTo.
   */
  private int memoizedSerializedSize = -1;

  // Field defaults of the shared default instance.
  static {
    defaultInstance.nicInfo_ = Collections.emptyList();
    // The default reason is NO_WRITABLE, so getReason returns it even when hasReason is false; use
    // hasReason to tell an unset reason from a real one.
    defaultInstance.reason_ = Callstats$ConnectivityCheckLogEntry$Reason.NO_WRITABLE;
    defaultInstance.rttToWcs_ = 0;
  }

  public com.google.protobuf.MessageLite
      getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Callstats$ConnectivityCheckLogEntry getDefaultInstance() {
    return defaultInstance;
  }

  public boolean hasReason() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public Callstats$ConnectivityCheckLogEntry$Reason getReason() {
    return reason_;
  }

  public boolean hasRttToWcs() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public int getRttToWcs() {
    return rttToWcs_;
  }

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    getSerializedSize();
    // Each NicInfo is written as a separate field 1 entry in list order; an empty list writes
    // nothing.
    for (int i = 0; i < nicInfo_.size(); i++) {
      output.a(1, nicInfo_.get(i));
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.d(15, reason_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(16, rttToWcs_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Per-entry sizes here must follow the same order and conditions as writeTo so that the cached
    // total matches the output.
    for (int i = 0; i < nicInfo_.size(); i++) {
      size += CodedOutputStream
        .c(1, nicInfo_.get(i));
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .g(15, reason_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .e(16, rttToWcs_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  public static ConnectivityCheckLogEntryBuilder newBuilder() { return ConnectivityCheckLogEntryBuilder.create(); }
  public MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ConnectivityCheckLogEntryBuilder newBuilder(Callstats$ConnectivityCheckLogEntry prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  /**
   * Copies this entry into a new builder via mergeFrom.
   */
  public MessageLite.Builder toBuilder() { return newBuilder(this); }

}
