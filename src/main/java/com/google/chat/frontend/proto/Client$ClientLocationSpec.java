/*
 * Groups three optional nested messages: a web picker location, a plus picker location and a
 * PlaceV2 place. Their presence bits 0x1, 0x2 and 0x4 of bitField0_ map to field numbers 1, 2 and
 * 3. isInitialized, getSerializedSize and writeTo all consult those bits, and the first two cache
 * their results in memo fields. The static block gives the default instance each nested type's
 * default instance.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protos.embeds.PlaceV2Proto$PlaceV2;

import java.io.IOException;

public final class Client$ClientLocationSpec extends GeneratedMessageLite
  implements com.google.chat.frontend.proto.Client$ClientLocationSpecOrBuilder
{
  private static final long serialVersionUID = 0L;

  Client$ClientLocationSpec(ClientLocationSpecBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Client$ClientLocationSpec(ClientLocationSpecBuilder builder, byte unused)
  {
    super(builder);
  }

  private Client$ClientLocationSpec() {
  }

  private static final Client$ClientLocationSpec defaultInstance = new Client$ClientLocationSpec();

  public static Client$ClientLocationSpec getDefaultInstance()
  {
    return defaultInstance;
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

  /**
   * Bits 0x1, 0x2 and 0x4 mark webPickerLocation_, plusPickerLocation_ and place_ as present.
   */
  int bitField0_;
  Client$ClientLocationSpec$WebPickerLocation webPickerLocation_;
  Client$ClientLocationSpec$PlusPickerLocation plusPickerLocation_;
  PlaceV2Proto$PlaceV2 place_;

  public final boolean hasWebPickerLocation()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final Client$ClientLocationSpec$WebPickerLocation getWebPickerLocation() {
    return this.webPickerLocation_;
  }

  public final boolean hasPlusPickerLocation()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final Client$ClientLocationSpec$PlusPickerLocation getPlusPickerLocation() {
    return this.plusPickerLocation_;
  }

  public final boolean hasPlace()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final PlaceV2Proto$PlaceV2 getPlace() {
    return this.place_;
  }

  // Field defaults of the shared default instance.
  static {
    defaultInstance.webPickerLocation_ = Client$ClientLocationSpec$WebPickerLocation.getDefaultInstance();
    defaultInstance.plusPickerLocation_ = Client$ClientLocationSpec$PlusPickerLocation.getDefaultInstance();
    defaultInstance.place_ = PlaceV2Proto$PlaceV2.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    boolean bool;

    if (isInitialized != -1) {
      bool = isInitialized == 1;
    } else {
      // Only present nested messages are checked, and only the plus picker and the place; the web
      // picker is skipped, and its own isInitialized returns true for any instance. For example,
      // bitField0_ = 0x4 with an uninitialized place gives false, while bitField0_ = 0 gives true
      // whatever the nested values are.
      if ((hasPlusPickerLocation()) && (!this.plusPickerLocation_.isInitialized())) {
        // Caching the failure as 0 lets later calls return false from the memo without checking
        // the nested messages again.
        this.memoizedIsInitialized = 0;
        return false;
      }
      if ((hasPlace()) && (!this.place_.isInitialized())) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      bool = true;
    }
    return bool;
  }

  private int memoizedSerializedSize = -1;

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills memoizedSerializedSize before the present nested messages are passed to output.b in
    // field order 1, 2, 3.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.b(1, this.webPickerLocation_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.b(2, this.plusPickerLocation_);
    }
    if ((this.bitField0_ & 0x4) == 4)
      output.b(3, this.place_);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    // Sums one term per present nested message, so with bitField0_ = 0 the cached size is 0.
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.d(1, this.webPickerLocation_);
    }

    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.d(2, this.plusPickerLocation_);
    }

    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.d(3, this.place_);
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ClientLocationSpecBuilder newBuilder() {
    return ClientLocationSpecBuilder.access$2000();
  }

  public static ClientLocationSpecBuilder newBuilder(Client$ClientLocationSpec prototype) {
    return newBuilder().mergeFrom(prototype);
  }
}
