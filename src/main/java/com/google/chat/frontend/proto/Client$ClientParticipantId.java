/*
 * Carries two text identifiers, chatId and gaiaId, as an immutable lite protocol-buffer message;
 * ClientParticipant holds one as its id field. Both fields are stored as String or ByteString and
 * converted lazily by the getters and the byte helpers, which cache the result in the field.
 * getSerializedSize sums the present fields and memoizes the total, and writeTo calls it before
 * writing those fields in field-number order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientParticipantId extends GeneratedMessageLite
  implements ClientParticipantIdOrBuilder
{
  private static final Client$ClientParticipantId defaultInstance = new Client$ClientParticipantId();
  private static final long serialVersionUID = 0L;
  /**
   * Bit 0x1 marks chatId, which is field 2, and bit 0x2 marks gaiaId, which is field 1, so bit
   * order and field order are swapped. Example: bitField0_ = 0x2 writes only field 1.
   */
  int bitField0_;
  Object chatId_;
  Object gaiaId_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  
  static
  {
    // Empty strings keep getChatId and getGaiaId non-null on the default instance; with no bits
    // set it serializes to zero bytes.
    defaultInstance.chatId_ = "";
    defaultInstance.gaiaId_ = "";
  }
  
  Client$ClientParticipantId(ClientParticipantIdBuilder paramClientParticipantIdBuilder)
  {
    this(paramClientParticipantIdBuilder, (byte) 0);
  }
  
  private Client$ClientParticipantId(ClientParticipantIdBuilder paramClientParticipantIdBuilder, byte paramByte)
  {
    super(paramClientParticipantIdBuilder);
  }
  
  private Client$ClientParticipantId() {}
  
  public static Client$ClientParticipantId getDefaultInstance()
  {
    return defaultInstance;
  }
  
  // String fields are held as String or ByteString; these return the encoded form and cache it.
  private ByteString getChatIdBytes()
  {
    Object localObject = this.chatId_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.chatId_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  private ByteString getGaiaIdBytes()
  {
    Object localObject = this.gaiaId_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.gaiaId_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  public static ClientParticipantIdBuilder newBuilder()
  {
    return ClientParticipantIdBuilder.access$2000();
  }
  
  public static ClientParticipantIdBuilder newBuilder(Client$ClientParticipantId paramClientParticipantId)
  {
    return newBuilder().mergeFrom(paramClientParticipantId);
  }
  
  public final String getChatId()
  {
    Object localObject = this.chatId_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    // Decodes the stored bytes as UTF-8 and caches the String only when they are valid UTF-8,
    // leaving invalid bytes unchanged for serialization.
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.chatId_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final String getGaiaId()
  {
    Object localObject = this.gaiaId_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.gaiaId_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final int getSerializedSize()
  {
    // gaiaId is counted first because it is field 1. Example: gaiaId "xyz" and chatId "ab" both
    // set give (1 + 1 + 3) + (1 + 1 + 2) = 11 bytes.
    int j = this.memoizedSerializedSize;
    int i = j;
    if (j == -1)
    {
      i = 0;
      if ((this.bitField0_ & 0x2) == 2) {
        i = 0 + CodedOutputStream.computeBytesSize(1, getGaiaIdBytes());
      }
      j = i;
      if ((this.bitField0_ & 0x1) == 1) {
        j = i + CodedOutputStream.computeBytesSize(2, getChatIdBytes());
      }
      this.memoizedSerializedSize = j;
      i = j;
    }
    return i;
  }
  
  public final boolean hasChatId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final boolean hasGaiaId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  @Override
  public final boolean isInitialized()
  {
    boolean bool = true;
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1) {
        bool = false;
      }
      return bool;
    }
    // No field is required, so the first check records 1 and every later call returns true from
    // the cache.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  @Override
  public final MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    getSerializedSize();
    // gaiaId is written before chatId so the output follows field numbers 1 then 2, although their
    // presence bits run the other way.
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.writeBytes(1, getGaiaIdBytes());
    }
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeBytes(2, getChatIdBytes());
    }
  }
}
