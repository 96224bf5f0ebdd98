/*
 * Immutable protobuf-lite response holding one optional response header, whose presence is bit 0x1
 * of bitField0_. parseFrom merges raw bytes into a fresh builder and builds the message from it.
 * newBuilder and toBuilder go the other way, producing builders seeded empty or from an existing
 * message. Serialization caches its size in getSerializedSize, which writeTo calls before writing
 * field 1.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientUpdateInvitationWatermarkResponse extends
    GeneratedMessageLite implements
    ClientUpdateInvitationWatermarkResponseOrBuilder {
  // Use Client$ClientUpdateInvitationWatermarkResponse.newBuilder() to construct.
  Client$ClientUpdateInvitationWatermarkResponse(
      ClientUpdateInvitationWatermarkResponseBuilder builder) {
    // The extra byte only picks the private constructor overload and carries no value.
    this(builder, (byte) 0);
  }
  private Client$ClientUpdateInvitationWatermarkResponse(
      ClientUpdateInvitationWatermarkResponseBuilder builder, byte ignored) {
    super(builder);
  }
  private Client$ClientUpdateInvitationWatermarkResponse() {}

  private static final Client$ClientUpdateInvitationWatermarkResponse defaultInstance;
  public static Client$ClientUpdateInvitationWatermarkResponse getDefaultInstance() {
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
   * Only bit 0x1 is used; it says whether responseHeader_ is written and what hasResponseHeader
   * reports.
   */
  int bitField0_;
  Client$ClientResponseHeader responseHeader_;
  public final boolean hasResponseHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientResponseHeader getResponseHeader() {
    return responseHeader_;
  }

  /**
   * -1 means unchecked. No field is required, so the first call stores 1 and the method always
   * returns true.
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
    // Called for its side effect of filling memoizedSerializedSize; the result is not used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, responseHeader_);
    }
  }

  /**
   * Stays -1 until the first getSerializedSize call, then holds the total for the life of the
   * object.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.d(1, responseHeader_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @Override
  public final MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientUpdateInvitationWatermarkResponseBuilder newBuilder() {
    return ClientUpdateInvitationWatermarkResponseBuilder.create();
  }

  public static ClientUpdateInvitationWatermarkResponseBuilder newBuilder(
      Client$ClientUpdateInvitationWatermarkResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  public static Client$ClientUpdateInvitationWatermarkResponse parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // mergeFrom on the general builder type returns the general type, so the cast narrows it back
    // to the concrete builder that the static buildPartial takes. Malformed bytes surface as
    // InvalidProtocolBufferException.
    return ClientUpdateInvitationWatermarkResponseBuilder.buildPartial((ClientUpdateInvitationWatermarkResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
  }

  // Field values of the default instance.
  static {
    // bitField0_ is left at 0, so the default instance reports no header even though
    // getResponseHeader returns the header type's default instance.
    defaultInstance = new Client$ClientUpdateInvitationWatermarkResponse();
    defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
  }
}
