/*
 * Carries a participant id, a conversation id and a long read timestamp, each with one bit of
 * bitField0_ that records whether it was set. Instances come from the builder returned by
 * newBuilder or from the shared DEFAULT_INSTANCE, whose nested fields are their types' default
 * instances and whose timestamp is 0. getSerializedSize sums a size for the set fields only and
 * caches the total. writeTo calls it first, then writes the same set fields in field-number order
 * 1, 2, 3.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientWatermarkNotification extends GeneratedMessageLite implements ClientWatermarkNotificationOrBuilder {
  private static final Client$ClientWatermarkNotification DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0;
  /**
   * Presence bits are 1 for participantId_, 2 for conversationId_ and 4 for latestReadTimestamp_;
   * for example, a value of 5 means only the participant id and the timestamp are sized and
   * written.
   */
  int bitField0_;
  Client$ClientConversationId conversationId_;
  long latestReadTimestamp_;
  Client$ClientParticipantId participantId_;
  /**
   * The value -1 means not yet checked; isInitialized stores 1 on its first call and never stores
   * 0, because this message checks no fields.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * The value -1 means not yet computed; any other value is returned as is, including 0 for a
   * message with no fields set.
   */
  private int memoizedSerializedSize = -1;

  private Client$ClientWatermarkNotification() {
  }

  Client$ClientWatermarkNotification(ClientWatermarkNotificationBuilder builder) {
    this(builder, (byte) 0);
  }

  private Client$ClientWatermarkNotification(ClientWatermarkNotificationBuilder builder, byte b) {
    super(builder);
  }

  public static Client$ClientWatermarkNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientWatermarkNotificationBuilder newBuilder() {
    return ClientWatermarkNotificationBuilder.access$2000();
  }

  public static ClientWatermarkNotificationBuilder newBuilder(Client$ClientWatermarkNotification prototype) {
    // Starts an empty builder and merges the prototype into it, so the result begins with the
    // prototype's contents.
    return newBuilder().mergeFrom(prototype);
  }

  public final boolean hasParticipantId() {
    return (bitField0_ & 1) == 1;
  }

  public final Client$ClientParticipantId getParticipantId() {
    return participantId_;
  }

  public final boolean hasConversationId() {
    return (bitField0_ & 2) == 2;
  }

  public final Client$ClientConversationId getConversationId() {
    return conversationId_;
  }

  public final boolean hasLatestReadTimestamp() {
    return (bitField0_ & 4) == 4;
  }

  public final long getLatestReadTimestamp() {
    return latestReadTimestamp_;
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    // The total is computed only once per instance; after that the cached value is returned.
    int i = memoizedSerializedSize;
    if (i != -1) {
      size = i;
    } else {
      if ((bitField0_ & 1) == 1) {
        size = 0 + CodedOutputStream.d(1, participantId_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.d(2, conversationId_);
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.c(3, latestReadTimestamp_);
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final boolean isInitialized() {
    boolean isInitialized = true;
    byte b = memoizedIsInitialized;
    if (b == -1) {
      memoizedIsInitialized = (byte) 1;
    } else {
      if (b != 1) {
        isInitialized = false;
      }
    }
    return isInitialized;
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.b(1, participantId_);
    }
    if ((bitField0_ & 2) == 2) {
      output.b(2, conversationId_);
    }
    if ((bitField0_ & 4) == 4) {
      output.a(3, latestReadTimestamp_);
    }
  }

  static {
    // Built with the no-arg constructor, so bitField0_ stays 0: every has method returns false on
    // the default instance, while the getters return the values assigned below.
    Client$ClientWatermarkNotification defaultInstance = new Client$ClientWatermarkNotification();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.participantId_ = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.latestReadTimestamp_ = 0;
  }
}
