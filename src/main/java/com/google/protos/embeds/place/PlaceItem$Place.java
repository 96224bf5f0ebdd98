/*
 * Defines an immutable place message and serializes it in protocol buffer wire format. The message
 * has a name, a description, several URLs and identifiers, a nested postal address, nested
 * geographic coordinates and a nested image item. Eleven presence bits in bitField0_ decide which
 * fields has* reports, which nested messages isInitialized checks, and which fields writeTo and
 * getSerializedSize emit. Text fields hold a String or a UTF-8 ByteString and are converted lazily
 * in either direction. The class registers itself as an extension of the embed client item under
 * field number 26807906 and is built only through its builder.
 */
package com.google.protos.embeds.place;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import com.google.protos.embed.EmbedClient$EmbedClientItem;

import java.io.IOException;

public final class PlaceItem$Place extends GeneratedMessageLite implements PlaceOrBuilder
{
  /**
   * Shared empty message, created before the static block that fills in its field defaults.
   */
  private static final PlaceItem$Place defaultInstance = new PlaceItem$Place();

  public static PlaceItem$Place getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Extension handle assigned once in the static block and held privately.
   */
  private static GeneratedMessageLite.GeneratedExtension<EmbedClient$EmbedClientItem, PlaceItem$Place> placeExtension;
  int bitField0_;
  /**
   * Each Object text field holds either a String or a ByteString of UTF-8 text.
   */
  Object name_;
  Object description_;
  Object url_;
  PostalAddressItem$PostalAddress address_;
  GeoCoordinatesItem$GeoCoordinates geo_;
  Object clusterId_;
  Object ownerObfuscatedId_;
  Object mapUrl_;
  Object imageUrl_;
  Object referenceId_;
  EmbedClient$EmbedClientItem representativeImage_;

