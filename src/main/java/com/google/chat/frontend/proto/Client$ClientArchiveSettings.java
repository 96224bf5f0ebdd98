/*
 * Protobuf-lite message with a single optional boolean, isBabelUser_, whose presence is bit 0x1 of
 * bitField0_. Instances come from the builder or the default instance, and writeTo and
 * getSerializedSize both skip the field when the bit is clear.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientArchiveSettings extends
		GeneratedMessageLite
		implements
		ClientArchiveSettingsOrBuilder {
	private Client$ClientArchiveSettings() {
	}

	/**
	 * Builder-side constructor; it forwards to the private constructor, which passes the builder
	 * to the superclass.
	 */
	Client$ClientArchiveSettings(ClientArchiveSettingsBuilder paramClientArchiveSettingsBuilder) {
		this(paramClientArchiveSettingsBuilder, (byte) 0);
	}

	public static Client$ClientArchiveSettings getDefaultInstance() {
		return defaultInstance;
	}

	public static ClientArchiveSettingsBuilder newBuilder() {
		return ClientArchiveSettingsBuilder.access$2000();
	}

	public static ClientArchiveSettingsBuilder newBuilder(Client$ClientArchiveSettings prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public final boolean hasIsBabelUser() {
		return (this.bitField0_ & 0x1) == 1;
	}

	/**
	 * On the default instance this returns false while hasIsBabelUser is also false, so call
	 * hasIsBabelUser to tell an explicit false from an absent value.
	 */
	public final boolean getIsBabelUser() {
		return this.isBabelUser_;
	}

	@Override
	public final MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final int getSerializedSize() {
		int i = memoizedSerializedSize;

		// With bitField0_ == 0 the cached size is 0; otherwise it is the single term for field 1.
		if (i == -1) {
			i = 0;

			if ((this.bitField0_ & 0x1) == 1) {
				i += CodedOutputStream.e(1);
			}
			this.memoizedSerializedSize = i;
		}
		return i;
	}

	@Override
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		// No field is required, so the first call caches 1 and returns true.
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
		// Fills the size cache before writing; the return value is unused.
		getSerializedSize();

		if ((this.bitField0_ & 0x1) == 1)
			output.writeBool(1, this.isBabelUser_);
	}

	boolean isBabelUser_;
	private static final Client$ClientArchiveSettings defaultInstance;
	int bitField0_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		defaultInstance = new Client$ClientArchiveSettings();

		defaultInstance.isBabelUser_ = false;
	}

	private static final long serialVersionUID = 0L;

	private Client$ClientArchiveSettings(ClientArchiveSettingsBuilder builder,
			byte unused) {
		super(builder);
	}
}
