/*
 * Immutable protobuf-lite request with three optional fields: a request header, a conversation id
 * and a long timestamp, tracked by bits 0x1, 0x2 and 0x4 of bitField0_. Builders create instances
 * through newBuilder or toBuilder, and a static default instance with every field unset serves
 * getDefaultInstance. getSerializedSize sums only the fields whose bits are set and caches the
 * total. writeTo fills that cache first and then passes the present fields to the stream in tag
 * order 1, 2, 3.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientUpdateWatermarkRequest extends
    GeneratedMessageLite implements
    ClientUpdateWatermarkRequestOrBuilder {
  // Use Client$ClientUpdateWatermarkRequest.newBuilder() to construct.
  Client$ClientUpdateWatermarkRequest(
      ClientUpdateWatermarkRequestBuilder builder) {
    // The byte argument is ignored by the private constructor it selects.
    this(builder, (byte) 0);
  }
  private Client$ClientUpdateWatermarkRequest(
      ClientUpdateWatermarkRequestBuilder builder, byte ignored) {
    super(builder);
  }
  private Client$ClientUpdateWatermarkRequest() {}

  private static final Client$ClientUpdateWatermarkRequest defaultInstance;
  public static Client$ClientUpdateWatermarkRequest getDefaultInstance() {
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
   * Bit 0x1 is requestHeader_, 0x2 conversationId_ and 0x4 latestReadTimestamp_. For example, a
   * value of 5 (0x1 | 0x4) serializes the header and the timestamp but skips the conversation id,
   * and hasConversationId returns false.
   */
  int bitField0_;
  Client$ClientRequestHeader requestHeader_;
  public final boolean hasRequestHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientRequestHeader getRequestHeader() {
    return requestHeader_;
  }

  Client$ClientConversationId conversationId_;
  public final boolean hasConversationId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final Client$ClientConversationId getConversationId() {
    return conversationId_;
  }

  long latestReadTimestamp_;
  public final boolean hasLatestReadTimestamp() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public final long getLatestReadTimestamp() {
    return latestReadTimestamp_;
  }

  /**
   * -1 marks an unchecked state. Nothing here is required, so the first call caches 1 and the
   * method always returns true.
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
    // Fills the size cache before writing; the returned number is not used.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.b(2, conversationId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, latestReadTimestamp_);
    }
  }

  /**
   * Stored after the first getSerializedSize call and never recomputed, so field values must stay
   * fixed once the size has been read.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    // A cached value other than -1 is returned without looking at the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.d(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.d(2, conversationId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.c(3, latestReadTimestamp_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @Override
  public final MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientUpdateWatermarkRequestBuilder newBuilder() {
    return ClientUpdateWatermarkRequestBuilder.create();
  }

  public static ClientUpdateWatermarkRequestBuilder newBuilder(
      Client$ClientUpdateWatermarkRequest prototype) {
    // Starts a new builder and merges the prototype into it, so the builder begins with the
    // prototype's field values and presence bits.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  // Field values of the default instance.
  static {
    // bitField0_ stays 0, so all three has methods return false on the default instance, while the
    // getters return the nested default instances and 0.
    defaultInstance = new Client$ClientUpdateWatermarkRequest();
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.latestReadTimestamp_ = 0L;
  }
}
