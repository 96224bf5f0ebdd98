/*
 * Represents an address split into six optional string fields. Each field is marked present by one
 * bit of bitField0_ and is stored as either a String or a ByteString that the accessors convert on
 * demand. getSerializedSize sums the present fields and caches the total; writeTo first calls it
 * and then writes the same fields in the same order. No field is required, so isInitialized always
 * reports true. Builders come from AddressComponentsBuilder and can be seeded from an existing
 * message.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientLocationSpec$WebPickerLocation$AddressComponents extends GeneratedMessageLite
  implements AddressComponentsOrBuilder
{
  /**
   * Default instance: all six strings are empty and no bits are set, so every has method returns
   * false on it.
   */
  private static final Client$ClientLocationSpec$WebPickerLocation$AddressComponents defaultInstance = new Client$ClientLocationSpec$WebPickerLocation$AddressComponents();
  private static final long serialVersionUID = 0L;
  /**
   * Each Object field here may hold a String or a ByteString; the byte helpers and the public
   * getters swap between the two.
   */
  Object addressCountry_;
  Object addressLocality_;
  Object addressRegion_;
  /**
   * Bits 0x1 country, 0x2 locality, 0x4 region, 0x8 post office box, 0x10 postal code and 0x20
   * street match field numbers 1, 2, 4, 5, 6 and 7, with no field 3.
   */
  int bitField0_;
  Object postOfficeBoxNumber_;
  Object postalCode_;
  Object streetAddress_;
  /**
   * -1 until first checked; afterwards always 1.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  // Field values of the shared default instance
  static
  {
    defaultInstance.addressCountry_ = "";
    defaultInstance.addressLocality_ = "";
    defaultInstance.addressRegion_ = "";
    defaultInstance.postOfficeBoxNumber_ = "";
    defaultInstance.postalCode_ = "";
    defaultInstance.streetAddress_ = "";
  }

  Client$ClientLocationSpec$WebPickerLocation$AddressComponents(AddressComponentsBuilder builder)
  {
    this(builder, (byte)0);
  }

  /**
   * The byte argument is ignored; it only separates this constructor's signature from the
   * package-private one.
   */
  private Client$ClientLocationSpec$WebPickerLocation$AddressComponents(AddressComponentsBuilder builder, byte unused)
  {
    super(builder);
  }

  private Client$ClientLocationSpec$WebPickerLocation$AddressComponents()
  {
  }

  public static Client$ClientLocationSpec$WebPickerLocation$AddressComponents getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Encodes a String once and stores the ByteString back, so getSerializedSize and writeTo reuse
   * it; the five helpers below repeat this for their own fields.
   */
  private ByteString getAddressCountryBytes()
  {
    Object value = this.addressCountry_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.addressCountry_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getAddressLocalityBytes()
  {
    Object value = this.addressLocality_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.addressLocality_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getAddressRegionBytes()
  {
    Object value = this.addressRegion_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.addressRegion_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getPostOfficeBoxNumberBytes()
  {
    Object value = this.postOfficeBoxNumber_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.postOfficeBoxNumber_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getPostalCodeBytes()
  {
    Object value = this.postalCode_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.postalCode_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  private ByteString getStreetAddressBytes()
  {
    Object value = this.streetAddress_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.streetAddress_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  // Caches the decoded string when the bytes are valid UTF-8
  public final String getAddressCountry()
  {
    Object value = this.addressCountry_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    // A failed check leaves the ByteString stored, so each call decodes it again; every public
    // string getter here does the same.
    if (com.google.protobuf.at.a(bytes))
      this.addressCountry_ = text;
    return text;
  }

  public final String getAddressLocality()
  {
    Object value = this.addressLocality_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.addressLocality_ = text;
    return text;
  }

  public final String getAddressRegion()
  {
    Object value = this.addressRegion_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.addressRegion_ = text;
    return text;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final String getPostOfficeBoxNumber()
  {
    Object value = this.postOfficeBoxNumber_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.postOfficeBoxNumber_ = text;
    return text;
  }

  public final String getPostalCode()
  {
    Object value = this.postalCode_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.postalCode_ = text;
    return text;
  }

  @Override
  public final int getSerializedSize()
  {
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1)
      return cachedSize;
    int size = 0;
    // Only set bits add to the size; for bitField0_ equal to 0x5, country (field 1) and region
    // (field 4) count, but locality does not.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.b(1, getAddressCountryBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.b(2, getAddressLocalityBytes());
    // Bit 0x4 pairs with field number 4; from here on, each field number runs one ahead of the
    // 1-based bit position.
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.b(4, getAddressRegionBytes());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.b(5, getPostOfficeBoxNumberBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.b(6, getPostalCodeBytes());
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.b(7, getStreetAddressBytes());
    // Later calls return this cached total directly without rereading the fields.
    this.memoizedSerializedSize = size;
    return size;
  }

  public final String getStreetAddress()
  {
    Object value = this.streetAddress_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.streetAddress_ = text;
    return text;
  }

  public final boolean hasAddressCountry()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final boolean hasAddressLocality()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasAddressRegion()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasPostOfficeBoxNumber()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasPostalCode()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasStreetAddress()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  @Override
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    // With no required fields there is nothing to check; the first call just records 1.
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
    // The new builder starts with this message's fields merged in, while newBuilderForType returns
    // an empty one.
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
  {
    // Java serialization calls writeReplace; this delegates to the superclass, so the serialized
    // form is whatever it returns.
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The result is discarded; the call fills the size cache and leaves each present string as a
    // ByteString before writing starts.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.a(1, getAddressCountryBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.a(2, getAddressLocalityBytes());
    // Written under field number 4 to match the size calculation; both methods must keep the same
    // bit-to-number pairing.
    if ((0x4 & this.bitField0_) == 4)
      output.a(4, getAddressRegionBytes());
    if ((0x8 & this.bitField0_) == 8)
      output.a(5, getPostOfficeBoxNumberBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.a(6, getPostalCodeBytes());
    if ((0x20 & this.bitField0_) == 32)
      output.a(7, getStreetAddressBytes());
  }

  public static AddressComponentsBuilder newBuilder()
  {
    return AddressComponentsBuilder.access$2000();
  }

  public static AddressComponentsBuilder newBuilder(Client$ClientLocationSpec$WebPickerLocation$AddressComponents components)
  {
    // Merges the given components into a fresh builder; toBuilder relies on this.
    return newBuilder().mergeFrom(components);
  }
}
