/*
 * Holds an immutable lite protocol buffer message with three optional string fields, numbered 1 to
 * 3, and converts it to and from the wire format. A builder fills the fields and presence bits.
 * The has* methods read those bits, the get* methods return the text, and writeTo and
 * getSerializedSize handle only the fields whose bit is set. Each string field holds either a
 * String or a UTF-8 ByteString, and it is switched between the two forms on demand and cached.
 * Every static parse method creates a fresh builder, merges the input into it and calls
 * buildParsed.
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

public final class HangoutStartContext$Invitee$InviteeId extends GeneratedMessageLite
  implements HangoutStartContext$Invitee$InviteeIdOrBuilder
{
  /**
   * Shared empty message returned by both default-instance getters. It is made by the no-init
   * constructor and only gets its field values in the static block at the end of the class. That
   * block runs after this initializer because static initializers run in source order.
   */
  private static final HangoutStartContext$Invitee$InviteeId defaultInstance = new HangoutStartContext$Invitee$InviteeId(true);
  /**
   * Presence bits set by the builder: 0x1 is profileId, 0x2 is phoneNumber and 0x4 is circleId.
   * For example, 5 (binary 101) means profileId and circleId are present and phoneNumber is not,
   * so only fields 1 and 3 are written.
   */
  int bitField0_;
  public static final int PROFILE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters below convert between the two and keep the
   * converted form, so any code touching this field must handle both types; phoneNumber_ and
   * circleId_ work the same way.
   */
  Object profileId_;
  public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
  Object phoneNumber_;
  public static final int CIRCLE_ID_FIELD_NUMBER = 3;
  Object circleId_;
  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize, -1 until the first computation. It is never reset, so the cached
   * value is only correct while the fields stay as they were when it was computed.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Package-private, so only code in this package, such as the builder, can create filled-in
   * messages.
   */
  HangoutStartContext$Invitee$InviteeId(HangoutStartContext$Invitee$InviteeId$Builder builder)
  {
    super(builder);
  }

  /**
   * Leaves every field null and bitField0_ at zero. It is used only for defaultInstance, whose
   * fields initFields sets afterwards.
   */
  private HangoutStartContext$Invitee$InviteeId(boolean noInit)
  {
  }

  public static HangoutStartContext$Invitee$InviteeId getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final HangoutStartContext$Invitee$InviteeId getDefaultInstanceForType()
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
    // Not a String, so the field holds the raw bytes as read from the wire, and they are decoded
    // here.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the field keeps
    // the original bytes, so re-serializing writes them back unchanged, and each call decodes them
    // again.
    if (Internal.isValidUtf8(bs))
      this.profileId_ = s;
    return s;
  }

  /**
   * Gives the UTF-8 bytes for writing. A String is encoded once and the field is replaced by the
   * ByteString, so later size and write calls reuse it.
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
  public final boolean hasPhoneNumber()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public final String getPhoneNumber()
  {
    Object ref = this.phoneNumber_;
    if ((ref instanceof String))
      return (String)ref;
    // Same lazy decode and validity-dependent caching as getProfileId.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs))
      this.phoneNumber_ = s;
    return s;
  }

  /**
   * Same one-time encoding as getProfileIdBytes.
   */
  private ByteString getPhoneNumberBytes()
  {
    Object ref = this.phoneNumber_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.phoneNumber_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  @Override
  public final boolean hasCircleId()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public final String getCircleId()
  {
    Object ref = this.circleId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs))
      this.circleId_ = s;
    return s;
  }

  private ByteString getCircleIdBytes()
  {
    Object ref = this.circleId_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.circleId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Sets every string to empty so the default instance's getters return empty strings rather than
   * null. It is called only from the static block.
   */
  private void initFields()
  {
    this.profileId_ = "";
    this.phoneNumber_ = "";
    this.circleId_ = "";
  }

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    // No field is checked, so the result is always true. The first call stores 1, and later calls
    // return from the cache.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computing the size first fills memoizedSerializedSize and, through the get*Bytes calls,
    // replaces String fields by their UTF-8 ByteString, so the writes below reuse those bytes.
    getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set, so an
    // absent field produces no bytes.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getProfileIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.writeBytes(2, getPhoneNumberBytes());
    if ((this.bitField0_ & 0x4) == 4)
      output.writeBytes(3, getCircleIdBytes());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;

    size = 0;
    // Each present field adds a tag, a length varint and its UTF-8 bytes. For example, profileId
    // "abc" alone gives 1 + 1 + 3 = 5 bytes, and a message with no bits set has size 0.
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.computeBytesSize(1, getProfileIdBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.computeBytesSize(2, getPhoneNumberBytes());
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.computeBytesSize(3, getCircleIdBytes());
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    // Delegates Java serialization to the replacement object provided by GeneratedMessageLite.
    return super.writeReplace();
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // The cast narrows the generic builder type returned by this mergeFrom overload, so that
    // buildParsed can be called.
    return ((HangoutStartContext$Invitee$InviteeId$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((HangoutStartContext$Invitee$InviteeId$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return ((HangoutStartContext$Invitee$InviteeId$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return ((HangoutStartContext$Invitee$InviteeId$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(InputStream input) throws java.io.IOException
  {
    return ((HangoutStartContext$Invitee$InviteeId$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException
  {
    return ((HangoutStartContext$Invitee$InviteeId$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId parseDelimitedFrom(InputStream input) throws IOException
  {
    HangoutStartContext$Invitee$InviteeId$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream is already at its end, so null is returned
    // instead of a message; otherwise one length-prefixed message is read.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static HangoutStartContext$Invitee$InviteeId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    HangoutStartContext$Invitee$InviteeId$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(CodedInputStream input) throws java.io.IOException
  {
    return ((HangoutStartContext$Invitee$InviteeId$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException
  {
    // No cast is needed here because this mergeFrom overload already returns this message's
    // builder type.
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static HangoutStartContext$Invitee$InviteeId$Builder newBuilder()
  {
    // Each call returns a new, empty builder.
    return HangoutStartContext$Invitee$InviteeId$Builder.create();
  }

  @Override
  public final HangoutStartContext$Invitee$InviteeId$Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static HangoutStartContext$Invitee$InviteeId$Builder newBuilder(HangoutStartContext$Invitee$InviteeId prototype)
  {
    // Copies the prototype's present fields into a fresh builder.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final HangoutStartContext$Invitee$InviteeId$Builder toBuilder()
  {
    return newBuilder(this);
  }

  static
  {
    // Runs after defaultInstance exists and gives it empty strings. bitField0_ stays 0, so every
    // has* method on it returns false.
    defaultInstance.initFields();
  }
}
