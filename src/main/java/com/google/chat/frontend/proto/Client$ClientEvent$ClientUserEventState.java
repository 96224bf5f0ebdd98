/*
 * Holds three optional fields: userId_ as field 1, clientGeneratedId_ as field 2 and
 * notificationLevel_ as field 3, with presence bits 1, 2 and 4 in bitField0_. Instances come
 * either from a builder through the package constructor or from the shared default the static
 * block fills in. writeTo and getSerializedSize handle only fields whose bits are set, and the
 * computed size is cached in memoizedSerializedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEvent$ClientUserEventState extends GeneratedMessageLite
    implements ClientUserEventStateOrBuilder {
  private static final long serialVersionUID = 0L;
  private static final Client$ClientEvent$ClientUserEventState defaultInstance =
      new Client$ClientEvent$ClientUserEventState();
  /**
   * -1 means not yet computed and 1 means initialized. There are no required fields, so
   * isInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField0_;
  Client$ClientParticipantId userId_;
  long clientGeneratedId_;
  Client$ClientNotificationLevel notificationLevel_;

  Client$ClientEvent$ClientUserEventState(ClientUserEventStateBuilder builder) {
    super(builder);
  }
  /**
   * Used only to create defaultInstance, whose fields the static block then fills in.
   */
  private Client$ClientEvent$ClientUserEventState() { }

  static {
    // bitField0_ stays 0 on the default, so every has method reports false even though
    // getNotificationLevel returns QUIET.
    defaultInstance.userId_ = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.clientGeneratedId_ = 0L;
    defaultInstance.notificationLevel_ = Client$ClientNotificationLevel.QUIET;
  }

  public static Client$ClientEvent$ClientUserEventState getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final boolean hasUserId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public final Client$ClientParticipantId getUserId() {
    return userId_;
  }

  public final boolean hasClientGeneratedId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public final long getClientGeneratedId() {
    return clientGeneratedId_;
  }

  public final boolean hasNotificationLevel() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public final Client$ClientNotificationLevel getNotificationLevel() {
    return notificationLevel_;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before any field is written;
    // the returned number is discarded.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, userId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, clientGeneratedId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.d(3, notificationLevel_.getNumber());
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Once computed, the size is reused on every later call. A message with no bits set computes
    // and caches 0.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.d(1, userId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.c(2, clientGeneratedId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.g(3, notificationLevel_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientUserEventStateBuilder newBuilder() { return ClientUserEventStateBuilder.access$2000(); }
  /**
   * Starts from an empty builder and merges prototype into it, so the builder begins with
   * prototype's present fields.
   */
  public static ClientUserEventStateBuilder newBuilder(Client$ClientEvent$ClientUserEventState prototype) { return newBuilder().mergeFrom(prototype); }
  @Override
  public final com.google.protobuf.ar toBuilder() { return newBuilder(this); }
  @Override
  public final com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
}
