/*
 * Represents a picked location with two int fields, six string fields and a nested FeatureId
 * message, each tracked by one bit of bitField0_. String fields use the same on-demand
 * String/ByteString swapping as FeatureId. getSerializedSize and writeTo walk the fields in the
 * same order, check the same bits and use the same field numbers, so the two must be changed
 * together. The only validity rule comes from the nested FeatureId, which must be complete if
 * present. Size and validity results are cached per instance.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientLocationSpec$PlusPickerLocation extends GeneratedMessageLite
  implements PlusPickerLocationOrBuilder
{
  /**
   * Default instance: ints are 0, strings are empty, featureId_ points at FeatureId's default
   * instance, and no presence bits are set.
   */
  private static final Client$ClientLocationSpec$PlusPickerLocation defaultInstance = new Client$ClientLocationSpec$PlusPickerLocation();
  private static final long serialVersionUID = 0L;
  Object bestAddress_;
  /**
   * Bits 0x1 through 0x100 map to field numbers 1 to 6 and then 8 to 10; no bit maps to 7, so bit
   * 0x40 goes with field number 8.
   */
  int bitField0_;
  Object clusterId_;
  /**
   * Nested message, tracked by bit 0x20; on the default instance it is FeatureId's default rather
   * than null.
   */
  Client$ClientLocationSpec$PlusPickerLocation$FeatureId featureId_;
  int latitudeE7_;
  Object locationTag_;
  int longitudeE7_;
  Object mapThumbUrl_;
  Object mapsPageUrl_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  Object placePageUrl_;

  // Field values of the shared default instance
  static
  {
    defaultInstance.latitudeE7_ = 0;
    defaultInstance.longitudeE7_ = 0;
    defaultInstance.locationTag_ = "";
    defaultInstance.bestAddress_ = "";
    defaultInstance.clusterId_ = "";
    // Calling getDefaultInstance triggers FeatureId's class initialization, so its default already
    // has empty strings when it is stored here.
    defaultInstance.featureId_ = Client$ClientLocationSpec$PlusPickerLocation$FeatureId.getDefaultInstance();
    defaultInstance.mapsPageUrl_ = "";
    defaultInstance.placePageUrl_ = "";
    defaultInstance.mapThumbUrl_ = "";
  }

  Client$ClientLocationSpec$PlusPickerLocation(PlusPickerLocationBuilder builder)
  {
    this(builder, (byte)0);
  }

  private Client$ClientLocationSpec$PlusPickerLocation(PlusPickerLocationBuilder builder, byte unused)
  {
    super(builder);
  }

  private Client$ClientLocationSpec$PlusPickerLocation()
  {
  }

  public static Client$ClientLocationSpec$PlusPickerLocation getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Stores the converted ByteString back so later size and write passes reuse it; the other five
   * byte helpers below follow the same pattern.
   */
  private ByteString getBestAddressBytes()
  {
    Object value = this.bestAddress_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.bestAddress_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getClusterIdBytes()
  {
    Object value = this.clusterId_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.clusterId_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getLocationTagBytes()
  {
    Object value = this.locationTag_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.locationTag_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getMapThumbUrlBytes()
  {
    Object value = this.mapThumbUrl_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.mapThumbUrl_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getMapsPageUrlBytes()
  {
    Object value = this.mapsPageUrl_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.mapsPageUrl_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getPlacePageUrlBytes()
  {
    Object value = this.placePageUrl_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.placePageUrl_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  // Caches the decoded string when the bytes are valid UTF-8
  public final String getBestAddress()
  {
    Object value = this.bestAddress_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    // When the check fails, the ByteString stays stored and every call decodes it again; the other
    // string getters below behave the same way.
    if (com.google.protobuf.at.a(bytes))
      this.bestAddress_ = text;
    return text;
  }

  public final String getClusterId()
  {
    Object value = this.clusterId_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.clusterId_ = text;
    return text;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Returns the field without consulting hasFeatureId; on the default instance this is FeatureId's
   * default rather than null.
   */
  public final Client$ClientLocationSpec$PlusPickerLocation$FeatureId getFeatureId()
  {
    return this.featureId_;
  }

  /**
   * Returns 0 on the default instance as well, so hasLatitudeE7 is what tells an unset field from
   * a stored 0.
   */
  public final int getLatitudeE7()
  {
    return this.latitudeE7_;
  }

  public final String getLocationTag()
  {
    Object value = this.locationTag_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.locationTag_ = text;
    return text;
  }

  public final int getLongitudeE7()
  {
    return this.longitudeE7_;
  }

  public final String getMapThumbUrl()
  {
    Object value = this.mapThumbUrl_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.mapThumbUrl_ = text;
    return text;
  }

  public final String getMapsPageUrl()
  {
    Object value = this.mapsPageUrl_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.mapsPageUrl_ = text;
    return text;
  }

  public final String getPlacePageUrl()
  {
    Object value = this.placePageUrl_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.placePageUrl_ = text;
    return text;
  }

  @Override
  public final int getSerializedSize()
  {
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1)
      return cachedSize;
    int size = 0;
    // Each block adds only when its bit is set; for bitField0_ equal to 0x21, only latitude under
    // field 1 and featureId under field 6 count.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.e(1, this.latitudeE7_);
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.e(2, this.longitudeE7_);
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.b(3, getLocationTagBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.b(4, getBestAddressBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.b(5, getClusterIdBytes());
    // The nested message is counted as a whole under field number 6, using a different
    // CodedOutputStream method from the string fields.
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.d(6, this.featureId_);
    // The field number jumps from 6 to 8 here while the bit moves from 0x20 to 0x40.
    if ((0x40 & this.bitField0_) == 64)
      size += CodedOutputStream.b(8, getMapsPageUrlBytes());
    if ((0x80 & this.bitField0_) == 128)
      size += CodedOutputStream.b(9, getPlacePageUrlBytes());
    if ((0x100 & this.bitField0_) == 256)
      size += CodedOutputStream.b(10, getMapThumbUrlBytes());
    this.memoizedSerializedSize = size;
    return size;
  }

  public final boolean hasBestAddress()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasClusterId()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasFeatureId()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public final boolean hasLatitudeE7()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasLocationTag()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasLongitudeE7()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasMapThumbUrl()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public final boolean hasMapsPageUrl()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  public final boolean hasPlacePageUrl()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  @Override
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    // An absent featureId never fails the check; a present one fails when its own isInitialized is
    // false, for example one lacking fprint, and that result is cached as 0.
    if ((hasFeatureId()) && (!this.featureId_.isInitialized()))
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final com.google.protobuf.ar newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final com.google.protobuf.ar toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called only for its side effect: it fills the size cache and leaves present strings in
    // ByteString form before output begins.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.a(1, this.latitudeE7_);
    if ((0x2 & this.bitField0_) == 2)
      output.a(2, this.longitudeE7_);
    if ((0x4 & this.bitField0_) == 4)
      output.a(3, getLocationTagBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.a(4, getBestAddressBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.a(5, getClusterIdBytes());
    // The nested message is written whole under field number 6, with a different CodedOutputStream
    // method from the string and int fields.
    if ((0x20 & this.bitField0_) == 32)
      output.b(6, this.featureId_);
    if ((0x40 & this.bitField0_) == 64)
      output.a(8, getMapsPageUrlBytes());
    if ((0x80 & this.bitField0_) == 128)
      output.a(9, getPlacePageUrlBytes());
    if ((0x100 & this.bitField0_) == 256)
      output.a(10, getMapThumbUrlBytes());
  }

  public static PlusPickerLocationBuilder newBuilder()
  {
    return PlusPickerLocationBuilder.access$2000();
  }

  public static PlusPickerLocationBuilder newBuilder(Client$ClientLocationSpec$PlusPickerLocation location)
  {
    // Merges the given message into a fresh builder; toBuilder passes this, and newBuilderForType
    // skips the merge.
    return newBuilder().mergeFrom(location);
  }
}
