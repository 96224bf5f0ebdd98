/*
 * Immutable protobuf-lite message carrying an optional request header and an optional long
 * timestamp, each marked present by its own bit in bitField0_. Instances come from a builder
 * through newBuilder or toBuilder, or are the shared default instance that the static block fills
 * when the class loads. getSerializedSize sums the present fields once and caches the total.
 * writeTo calls it first, then hands each present field to the output stream with its tag, 1
 * before 2.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientUpdateInvitationWatermarkRequest extends
    GeneratedMessageLite implements
    ClientUpdateInvitationWatermarkRequestOrBuilder {
  // Use Client$ClientUpdateInvitationWatermarkRequest.newBuilder() to construct.
  Client$ClientUpdateInvitationWatermarkRequest(
      ClientUpdateInvitationWatermarkRequestBuilder builder) {
    // The extra byte only selects the private constructor, which ignores it.
    this(builder, (byte) 0);
  }
  private Client$ClientUpdateInvitationWatermarkRequest(
      ClientUpdateInvitationWatermarkRequestBuilder builder, byte ignored) {
    super(builder);
  }
  private Client$ClientUpdateInvitationWatermarkRequest() {}

  private static final Client$ClientUpdateInvitationWatermarkRequest defaultInstance;
  public static Client$ClientUpdateInvitationWatermarkRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Presence bits: 0x1 marks requestHeader_ and 0x2 marks latestReadTimestamp_. For example, a
   * value of 2 means only the timestamp is serialized and hasRequestHeader returns false, while
   * getRequestHeader still returns whatever requestHeader_ holds.
   */
  int bitField0_;
  Client$ClientRequestHeader requestHeader_;
  public final boolean hasRequestHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientRequestHeader getRequestHeader() {
    return requestHeader_;
  }

  long latestReadTimestamp_;
  public final boolean hasLatestReadTimestamp() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final long getLatestReadTimestamp() {
    return latestReadTimestamp_;
  }

  /**
   * Cache for isInitialized, where -1 means not yet checked and 1 means initialized. No field is
   * required, so the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // The returned size is discarded; the call only fills memoizedSerializedSize before any field
    // is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, latestReadTimestamp_);
    }
  }

  /**
   * The size is computed once and then reused, so fields must not change after the first call or
   * the cached value no longer matches them.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.d(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.c(2, latestReadTimestamp_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @Override
  public final MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientUpdateInvitationWatermarkRequestBuilder newBuilder() {
    return ClientUpdateInvitationWatermarkRequestBuilder.create();
  }

  public static ClientUpdateInvitationWatermarkRequestBuilder newBuilder(
      Client$ClientUpdateInvitationWatermarkRequest prototype) {
    // A fresh builder is merged with the prototype's fields, giving a builder that starts from the
    // prototype's values.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  // Field values of the default instance.
  static {
    // Built with the private no-arg constructor. bitField0_ stays 0, so both has methods return
    // false on the default instance, while the getters return the header type's default instance
    // and 0.
    defaultInstance = new Client$ClientUpdateInvitationWatermarkRequest();
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.latestReadTimestamp_ = 0L;
  }
}
