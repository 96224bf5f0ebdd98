/*
 * Holds a typing response with an optional response header under tag 1 and an optional long
 * timestamp under tag 2, marked by bits 0x1 and 0x2 of bitField0_. parseFrom merges raw bytes into
 * a new builder with the given extension registry, then returns what
 * ClientSetTypingResponseBuilder.access$2000 yields for that builder. getSerializedSize caches the
 * size of the set fields, and writeTo calls it before writing them.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientSetTypingResponse extends GeneratedMessageLite
    implements ClientSetTypingResponseOrBuilder {
  // Use Client$ClientSetTypingResponse.newBuilder() to construct.
  Client$ClientSetTypingResponse(ClientSetTypingResponseBuilder builder) {
    super(builder);
  }
  private Client$ClientSetTypingResponse() {}

  private static final Client$ClientSetTypingResponse defaultInstance;
  public static Client$ClientSetTypingResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bits: 0x1 response header, 0x2 timestamp; a value of 2 means only the timestamp is present.
   */
  int bitField0_;
  Client$ClientResponseHeader responseHeader_;
  public final boolean hasResponseHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientResponseHeader getResponseHeader() {
    return responseHeader_;
  }

  long timestamp_;
  public final boolean hasTimestamp() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final long getTimestamp() {
    return timestamp_;
  }

  /**
   * The timestamp defaults to 0 and the header to its default instance; no presence bit is set.
   */
  private void initFields() {
    responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    timestamp_ = 0L;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No fields are checked, so the cached result is always 1 and this returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Caches the size before writing the header and timestamp.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, responseHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, timestamp_);
    }
  }

  /**
   * -1 means uncomputed; a message with neither bit set caches 0.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .d(1, responseHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .c(2, timestamp_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * A malformed byte array makes the merge throw InvalidProtocolBufferException, which reaches the
   * caller unchanged.
   */
  public static com.google.chat.frontend.proto.Client$ClientSetTypingResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ClientSetTypingResponseBuilder.access$2000(
        newBuilder().mergeFrom(data, extensionRegistry));
  }

  public static ClientSetTypingResponseBuilder newBuilder() { return ClientSetTypingResponseBuilder.access$2100(); }
  @Override
  public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientSetTypingResponseBuilder newBuilder(com.google.chat.frontend.proto.Client$ClientSetTypingResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

  static {
    // initFields runs right after construction so the shared default instance has a non-null
    // header and a zero timestamp.
    defaultInstance = new Client$ClientSetTypingResponse();
    defaultInstance.initFields();
  }

}
