/*
 * Holds the reply to a start-phone-verification call: a response header, a verification context
 * and a rate-limit flag, as fields 1, 2 and 3. Presence is tracked by bits 0x1, 0x2 and 0x4 of
 * bitField0_, which the has methods, getSerializedSize and writeTo all test in the same order.
 * Incoming bytes become a message through parseFrom, which merges them into a fresh builder.
 * Outgoing bytes come from writeTo after getSerializedSize has filled its cache.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Client$ClientStartPhoneNumberVerificationResponse extends GeneratedMessageLite
  implements ClientStartPhoneNumberVerificationResponseOrBuilder
{
  private static final Client$ClientStartPhoneNumberVerificationResponse defaultInstance = new Client$ClientStartPhoneNumberVerificationResponse();
  private static final long serialVersionUID = 0L;
  int bitField0_;
  Client$ClientPhoneNumberVerificationContext phoneNumberVerificationContext_;
  /**
   * For the default instance the getter returns false whether or not the flag was ever set, so
   * hasRateLimitExceeded is the only way to tell an explicit false from an absent flag.
   */
  boolean rateLimitExceeded_;
  Client$ClientResponseHeader responseHeader_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    // Nested fields start as default instances and the flag as false, so getters on an empty
    // response return values rather than null.
    defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    defaultInstance.phoneNumberVerificationContext_ = Client$ClientPhoneNumberVerificationContext.getDefaultInstance();
    defaultInstance.rateLimitExceeded_ = false;
  }

  private Client$ClientStartPhoneNumberVerificationResponse()
  {
  }

  Client$ClientStartPhoneNumberVerificationResponse(ClientStartPhoneNumberVerificationResponseBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Client$ClientStartPhoneNumberVerificationResponse(ClientStartPhoneNumberVerificationResponseBuilder builder, byte unused)
  {
    super(builder);
  }

  public static Client$ClientStartPhoneNumberVerificationResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  public static Client$ClientStartPhoneNumberVerificationResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Merges the raw bytes, read with the given extension registry, into a new builder and returns
    // the message produced by the builder's static helper; malformed input ends in
    // InvalidProtocolBufferException.
    return ClientStartPhoneNumberVerificationResponseBuilder.access$2000((ClientStartPhoneNumberVerificationResponseBuilder)newBuilder().mergeFrom(data, extensionRegistry));
  }

  public static ClientStartPhoneNumberVerificationResponseBuilder newBuilder()
  {
    return ClientStartPhoneNumberVerificationResponseBuilder.access$2100();
  }

  public static ClientStartPhoneNumberVerificationResponseBuilder newBuilder(Client$ClientStartPhoneNumberVerificationResponse response)
  {
    return newBuilder().mergeFrom(response);
  }

  public final boolean hasResponseHeader()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final Client$ClientResponseHeader getResponseHeader()
  {
    return this.responseHeader_;
  }

  public final boolean hasPhoneNumberVerificationContext()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final Client$ClientPhoneNumberVerificationContext getPhoneNumberVerificationContext()
  {
    return this.phoneNumberVerificationContext_;
  }

  public final boolean hasRateLimitExceeded()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean getRateLimitExceeded()
  {
    return this.rateLimitExceeded_;
  }

  public final com.google.protobuf.MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final int getSerializedSize()
  {
    // A stored -1 means uncomputed; a response with no fields set computes and caches 0.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.d(1, this.responseHeader_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.d(2, this.phoneNumberVerificationContext_);
    // The flag's size is computed from the field number alone, so true and false add the same
    // amount.
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.e(3);
    this.memoizedSerializedSize = size;
    return size;
  }

  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    // No field is required, so the check always passes and is cached as 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final com.google.protobuf.MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }

  public final com.google.protobuf.MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public final void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // Fills the size cache first; the return value is ignored, and the fields are then written in
    // order 1, 2, 3 when their bits are set.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      stream.b(1, this.responseHeader_);
    if ((0x2 & this.bitField0_) == 2)
      stream.b(2, this.phoneNumberVerificationContext_);
    if ((0x4 & this.bitField0_) == 4)
      stream.writeBool(3, this.rateLimitExceeded_);
  }
}
