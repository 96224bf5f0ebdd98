/*
 * Represents an event header: conversation id, sender id, timestamp, event id and expiration
 * timestamp, with presence bits 0x1 to 0x10 of bitField0_ assigned in that order. The static
 * default instance sets default sub-messages, zero timestamps and an empty event id, but no bits,
 * so every has-method is false on it. getSerializedSize walks the set bits once and caches the
 * total. writeTo calls it and then emits the present fields, numbered 1 to 5 in the same order as
 * the bits. The event id alternates between String and ByteString storage.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEventHeader extends GeneratedMessageLite implements ClientEventHeaderOrBuilder {
  Client$ClientEventHeader(final ClientEventHeaderBuilder builder) {
    super(builder);
  }
  
  private Client$ClientEventHeader() {
  }
  
  private static final Client$ClientEventHeader defaultInstance;
  
  public static Client$ClientEventHeader getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Bit 0x1 is conversationId, 0x2 senderId, 0x4 timestamp, 0x8 eventId and 0x10
   * expirationTimestamp. For example, 0x0C (12) marks only timestamp and eventId as present.
   */
  int bitField0_;
  Client$ClientConversationId conversationId_;
  /**
   * Only tests the bit. getConversationId still returns the stored message when the bit is clear,
   * which on the default instance is the default conversation id.
   */
  public boolean hasConversationId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  
  public Client$ClientConversationId getConversationId() {
    return conversationId_;
  }
  
  Client$ClientParticipantId senderId_;
  public boolean hasSenderId() {
    return ((bitField0_ & 0x00000002) == 2);
  }
  
  public Client$ClientParticipantId getSenderId() {
    return senderId_;
  }
  
  long timestamp_;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000004) == 4);
  }
  
  public long getTimestamp() {
    return timestamp_;
  }
  
  /**
   * Holds a String or a ByteString. Which one it holds depends on whether getEventId or
   * getEventIdBytes ran last.
   */
  Object eventId_;
  public boolean hasEventId() {
    return ((bitField0_ & 0x00000008) == 8);
  }
  
  public String getEventId() {
    final Object ref = eventId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.b();
      // Cache the decoded string only when the bytes are valid UTF-8
      if (com.google.protobuf.at.a(bs)) {
        eventId_ = s;
      }
      return s;
    }
  }
  
  /**
   * Stores the encoded bytes in place of a String, so the size pass and the write pass share one
   * ByteString.
   */
  private ByteString getEventIdBytes() {
    final Object ref = eventId_;
    if (ref instanceof String) {
      final ByteString b = ByteString.a((String) ref);
      eventId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  long expirationTimestamp_;
  public boolean hasExpirationTimestamp() {
    return ((bitField0_ & 0x00000010) == 16);
  }
  
  public long getExpirationTimestamp() {
    return expirationTimestamp_;
  }
  
  static {
    // Every object field gets a non-null default here, so getters on the default instance never
    // return null.
    defaultInstance = new Client$ClientEventHeader();
    defaultInstance.conversationId_
        = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.senderId_
        = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.timestamp_ = 0L;
    defaultInstance.eventId_ = "";
    defaultInstance.expirationTimestamp_ = 0L;
  }
  
  private byte memoizedIsInitialized = -1;
  @Override
  public boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    
    // No field is validated, so once computed the cached answer is always true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(final CodedOutputStream output)
                      throws IOException {
    // Computes and caches the serialized size before writing
    getSerializedSize();
    // Here the bit order and the numbers passed first agree, so fields go out in declaration
    // order, skipping any whose bit is clear.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, conversationId_);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      output.b(2, senderId_);
    }
    if (((bitField0_ & 0x00000004) == 4)) {
      output.a(3, timestamp_);
    }
    if (((bitField0_ & 0x00000008) == 8)) {
      output.a(4, getEventIdBytes());
    }
    if (((bitField0_ & 0x00000010) == 16)) {
      output.a(5, expirationTimestamp_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed. After the first call the stored total is returned without
    // rechecking bitField0_.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .d(1, conversationId_);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      size += CodedOutputStream
        .d(2, senderId_);
    }
    if (((bitField0_ & 0x00000004) == 4)) {
      size += CodedOutputStream
        .c(3, timestamp_);
    }
    // Calling getEventIdBytes here converts a String event id to bytes before writeTo runs.
    if (((bitField0_ & 0x00000008) == 8)) {
      size += CodedOutputStream
        .b(4, getEventIdBytes());
    }
    if (((bitField0_ & 0x00000010) == 16)) {
      size += CodedOutputStream
        .c(5, expirationTimestamp_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }
  
  /**
   * Returns a fresh builder. The prototype overload merges an existing header into it, and
   * toBuilder uses that overload with this instance.
   */
  public static ClientEventHeaderBuilder newBuilder() {
    return ClientEventHeaderBuilder.access$2000();
  }
  
  @Override
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  
  public static ClientEventHeaderBuilder newBuilder(final Client$ClientEventHeader prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }
}
