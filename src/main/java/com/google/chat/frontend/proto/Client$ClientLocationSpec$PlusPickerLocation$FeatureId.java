/*
 * Represents a message with two optional string fields, cell id and fprint. Each field is stored
 * as either a String or a ByteString and is converted on demand in whichever direction a caller
 * asks for. One bit mask records which fields are present, and the presence checks, the size
 * calculation and writeTo all read the same bits. Size and validity results are cached per
 * instance, and writeTo fills the size cache before writing. Builders come from FeatureIdBuilder
 * and can be seeded from an existing message through mergeFrom.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientLocationSpec$PlusPickerLocation$FeatureId extends GeneratedMessageLite implements FeatureIdOrBuilder
{
  /**
   * Shared instance with both strings empty and no presence bits set, so hasCellId and hasFprint
   * are false on it.
   */
  private static final Client$ClientLocationSpec$PlusPickerLocation$FeatureId defaultInstance = new Client$ClientLocationSpec$PlusPickerLocation$FeatureId();
  private static final long serialVersionUID = 0L;
  /**
   * Presence mask: bit 0x1 marks cell id and bit 0x2 marks fprint.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString; the accessors below swap the stored form on demand.
   */
  Object cellId_;
  Object fprint_;
  /**
   * -1 means not yet checked, 0 means a required field is missing, and 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; any other value is the cached result.
   */
  private int memoizedSerializedSize = -1;

  // Field values of the shared default instance
  static
  {
    defaultInstance.cellId_ = "";
    defaultInstance.fprint_ = "";
  }

  Client$ClientLocationSpec$PlusPickerLocation$FeatureId(FeatureIdBuilder builder)
  {
    this(builder, (byte)0);
  }

  /**
   * The byte argument is ignored; it only gives this constructor a signature distinct from the
   * package-private one.
   */
  private Client$ClientLocationSpec$PlusPickerLocation$FeatureId(FeatureIdBuilder builder, byte unused)
  {
    super(builder);
  }

  /**
   * Used only to create defaultInstance, whose fields the static block then fills.
   */
  private Client$ClientLocationSpec$PlusPickerLocation$FeatureId()
  {
  }

  public static Client$ClientLocationSpec$PlusPickerLocation$FeatureId getDefaultInstance()
  {
    return defaultInstance;
  }

  public final boolean hasCellId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  // Caches the decoded string when the bytes are valid UTF-8
  public final String getCellId()
  {
    Object value = this.cellId_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    // If the check fails, the ByteString stays stored, so every later call decodes it again.
    if (com.google.protobuf.at.a(bytes))
      this.cellId_ = text;
    return text;
  }

  /**
   * Converts a String once and stores the ByteString back, so repeated size and write passes reuse
   * it; a later getCellId may swap it back to a String.
   */
  private ByteString getCellIdBytes()
  {
    Object value = this.cellId_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.cellId_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  public final boolean hasFprint()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  private ByteString getFprintBytes()
  {
    Object value = this.fprint_;
    ByteString bytes;
    if ((value instanceof String))
    {
      bytes = ByteString.a((String)value);
      this.fprint_ = bytes;
    }
    else
      bytes = (ByteString)value;
    return bytes;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  // Caches the decoded string when the bytes are valid UTF-8
  public final String getFprint()
  {
    Object value = this.fprint_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String text = bytes.b();
    if (com.google.protobuf.at.a(bytes))
      this.fprint_ = text;
    return text;
  }

  @Override
  public final int getSerializedSize()
  {
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1)
      return cachedSize;
    int size = 0;
    // Only fields whose presence bit is set add to the size; with bitField0_ equal to 0x2, only
    // fprint under field number 2 counts.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.b(1, getCellIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.b(2, getFprintBytes());
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    // Both fields are required: a message with cell id set but no fprint caches 0 and returns
    // false on this call and every later one.
    if (!hasCellId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFprint())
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
    // The result is discarded; the call fills memoizedSerializedSize and, through the byte
    // helpers, leaves present strings in ByteString form before anything is written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.a(1, getCellIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.a(2, getFprintBytes());
  }

  public static FeatureIdBuilder newBuilder()
  {
    return FeatureIdBuilder.access$2000();
  }

  public static FeatureIdBuilder newBuilder(Client$ClientLocationSpec$PlusPickerLocation$FeatureId id)
  {
    // Starts from an empty builder and merges the given message into it; toBuilder uses this with
    // the current message.
    return newBuilder().mergeFrom(id);
  }
}
