/*
 * A protobuf lite message holding an app id, a deep link id, a repeated list of
 * PackagingServiceClient entries and a URL. Bits in bitField0_ track whether each of the three
 * single fields is present, and hasX, getSerializedSize and writeTo all read those bits. The
 * client list has no bit and is written whenever it holds elements. Each string field is stored as
 * either a String or a ByteString and switches form as the public and private getters ask for it.
 * getSerializedSize caches its result, and writeTo calls it before writing anything.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class EmbedCommon$DeepLinkData extends GeneratedMessageLite implements DeepLinkDataOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final EmbedCommon$DeepLinkData defaultInstance = new EmbedCommon$DeepLinkData();

  /**
   * Presence bits are 0x1 for appId (field 1), 0x2 for deepLinkId (field 2) and 0x4 for url (field
   * 4); for example, 0x5 means appId and url are set but deepLinkId is not.
   */
  int bitField0_;
  long appId_;
  /**
   * Holds a String or a ByteString, and the getters below store whichever form they produce back
   * here.
   */
  Object deepLinkId_;
  List<EmbedCommon$PackagingServiceClient> client_;
  Object url_;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized;
  /**
   * -1 means not yet computed; any other value is the byte count cached by getSerializedSize.
   */
  private int memoizedSerializedSize;

  EmbedCommon$DeepLinkData(DeepLinkDataBuilder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private EmbedCommon$DeepLinkData()
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static EmbedCommon$DeepLinkData getDefaultInstance()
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

  public final boolean hasAppId() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final long getAppId() {
    return this.appId_;
  }

  public final boolean hasDeepLinkId() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final String getDeepLinkId() {
    Object ref = this.deepLinkId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    // Keep the decoded string only when the bytes were valid UTF-8.
    if (at.a(bs)) {
      this.deepLinkId_ = s;
    }
    return s;
  }

  /**
   * Replaces a String with its encoded ByteString and keeps that form, so the next getDeepLinkId
   * call takes the decode path again.
   */
  private ByteString getDeepLinkIdBytes()
  {
    Object ref = this.deepLinkId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.deepLinkId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public final boolean hasUrl() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final String getUrl() {
    Object ref = this.url_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.b();
    if (at.a(bs)) {
      this.url_ = s;
    }
    return s;
  }

  private ByteString getUrlBytes()
  {
    Object ref = this.url_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.url_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Only the shared default instance gets these values, from the static block, and no presence bit
   * is set, so the getters report defaults while every hasX returns false.
   */
  private void initFields()
  {
    this.appId_ = 0L;
    this.deepLinkId_ = "";
    this.client_ = Collections.emptyList();
    this.url_ = "";
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No required fields exist, so the first call records true and every later call returns it.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size before any bytes are written; the return value is not used
    // here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.b(1, this.appId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, getDeepLinkIdBytes());
    }
    // Writes each client in list order under field number 3, and an empty list writes nothing.
    for (int i = 0; i < this.client_.size(); i++) {
      output.b(3, this.client_.get(i));
    }
    if ((this.bitField0_ & 0x4) == 4)
      output.a(4, getUrlBytes());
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
      size += CodedOutputStream.d(1, this.appId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.b(2, getDeepLinkIdBytes());
    }

    for (int i = 0; i < this.client_.size(); i++) {
      size += CodedOutputStream.d(3, this.client_.get(i));
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.b(4, getUrlBytes());
    }

    // Later calls return this cached value without reading any field again.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static DeepLinkDataBuilder newBuilder() {
    return DeepLinkDataBuilder.access$2000();
  }

  public static DeepLinkDataBuilder newBuilder(EmbedCommon$DeepLinkData prototype) {
    // Starts a new builder and merges the prototype into it; toBuilder relies on this.
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Runs after defaultInstance has been constructed, so the default's fields stay null until this
   * block finishes.
   */
  static
  {
    defaultInstance.initFields();
  }
}
