/*
 * Protobuf-lite message holding a list of block state changes as repeated field 1, with no
 * presence bits. Instances come from its builder or the shared default instance. getSerializedSize
 * sums one term per change and caches the total, and writeTo calls it before writing each change
 * in list order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientBlockNotification extends
		GeneratedMessageLite
		implements
		BlockNotificationOrBuilder {
	private Client$ClientBlockNotification() {
	}

	/**
	 * Builder-side constructor; it forwards to the private two-argument constructor, which passes
	 * the builder to the superclass.
	 */
	Client$ClientBlockNotification(ClientBlockNotificationBuilder paramClientBlockNotificationBuilder) {
		this(paramClientBlockNotificationBuilder, (byte) 0);
	}

	public static Client$ClientBlockNotification getDefaultInstance() {
		return defaultInstance;
	}

	public static ClientBlockNotificationBuilder newBuilder() {
		return ClientBlockNotificationBuilder.access$2000();
	}

	public static ClientBlockNotificationBuilder newBuilder(Client$ClientBlockNotification prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	/**
	 * Returns the stored list itself; it is empty on the default instance.
	 */
	public final List<Client$ClientBlockStateChange> getBlockStateChangeList() {
		return this.blockStateChange_;
	}

	@Override
	public final MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final int getSerializedSize() {
		int i = memoizedSerializedSize;

		// Computed once, and later calls return the cached value; an empty list yields 0.
		if (i == -1) {
			i = 0;

			for (int j = 0; j < this.blockStateChange_.size(); j++) {

				i += CodedOutputStream.d(1,
						this.blockStateChange_.get(j));
			}
			this.memoizedSerializedSize = i;
		}
		return i;
	}

	@Override
	public final boolean isInitialized() {
		// Contained changes are not checked, so the first call caches 1 and every call returns
		// true.
		byte b = this.memoizedIsInitialized;
		if (b == -1) {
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
		// The return value is discarded; the call fills the size cache.
		getSerializedSize();
		for (int i = 0; i < this.blockStateChange_.size(); i++) {
			output.b(1, this.blockStateChange_.get(i));
		}
	}

	List<Client$ClientBlockStateChange> blockStateChange_;
	private static final Client$ClientBlockNotification defaultInstance;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance = new Client$ClientBlockNotification();

		// The empty list leaves the default instance with no entries to write.
		defaultInstance.blockStateChange_ = Collections.emptyList();
	}

	private static final long serialVersionUID = 0L;

	private Client$ClientBlockNotification(ClientBlockNotificationBuilder builder,
			byte unused) {
		super(builder);
	}
}
