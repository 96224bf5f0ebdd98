/*
 * Holds one participant record as an immutable lite protocol-buffer message: an id submessage
 * (field 1) and three text fields (fields 2–4). Instances come from a builder through the
 * package-private constructor, and the presence bits in bitField0_ decide which fields are sized
 * and written. Each text field is stored as either a String or a ByteString; getters and the byte
 * helpers convert it lazily and cache the converted form back into the field, so reading and
 * serializing both mutate that shared state. writeTo calls getSerializedSize first, which fills
 * the size cache and the byte form of every present text field before any output.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientParticipant extends GeneratedMessageLite
  implements ClientParticipantOrBuilder
{
  private static final Client$ClientParticipant defaultInstance = new Client$ClientParticipant();
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 0x1 id, 0x2 firstName, 0x4 fullName, 0x8 profilePhotoUrl. A field is sized and
   * written only when its bit is set, so bitField0_ = 0x5 emits fields 1 and 3 and skips 2 and 4
   * whatever they hold.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString, never converted eagerly; the same holds for fullName_
   * and profilePhotoUrl_.
   */
  Object firstName_;
  Object fullName_;
  Client$ClientParticipantId id_;
  /**
   * -1 means not yet checked; isInitialized stores 1 on its first call because no field here is
   * required.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; once getSerializedSize stores a value it is reused, which depends
   * on the fields not changing after construction.
   */
  private int memoizedSerializedSize = -1;
  Object profilePhotoUrl_;
  
  static
  {
    // The shared default instance gets an empty id and empty strings so its getters never return
    // null; its bitField0_ stays 0, so it serializes to zero bytes.
    defaultInstance.id_ = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.firstName_ = "";
    defaultInstance.fullName_ = "";
    defaultInstance.profilePhotoUrl_ = "";
  }
  
  Client$ClientParticipant(ClientParticipantBuilder paramClientParticipantBuilder)
  {
    // The extra byte only selects the private overload; both paths pass the builder to the
    // GeneratedMessageLite constructor.
    this(paramClientParticipantBuilder, (byte) 0);
  }
  
  private Client$ClientParticipant(ClientParticipantBuilder paramClientParticipantBuilder, byte paramByte)
  {
    super(paramClientParticipantBuilder);
  }
  
  /**
   * Used only to create the default instance, whose fields the static block then fills in.
   */
  private Client$ClientParticipant() {}
  
  public static Client$ClientParticipant getDefaultInstance()
  {
    return defaultInstance;
  }
  
  // String fields are held as String or ByteString; these return the encoded form and cache it.
  private ByteString getFirstNameBytes()
  {
    Object localObject = this.firstName_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.firstName_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  private ByteString getFullNameBytes()
  {
    Object localObject = this.fullName_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.fullName_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  private ByteString getProfilePhotoUrlBytes()
  {
    Object localObject = this.profilePhotoUrl_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.profilePhotoUrl_ = localObject;
      return (ByteString)localObject;
    }
    return (ByteString)localObject;
  }
  
  public static ClientParticipantBuilder newBuilder()
  {
    return ClientParticipantBuilder.access$2000();
  }
  
  public static ClientParticipantBuilder newBuilder(Client$ClientParticipant paramClientParticipant)
  {
    // Merges the given message into a fresh builder; toBuilder relies on this to return an
    // editable copy of this message.
    return newBuilder().mergeFrom(paramClientParticipant);
  }
  
  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final String getFirstName()
  {
    Object localObject = this.firstName_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    // For a ByteString field the text is decoded as UTF-8, but the String is cached only when the
    // bytes are valid UTF-8; otherwise the original bytes stay in place for re-serialization and
    // each call decodes again.
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.firstName_ = localObject;
    }
    return (String)localObject;
  }
  
  public final String getFullName()
  {
    Object localObject = this.fullName_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.fullName_ = localObject;
    }
    return (String)localObject;
  }
  
  public final Client$ClientParticipantId getId()
  {
    return this.id_;
  }
  
  public final String getProfilePhotoUrl()
  {
    Object localObject = this.profilePhotoUrl_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.profilePhotoUrl_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final int getSerializedSize()
  {
    // On -1, adds up each present field in field-number order and stores the total. Example: only
    // firstName "Al" set gives computeBytesSize(2, 2 bytes) = 1 tag byte + 1 length byte + 2 = 4.
    int j = this.memoizedSerializedSize;
    int i = j;
    if (j == -1)
    {
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i = 0 + CodedOutputStream.d(1, this.id_);
      }
      j = i;
      if ((this.bitField0_ & 0x2) == 2) {
        // getFirstNameBytes also swaps a String field for its ByteString here, so writeTo later
        // reuses the same encoded bytes rather than encoding again.
        j = i + CodedOutputStream.computeBytesSize(2, getFirstNameBytes());
      }
      i = j;
      if ((this.bitField0_ & 0x4) == 4) {
        i = j + CodedOutputStream.computeBytesSize(3, getFullNameBytes());
      }
      j = i;
      if ((this.bitField0_ & 0x8) == 8) {
        j = i + CodedOutputStream.computeBytesSize(4, getProfilePhotoUrlBytes());
      }
      this.memoizedSerializedSize = j;
      i = j;
    }
    return i;
  }
  
  public final boolean hasFirstName()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final boolean hasFullName()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public final boolean hasId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final boolean hasProfilePhotoUrl()
  {
    return (this.bitField0_ & 0x8) == 8;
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
    // Filling the size cache first also converts the present text fields to bytes before anything
    // is written.
    getSerializedSize();
    // Fields go out in ascending order 1 to 4, the same order and the same bit tests
    // getSerializedSize uses.
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.id_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.writeBytes(2, getFirstNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.writeBytes(3, getFullNameBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.writeBytes(4, getProfilePhotoUrlBytes());
    }
  }
}
