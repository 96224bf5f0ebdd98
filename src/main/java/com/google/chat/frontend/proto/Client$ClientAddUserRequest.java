/*
 * Protobuf-lite message holding a request header, an event request header, a conversation id, a
 * repeated invitee list and a long generated id. Bits in bitField0_ record which of the four
 * singular fields are present. The has methods test those bits, and writeTo and getSerializedSize
 * use them to skip absent fields. Instances come from the builder or the shared default instance,
 * and writeTo calls getSerializedSize first so the total is cached.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientAddUserRequest extends
		GeneratedMessageLite
		implements
		ClientAddUserRequestOrBuilder {
	/**
	 * The builder uses this constructor; it delegates to the private two-argument constructor,
	 * which hands the builder to the superclass.
	 */
	Client$ClientAddUserRequest(ClientAddUserRequestBuilder paramClientAddUserRequestBuilder) {
		this(paramClientAddUserRequestBuilder, (byte) 0);
	}

	/**
	 * Only the static initializer calls this, to create the default instance.
	 */
	private Client$ClientAddUserRequest() {
	}

	public final boolean hasRequestHeader() {
		// Bit 0x1 marks requestHeader_. With bitField0_ == 0x5, for example, this method and
		// hasConversationId are true, while hasEventRequestHeader is false because 0x5 & 0x2 == 0.
		if ((this.bitField0_ & 0x1) == 1) {
			return true;
		}
		return false;
	}

	public final Client$ClientRequestHeader getRequestHeader() {
		return this.requestHeader_;
	}

	public final boolean hasEventRequestHeader() {
		if ((this.bitField0_ & 0x2) == 2) {
			return true;
		}
		return false;
	}

	public final Client$ClientEventRequestHeader getEventRequestHeader() {
		return this.eventRequestHeader_;
	}

	public final boolean hasConversationId() {
		if ((this.bitField0_ & 0x4) == 4) {
			return true;
		}
		return false;
	}

	public final Client$ClientConversationId getConversationId() {
		return this.conversationId_;
	}

	/**
	 * Returns the stored list itself; on the default instance it is an empty list.
	 */
	public final List<Client$ClientInviteeId> getInviteeIdList() {
		return this.inviteeId_;
	}

	public final boolean hasClientGeneratedId() {
		if ((this.bitField0_ & 0x8) == 8) {
			return true;
		}
		return false;
	}

	public final long getClientGeneratedId() {
		return this.clientGeneratedId_;
	}

	@Override
	public final boolean isInitialized() {
		// -1 means not yet computed. No field is checked here, so the first call stores 1 and
		// every call returns true.
		byte b = this.memoizedIsInitialized;
		if (b == -1) {
			this.memoizedIsInitialized = 1;
			return true;
		}

		return b == 1;
	}

	@Override
	public final void writeTo(CodedOutputStream output)
			throws IOException {
		// The return value is discarded; the call fills memoizedSerializedSize before any field is
		// written.
		getSerializedSize();

		// Fields are written in field-number order 1 to 5, not in bit order, so
		// eventRequestHeader_ (bit 0x2) goes last as field 5. Each invitee is written as its own
		// field 3 entry.
		if ((this.bitField0_ & 0x1) == 1) {
			output.b(1, this.requestHeader_);
		}
		if ((this.bitField0_ & 0x4) == 4) {
			output.b(2, this.conversationId_);
		}
		for (int i = 0; i < this.inviteeId_.size(); i++) {
			output.b(3, this.inviteeId_.get(i));
		}
		if ((this.bitField0_ & 0x8) == 8) {
			output.a(4, this.clientGeneratedId_);
		}
		if ((this.bitField0_ & 0x2) == 2)
			output.b(5, this.eventRequestHeader_);
	}

	@Override
	public final int getSerializedSize() {
		int i = memoizedSerializedSize;

		// Computed once, and later calls return the cached total. It starts at 0 when no request
		// header is present and adds one term per present field and per invitee.
		if (i == -1) {
			if ((this.bitField0_ & 0x1) == 1) {
				i = 0 + CodedOutputStream.d(1,
						this.requestHeader_);
			} else {
				i = 0;
			}
			if ((this.bitField0_ & 0x4) == 4) {
				i += CodedOutputStream.d(2,
						this.conversationId_);
			}
			for (int j = 0; j < this.inviteeId_.size(); j++) {
				i += CodedOutputStream.d(3,
						this.inviteeId_.get(j));
			}
			if ((this.bitField0_ & 0x8) == 8) {
				i += CodedOutputStream.c(4, this.clientGeneratedId_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				i += CodedOutputStream.d(5, this.eventRequestHeader_);
			}
			this.memoizedSerializedSize = i;
		}
		return i;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static ClientAddUserRequestBuilder newBuilder() {
		return ClientAddUserRequestBuilder.access$2000();
	}

	public static ClientAddUserRequestBuilder newBuilder(Client$ClientAddUserRequest prototype) {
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

	Client$ClientEventRequestHeader eventRequestHeader_;
	long clientGeneratedId_;

	List<Client$ClientInviteeId> inviteeId_;
	private static final Client$ClientAddUserRequest defaultInstance;
	int bitField0_;
	Client$ClientRequestHeader requestHeader_;
	Client$ClientConversationId conversationId_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	public static Client$ClientAddUserRequest getDefaultInstance() {
		return defaultInstance;
	}

	static {
		// Every field gets an empty value while bitField0_ stays 0, so every has method on the
		// default instance returns false.
		defaultInstance = new Client$ClientAddUserRequest();

		defaultInstance.requestHeader_ = Client$ClientRequestHeader
				.getDefaultInstance();
		defaultInstance.eventRequestHeader_ = Client$ClientEventRequestHeader
				.getDefaultInstance();
		defaultInstance.inviteeId_ = Collections.emptyList();
		defaultInstance.conversationId_ = Client$ClientConversationId
				.getDefaultInstance();
		defaultInstance.clientGeneratedId_ = 0L;
	}

	private static final long serialVersionUID = 0L;

	private Client$ClientAddUserRequest(ClientAddUserRequestBuilder builder,
			byte unused) {
		super(builder);
	}
}
