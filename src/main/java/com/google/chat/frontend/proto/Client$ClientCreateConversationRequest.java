/*
 * Encodes and decodes a create-conversation request in protobuf nano form, with a header message,
 * a type, a timestamp in microseconds, a name, repeated members and metadata. mergeFrom reads tags
 * until the end of input and keeps unrecognized fields in a list. writeTo emits the known fields
 * followed by those unknown ones. getSerializedSize sums their sizes under the same presence tests
 * and caches the total for getCachedSize.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.UnknownFieldData;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class Client$ClientCreateConversationRequest extends MessageNano
{
  private static Client$ClientCreateConversationRequest[] EMPTY_ARRAY = new Client$ClientCreateConversationRequest[0];
  private int cachedSize = -1;
  
  public RequestHeader header = null;
  
  public int type = 0;
  
  public boolean hasType = false;
  
  public long timestampMicros = 0L;
  
  public boolean hasTimestamp = false;
  
  public String name = "";
  
  private boolean hasName = false;
  
  public ConversationMember[] members = ConversationMember.EMPTY_ARRAY;
  
  private ConversationMetadata metadata = null;
  private List<UnknownFieldData> unknownFieldData;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.rB();
      int oldLength;
      int index;
      // Each case value is the field number times 8 plus the wire type, e.g. 42 = 5×8+2 for a
      // length-delimited member and 90 = 11×8+2 for metadata; a tag of 0 ends the loop.
      switch (tag)
      {
      case 0: 
        return this;
      case 10: 
        // An existing header is merged into rather than replaced, so repeated occurrences of field
        // 1 combine into one message.
        if (this.header == null) {
          this.header = new RequestHeader();
        }
        input.readMessage(this.header);
        break;
      case 16: 
        this.type = input.rE();
        this.hasType = true;
        break;
      case 24: 
        this.timestampMicros = input.rC();
        this.hasTimestamp = true;
        break;
      case 34: 
        this.name = input.readString();
        this.hasName = true;
        break;
      case 42: 
        // Parsed members are appended after the existing ones. Example: with 2 members already
        // held and 3 added, the array grows to 5; indexes 2 and 3 are filled inside the loop, and
        // index 4, where index stops, is filled after it.
        int addedCount = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        
        oldLength = this.members.length;
        ConversationMember[] newMembers = new ConversationMember[addedCount + oldLength];
        System.arraycopy(this.members, 0, newMembers, 0, oldLength);
        this.members = newMembers;
        for (index = oldLength; index < newMembers.length - 1; index++)
        {
          newMembers[index] = new ConversationMember();
          input.readMessage(newMembers[index]);
          input.rB();
        }
        newMembers[index] = new ConversationMember();
        
        input.readMessage(newMembers[index]);
        break;
      case 90: 
        if (this.metadata == null) {
          this.metadata = new ConversationMetadata();
        }
        input.readMessage(this.metadata);
        break;
      default: 
        if (this.unknownFieldData == null) {
          this.unknownFieldData = new ArrayList();
        }
        // A false result ends parsing and returns the message as it has been read so far.
        if (!WireFormatNano.storeUnknownField(this.unknownFieldData, input, tag)) {
          return this;
        }
        break;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws CodedOutputByteBufferNano$OutOfSpaceException, UnsupportedEncodingException
  {
    if (this.header != null) {
      output.b(1, this.header);
    }
    // A field is written when it holds a non-default value or its has-flag is set, so an explicit
    // 0 or empty name still goes on the wire when flagged.
    if ((this.type != 0) || (this.hasType)) {
      output.L(2, this.type);
    }
    if ((this.hasTimestamp) || (this.timestampMicros != 0L)) {
      output.f(3, this.timestampMicros);
    }
    if ((this.hasName) || (!this.name.equals(""))) {
      output.writeString(4, this.name);
    }
    ConversationMember[] memberArray = this.members;
    int count = memberArray.length;
    for (int i = 0; i < count; i++)
    {
      ConversationMember member = memberArray[i];
      output.b(5, member);
    }
    if (this.metadata != null) {
      output.b(11, this.metadata);
    }
    WireFormatNano.writeUnknownFields(this.unknownFieldData, output);
  }
  
  @Override
  public final int getCachedSize()
  {
    // A negative value means no size has been computed yet, since cachedSize starts at -1.
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }
  
  @Override
  public final int getSerializedSize()
  {
    // Each presence test here has to match the one in writeTo, or the computed size would differ
    // from the bytes actually written.
    int size = 0;
    if (this.header != null) {
      size += CodedOutputByteBufferNano.d(1, this.header);
    }
    if ((this.type != 0) || (this.hasType)) {
      size += CodedOutputByteBufferNano.O(2, this.type);
    }
    if ((this.hasTimestamp) || (this.timestampMicros != 0L)) {
      size += CodedOutputByteBufferNano.h(3, this.timestampMicros);
    }
    if ((this.hasName) || (!this.name.equals(""))) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.name);
    }
    ConversationMember[] memberArray = this.members;
    int count = memberArray.length;
    for (int i = 0; i < count; i++)
    {
      ConversationMember member = memberArray[i];
      size += CodedOutputByteBufferNano.d(5, member);
    }
    if (this.metadata != null) {
      size += CodedOutputByteBufferNano.d(11, this.metadata);
    }
    int total = size + WireFormatNano.computeWireSize(this.unknownFieldData);
    // The cached total is not reset when fields change, so getSerializedSize must be called again
    // after edits for getCachedSize to return the current size.
    this.cachedSize = total;
    return total;
  }
}
