/*
 * Holds a typing request with three optional fields: a request header, a conversation id and a
 * typing-type enum, marked by bits 0x1, 0x2 and 0x4 of bitField0_. getSerializedSize sums the
 * sizes of the set fields once and caches them. writeTo calls it, then writes the same fields
 * under tags 1 to 3. The enum is encoded as its getNumber value in both places.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientSetTypingRequest extends GeneratedMessageLite
    implements ClientSetTypingRequestOrBuilder {
  // Use Client$ClientSetTypingRequest.newBuilder() to construct.
  Client$ClientSetTypingRequest(ClientSetTypingRequestBuilder builder) {
    super(builder);
  }
  private Client$ClientSetTypingRequest() {}

  private static final Client$ClientSetTypingRequest defaultInstance;
  public static Client$ClientSetTypingRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bits: 0x1 request header, 0x2 conversation id, 0x4 type; a value of 3 means header and
   * conversation are set and the type is absent.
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

  Client$ClientTypingType type_;
  public final boolean hasType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public final Client$ClientTypingType getType() {
    return type_;
  }

  /**
   * Gives each field a non-null default, with START for the type, without setting any presence
   * bit.
   */
  private void initFields() {
    requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    conversationId_ = Client$ClientConversationId.getDefaultInstance();
    type_ = Client$ClientTypingType.START;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Nothing is validated, so the first call caches 1 and every call returns true.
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
    // Makes sure the size cache is filled before the fields are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.b(2, conversationId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.d(3, type_.getNumber());
    }
  }

  /**
   * -1 is the not-yet-computed marker; a message with no bits set caches 0.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .d(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .d(2, conversationId_);
    }
    // Sizes the enum by its getNumber value, the same number writeTo emits under tag 3.
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .g(3, type_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientSetTypingRequestBuilder newBuilder() { return ClientSetTypingRequestBuilder.access$2000(); }
  @Override
  public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Builds a copy of the prototype by merging it into a new builder; toBuilder uses this for an
   * editable copy.
   */
  public static ClientSetTypingRequestBuilder newBuilder(com.google.chat.frontend.proto.Client$ClientSetTypingRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

  static {
    // The default instance must get its field defaults from initFields before getDefaultInstance
    // returns it.
    defaultInstance = new Client$ClientSetTypingRequest();
    defaultInstance.initFields();
  }

}
