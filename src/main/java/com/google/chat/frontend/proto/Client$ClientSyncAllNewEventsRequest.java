/*
 * Holds a request to sync new events: a request header, a last-sync timestamp, limits on total
 * events and response bytes, a flag, and three lists holding local state, sync filters and unread
 * state. Singular fields carry presence bits in bitField0_, while each list is walked in full with
 * one entry per element and no presence bit. getSerializedSize computes and caches a byte total,
 * and writeTo fills that cache before writing. Both go through the fields in field-number order 1
 * to 8.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSyncAllNewEventsRequest extends GeneratedMessageLite
  implements ClientSyncAllNewEventsRequestOrBuilder
{
  private static final Client$ClientSyncAllNewEventsRequest DEFAULT_INSTANCE = new Client$ClientSyncAllNewEventsRequest();
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 0x1 requestHeader_, 0x2 lastSyncTimestamp_, 0x4 maxResponseSizeBytes_, 0x8
   * noMissedEventsExpected_ and 0x10 maxTotalEvents_.
   */
  int bitField0_;
  long lastSyncTimestamp_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * The three List fields have no presence bit; an empty list adds nothing to the size or to the
   * output.
   */
  List<Client$ClientLocalConversationState> localState_;
  int maxResponseSizeBytes_;
  int maxTotalEvents_;
  boolean noMissedEventsExpected_;
  Client$ClientRequestHeader requestHeader_;
  List<Client$ClientSyncFilter> syncFilter_;
  List<Client$ClientUnreadConversationState> unreadState_;

  private Client$ClientSyncAllNewEventsRequest()
  {
  }

  Client$ClientSyncAllNewEventsRequest(ClientSyncAllNewEventsRequestBuilder paramClientSyncAllNewEventsRequestBuilder)
  {
    this(paramClientSyncAllNewEventsRequestBuilder, (byte) 0);
  }

  private Client$ClientSyncAllNewEventsRequest(ClientSyncAllNewEventsRequestBuilder paramClientSyncAllNewEventsRequestBuilder, byte marker)
  {
    super(paramClientSyncAllNewEventsRequestBuilder);
  }

  public static Client$ClientSyncAllNewEventsRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static ClientSyncAllNewEventsRequestBuilder newBuilder()
  {
    return ClientSyncAllNewEventsRequestBuilder.access$2000();
  }

  public static ClientSyncAllNewEventsRequestBuilder newBuilder(Client$ClientSyncAllNewEventsRequest paramClientSyncAllNewEventsRequest)
  {
    return newBuilder().mergeFrom(paramClientSyncAllNewEventsRequest);
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }

  public final long getLastSyncTimestamp()
  {
    return this.lastSyncTimestamp_;
  }

  public final int getMaxResponseSizeBytes()
  {
    return this.maxResponseSizeBytes_;
  }

  public final int getMaxTotalEvents()
  {
    return this.maxTotalEvents_;
  }

  public final boolean getNoMissedEventsExpected()
  {
    return this.noMissedEventsExpected_;
  }

  @Override
  public final int getSerializedSize()
  {
    // Returns the cache when it is set; otherwise it sums the field contributions in field order
    // and stores the total.
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    if ((0x1 & this.bitField0_) == 1)
      j = CodedOutputStream.d(1, this.requestHeader_) + 0;
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.c(2, this.lastSyncTimestamp_);
    // Each localState_ element adds its own d(3, element) term, so n elements add n terms.
    for (int k = 0; k < this.localState_.size(); k++)
      j += CodedOutputStream.d(3, this.localState_.get(k));
    if ((0x10 & this.bitField0_) == 16)
      j += CodedOutputStream.e(4, this.maxTotalEvents_);
    // For syncFilter_, m collects f(number) for each enum value. For example, with two filters, i1
    // = j + f(first number) + f(second number) + 2.
    int m = 0;
    for (int n = 0; n < this.syncFilter_.size(); n++)
      m += CodedOutputStream.f(this.syncFilter_.get(n).getNumber());
    // one tag byte per sync filter entry
    int i1 = j + m + this.syncFilter_.size() * 1;
    // Field 6 is counted through e(6) alone; the boolean value is not passed, so true and false
    // add the same amount.
    if ((0x8 & this.bitField0_) == 8)
      i1 += CodedOutputStream.e(6);
    // Unread states (field 7) add one term per element, just as localState_ does.
    for (int i2 = 0; i2 < this.unreadState_.size(); i2++)
      i1 += CodedOutputStream.d(7, this.unreadState_.get(i2));
    if ((0x4 & this.bitField0_) == 4)
      i1 += CodedOutputStream.e(8, this.maxResponseSizeBytes_);
    // Cached so that the getSerializedSize call in writeTo and any later call skip the summing.
    this.memoizedSerializedSize = i1;
    return i1;
  }

  public final boolean hasLastSyncTimestamp()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final boolean hasMaxResponseSizeBytes()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final boolean hasMaxTotalEvents()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public final boolean hasNoMissedEventsExpected()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final boolean hasRequestHeader()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i != -1)
      return i == 1;
    // No required fields and no nested checks, so the result is always true once computed.
    this.memoizedIsInitialized = 1;
    return true;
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

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache first; the returned value is discarded.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.b(1, this.requestHeader_);
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.a(2, this.lastSyncTimestamp_);
    for (int i = 0; i < this.localState_.size(); i++)
      paramCodedOutputStream.b(3, this.localState_.get(i));
    if ((0x10 & this.bitField0_) == 16)
      paramCodedOutputStream.a(4, this.maxTotalEvents_);
    // Sync filters are written as their enum numbers, one field-5 entry per element, in list
    // order.
    for (int j = 0; j < this.syncFilter_.size(); j++)
      paramCodedOutputStream.d(5, this.syncFilter_.get(j).getNumber());
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.writeBool(6, this.noMissedEventsExpected_);
    for (int k = 0; k < this.unreadState_.size(); k++)
      paramCodedOutputStream.b(7, this.unreadState_.get(k));
    // Field 8 is written last even though its bit, 0x4, is lower than the bits for fields 4 and 6.
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.a(8, this.maxResponseSizeBytes_);
  }

  /**
   * The default instance gets the request header's default instance, zero numbers, a false flag
   * and empty lists; its bitField0_ stays 0.
   */
  static
  {
    DEFAULT_INSTANCE.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    DEFAULT_INSTANCE.lastSyncTimestamp_ = 0L;
    DEFAULT_INSTANCE.localState_ = Collections.emptyList();
    DEFAULT_INSTANCE.unreadState_ = Collections.emptyList();
    DEFAULT_INSTANCE.maxResponseSizeBytes_ = 0;
    DEFAULT_INSTANCE.noMissedEventsExpected_ = false;
    DEFAULT_INSTANCE.maxTotalEvents_ = 0;
    DEFAULT_INSTANCE.syncFilter_ = Collections.emptyList();
  }
}