  // Only the shared default instance gets its field defaults here.
  static
  {
    defaultInstance.name_ = "";
    defaultInstance.description_ = "";
    defaultInstance.url_ = "";
    // Nested fields default to the shared default instances of their types, so on the default
    // message these getters return empty messages rather than null.
    defaultInstance.address_ = PostalAddressItem$PostalAddress.getDefaultInstance();
    defaultInstance.geo_ = GeoCoordinatesItem$GeoCoordinates.getDefaultInstance();
    defaultInstance.clusterId_ = "";
    defaultInstance.ownerObfuscatedId_ = "";
    defaultInstance.mapUrl_ = "";
    defaultInstance.imageUrl_ = "";
    defaultInstance.referenceId_ = "";
    defaultInstance.representativeImage_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    // Registered the same way as the coordinates extension: the default instance serves as default
    // value and prototype, with field 26807906 and the message type.
    placeExtension = GeneratedMessageLite.newSingularGeneratedExtension(EmbedClient$EmbedClientItem.getDefaultInstance(), defaultInstance, defaultInstance, null, 26807906, WireFormat.FieldType.MESSAGE);
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Package-visible constructor used with the builder; the byte argument only picks the private
   * overload.
   */
  PlaceItem$Place(PlaceBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private PlaceItem$Place(PlaceBuilder builder, byte unused)
  {
    super(builder);
  }

  /**
   * Only the shared default instance is created this way.
   */
  private PlaceItem$Place()
  {
  }

  public final boolean hasName()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Decodes stored bytes on demand. The String is cached only for valid UTF-8, so malformed bytes
   * stay as they arrived and are decoded anew on each call.
   */
  public final String getName()
  {
    Object ref = this.name_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.name_ = value;
    return value;
  }

  /**
   * Returns UTF-8 bytes, encoding a String only once and caching the bytes in its place.
   */
  private ByteString getNameBytes()
  {
    Object ref = this.name_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.name_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasDescription()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getDescription()
  {
    Object ref = this.description_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.description_ = value;
    return value;
  }

  private ByteString getDescriptionBytes()
  {
    Object ref = this.description_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.description_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasUrl()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final String getUrl()
  {
    Object ref = this.url_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.url_ = value;
    return value;
  }

  private ByteString getUrlBytes()
  {
    Object ref = this.url_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.url_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasAddress()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  /**
   * Returns the stored address even when hasAddress is false, so callers must use hasAddress to
   * tell a set value from the default.
   */
  public final PostalAddressItem$PostalAddress getAddress()
  {
    return this.address_;
  }

  public final boolean hasGeo()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  /**
   * As with the address, only hasGeo tells whether the coordinates were set.
   */
  public final GeoCoordinatesItem$GeoCoordinates getGeo()
  {
    return this.geo_;
  }

  public final boolean hasClusterId()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public final String getClusterId()
  {
    Object ref = this.clusterId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.clusterId_ = value;
    return value;
  }

  private ByteString getClusterIdBytes()
  {
    Object ref = this.clusterId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.clusterId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasOwnerObfuscatedId()
  {
    // Bit 0x40 is 64, so the mask and the compared value match.
    return (this.bitField0_ & 0x40) == 64;
  }

  public final String getOwnerObfuscatedId()
  {
    Object ref = this.ownerObfuscatedId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.ownerObfuscatedId_ = value;
    return value;
  }

  private ByteString getOwnerObfuscatedIdBytes()
  {
    Object ref = this.ownerObfuscatedId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.ownerObfuscatedId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasMapUrl()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public final String getMapUrl()
  {
    Object ref = this.mapUrl_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.mapUrl_ = value;
    return value;
  }

  private ByteString getMapUrlBytes()
  {
    Object ref = this.mapUrl_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.mapUrl_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasImageUrl()
  {
    return (this.bitField0_ & 0x100) == 256;
  }

  public final String getImageUrl()
  {
    Object ref = this.imageUrl_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.imageUrl_ = value;
    return value;
  }

  private ByteString getImageUrlBytes()
  {
    Object ref = this.imageUrl_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.imageUrl_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasReferenceId()
  {
    return (this.bitField0_ & 0x200) == 512;
  }

  public final String getReferenceId()
  {
    Object ref = this.referenceId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String value = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.referenceId_ = value;
    return value;
  }

  private ByteString getReferenceIdBytes()
  {
    Object ref = this.referenceId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.referenceId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public final boolean hasRepresentativeImage()
  {
    // Highest bit in use, 0x400 or 1024, is for the nested image.
    return (this.bitField0_ & 0x400) == 1024;
  }

  public final EmbedClient$EmbedClientItem getRepresentativeImage()
  {
    return this.representativeImage_;
  }

  /**
   * -1 means not yet checked, 0 means known false and 1 means known true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized()
  {
    byte memoized = this.memoizedIsInitialized;
    if (memoized == -1)
    {
      // Checks the nested messages in order (address, geo, image) and stops at the first present
      // one that is not initialized; absent ones are skipped. For example, with only geo set and
      // geo uninitialized, the result is false and 0 is cached.
      if ((hasAddress()) && (!this.address_.isInitialized()))
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if ((hasGeo()) && (!this.geo_.isInitialized()))
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if ((hasRepresentativeImage()) && (!this.representativeImage_.isInitialized()))
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    return memoized == 1;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The size pass fills its memo first; writing then follows field order 1 to 11, skipping any
    // field whose bit is clear.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.a(1, getNameBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.a(2, getDescriptionBytes());
    if ((this.bitField0_ & 0x4) == 4)
      output.a(3, getUrlBytes());
    // The nested messages (fields 4, 5 and 11) use a different output call from the text fields.
    if ((this.bitField0_ & 0x8) == 8)
      output.b(4, this.address_);
    if ((this.bitField0_ & 0x10) == 16)
      output.b(5, this.geo_);
    if ((this.bitField0_ & 0x20) == 32)
      output.a(6, getClusterIdBytes());
    if ((this.bitField0_ & 0x40) == 64)
      output.a(7, getOwnerObfuscatedIdBytes());
    if ((this.bitField0_ & 0x80) == 128)
      output.a(8, getMapUrlBytes());
    if ((this.bitField0_ & 0x100) == 256)
      output.a(9, getImageUrlBytes());
    if ((this.bitField0_ & 0x200) == 512)
      output.a(10, getReferenceIdBytes());
    if ((this.bitField0_ & 0x400) == 1024)
      output.b(11, this.representativeImage_);
  }

  /**
   * Byte count cached after its first computation, with -1 meaning unknown. It is never cleared,
   * so the fields must stay unchanged after the first size call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    // Adds only fields whose bit is set. Text fields are measured from their byte form, which may
    // turn a String field into bytes.
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.b(1, getNameBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.b(2, getDescriptionBytes());
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.b(3, getUrlBytes());
    if ((this.bitField0_ & 0x8) == 8)
      size += CodedOutputStream.d(4, this.address_);
    if ((this.bitField0_ & 0x10) == 16)
      size += CodedOutputStream.d(5, this.geo_);
    if ((this.bitField0_ & 0x20) == 32)
      size += CodedOutputStream.b(6, getClusterIdBytes());
    if ((this.bitField0_ & 0x40) == 64)
      size += CodedOutputStream.b(7, getOwnerObfuscatedIdBytes());
    if ((this.bitField0_ & 0x80) == 128)
      size += CodedOutputStream.b(8, getMapUrlBytes());
    if ((this.bitField0_ & 0x100) == 256)
      size += CodedOutputStream.b(9, getImageUrlBytes());
    if ((this.bitField0_ & 0x200) == 512)
      size += CodedOutputStream.b(10, getReferenceIdBytes());
    if ((this.bitField0_ & 0x400) == 1024)
      size += CodedOutputStream.d(11, this.representativeImage_);
    this.memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @Override
  protected final Object writeReplace()
  {
    // Java serialization goes through the superclass's replacement object.
    return super.writeReplace();
  }

  public static PlaceBuilder newBuilder()
  {
    // Returns a new, empty builder.
    return PlaceBuilder.access$2000();
  }

  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static PlaceBuilder newBuilder(PlaceItem$Place prototype)
  {
    // Returns a fresh builder with the prototype's fields merged in.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }
}
