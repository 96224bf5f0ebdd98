/*
 * Wraps a repeated list of ClientPhone entries, all under field 1, as an immutable lite
 * protocol-buffer message. The default instance holds an empty list, so getPhoneList is never null
 * there and the message serializes to zero bytes. getSerializedSize sums the encoded size of each
 * element and memoizes it, and writeTo refreshes that cache and then writes the elements in list
 * order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientPhoneData extends GeneratedMessageLite
  implements ClientPhoneDataOrBuilder
{
  private static final Client$ClientPhoneData defaultInstance = new Client$ClientPhoneData();
  private static final long serialVersionUID = 0L;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * There is no presence bit: each element is written as its own field-1 entry, and an empty list
   * writes nothing.
   */
  List<Client$ClientPhone> phone_;
  
  static
  {
    defaultInstance.phone_ = Collections.emptyList();
  }
  
  Client$ClientPhoneData(ClientPhoneDataBuilder paramClientPhoneDataBuilder)
  {
    this(paramClientPhoneDataBuilder, (byte) 0);
  }
  
  private Client$ClientPhoneData(ClientPhoneDataBuilder paramClientPhoneDataBuilder, byte paramByte)
  {
    super(paramClientPhoneDataBuilder);
  }
  
  private Client$ClientPhoneData() {}
  
  public static Client$ClientPhoneData getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static ClientPhoneDataBuilder newBuilder()
  {
    return ClientPhoneDataBuilder.access$2000();
  }
  
  public static ClientPhoneDataBuilder newBuilder(Client$ClientPhoneData paramClientPhoneData)
  {
    return newBuilder().mergeFrom(paramClientPhoneData);
  }
  
  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int j = this.memoizedSerializedSize;
    int i = j;
    if (j == -1)
    {
      i = 0;
      j = 0;
      // Each element adds its full entry size. Example: two phones whose entries encode to 7 and 9
      // bytes give 16.
      while (j < this.phone_.size())
      {
        i += CodedOutputStream.d(1, this.phone_.get(j));
        j += 1;
      }
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  public final List<Client$ClientPhone> getPhoneList()
  {
    // Returns the held list directly, without copying it.
    return this.phone_;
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
    // With no required fields this records 1 on the first call and returns true.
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
    int i = 0;
    // Elements go out in list order, so a reader sees the phones in the order they were stored.
    while (i < this.phone_.size())
    {
      paramCodedOutputStream.b(1, this.phone_.get(i));
      i += 1;
    }
  }
}
