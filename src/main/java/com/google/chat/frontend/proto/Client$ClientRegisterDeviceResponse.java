/*
 * Holds a register-device response: a response header, an upgrade type, an upgrade explanation
 * URL, a full JID string and an iOS badge count. Each field has a presence bit in bitField0_; the
 * has* methods test that bit, and the same bit decides whether the field is counted in the size
 * and written. The two string fields are stored as Object and switch between String and ByteString
 * on demand, so the getters and the private bytes helpers share that cache. getSerializedSize
 * caches its result, and writeTo calls it before writing anything.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientRegisterDeviceResponse extends GeneratedMessageLite implements ClientRegisterDeviceResponseOrBuilder
{
  /**
   * Shared default whose fields the static block fills in. Its bitField0_ stays 0, so every has*
   * method returns false while the getters still return defaults; for example hasIosBadgeCount()
   * is false and getIosBadgeCount() is 0.
   */
  private static final Client$ClientRegisterDeviceResponse defaultInstance = new Client$ClientRegisterDeviceResponse();
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 0x1 response header, 0x2 upgrade type, 0x4 explanation URL, 0x8 full JID, 0x10
   * badge count. For example, a value of 0x18 marks only the JID and the badge count as set.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString; getFullJid and getFullJidBytes each convert it and
   * store the converted form back here.
   */
  Object fullJid_;
  int iosBadgeCount_;
  /**
   * Three states: -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; a real size is never negative, so the sentinel cannot be mistaken
   * for one.
   */
  private int memoizedSerializedSize = -1;
  Client$ClientResponseHeader responseHeader_;
  Object upgradeExplanationUrl_;
  Client$ClientUpgradeType upgradeType_;

  /**
   * Runs after defaultInstance is constructed, so the default exposes an empty header, SUGGEST and
   * empty strings instead of nulls.
   */
  static
  {
    defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    defaultInstance.upgradeType_ = Client$ClientUpgradeType.SUGGEST;
    defaultInstance.upgradeExplanationUrl_ = "";
    defaultInstance.fullJid_ = "";
    defaultInstance.iosBadgeCount_ = 0;
  }

  private Client$ClientRegisterDeviceResponse()
  {
  }

  private Client$ClientRegisterDeviceResponse(ClientRegisterDeviceResponseBuilder builder, byte marker)
  {
    super(builder);
  }

  /**
   * Entry point used by the builder; it delegates to the private constructor, which passes the
   * builder up to GeneratedMessageLite.
   */
  Client$ClientRegisterDeviceResponse(ClientRegisterDeviceResponseBuilder builder)
  {
    this(builder, (byte) 0);
  }

  public static Client$ClientRegisterDeviceResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Encodes a String value to UTF-8 once and stores the ByteString back in fullJid_, so later size
   * and write passes reuse the same bytes instead of encoding again.
   */
  private ByteString getFullJidBytes()
  {
    Object ref = this.fullJid_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.fullJid_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  /**
   * Same caching as getFullJidBytes, applied to the upgrade explanation URL.
   */
  private ByteString getUpgradeExplanationUrlBytes()
  {
    Object ref = this.upgradeExplanationUrl_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.upgradeExplanationUrl_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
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

  public final int getIosBadgeCount()
  {
    return this.iosBadgeCount_;
  }

  public final String getFullJid()
  {
    Object ref = this.fullJid_;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      // Only cache the decoded form when the bytes are valid UTF-8.
      if (Internal.isValidUtf8(bytes))
        this.fullJid_ = str;
    }
    return str;
  }

  public final Client$ClientResponseHeader getResponseHeader()
  {
    return this.responseHeader_;
  }

  public final String getUpgradeExplanationUrl()
  {
    Object ref = this.upgradeExplanationUrl_;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      // Only cache the decoded form when the bytes are valid UTF-8.
      if (Internal.isValidUtf8(bytes))
        this.upgradeExplanationUrl_ = str;
    }
    return str;
  }

  public final Client$ClientUpgradeType getUpgradeType()
  {
    return this.upgradeType_;
  }

  public final boolean hasFullJid()
  {
    int i = this.bitField0_;
    return (i & 0x8) == 8;
  }

  public final boolean hasIosBadgeCount()
  {
    int i = this.bitField0_;
    return (i & 0x10) == 16;
  }

  public final boolean hasResponseHeader()
  {
    int i = this.bitField0_;
    return (i & 0x1) == 1;
  }

  public final boolean hasUpgradeExplanationUrl()
  {
    int i = this.bitField0_;
    return (i & 0x4) == 4;
  }

  public final boolean hasUpgradeType()
  {
    int i = this.bitField0_;
    return (i & 0x2) == 2;
  }

  @Override
  public final boolean isInitialized()
  {
    boolean initialized = true;
    // There are no nested checks here, so the first call stores 1 and returns true; later calls
    // read the stored state, and only a stored 0 would give false.
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1)
        initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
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
    // Called for its side effects: it fills memoizedSerializedSize and turns the string fields
    // into cached ByteStrings before any field is written. The returned value is discarded.
    getSerializedSize();
    int i = this.bitField0_;
    // Fields are emitted in field-number order 1, 2, 3, 5, 6, each only when its presence bit is
    // set. The upgrade type is passed by its getNumber() value, not its ordinal.
    if ((i & 0x1) == 1)
      output.b(1, this.responseHeader_);
    i = this.bitField0_;
    if ((i & 0x2) == 2)
    {
      Client$ClientUpgradeType upgradeType = this.upgradeType_;
      int j = upgradeType.getNumber();
      output.d(2, j);
    }
    i = this.bitField0_;
    if ((i & 0x4) == 4)
    {
      ByteString urlBytes = getUpgradeExplanationUrlBytes();
      output.a(3, urlBytes);
    }
    i = this.bitField0_;
    if ((i & 0x8) == 8)
    {
      ByteString jidBytes = getFullJidBytes();
      output.a(5, jidBytes);
    }
    i = this.bitField0_;
    if ((i & 0x10) == 16)
    {
      int k = this.iosBadgeCount_;
      output.a(6, k);
    }
  }

  @Override
  public final int getSerializedSize()
  {
    // Computed once and then cached. Nothing in this method resets the cache, so a field changed
    // after the first call would not change the size returned.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // One term per present field, using the same bits and field numbers as writeTo so that the
      // computed size matches the bytes written.
      if ((this.bitField0_ & 0x1) == 1)
        size += CodedOutputStream.d(1, this.responseHeader_);
      if ((this.bitField0_ & 0x2) == 2)
        size += CodedOutputStream.g(2, this.upgradeType_.getNumber());
      if ((this.bitField0_ & 0x4) == 4)
        size += CodedOutputStream.b(3, getUpgradeExplanationUrlBytes());
      if ((this.bitField0_ & 0x8) == 8)
        size += CodedOutputStream.b(5, getFullJidBytes());
      if ((this.bitField0_ & 0x10) == 16)
        size += CodedOutputStream.e(6, this.iosBadgeCount_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public static Client$ClientRegisterDeviceResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Parses by merging the bytes into a fresh builder and letting buildParsed produce the
    // message; a parse failure surfaces as InvalidProtocolBufferException.
    return ClientRegisterDeviceResponseBuilder.buildParsed((ClientRegisterDeviceResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
  }

  public static ClientRegisterDeviceResponseBuilder newBuilder()
  {
    return ClientRegisterDeviceResponseBuilder.create();
  }

  /**
   * Returns a fresh builder with the given response merged in; toBuilder relies on this method.
   */
  public static ClientRegisterDeviceResponseBuilder newBuilder(Client$ClientRegisterDeviceResponse response)
  {
    return newBuilder().mergeFrom(response);
  }
}
