/*
 * A protobuf lite message describing one client, with a platform type, an Android package name, an
 * iOS bundle id and iosAppStoreId. Four presence bits in bitField0_ drive hasX, getSerializedSize
 * and writeTo alike, so a field whose bit is clear is neither reported nor written, even though
 * its getter still returns a default. Each of the three string fields is held as a String or a
 * ByteString and swaps form between the public getters and the private byte getters. DeepLinkData
 * keeps these messages in its client list and writes each one under field 3.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;

public final class EmbedCommon$PackagingServiceClient extends GeneratedMessageLite
  implements PackagingServiceClientOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final EmbedCommon$PackagingServiceClient defaultInstance = new EmbedCommon$PackagingServiceClient();

  /**
   * Presence bits are 0x1 for type, 0x2 for androidPackageName, 0x4 for iosBundleId and 0x8 for
   * iosAppStoreId, matching field numbers 1 to 4.
   */
  int bitField0_;
  /**
   * Serialized as its number, so IOS is written as 2 under field 1.
   */
  EmbedCommon$PackagingServiceClient$Type type_;
  Object androidPackageName_;
  Object iosBundleId_;
  Object iosAppStoreId_;
  private byte memoizedIsInitialized;
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize;

  EmbedCommon$PackagingServiceClient(PackagingServiceClientBuilder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private EmbedCommon$PackagingServiceClient()
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static EmbedCommon$PackagingServiceClient getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final ar newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final ar toBuilder() {
    return newBuilder(this);
  }

  public final boolean hasType() {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Returns the stored constant whether or not hasType is true; on the default instance that
   * constant is ANDROID.
   */
  public final EmbedCommon$PackagingServiceClient$Type getType() {
    return this.type_;
  }

  public final boolean hasAndroidPackageName() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getAndroidPackageName() {
    Object ref = this.androidPackageName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    // Keep the decoded string only when the bytes were valid UTF-8.
    if (at.a(bs)) {
      this.androidPackageName_ = s;
    }
    return s;
  }

  /**
   * Replaces a String with its encoded ByteString and keeps it, so getSerializedSize and the
   * following writeTo reuse the same bytes.
   */
  private ByteString getAndroidPackageNameBytes()
  {
    Object ref = this.androidPackageName_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.androidPackageName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasIosBundleId() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final String getIosBundleId() {
    Object ref = this.iosBundleId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    if (at.a(bs)) {
      this.iosBundleId_ = s;
    }
    return s;
  }

  private ByteString getIosBundleIdBytes()
  {
    Object ref = this.iosBundleId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.iosBundleId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasIosAppStoreId() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final String getIosAppStoreId() {
    Object ref = this.iosAppStoreId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    if (at.a(bs)) {
      this.iosAppStoreId_ = s;
    }
    return s;
  }

  private ByteString getIosAppStoreIdBytes()
  {
    Object ref = this.iosAppStoreId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.iosAppStoreId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    // Called only from the static block, for the default instance. No presence bit is set there,
    // so hasType is false even though getType returns ANDROID.
    this.type_ = EmbedCommon$PackagingServiceClient$Type.ANDROID;this.androidPackageName_ = "";this.iosBundleId_ = "";this.iosAppStoreId_ = ""; } 
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // With no required fields, the first call always settles on true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before any field is written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.d(1, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, getAndroidPackageNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.a(3, getIosBundleIdBytes());
    }
    // Fields go out in ascending field-number order, 1 to 4, the same order as the size terms
    // below.
    if ((this.bitField0_ & 0x8) == 8)
      output.a(4, getIosAppStoreIdBytes());
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // The enum contributes through its number, so ANDROID is sized as the value 1.
      size += CodedOutputStream.g(1, this.type_.getNumber());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.b(2, getAndroidPackageNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.b(3, getIosBundleIdBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.b(4, getIosAppStoreIdBytes());
    }

    // Every later call returns this value without rechecking the presence bits.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static PackagingServiceClientBuilder newBuilder() {
    return PackagingServiceClientBuilder.access$2000();
  }

  /**
   * Starts a new builder and merges the prototype into it; toBuilder uses this.
   */
  public static PackagingServiceClientBuilder newBuilder(EmbedCommon$PackagingServiceClient prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Runs after the default instance is constructed, replacing its null fields with the defaults.
   */
  static
  {
    defaultInstance.initFields();
  }
}
