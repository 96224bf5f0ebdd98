/*
 * Defines a lite protocol buffer message for one call startup record: an event code, a nested
 * start information message, two text fields and an integer action. Each optional field has a bit
 * in bitField0_, which the has methods test and which writeTo and getSerializedSize use to skip
 * absent fields. Each text field holds either a String or a ByteString, and its form changes
 * depending on which accessor runs first. Serialization computes and caches the total size, then
 * writes the present fields in ascending number order; builders come from newBuilder and
 * toBuilder.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Callstats$CallStartupEntry extends GeneratedMessageLite
  implements Callstats$CallStartupEntryOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Callstats$CallStartupEntry DEFAULT_INSTANCE = new Callstats$CallStartupEntry();
  /**
   * Presence bits are 0x1 for code, 0x2 for startInformation, 0x4 for roomJid, 0x8 for clientInfo
   * and 0x10 for startAction; for example, 0x5 means only code and roomJid are present.
   */
  int bitField0_;
  Callstats$CallStartupEventCode code_;
  /**
   * Holds either a String or a ByteString; getRoomJid and getRoomJidBytes may each replace it with
   * the other form.
   */
  Object roomJid_;
  Object clientInfo_;
  int startAction_;
  Callstats$StartInformation startInformation_;
  /**
   * -1 means not yet checked; isInitialized stores 1 after its first check.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize fills it on the first call and returns the cached
   * value after that, so it assumes the fields no longer change.
   */
  private int memoizedSerializedSize = -1;

  Callstats$CallStartupEntry(CallStartupEntryBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Callstats$CallStartupEntry(CallStartupEntryBuilder builder, byte b)
  {
    super(builder);
  }

  /**
   * Builds DEFAULT_INSTANCE, whose fields the static block at the end fills in.
   */
  private Callstats$CallStartupEntry()
  {
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public static Callstats$CallStartupEntry getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasCode()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final Callstats$CallStartupEventCode getCode()
  {
    // Returns the stored value whether or not hasCode is true; on the default instance that value
    // is SUCCESS.
    return this.code_;
  }

  public final boolean hasStartInformation()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final Callstats$StartInformation getStartInformation()
  {
    return this.startInformation_;
  }

  public final boolean hasRoomJid()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final String getRoomJid()
  {
    Object localObject = this.roomJid_;
    // A String is returned as is; otherwise the field holds a ByteString that is turned into a
    // String and, when the check below passes, stored back so later calls skip the conversion.
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.b();
    // keep the decoded string only when the bytes were valid UTF-8
    if (com.google.protobuf.at.a(localByteString))
      this.roomJid_ = str;
    return str;
  }

  private ByteString getRoomJidBytes()
  {
    Object localObject = this.roomJid_;
    // Serialization uses this bytes form: a String is converted once and stored back, so writeTo
    // and getSerializedSize reuse the same ByteString.
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.a((String)localObject);
      this.roomJid_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public final boolean hasClientInfo()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final String getClientInfo()
  {
    Object localObject = this.clientInfo_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.b();
    if (com.google.protobuf.at.a(localByteString))
      this.clientInfo_ = str;
    return str;
  }

  private ByteString getClientInfoBytes()
  {
    Object localObject = this.clientInfo_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.a((String)localObject);
      this.clientInfo_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public final boolean hasStartAction()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final int getStartAction()
  {
    return this.startAction_;
  }

  @Override
  public final boolean isInitialized()
  {
    // No field is checked here; the first call records 1, and the result stays true unless the
    // cache holds some other value.
    boolean bool = true;
    byte b = this.memoizedIsInitialized;
    if (b != -1)
    {
      if (b != 1)
        bool = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return bool;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before any field is written; the returned value is not used here.
    getSerializedSize();
    // Each field is written only when its presence bit is set, in the order 1 to 5, matching the
    // sum in getSerializedSize.
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.d(1, this.code_.getNumber());
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.b(2, this.startInformation_);
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.a(3, getRoomJidBytes());
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.a(4, getClientInfoBytes());
    if ((0x10 & this.bitField0_) == 16)
      paramCodedOutputStream.a(5, this.startAction_);
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    // Sums only the present fields; for example, with bitField0_ = 0x1 only the code contributes.
    if (i == -1)
    {
      i = 0;
      if ((0x1 & this.bitField0_) == 1)
        i = 0 + CodedOutputStream.g(1, this.code_.getNumber());
      if ((0x2 & this.bitField0_) == 2)
        i += CodedOutputStream.d(2, this.startInformation_);
      if ((0x4 & this.bitField0_) == 4)
        i += CodedOutputStream.b(3, getRoomJidBytes());
      if ((0x8 & this.bitField0_) == 8)
        i += CodedOutputStream.b(4, getClientInfoBytes());
      if ((0x10 & this.bitField0_) == 16)
        i += CodedOutputStream.e(5, this.startAction_);
      this.memoizedSerializedSize = i;
    }
    return i;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static CallStartupEntryBuilder newBuilder()
  {
    return CallStartupEntryBuilder.access$2000();
  }

  @Override
  public final com.google.protobuf.ar newBuilderForType()
  {
    return newBuilder();
  }

  public static CallStartupEntryBuilder newBuilder(Callstats$CallStartupEntry paramCallStartupEntry)
  {
    // Starts from a fresh builder and merges the given message into it.
    return newBuilder().mergeFrom(paramCallStartupEntry);
  }

  @Override
  public final com.google.protobuf.ar toBuilder()
  {
    // Returns a builder preloaded with this message's values, through newBuilder(this).
    return newBuilder(this);
  }

  static
  {
    // Runs after DEFAULT_INSTANCE has been created by its field initializer and gives it its
    // values: SUCCESS, the default start information, two empty strings and 0.
    DEFAULT_INSTANCE.code_ = Callstats$CallStartupEventCode.SUCCESS;
    DEFAULT_INSTANCE.startInformation_ = Callstats$StartInformation.getDefaultInstance();
    DEFAULT_INSTANCE.roomJid_ = "";
    DEFAULT_INSTANCE.clientInfo_ = "";
    DEFAULT_INSTANCE.startAction_ = 0;
  }
}
