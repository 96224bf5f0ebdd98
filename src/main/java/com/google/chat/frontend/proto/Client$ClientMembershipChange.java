/*
 * Describes a membership change: an optional change type (bit 0x1 of bitField0_, field 1) plus two
 * repeated lists, participants as field 2 and participant ids as field 3. The repeated fields have
 * no presence bit; their length alone decides how many entries getSerializedSize counts and
 * writeTo emits, in list order. The default instance carries JOIN and two empty lists.
 * isInitialized checks nothing, so it returns true for every instance.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientMembershipChange extends GeneratedMessageLite
  implements com.google.chat.frontend.proto.Client$ClientMembershipChangeOrBuilder
{
  private static final long serialVersionUID = 0L;

  Client$ClientMembershipChange(ClientMembershipChangeBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Client$ClientMembershipChange(ClientMembershipChangeBuilder builder, byte unused)
  {
    super(builder);
  }

  private Client$ClientMembershipChange() {
  }

  private static final Client$ClientMembershipChange defaultInstance = new Client$ClientMembershipChange();

  public static Client$ClientMembershipChange getDefaultInstance()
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

  int bitField0_;
  /**
   * Read only when bit 0x1 is set; the default instance holds JOIN.
   */
  Client$ClientMembershipChangeType type_;
  List<Client$ClientParticipant> participant_;
  List<Client$ClientParticipantId> participantId_;

  public final boolean hasType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final Client$ClientMembershipChangeType getType() {
    return this.type_;
  }

  /**
   * Returns the stored list itself. On the default instance that is Collections.emptyList(), which
   * rejects modification.
   */
  public final List<Client$ClientParticipantId> getParticipantIdList()
  {
    return this.participantId_;
  }

  // Field defaults of the shared default instance.
  static {
    defaultInstance.type_ = Client$ClientMembershipChangeType.JOIN;
    defaultInstance.participant_ = Collections.emptyList();
    defaultInstance.participantId_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    boolean bool;

    if (isInitialized != -1) {
      bool = isInitialized == 1;
    } else {
      this.memoizedIsInitialized = 1;
      bool = true;
    }
    return bool;
  }

  private int memoizedSerializedSize = -1;

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      // The type goes out as its number, 1 for JOIN or 2 for LEAVE, not by name.
      output.d(1, this.type_.getNumber());
    }
    // Every participant is emitted before any participant id, each as its own entry. For example,
    // two participants and one id give entries 2, 2, 3 after the optional type.
    for (int i = 0; i < this.participant_.size(); i++) {
      output.b(2, this.participant_.get(i));
    }
    for (int i = 0; i < this.participantId_.size(); i++)
      output.b(3, this.participantId_.get(i));
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // Adds the type's term, then one term per list element, mirroring writeTo; empty lists add
      // 0.
      size += CodedOutputStream.g(1, this.type_.getNumber());
    }

    for (int i = 0; i < this.participant_.size(); i++) {
      size += CodedOutputStream.d(2, this.participant_.get(i));
    }

    for (int i = 0; i < this.participantId_.size(); i++) {
      size += CodedOutputStream.d(3, this.participantId_.get(i));
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ClientMembershipChangeBuilder newBuilder() {
    return ClientMembershipChangeBuilder.access$2000();
  }

  public static ClientMembershipChangeBuilder newBuilder(Client$ClientMembershipChange prototype) {
    return newBuilder().mergeFrom(prototype);
  }
}
