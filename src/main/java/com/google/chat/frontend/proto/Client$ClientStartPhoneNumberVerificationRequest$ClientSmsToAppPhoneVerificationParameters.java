/*
 * Holds one optional text field, an SMS prefix, for a phone verification request and writes it as
 * field 1. The prefix lives in a single field that switches between String and ByteString:
 * getSmsPrefix decodes the bytes and caches the text, and getSmsPrefixBytes encodes the text and
 * caches the bytes. getSerializedSize and writeTo both go through the byte form. Bit 0x1 of
 * bitField0_ records whether the prefix is present, and the size and the initialized flag are
 * cached, with -1 meaning not yet computed.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters extends GeneratedMessageLite implements ClientSmsToAppPhoneVerificationParametersOrBuilder
{
  /**
   * Shared empty instance; the static block gives it an empty-string prefix so getSmsPrefix on it
   * returns text rather than null.
   */
  private static final Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters defaultInstance = new Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters();
  private static final long serialVersionUID = 0L;
  int bitField0_;
  /**
   * Holds either a String or a ByteString, so every reader checks the type, and each accessor
   * stores back the form it produced.
   */
  Object smsPrefix_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.smsPrefix_ = "";
  }

  private Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters()
  {
  }

  Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters(ClientSmsToAppPhoneVerificationParametersBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters(ClientSmsToAppPhoneVerificationParametersBuilder builder, byte unused)
  {
    super(builder);
  }

  public static Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters getDefaultInstance()
  {
    return defaultInstance;
  }

  // Converts a String prefix to bytes once and keeps the encoded form.
  private ByteString getSmsPrefixBytes()
  {
    Object prefix = this.smsPrefix_;
    if ((prefix instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)prefix);
      this.smsPrefix_ = bytes;
      return bytes;
    }
    return (ByteString)prefix;
  }

  public static ClientSmsToAppPhoneVerificationParametersBuilder newBuilder()
  {
    return ClientSmsToAppPhoneVerificationParametersBuilder.access$2000();
  }

  public static ClientSmsToAppPhoneVerificationParametersBuilder newBuilder(Client$ClientStartPhoneNumberVerificationRequest$ClientSmsToAppPhoneVerificationParameters parameters)
  {
    return newBuilder().mergeFrom(parameters);
  }

  public final boolean hasSmsPrefix()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final String getSmsPrefix()
  {
    Object prefix = this.smsPrefix_;
    if ((prefix instanceof String))
      return (String)prefix;
    // Invalid UTF-8 stays stored as bytes, so getSmsPrefixBytes later returns them unchanged
    // instead of re-encoding a lossy decoded string.
    ByteString bytes = (ByteString)prefix;
    String str = bytes.toStringUtf8();
    // Only cache the decoded text when the bytes are valid UTF-8.
    if (com.google.protobuf.Internal.isValidUtf8(bytes))
      this.smsPrefix_ = str;
    return str;
  }

  public final com.google.protobuf.MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final int getSerializedSize()
  {
    // A stored -1 means not yet computed; a message with no prefix caches 0, which this check
    // accepts as a real size.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.b(1, getSmsPrefixBytes());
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
    // Called only to fill the size cache and the byte form of the prefix before writing; the
    // returned value is not used.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      stream.a(1, getSmsPrefixBytes());
  }
}
