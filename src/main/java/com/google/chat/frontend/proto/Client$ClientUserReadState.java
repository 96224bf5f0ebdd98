/*
 * Immutable protobuf-lite message holding an optional participant id and an optional long
 * timestamp, with presence in bits 0x1 and 0x2 of bitField0_. Instances come from builders via
 * newBuilder or toBuilder, or are the default instance that the static block prepares.
 * getSerializedSize adds up only the present fields and caches the total, and writeTo relies on
 * that call before passing fields 1 and 2 to the stream.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientUserReadState extends
    GeneratedMessageLite implements
    ClientUserReadStateOrBuilder {
  // Use Client$ClientUserReadState.newBuilder() to construct.
  Client$ClientUserReadState(ClientUserReadStateBuilder builder) {
    // The byte only chooses the private overload and is never read.
    this(builder, (byte) 0);
  }
  private Client$ClientUserReadState(ClientUserReadStateBuilder builder, byte ignored) {
    super(builder);
  }
  private Client$ClientUserReadState() {}

  private static final Client$ClientUserReadState defaultInstance;
  public static Client$ClientUserReadState getDefaultInstance() {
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
   * Bit 0x1 marks participantId_ and 0x2 marks latestReadTimestamp_. For example, a value of 1
   * serializes only the participant id, and hasLatestReadTimestamp returns false.
   */
  int bitField0_;
  Client$ClientParticipantId participantId_;
  public final boolean hasParticipantId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientParticipantId getParticipantId() {
    return participantId_;
  }

  long latestReadTimestamp_;
  public final boolean hasLatestReadTimestamp() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final long getLatestReadTimestamp() {
    return latestReadTimestamp_;
  }

  /**
   * -1 means unchecked. Nothing is required, so 1 is cached on the first call and the method
   * always returns true.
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
    // The size is computed for its caching side effect; the value is dropped.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, participantId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, latestReadTimestamp_);
    }
  }

  /**
   * Set once by getSerializedSize and reused afterwards, so fields must not change after the size
   * is first read.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.d(1, participantId_);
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
  public static ClientUserReadStateBuilder newBuilder() {
    return ClientUserReadStateBuilder.create();
  }

  public static ClientUserReadStateBuilder newBuilder(
      Client$ClientUserReadState prototype) {
    // A fresh builder receives the prototype's fields through mergeFrom.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  // Field values of the default instance.
  static {
    defaultInstance = new Client$ClientUserReadState();
    // With bitField0_ left at 0, both has methods return false on the default instance even though
    // the getters return a participant id default instance and 0.
    defaultInstance.participantId_ = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.latestReadTimestamp_ = 0L;
  }
}
