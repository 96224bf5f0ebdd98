/*
 * Holds a presence-setting response with one optional response-header field, whose presence is
 * tracked by bit 0x1 of bitField0_. parseFrom merges the given bytes into a fresh builder using
 * the extension registry, then returns whatever ClientSetPresenceResponseBuilder.access$2000
 * yields for that builder. The size cache, the write order and the default-instance setup work as
 * in the request message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientSetPresenceResponse extends GeneratedMessageLite
    implements ClientSetPresenceResponseOrBuilder {
  // Use Client$ClientSetPresenceResponse.newBuilder() to construct.
  Client$ClientSetPresenceResponse(ClientSetPresenceResponseBuilder builder) {
    super(builder);
  }
  private Client$ClientSetPresenceResponse() {}

  private static final Client$ClientSetPresenceResponse defaultInstance;
  public static Client$ClientSetPresenceResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Only bit 0x1 is used; on the default instance it is clear, and getResponseHeader then returns
   * the header's default instance rather than null.
   */
  int bitField0_;
  Client$ClientResponseHeader responseHeader_;
  public final boolean hasResponseHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientResponseHeader getResponseHeader() {
    return responseHeader_;
  }

  private void initFields() {
    responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is checked, so the cache is set to 1 on the first call and the answer is always true.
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
    // Computes and caches the size before the header is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, responseHeader_);
    }
  }

  /**
   * -1 means not yet computed; a message without the header caches a size of 0.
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
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * An InvalidProtocolBufferException raised while merging the bytes propagates to the caller, and
   * no message is returned in that case.
   */
  public static com.google.chat.frontend.proto.Client$ClientSetPresenceResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ClientSetPresenceResponseBuilder.access$2000(
        newBuilder().mergeFrom(data, extensionRegistry));
  }

  public static ClientSetPresenceResponseBuilder newBuilder() { return ClientSetPresenceResponseBuilder.access$2100(); }
  @Override
  public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientSetPresenceResponseBuilder newBuilder(com.google.chat.frontend.proto.Client$ClientSetPresenceResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

  static {
    // initFields must follow the private constructor so that the shared default instance holds a
    // non-null header before anyone can read it.
    defaultInstance = new Client$ClientSetPresenceResponse();
    defaultInstance.initFields();
  }

}
