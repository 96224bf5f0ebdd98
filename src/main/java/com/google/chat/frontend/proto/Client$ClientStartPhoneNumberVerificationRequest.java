/*
 * Describes a request to start phone number verification with four optional fields: a request
 * header, a phone number, a verification method and SMS-to-app parameters, written as fields 1 to
 * 4. Each field's presence is one bit of bitField0_ (0x1, 0x2, 0x4, 0x8). The has methods test
 * those bits, while the getters return the stored value whatever the bit says. getSerializedSize
 * walks the same bits and caches the total, and writeTo calls it before emitting the set fields in
 * field-number order.
 */
package com.google.chat.frontend.proto;

import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientStartPhoneNumberVerificationRequest extends GeneratedMessageLite implements ClientStartPhoneNumberVerificationRequestOrBuilder
{
  private static final Client$ClientStartPhoneNumberVerificationRequest defaultInstance = new Client$ClientStartPhoneNumberVerificationRequest();
  private static final long serialVersionUID = 0L;
  int bitField0_;
  Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod method_;
  Types$PhoneNumber phoneNumber_;
  Client$ClientRequestHeader requestHeader_;
  Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters smsToAppParameters_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    // The nested fields point at default instances and the method at UNKNOWN_VERIFICATION_METHOD,
    // so getters on an empty request never return null, even though every has method returns false
    // while bitField0_ is 0.
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.phoneNumber_ = Types$PhoneNumber.getDefaultInstance();
    defaultInstance.method_ = Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod.UNKNOWN_VERIFICATION_METHOD;
    defaultInstance.smsToAppParameters_ = Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters.getDefaultInstance();
  }

  private Client$ClientStartPhoneNumberVerificationRequest()
  {
  }

  Client$ClientStartPhoneNumberVerificationRequest(ClientStartPhoneNumberVerificationRequestBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Client$ClientStartPhoneNumberVerificationRequest(ClientStartPhoneNumberVerificationRequestBuilder builder, byte unused)
  {
    super(builder);
  }

  public static Client$ClientStartPhoneNumberVerificationRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public static ClientStartPhoneNumberVerificationRequestBuilder newBuilder()
  {
    return ClientStartPhoneNumberVerificationRequestBuilder.access$2000();
  }

  /**
   * Copies an existing request into a fresh builder with mergeFrom; toBuilder relies on this to
   * start edits from the current values.
   */
  public static ClientStartPhoneNumberVerificationRequestBuilder newBuilder(Client$ClientStartPhoneNumberVerificationRequest request)
  {
    return newBuilder().mergeFrom(request);
  }

  public final boolean hasRequestHeader()
  {
    // Each has method masks its own bit: with bitField0_ equal to 0x5, 0x5 & 0x1 is 1 and 0x5 &
    // 0x4 is 4, so the header and method are present, while 0x5 & 0x2 is 0, so the phone number is
    // absent.
    return (0x1 & this.bitField0_) == 1;
  }

  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }

  public final boolean hasPhoneNumber()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final Types$PhoneNumber getPhoneNumber()
  {
    return this.phoneNumber_;
  }

  public final boolean hasMethod()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final Client$ClientStartPhoneNumberVerificationRequest$ClientPhoneNumberVerificationMethod getMethod()
  {
    return this.method_;
  }

  public final com.google.protobuf.MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final int getSerializedSize()
  {
    // A stored -1 means uncomputed; a request with no bits set computes and caches 0.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.d(1, this.requestHeader_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.d(2, this.phoneNumber_);
    // The enum is sized and written by its numeric value from getNumber, not by its name.
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.g(3, this.method_.getNumber());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.d(4, this.smsToAppParameters_);
    this.memoizedSerializedSize = size;
    return size;
  }

  public final boolean hasSmsToAppParameters()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters getSmsToAppParameters()
  {
    return this.smsToAppParameters_;
  }

  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
      return initialized == 1;
    // No field is required, so the result is always true and is cached as 1.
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
    // Computes and caches the total size before any field is written; the same bit tests then
    // choose which fields to emit.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      stream.b(1, this.requestHeader_);
    if ((0x2 & this.bitField0_) == 2)
      stream.b(2, this.phoneNumber_);
    if ((0x4 & this.bitField0_) == 4)
      stream.d(3, this.method_.getNumber());
    if ((0x8 & this.bitField0_) == 8)
      stream.b(4, this.smsToAppParameters_);
  }
}
