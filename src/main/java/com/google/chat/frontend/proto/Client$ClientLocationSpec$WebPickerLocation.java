/*
 * Holds a location picked on the web as eight optional fields: seven strings and one nested
 * address message. Each field's presence is one bit of bitField0_, from 0x1 for latitude up to
 * 0x80 for the thumbnail URL. The has methods, getSerializedSize and writeTo all test the same
 * bits, so a field counts only when its bit is set. String fields are stored as either String or
 * ByteString and switch form lazily: the public getters cache decoded text, and the private byte
 * getters cache encoded bytes for writing. Instances come from a builder through newBuilder, or
 * are the shared default instance filled in by the static block.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientLocationSpec$WebPickerLocation extends GeneratedMessageLite implements com.google.chat.frontend.proto.Client$ClientLocationSpec$WebPickerLocationOrBuilder
{
  private static final long serialVersionUID = 0L;

  /**
   * Constructor used by the builder; it delegates to the private two-argument form, whose byte
   * argument only selects that overload.
   */
  Client$ClientLocationSpec$WebPickerLocation(WebPickerLocationBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Client$ClientLocationSpec$WebPickerLocation(WebPickerLocationBuilder builder, byte unused)
  {
    super(builder);
  }

  /**
   * Private, and used here only for defaultInstance; every field stays null until the static block
   * assigns the defaults.
   */
  private Client$ClientLocationSpec$WebPickerLocation() {
  }

  private static final Client$ClientLocationSpec$WebPickerLocation defaultInstance = new Client$ClientLocationSpec$WebPickerLocation();

  public static Client$ClientLocationSpec$WebPickerLocation getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Presence bits: 0x1 latitude, 0x2 longitude, 0x4 locationTag, 0x8 bestAddress, 0x10
   * addressComponents, 0x20 referenceId, 0x40 mapsUrl, 0x80 thumbnailUrl. The wire field numbers
   * in writeTo are 1 to 8 in the same order.
   */
  int bitField0_;
  /**
   * Each Object field here is read as a String or a ByteString; a value of any other type would
   * fail the casts in the getters.
   */
  Object latitude_;
  Object longitude_;
  Object locationTag_;
  Object bestAddress_;
  Client$ClientLocationSpec$WebPickerLocation$AddressComponents addressComponents_;
  Object referenceId_;
  Object mapsUrl_;
  Object thumbnailUrl_;

  public final boolean hasLatitude()
  {
    // Masks one bit and compares it with that bit's value; for example, bitField0_ = 0x5 makes
    // this and hasLocationTag true but hasLongitude false.
    return (this.bitField0_ & 0x1) == 1;
  }

  // String fields hold either a String or its ByteString form; valid UTF-8 is cached as a String.
  public final String getLatitude() {
    Object ref = this.latitude_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Only valid UTF-8 replaces the stored bytes. For invalid input toStringUtf8 yields
    // replacement characters, and caching them would lose the original bytes, so each call decodes
    // again.
    if (Internal.isValidUtf8(bs)) {
      this.latitude_ = s;
    }
    return s;
  }

  /**
   * Counterpart to getLatitude, used when sizing and writing. A cached String is encoded to UTF-8
   * once and stored back as a ByteString, so the size pass and the write pass share the bytes; a
   * later getLatitude call decodes them again.
   */
  private ByteString getLatitudeBytes() {
    Object ref = this.latitude_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.latitude_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasLongitude()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * Same two-form caching as getLatitude; the getters for location tag, best address, reference
   * id, maps URL and thumbnail URL below repeat it field by field.
   */
  public final String getLongitude() {
    Object ref = this.longitude_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.longitude_ = s;
    }
    return s;
  }

  private ByteString getLongitudeBytes() {
    Object ref = this.longitude_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.longitude_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasLocationTag()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final String getLocationTag() {
    Object ref = this.locationTag_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.locationTag_ = s;
    }
    return s;
  }

  private ByteString getLocationTagBytes() {
    Object ref = this.locationTag_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.locationTag_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasBestAddress()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final String getBestAddress() {
    Object ref = this.bestAddress_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.bestAddress_ = s;
    }
    return s;
  }

  private ByteString getBestAddressBytes() {
    Object ref = this.bestAddress_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.bestAddress_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasAddressComponents()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  /**
   * Returns the nested message as stored, whether or not bit 0x10 is set; on the default instance
   * that is AddressComponents' own default instance rather than null.
   */
  public final Client$ClientLocationSpec$WebPickerLocation$AddressComponents getAddressComponents()
  {
    return this.addressComponents_;
  }

  public final boolean hasReferenceId()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public final String getReferenceId() {
    Object ref = this.referenceId_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.referenceId_ = s;
    }
    return s;
  }

  private ByteString getReferenceIdBytes() {
    Object ref = this.referenceId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.referenceId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasMapsUrl()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public final String getMapsUrl() {
    Object ref = this.mapsUrl_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.mapsUrl_ = s;
    }
    return s;
  }

  private ByteString getMapsUrlBytes() {
    Object ref = this.mapsUrl_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.mapsUrl_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasThumbnailUrl()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public final String getThumbnailUrl() {
    Object ref = this.thumbnailUrl_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.thumbnailUrl_ = s;
    }
    return s;
  }

  private ByteString getThumbnailUrlBytes() {
    Object ref = this.thumbnailUrl_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.thumbnailUrl_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  // Field defaults of the shared default instance.
  static {
    // With these values, getLatitude and the other string getters on the default instance return
    // "" through the String branch.
    defaultInstance.latitude_ = "";
    defaultInstance.longitude_ = "";
    defaultInstance.locationTag_ = "";
    defaultInstance.bestAddress_ = "";
    defaultInstance.addressComponents_ = Client$ClientLocationSpec$WebPickerLocation$AddressComponents.getDefaultInstance();

    defaultInstance.referenceId_ = "";
    defaultInstance.mapsUrl_ = "";
    defaultInstance.thumbnailUrl_ = "";
  }

  /**
   * -1 means not yet checked; 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    boolean bool;

    // No field is checked, so the first call stores 1 and every call returns true.
    if (isInitialized != -1) {
      bool = isInitialized == 1;
    } else {
      this.memoizedIsInitialized = 1;
      bool = true;
    }
    return bool;
  }

  /**
   * -1 marks the size as not yet computed; getSerializedSize stores its sum here.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called for its side effect of filling memoizedSerializedSize before anything is written; the
    // returned size is discarded.
    getSerializedSize();
    // Fields are emitted in ascending field number, each only when its bit is set. For example,
    // bitField0_ = 0x11 emits latitude as field 1 and the address components as field 5, and
    // nothing else.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getLatitudeBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getLongitudeBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getLocationTagBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getBestAddressBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.b(5, this.addressComponents_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeBytes(6, getReferenceIdBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeBytes(7, getMapsUrlBytes());
    }
    if ((this.bitField0_ & 0x80) == 128)
      output.writeBytes(8, getThumbnailUrlBytes());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // Once the size is cached, later calls skip the per-field sums below.
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each branch mirrors the matching branch in writeTo, so the size and the output agree on
    // which fields are present.
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getLatitudeBytes());
    }

    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getLongitudeBytes());
    }

    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getLocationTagBytes());
    }

    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getBestAddressBytes());
    }

    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.d(5, this.addressComponents_);
    }

    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeBytesSize(6, getReferenceIdBytes());
    }

    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeBytesSize(7, getMapsUrlBytes());
    }

    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.computeBytesSize(8, getThumbnailUrlBytes());
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  /**
   * Returns the builder from WebPickerLocationBuilder.access$2000(). newBuilder(prototype) merges
   * a message into such a builder, and toBuilder relies on that.
   */
  public static WebPickerLocationBuilder newBuilder() {
    return WebPickerLocationBuilder.access$2000();
  }

  public static WebPickerLocationBuilder newBuilder(Client$ClientLocationSpec$WebPickerLocation prototype) {
    return newBuilder().mergeFrom(prototype);
  }
}
