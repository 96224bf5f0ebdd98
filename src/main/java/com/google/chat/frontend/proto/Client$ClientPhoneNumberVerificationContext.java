/*
 * An immutable lite protocol-buffer message with no fields: it carries no data, its serialized
 * size is zero and writeTo writes nothing. It still provides the default instance, the builder
 * factories and the memoized initialization check that the other messages have, so code can build,
 * compare against the default and serialize it like any other message of this kind.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

public final class Client$ClientPhoneNumberVerificationContext extends GeneratedMessageLite
  implements ClientPhoneNumberVerificationContextOrBuilder
{
  private static final Client$ClientPhoneNumberVerificationContext defaultInstance = new Client$ClientPhoneNumberVerificationContext();
  private static final long serialVersionUID = 0L;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the first getSerializedSize call replaces it with 0.
   */
  private int memoizedSerializedSize = -1;
  
  Client$ClientPhoneNumberVerificationContext(ClientPhoneNumberVerificationContextBuilder paramClientPhoneNumberVerificationContextBuilder)
  {
    this(paramClientPhoneNumberVerificationContextBuilder, (byte) 0);
  }
  
  private Client$ClientPhoneNumberVerificationContext(ClientPhoneNumberVerificationContextBuilder paramClientPhoneNumberVerificationContextBuilder, byte paramByte)
  {
    super(paramClientPhoneNumberVerificationContextBuilder);
  }
  
  private Client$ClientPhoneNumberVerificationContext() {}
  
  public static Client$ClientPhoneNumberVerificationContext getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static ClientPhoneNumberVerificationContextBuilder newBuilder()
  {
    return ClientPhoneNumberVerificationContextBuilder.access$2000();
  }
  
  public static ClientPhoneNumberVerificationContextBuilder newBuilder(Client$ClientPhoneNumberVerificationContext paramClientPhoneNumberVerificationContext)
  {
    return newBuilder().mergeFrom(paramClientPhoneNumberVerificationContext);
  }
  
  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  @Override
  public final int getSerializedSize()
  {
    // Once set, the cached 0 is returned directly; the first call stores 0 because there are no
    // fields to count.
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    this.memoizedSerializedSize = 0;
    return 0;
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
    // Nothing can be missing in an empty message, so this is always true once cached.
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
  {
    // Only fills the size cache; with no fields nothing is written, which is why, unlike the other
    // messages here, it declares no IOException.
    getSerializedSize();
  }
}
