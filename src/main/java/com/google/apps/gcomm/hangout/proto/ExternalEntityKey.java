/*
 * Represents a protobuf lite message with a domain string as field 1 and an id string as field 2,
 * and counts it as initialized only when both are set. Each static parse method feeds its input to
 * a fresh builder and returns that builder's buildParsed result, or null from a delimited read
 * that finds nothing. Each string is held as either a String or a UTF-8 ByteString and switched
 * lazily to whichever form the last accessor needed. Presence lives in bitField0_, and serialized
 * size and initialization status are cached after their first computation.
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

public final class ExternalEntityKey extends GeneratedMessageLite implements ExternalEntityKeyOrBuilder
{
  /**
   * Shared empty message; its presence bits stay zero, so hasDomain and hasId report false while
   * both strings read as empty.
   */
  private static final ExternalEntityKey defaultInstance;
  public static final int DOMAIN_FIELD_NUMBER = 1;
  public static final int ID_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits, 1 for domain and 2 for id; sizing, writing and isInitialized test these bits,
   * not the string values.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString, and the accessors swap it in place, so any code reading
   * it must handle both types.
   */
  Object domain_;
  Object id_;
  /**
   * -1 means not yet checked, 0 means a required field is missing, 1 means both are present.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    // The noInit constructor leaves domain_ and id_ null until initFields sets them to empty
    // strings just below.
    ExternalEntityKey instance = new ExternalEntityKey(true);
    defaultInstance = instance;
    instance.initFields();
  }

  ExternalEntityKey(ExternalEntityKey$Builder builder)
  {
    super(builder);
  }

  private ExternalEntityKey(boolean noInit)
  {
  }

  public static ExternalEntityKey getDefaultInstance()
  {
    return defaultInstance;
  }

  public static ExternalEntityKey$Builder newBuilder()
  {
    return ExternalEntityKey$Builder.create();
  }

  /**
   * Copies a message by merging it into an empty builder; toBuilder relies on this.
   */
  public static ExternalEntityKey$Builder newBuilder(ExternalEntityKey key)
  {
    return newBuilder().mergeFrom(key);
  }

  /**
   * Returns null when mergeDelimitedFrom reports false, which in the protobuf library means the
   * stream had already ended.
   */
  public static ExternalEntityKey parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    ExternalEntityKey$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(stream) ? builder.buildParsed() : null;
  }

  public static ExternalEntityKey parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    ExternalEntityKey$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(stream, extensionRegistry) ? builder.buildParsed() : null;
  }

  /**
   * The cast narrows mergeFrom's general builder return type so that buildParsed can be called.
   */
  public static ExternalEntityKey parseFrom(CodedInputStream input)
    throws java.io.IOException
  {
    return ((ExternalEntityKey$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static ExternalEntityKey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static ExternalEntityKey parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((ExternalEntityKey$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static ExternalEntityKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((ExternalEntityKey$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static ExternalEntityKey parseFrom(InputStream stream)
    throws java.io.IOException
  {
    return ((ExternalEntityKey$Builder)newBuilder().mergeFrom(stream)).buildParsed();
  }

  public static ExternalEntityKey parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException
  {
    return ((ExternalEntityKey$Builder)newBuilder().mergeFrom(stream, extensionRegistry)).buildParsed();
  }

  public static ExternalEntityKey parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((ExternalEntityKey$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static ExternalEntityKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((ExternalEntityKey$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  private void initFields()
  {
    this.domain_ = "";
    this.id_ = "";
  }

  public final ExternalEntityKey getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * If the stored bytes are not valid UTF-8, the field keeps the raw bytes, so each later call
   * decodes again and writeTo still emits the original bytes.
   */
  public final String getDomain()
  {
    Object domain = this.domain_;
    String str;
    if (domain instanceof String)
    {
      str = (String)domain;
    }
    else
    {
      ByteString bytes = (ByteString)domain;
      str = bytes.toStringUtf8();
      // cache the decoded string only when the bytes are valid UTF-8
      if (Internal.isValidUtf8(bytes))
        this.domain_ = str;
    }
    return str;
  }

  /**
   * Encodes a String once and stores the ByteString back, so repeated sizing and writing reuse the
   * same bytes; a later getDomain may switch it back.
   */
  private ByteString getDomainBytes()
  {
    Object domain = this.domain_;
    ByteString bytes;
    if (domain instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)domain);
      this.domain_ = bytes;
    }
    else
    {
      bytes = (ByteString)domain;
    }
    return bytes;
  }

  public final String getId()
  {
    Object id = this.id_;
    String str;
    if (id instanceof String)
    {
      str = (String)id;
    }
    else
    {
      ByteString bytes = (ByteString)id;
      str = bytes.toStringUtf8();
      // cache the decoded string only when the bytes are valid UTF-8
      if (Internal.isValidUtf8(bytes))
        this.id_ = str;
    }
    return str;
  }

  private ByteString getIdBytes()
  {
    Object id = this.id_;
    ByteString bytes;
    if (id instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)id);
      this.id_ = bytes;
    }
    else
    {
      bytes = (ByteString)id;
    }
    return bytes;
  }

  /**
   * Each set field adds one tag byte, a varint length and the UTF-8 bytes: domain "ab" alone gives
   * 1 + 1 + 2 = 4, and adding id "xyz" gives 4 + 5 = 9.
   */
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      if ((this.bitField0_ & 1) == 1)
        size = 0 + CodedOutputStream.computeBytesSize(1, getDomainBytes());
      if ((this.bitField0_ & 2) == 2)
        size += CodedOutputStream.computeBytesSize(2, getIdBytes());
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public final boolean hasDomain()
  {
    return (this.bitField0_ & 1) == 1;
  }

  public final boolean hasId()
  {
    return (this.bitField0_ & 2) == 2;
  }

  /**
   * Fails when either required field is unset; the answer is cached, so only the first call tests
   * the bits.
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
    else if (!hasDomain())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else if (!hasId())
    {
      this.memoizedIsInitialized = 0;
      result = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return result;
  }

  public final ExternalEntityKey$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public final ExternalEntityKey$Builder toBuilder()
  {
    return newBuilder(this);
  }

  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The returned size is discarded; the call only fills memoizedSerializedSize before writing.
    getSerializedSize();
    // Fields are written in field-number order, and only when their presence bit is set.
    if ((this.bitField0_ & 1) == 1)
      output.writeBytes(1, getDomainBytes());
    if ((this.bitField0_ & 2) == 2)
      output.writeBytes(2, getIdBytes());
  }
}
