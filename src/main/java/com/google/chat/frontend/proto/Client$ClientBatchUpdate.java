/*
 * Protobuf-lite message wrapping a list of state updates, written as repeated field 1, with no
 * presence bits. parseFrom turns bytes into an instance through a fresh builder. isInitialized
 * requires every contained update to be initialized, and getSerializedSize caches its total for
 * writeTo.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientBatchUpdate extends
		GeneratedMessageLite
		implements
		ClientBatchUpdateOrBuilder {
	private Client$ClientBatchUpdate() {
	}

	Client$ClientBatchUpdate(ClientBatchUpdateBuilder paramClientBatchUpdateBuilder) {
		this(paramClientBatchUpdateBuilder, (byte) 0);
	}

	public static Client$ClientBatchUpdate getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Merges data with extensionRegistry into a new builder and returns what
	 * ClientBatchUpdateBuilder.access$2000 makes of it. Malformed bytes raise
	 * InvalidProtocolBufferException.
	 */
	public static Client$ClientBatchUpdate parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return ClientBatchUpdateBuilder.access$2000(
				newBuilder().mergeFrom(data, extensionRegistry));
	}

	public static ClientBatchUpdateBuilder newBuilder() {
		return ClientBatchUpdateBuilder.access$2100();
	}

	public static ClientBatchUpdateBuilder newBuilder(Client$ClientBatchUpdate prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	/**
	 * Reads straight from the list, so an index outside 0 to getStateUpdateCount() - 1 throws
	 * IndexOutOfBoundsException.
	 */
	public final Client$ClientStateUpdate getStateUpdate(int paramInt) {
		return this.stateUpdate_.get(paramInt);
	}

	public final int getStateUpdateCount() {
		return this.stateUpdate_.size();
	}

	@Override
	public final MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final int getSerializedSize() {
		int i = memoizedSerializedSize;

		if (i == -1) {
			i = 0;

			// Adds one term per update, so an empty list gives a size of 0.
			for (int j = 0; j < this.stateUpdate_.size(); j++) {

				i += CodedOutputStream.d(1,
						this.stateUpdate_.get(j));
			}
			this.memoizedSerializedSize = i;
		}
		return i;
	}

	@Override
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		if (b == -1) {
			// Stops at the first uninitialized update and caches 0, while an empty list passes and
			// caches 1. For example, with three updates where the second fails, the loop checks
			// two and returns false.
			for (int j = 0; j < getStateUpdateCount(); j++) {
				if (!getStateUpdate(j).isInitialized()) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		return b == 1;
	}

	@Override
	public final MessageLite.Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public final MessageLite.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	@Override
	public final void writeTo(CodedOutputStream output)
			throws IOException {
		// Fills the size cache first; each update is then written as its own field 1 entry in list
		// order.
		getSerializedSize();
		for (int i = 0; i < this.stateUpdate_.size(); i++) {
			output.b(1, this.stateUpdate_.get(i));
		}
	}

	List<Client$ClientStateUpdate> stateUpdate_;
	private static final Client$ClientBatchUpdate defaultInstance;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance = new Client$ClientBatchUpdate();

		// The default instance holds an empty list, so its size is 0 and it counts as initialized.
		defaultInstance.stateUpdate_ = Collections.emptyList();
	}

	private static final long serialVersionUID = 0L;

	private Client$ClientBatchUpdate(ClientBatchUpdateBuilder builder,
			byte unused) {
		super(builder);
	}
}
