/*
 * Pairs a participant id with a presence and a presence error in an immutable lite protobuf
 * message, each of the three sub-messages optional and flagged by its own bit in bitField0_.
 * getSerializedSize adds the size of each flagged sub-message and caches the total. writeTo calls
 * it first and then writes userId, presence and error as fields 1, 2 and 3, in that order. Nothing
 * in this class makes presence and error exclusive; each is written whenever its bit is set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientPresenceResult extends GeneratedMessageLite
    implements ClientPresenceResultOrBuilder {
  Client$ClientPresenceResult(ClientPresenceResultBuilder builder) {
    super(builder);
  }
  private Client$ClientPresenceResult() {}

  private static final long serialVersionUID = 0L;
  private static final Client$ClientPresenceResult defaultInstance;
  public static Client$ClientPresenceResult getDefaultInstance() {
    return defaultInstance;
  }

  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bits 0x1, 0x2 and 0x4 flag userId, presence and error; for example, 5 (0x1 | 0x4) writes
   * fields 1 and 3 and skips the presence.
   */
  int bitField0_;
  Client$ClientParticipantId userId_;
  public boolean hasUserId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Client$ClientParticipantId getUserId() {
    return userId_;
  }

  Client$ClientPresence presence_;
  public boolean hasPresence() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public Client$ClientPresence getPresence() {
    return presence_;
  }

  Client$ClientPresenceError error_;
  public boolean hasError() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public Client$ClientPresenceError getError() {
    return error_;
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size before output; the value itself is discarded.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, userId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.b(2, presence_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.b(3, error_);
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // The bit checks mirror writeTo exactly, so the cached size covers the same fields that are
    // written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .d(1, userId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .d(2, presence_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .d(3, error_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientPresenceResultBuilder newBuilder() { return ClientPresenceResultBuilder.create(); }
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  public static ClientPresenceResultBuilder newBuilder(Client$ClientPresenceResult prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }


  static {
    // Each field points at the matching type's default instance, so the getters return those
    // instead of null while every has method returns false.
    defaultInstance = new Client$ClientPresenceResult();
    defaultInstance.userId_ = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.presence_ = Client$ClientPresence.getDefaultInstance();
    defaultInstance.error_ = Client$ClientPresenceError.getDefaultInstance();
  }
}
