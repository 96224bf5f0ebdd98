/*
 * Holds an immutable lite protocol buffer message with two optional string fields and one optional
 * nested InviteeId message, and converts it to and from the wire format. A builder sets the fields
 * and presence bits, and the has* methods test those bits. The string getters decode and cache
 * UTF-8 bytes lazily. writeTo and getSerializedSize handle only present fields, in field-number
 * order, and the nested message goes under number 3. Every static parse method goes through a
 * fresh builder and buildParsed.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class HangoutStartContext$Invitee extends GeneratedMessageLite
  implements HangoutStartContext$InviteeOrBuilder
{
  /**
   * Shared empty message whose fields are filled by the static block at the end of the class. That
   * step calls InviteeId.getDefaultInstance, which loads InviteeId's class so that its default
   * instance already exists.
   */
  private static final HangoutStartContext$Invitee defaultInstance = new HangoutStartContext$Invitee(true);
  /**
   * Presence bits: 0x1 is profileId, 0x2 is profileName and 0x4 is inviteeId. For example, 6
   * (binary 110) means only profileName and the nested message are written.
   */
  int bitField0_;
  public static final int PROFILE_ID_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString, switched by the accessors below; profileName_ behaves the same
   * way.
   */
  Object profileId_;
  public static final int PROFILE_NAME_FIELD_NUMBER = 2;
  Object profileName_;
  public static final int INVITEE_ID_FIELD_NUMBER = 3;
  /**
   * Nested message. In the default instance this is InviteeId's default instance rather than null,
   * so getInviteeId there returns an empty message.
   */
  HangoutStartContext$Invitee$InviteeId inviteeId_;
  private byte memoizedIsInitialized = -1;
  /**
   * Size cache, -1 until first computed and never reset afterwards.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  HangoutStartContext$Invitee(HangoutStartContext$Invitee$Builder builder)
  {
    super(builder);
  }

  /**
   * Leaves the fields null; it is used only for defaultInstance, which initFields fills
   * afterwards.
   */
  private HangoutStartContext$Invitee(boolean noInit)
  {
  }

  public static HangoutStartContext$Invitee getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final HangoutStartContext$Invitee getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final boolean hasProfileId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public final String getProfileId()
  {
    Object ref = this.profileId_;
    if ((ref instanceof String))
      return (String)ref;
    // Raw bytes from parsing are decoded, and the result is cached only if the bytes are valid
    // UTF-8, so invalid bytes survive a round trip.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs))
      this.profileId_ = s;
    return s;
  }

  /**
   * Encodes a String field once and keeps the bytes for later size and write calls.
   */
  private ByteString getProfileIdBytes()
  {
    Object ref = this.profileId_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.profileId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  @Override
  public final boolean hasProfileName()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public final String getProfileName()
  {
    Object ref = this.profileName_;
    if ((ref instanceof String))
      return (String)ref;
    // Same lazy decode and caching as getProfileId.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs))
      this.profileName_ = s;
    return s;
  }

  /**
   * Same one-time encoding as getProfileIdBytes.
   */
  private ByteString getProfileNameBytes()
  {
    Object ref = this.profileName_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.profileName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  @Override
  public final boolean hasInviteeId()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public final HangoutStartContext$Invitee$InviteeId getInviteeId()
  {
    // Returns the stored message object itself.
    return this.inviteeId_;
  }

  /**
   * Gives the default instance empty strings and the nested default; it is called only from the
   * static block.
   */
  private void initFields()
  {
    this.profileId_ = "";
    this.profileName_ = "";
    this.inviteeId_ = HangoutStartContext$Invitee$InviteeId.getDefaultInstance();
  }

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    // No field is checked, so this always returns true and stores 1 for later calls.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computing the size first caches it and swaps String fields to ByteString, so the writes
    // below reuse those bytes.
    getSerializedSize();
    // Only present fields are written, in field-number order, with the nested message last under
    // number 3.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getProfileIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.writeBytes(2, getProfileNameBytes());
    if ((this.bitField0_ & 0x4) == 4)
      output.b(3, this.inviteeId_);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;

    size = 0;
    // String fields add a tag, a length and the bytes. For example, profileName "Ann" alone gives
    // 1 + 1 + 3 = 5 bytes.
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeBytesSize(1, getProfileIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeBytesSize(2, getProfileNameBytes());
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.d(3, this.inviteeId_);
    // Stored so that repeated calls, including the one at the start of writeTo, skip the work.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static HangoutStartContext$Invitee parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // The input is merged into a new builder, and buildParsed produces the message.
    return ((HangoutStartContext$Invitee$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static HangoutStartContext$Invitee parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((HangoutStartContext$Invitee$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static HangoutStartContext$Invitee parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return ((HangoutStartContext$Invitee$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static HangoutStartContext$Invitee parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return ((HangoutStartContext$Invitee$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static HangoutStartContext$Invitee parseFrom(InputStream input) throws java.io.IOException
  {
    return ((HangoutStartContext$Invitee$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static HangoutStartContext$Invitee parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException
  {
    return ((HangoutStartContext$Invitee$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }

  public static HangoutStartContext$Invitee parseDelimitedFrom(InputStream input) throws IOException
  {
    HangoutStartContext$Invitee$Builder builder = newBuilder();
    // A false result means the stream was already at its end, so null is returned.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static HangoutStartContext$Invitee parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    HangoutStartContext$Invitee$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static HangoutStartContext$Invitee parseFrom(CodedInputStream input) throws java.io.IOException
  {
    return ((HangoutStartContext$Invitee$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static HangoutStartContext$Invitee parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static HangoutStartContext$Invitee$Builder newBuilder()
  {
    return HangoutStartContext$Invitee$Builder.create();
  }

  @Override
  public final HangoutStartContext$Invitee$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static HangoutStartContext$Invitee$Builder newBuilder(HangoutStartContext$Invitee prototype)
  {
    // Copies the prototype's present fields into a fresh builder; toBuilder relies on this.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final HangoutStartContext$Invitee$Builder toBuilder()
  {
    return newBuilder(this);
  }

  static
  {
    // Runs after defaultInstance is constructed. bitField0_ stays 0, so every has* method on the
    // default returns false.
    defaultInstance.initFields();
  }
}
