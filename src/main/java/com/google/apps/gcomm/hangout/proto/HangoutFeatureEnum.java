/*
 * Represents a protobuf lite message with no fields: it always sizes to zero bytes, writes nothing
 * and reports itself initialized. Its static parse methods pass their input to a fresh builder and
 * return that builder's buildParsed result, or null from a delimited read that finds nothing.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class HangoutFeatureEnum extends GeneratedMessageLite implements HangoutFeatureEnumOrBuilder
{
  private static final HangoutFeatureEnum defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * -1 until isInitialized first runs, then 1.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * Builds the shared default instance with the noInit constructor; initFields has nothing to set.
   */
  static
  {
    HangoutFeatureEnum instance = new HangoutFeatureEnum(true);
    defaultInstance = instance;
    instance.initFields();
  }

  /**
   * Passes the builder to GeneratedMessageLite; there are no fields to copy.
   */
  HangoutFeatureEnum(HangoutFeatureEnum$Builder builder)
  {
    super(builder);
  }

  private HangoutFeatureEnum(boolean noInit)
  {
  }

  public static HangoutFeatureEnum getDefaultInstance()
  {
    return defaultInstance;
  }

  public static HangoutFeatureEnum$Builder newBuilder()
  {
    return HangoutFeatureEnum$Builder.create();
  }

  /**
   * Copies a message by merging it into an empty builder; toBuilder goes through here.
   */
  public static HangoutFeatureEnum$Builder newBuilder(HangoutFeatureEnum featureEnum)
  {
    return newBuilder().mergeFrom(featureEnum);
  }

  /**
   * Null when mergeDelimitedFrom reports false, which in the protobuf library means the stream had
   * already ended.
   */
  public static HangoutFeatureEnum parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    HangoutFeatureEnum$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(stream) ? builder.buildParsed() : null;
  }

  public static HangoutFeatureEnum parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    HangoutFeatureEnum$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(stream, extensionRegistry) ? builder.buildParsed() : null;
  }

  /**
   * The cast narrows mergeFrom's general builder return type so that buildParsed can be called.
   */
  public static HangoutFeatureEnum parseFrom(CodedInputStream input)
    throws java.io.IOException
  {
    return ((HangoutFeatureEnum$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static HangoutFeatureEnum parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static HangoutFeatureEnum parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((HangoutFeatureEnum$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static HangoutFeatureEnum parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((HangoutFeatureEnum$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static HangoutFeatureEnum parseFrom(InputStream stream)
    throws java.io.IOException
  {
    return ((HangoutFeatureEnum$Builder)newBuilder().mergeFrom(stream)).buildParsed();
  }

  public static HangoutFeatureEnum parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException
  {
    return ((HangoutFeatureEnum$Builder)newBuilder().mergeFrom(stream, extensionRegistry)).buildParsed();
  }

  public static HangoutFeatureEnum parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((HangoutFeatureEnum$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static HangoutFeatureEnum parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((HangoutFeatureEnum$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  /**
   * No fields exist, so there is nothing to reset.
   */
  private void initFields()
  {
  }

  public final HangoutFeatureEnum getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * With no fields the size is always 0; the first call replaces the -1 sentinel, so later calls
   * return the cached 0.
   */
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      this.memoizedSerializedSize = 0;
      size = 0;
    }
    return size;
  }

  /**
   * memoizedIsInitialized starts at -1 and is only ever set to 1, so every call returns true.
   */
  public final boolean isInitialized()
  {
    boolean result = true;
    byte initialized = this.memoizedIsInitialized;
    if (initialized != -1)
    {
      if (initialized != 1)
        result = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return result;
  }

  public final HangoutFeatureEnum$Builder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Java serialization hook that defers to GeneratedMessageLite's writeReplace.
   */
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public final HangoutFeatureEnum$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Emits no bytes, since there are no fields, and unlike ExternalEntityKey's writeTo it declares
   * no IOException; the size call only fills the cache.
   */
  public final void writeTo(CodedOutputStream output)
  {
    getSerializedSize();
  }
}
