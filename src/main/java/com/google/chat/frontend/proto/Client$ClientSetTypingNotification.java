/*
 * Holds a typing notification with four optional fields: two nested messages for the conversation
 * and the sender, a long timestamp and a typing-type enum. Each field has a presence bit in
 * bitField0_, and only fields whose bit is set are counted by getSerializedSize and written by
 * writeTo. The enum goes on the wire as its getNumber value in both methods. The default instance
 * from the static block has no bits set and holds default values.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientSetTypingNotification extends GeneratedMessageLite
    implements ClientSetTypingNotificationOrBuilder {
  // Use Client$ClientSetTypingNotification.newBuilder() to construct.
  Client$ClientSetTypingNotification(ClientSetTypingNotificationBuilder builder) {
    super(builder);
  }
  private Client$ClientSetTypingNotification() {}

  private static final Client$ClientSetTypingNotification defaultInstance;
  public static Client$ClientSetTypingNotification getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bits: 0x1 conversation id, 0x2 sender id, 0x4 timestamp, 0x8 type; a value of 12 (0b1100)
   * means only the timestamp and type are present.
   */
  int bitField0_;
  Client$ClientConversationId conversationId_;
  public final boolean hasConversationId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientConversationId getConversationId() {
    return conversationId_;
  }

  Client$ClientParticipantId senderId_;
  public final boolean hasSenderId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final Client$ClientParticipantId getSenderId() {
    return senderId_;
  }

  long timestamp_;
  public final boolean hasTimestamp() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public final long getTimestamp() {
    return timestamp_;
  }

  Client$ClientTypingType type_;
  public final boolean hasType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public final Client$ClientTypingType getType() {
    return type_;
  }

  /**
   * Defaults are the nested default instances, a timestamp of 0 and START, so getters return these
   * when the matching bit is clear on the default instance.
   */
  private void initFields() {
    conversationId_ = Client$ClientConversationId.getDefaultInstance();
    senderId_ = Client$ClientParticipantId.getDefaultInstance();
    timestamp_ = 0L;
    type_ = Client$ClientTypingType.START;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No fields are checked, so this caches 1 and returns true on every call.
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
    // Caches the total size before the four fields are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, conversationId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.b(2, senderId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, timestamp_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // The enum is written as the number from getNumber, so the size step below must also use
      // getNumber for the two to agree.
      output.d(4, type_.getNumber());
    }
  }

  /**
   * -1 marks an uncomputed size; the cached value is kept even if fields change after the first
   * call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Starts from zero and adds one term per set field; with bitField0_ at 12, only tags 3 and 4
    // contribute.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .d(1, conversationId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .d(2, senderId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .c(3, timestamp_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .g(4, type_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientSetTypingNotificationBuilder newBuilder() { return ClientSetTypingNotificationBuilder.access$2000(); }
  @Override
  public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientSetTypingNotificationBuilder newBuilder(com.google.chat.frontend.proto.Client$ClientSetTypingNotification prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

  static {
    // initFields runs right after the private constructor, so the shared default instance never
    // exposes null fields.
    defaultInstance = new Client$ClientSetTypingNotification();
    defaultInstance.initFields();
  }

}
