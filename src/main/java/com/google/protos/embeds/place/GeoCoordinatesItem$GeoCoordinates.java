/*
 * Holds an immutable geographic point message and writes it in protocol buffer wire format. The
 * message has latitude, longitude, three text fields and a nested image item. Each field has a
 * presence bit in bitField0_, and every has* method, writeTo and getSerializedSize test that same
 * bit before using the field. Text fields store either a String or a ByteString and switch form on
 * demand, caching whichever form was last produced. The class also registers itself as a message
 * extension of the embed client item, and new instances come only from its builder.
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

public final class GeoCoordinatesItem$GeoCoordinates extends GeneratedMessageLite implements GeoCoordinatesOrBuilder
{
  /**
   * Shared empty message. It is declared before the static block below that fills in its field
   * defaults, so it already exists when that block runs.
   */
  private static final GeoCoordinatesItem$GeoCoordinates defaultInstance = new GeoCoordinatesItem$GeoCoordinates();

  public static GeoCoordinatesItem$GeoCoordinates getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Extension handle that lets an embed client item carry this message under field number
   * 27364648; it is assigned once, in the static block.
   */
  private static GeneratedMessageLite.GeneratedExtension<EmbedClient$EmbedClientItem, GeoCoordinatesItem$GeoCoordinates> geoCoordinatesExtension;
  /**
   * Presence bits in declaration order: 0x1 latitude, 0x2 longitude, 0x4 imageUrl, 0x8 name, 0x10
   * url, 0x20 representativeImage. For example, 0x5 means only latitude and imageUrl are present,
   * and only those two get written.
   */
  int bitField0_;
  double latitude_;
  double longitude_;
  /**
   * Holds either a String or a UTF-8 ByteString; the getter pairs below convert between the two
   * forms.
   */
  Object imageUrl_;
  Object name_;
  Object url_;
  EmbedClient$EmbedClientItem representativeImage_;

  // Only the shared default instance gets its field defaults here.
  static
  {
    defaultInstance.latitude_ = 0.0D;
    defaultInstance.longitude_ = 0.0D;
    defaultInstance.imageUrl_ = "";
    defaultInstance.name_ = "";
    defaultInstance.url_ = "";
    defaultInstance.representativeImage_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    // The default instance serves as both the default value and the message prototype, with no
    // enum map, field number 27364648 and the message wire type.
    geoCoordinatesExtension = GeneratedMessageLite.newSingularGeneratedExtension(EmbedClient$EmbedClientItem.getDefaultInstance(), defaultInstance, defaultInstance, null, 27364648, WireFormat.FieldType.MESSAGE);
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Forwards to the private overload; the byte argument only selects that overload and is ignored.
   */
  GeoCoordinatesItem$GeoCoordinates(GeoCoordinatesBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private GeoCoordinatesItem$GeoCoordinates(GeoCoordinatesBuilder builder, byte unused)
  {
    super(builder);
  }

  /**
   * Used only for the shared default instance created at the top of the class.
   */
  private GeoCoordinatesItem$GeoCoordinates()
  {
  }

  public final boolean hasLatitude()
  {
    // Bit 0x1 set means latitude was given. getLatitude returns the stored value either way, which
    // is 0.0 on the default instance.
    return (this.bitField0_ & 0x1) == 1;
  }

  public final double getLatitude()
  {
    return this.latitude_;
  }

  public final boolean hasLongitude()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final double getLongitude()
  {
    return this.longitude_;
  }

  public final boolean hasImageUrl()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * A cached String is returned directly. Otherwise the bytes are decoded, and the String is
   * cached only if the bytes are valid UTF-8. Malformed input therefore keeps its original bytes
   * for writing and is decoded again on every call.
   */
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

  /**
   * Encodes a String to UTF-8 once and stores the bytes back in the field, so later size and write
   * passes reuse them; a later getImageUrl call switches the field back to a String.
   */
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

  public final boolean hasName()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  /**
   * Same String-or-bytes caching as getImageUrl, applied to name_.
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

  public final boolean hasUrl()
  {
    return (this.bitField0_ & 0x10) == 16;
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

  public final boolean hasRepresentativeImage()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public final EmbedClient$EmbedClientItem getRepresentativeImage()
  {
    return this.representativeImage_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized()
  {
    byte memoized = this.memoizedIsInitialized;
    if (memoized == -1)
    {
      // Only a present nested image is checked; an absent one never makes this message
      // uninitialized.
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
    // Runs the size pass first so its memo is filled before any field is written; the returned
    // value is not used here.
    getSerializedSize();
    // Fields go out in ascending field number order, 1 through 6, each only when its presence bit
    // is set.
    if ((this.bitField0_ & 0x1) == 1)
      output.writeDouble(1, this.latitude_);
    if ((this.bitField0_ & 0x2) == 2)
      output.writeDouble(2, this.longitude_);
    // Text fields are written from their byte form, which may replace a cached String with bytes.
    if ((this.bitField0_ & 0x4) == 4)
      output.a(3, getImageUrlBytes());
    if ((this.bitField0_ & 0x8) == 8)
      output.a(4, getNameBytes());
    if ((this.bitField0_ & 0x10) == 16)
      output.a(5, getUrlBytes());
    if ((this.bitField0_ & 0x20) == 32)
      output.b(6, this.representativeImage_);
  }

  /**
   * Byte count cached after the first computation, with -1 meaning unknown. It is never reset, so
   * the fields must not change after the first size call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    // Sums only the present fields, so a message with no bits set has size 0.
    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.c(1);
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.c(2);
    if ((this.bitField0_ & 0x4) == 4)
      size += CodedOutputStream.b(3, getImageUrlBytes());
    if ((this.bitField0_ & 0x8) == 8)
      size += CodedOutputStream.b(4, getNameBytes());
    if ((this.bitField0_ & 0x10) == 16)
      size += CodedOutputStream.b(5, getUrlBytes());
    if ((this.bitField0_ & 0x20) == 32)
      size += CodedOutputStream.d(6, this.representativeImage_);
    this.memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @Override
  protected final Object writeReplace()
  {
    // Java serialization is handed to the superclass's replacement object.
    return super.writeReplace();
  }

  /**
   * Returns a new, empty builder.
   */
  public static GeoCoordinatesBuilder newBuilder()
  {
    return GeoCoordinatesBuilder.access$2000();
  }

  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static GeoCoordinatesBuilder newBuilder(GeoCoordinatesItem$GeoCoordinates prototype)
  {
    // Starts from an empty builder and merges the prototype's fields into it.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder()
  {
    // Gives a builder seeded with this message's current fields.
    return newBuilder(this);
  }
}
