/*
 * Protobuf-lite response message carrying a response header, repeated invitee errors, a created
 * event, an updated conversation, a timestamp and an event id. Bits in bitField0_ record which
 * singular fields are present, and writeTo and getSerializedSize emit only those plus every
 * invitee error. The event id is held as either a String or a ByteString and is converted lazily
 * in whichever direction a caller needs, with the converted form cached in eventId_. parseFrom
 * builds an instance by merging bytes into a fresh builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientAddUserResponse extends
		GeneratedMessageLite
		implements
		ClientAddUserResponseOrBuilder {
	Client$ClientAddUserResponse(ClientAddUserResponseBuilder paramClientAddUserResponseBuilder) {
		this(paramClientAddUserResponseBuilder, (byte) 0);
	}

	private Client$ClientAddUserResponse() {
	}

	public final boolean hasResponseHeader() {
		return (this.bitField0_ & 0x1) == 1;
	}

	public final Client$ClientResponseHeader getResponseHeader() {
		return this.responseHeader_;
	}

	public final List<Client$ClientInviteeError> getInviteeErrorList() {
		return this.inviteeError_;
	}

	public final boolean hasCreatedEvent() {
		return (this.bitField0_ & 0x2) == 2;
	}

	public final Client$ClientEvent getCreatedEvent() {
		return this.createdEvent_;
	}

	public final boolean hasUpdatedConversation() {
		return (this.bitField0_ & 0x4) == 4;
	}

	public final Client$ClientConversation getUpdatedConversation() {
		return this.updatedConversation_;
	}

	public final boolean hasTimestamp() {
		return (this.bitField0_ & 0x8) == 8;
	}

	public final long getTimestamp() {
		return this.timestamp_;
	}

	public final boolean hasEventId() {
		return (this.bitField0_ & 0x10) == 16;
	}

	public final String getEventId() {
		// If eventId_ already holds a String it is returned as is; otherwise the stored bytes are
		// decoded as UTF-8.
		Object localObject;
		String str;
		if ((localObject = this.eventId_) instanceof String) {
			str = (String) localObject;
		} else {
			ByteString str2 = (ByteString) localObject;
			str = str2.toStringUtf8();
			// Keep the decoded string only when the bytes are valid UTF-8.
			if (Internal.isValidUtf8(str2)) {
				this.eventId_ = str;
			}
		}
		return str;
	}

	/**
	 * Encodes a String value to UTF-8 once and replaces eventId_ with the bytes, so later writes
	 * and size computations reuse them. Both writeTo and getSerializedSize call it.
	 */
	private ByteString getEventIdBytes() {
		Object localObject = this.eventId_;
		ByteString str;
		if ((localObject instanceof String)) {
			str = ByteString.copyFromUtf8((String) localObject);
			this.eventId_ = str;
		} else {
			str = (ByteString) localObject;
		}
		return str;
	}

	@Override
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		// Only createdEvent_ is checked, and only when its bit is set, so an absent created event
		// counts as initialized. The result is cached as 1 or 0.
		if (b == -1) {
			if (!hasCreatedEvent()) {
				this.memoizedIsInitialized = 1;
				return true;
			} else if (!this.createdEvent_.isInitialized()) {
				this.memoizedIsInitialized = 0;
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		return b == 1;
	}

	@Override
	public final void writeTo(CodedOutputStream output)
			throws IOException {
		// Called for its side effect of caching the total size. When the event id is present, it
		// also converts eventId_ to bytes.
		getSerializedSize();

		// Fields are written by field number 1 to 6, but the presence bits follow a different
		// order. For example, createdEvent_ uses bit 0x2 but is field 5, and timestamp_ uses bit
		// 0x8 but is field 3.
		if ((this.bitField0_ & 0x1) == 1) {
			output.b(1, this.responseHeader_);
		}
		for (int i = 0; i < this.inviteeError_.size(); i++) {
			output.b(2, this.inviteeError_.get(i));
		}
		if ((this.bitField0_ & 0x8) == 8) {
			output.a(3, this.timestamp_);
		}
		if ((this.bitField0_ & 0x10) == 16) {
			output.writeBytes(4, getEventIdBytes());
		}
		if ((this.bitField0_ & 0x2) == 2) {
			output.b(5, this.createdEvent_);
		}
		if ((this.bitField0_ & 0x4) == 4)
			output.b(6, this.updatedConversation_);
	}

	@Override
	public final int getSerializedSize() {
		int i = memoizedSerializedSize;

		// Cached after the first call. The sum mirrors writeTo field by field, so a field added to
		// one must also be added to the other.
		if (i == -1) {
			if ((this.bitField0_ & 0x1) == 1) {
				i = 0 + CodedOutputStream.d(1,
						this.responseHeader_);
			}

			else {
				i = 0;
			}

			for (int j = 0; j < this.inviteeError_.size(); j++) {
				i += CodedOutputStream.d(2,
						this.inviteeError_.get(j));
			}
			if ((this.bitField0_ & 0x8) == 8) {
				i += CodedOutputStream.c(3, this.timestamp_);
			}
			if ((this.bitField0_ & 0x10) == 16) {
				i += CodedOutputStream.computeBytesSize(4, getEventIdBytes());
			}
			if ((this.bitField0_ & 0x2) == 2) {
				i += CodedOutputStream.d(5, this.createdEvent_);
			}
			if ((this.bitField0_ & 0x4) == 4) {
				i += CodedOutputStream.d(6,
						this.updatedConversation_);
			}
			this.memoizedSerializedSize = i;
		}
		return i;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	/**
	 * Merges data, using extensionRegistry, into a new builder and returns what
	 * ClientAddUserResponseBuilder.access$2000 produces from it. Malformed input raises
	 * InvalidProtocolBufferException.
	 */
	public static Client$ClientAddUserResponse parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return ClientAddUserResponseBuilder.access$2000(
				newBuilder().mergeFrom(data, extensionRegistry));
	}

	public static ClientAddUserResponseBuilder newBuilder() {
		return ClientAddUserResponseBuilder.access$2100();
	}

	public static ClientAddUserResponseBuilder newBuilder(Client$ClientAddUserResponse prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public final MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final MessageLite.Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public final MessageLite.Builder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Holds either a String or a ByteString; getEventId and getEventIdBytes swap the stored form.
	 */
	Object eventId_;
	Client$ClientConversation updatedConversation_;
	List<Client$ClientInviteeError> inviteeError_;
	private static final Client$ClientAddUserResponse defaultInstance;
	int bitField0_;
	Client$ClientResponseHeader responseHeader_;
	Client$ClientEvent createdEvent_;
	long timestamp_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	public static Client$ClientAddUserResponse getDefaultInstance() {
		return defaultInstance;
	}

	static {
		defaultInstance = new Client$ClientAddUserResponse();

		defaultInstance.responseHeader_ = Client$ClientResponseHeader
				.getDefaultInstance();
		defaultInstance.inviteeError_ = Collections.emptyList();
		defaultInstance.createdEvent_ = Client$ClientEvent
				.getDefaultInstance();
		defaultInstance.updatedConversation_ = Client$ClientConversation
				.getDefaultInstance();
		defaultInstance.timestamp_ = 0L;
		// The event id defaults to the empty String and all presence bits stay 0, so every has
		// method on the default instance returns false.
		defaultInstance.eventId_ = "";
	}

	private static final long serialVersionUID = 0L;

	private Client$ClientAddUserResponse(ClientAddUserResponseBuilder builder,
			byte unused) {
		super(builder);
	}
}
