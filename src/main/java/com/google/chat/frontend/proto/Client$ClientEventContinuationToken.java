/*
 * Represents a continuation token made of an event timestamp, a raw ByteString storage token and
 * an event id, flagged by bits 0x1, 0x2 and 0x4 of bitField0_. The default instance holds zero and
 * "" for the timestamp and id and has no bits set. getSerializedSize caches its total on first
 * use, and writeTo calls it before writing. The event id switches between String and ByteString
 * forms as its accessors are called. Builders come from newBuilder, newBuilderForType and
 * toBuilder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEventContinuationToken extends GeneratedMessageLite implements ClientEventContinuationTokenOrBuilder {
  Client$ClientEventContinuationToken(final ClientEventContinuationTokenBuilder builder) {
    super(builder);
  }
  
  private Client$ClientEventContinuationToken() {
  }
  
  private static final Client$ClientEventContinuationToken defaultInstance;
  
  public static Client$ClientEventContinuationToken getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Bit assignment runs opposite to the write numbering: 0x1 is eventTimestamp (written with 3),
   * 0x2 is the storage token (2) and 0x4 is eventId (1).
   */
  int bitField0_;
  long eventTimestamp_;
  public boolean hasEventTimestamp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  
  public long getEventTimestamp() {
    return eventTimestamp_;
  }
  
  /**
   * Kept only as a ByteString; unlike eventId, it is never converted to a String.
   */
  ByteString storageContinuationToken_;
  public boolean hasStorageContinuationToken() {
    return ((bitField0_ & 0x00000002) == 2);
  }
  
  public ByteString getStorageContinuationToken() {
    return storageContinuationToken_;
  }
  
  /**
   * Holds a String or a ByteString. getEventId caches the decoded String, and getEventIdBytes
   * caches the encoded bytes.
   */
  Object eventId_;
  public boolean hasEventId() {
    return ((bitField0_ & 0x00000004) == 4);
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
   * Encodes a String once and stores the bytes, so getSerializedSize and writeTo use the same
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
  
  static {
    defaultInstance = new Client$ClientEventContinuationToken();
    defaultInstance.eventTimestamp_ = 0L;
    defaultInstance.storageContinuationToken_ = ByteString.a;
    defaultInstance.eventId_ = "";
  }
  
  private byte memoizedIsInitialized = -1;
  @Override
  public boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    
    // No field is validated, so the cached result is always true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(final CodedOutputStream output)
                      throws IOException {
    // Computes and caches the serialized size before writing
    getSerializedSize();
    // Writes in ascending order of the number passed first, so the eventId bit (0x4) is tested
    // first and the eventTimestamp bit (0x1) last. With bitField0_ = 5, eventId is written and
    // then eventTimestamp.
    if (((bitField0_ & 0x00000004) == 4)) {
      output.a(1, getEventIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      output.a(2, storageContinuationToken_);
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(3, eventTimestamp_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Returns the cached total when present. Otherwise it checks the fields in the same order as
    // writeTo, which also converts a String eventId to bytes.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000004) == 4)) {
      size += CodedOutputStream
        .b(1, getEventIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      size += CodedOutputStream
        .b(2, storageContinuationToken_);
    }
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .c(3, eventTimestamp_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }
  
  public static ClientEventContinuationTokenBuilder newBuilder() {
    return ClientEventContinuationTokenBuilder.access$2000();
  }
  
  @Override
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  
  /**
   * Creates a fresh builder and merges prototype into it. toBuilder passes this instance here.
   */
  public static ClientEventContinuationTokenBuilder newBuilder(final Client$ClientEventContinuationToken prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }
}
