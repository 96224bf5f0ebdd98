/*
 * Carries four optional boolean text styles (bold, italics, strikethrough and underline) as a lite
 * protobuf message, with wire field numbers 1 to 4. Each flag has a presence bit in bitField0_, so
 * an explicit false can be told apart from an unset flag. isInitialized and getSerializedSize
 * compute once and cache the result, and writeTo calls getSerializedSize before writing the
 * present flags in field order. Builders come from newBuilder or toBuilder.
 */
package com.google.social.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Formatting extends GeneratedMessageLite implements FormattingOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Formatting defaultInstance;
    /**
     * Presence bits: 1 bold, 2 italics, 4 strikethrough, 8 underline; for example 9 means only
     * bold and underline were set, so only fields 1 and 4 are written.
     */
    int bitField0_;
    boolean bold_;
    boolean italics_;
    boolean strikethrough_;
    boolean underline_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Formatting();
        defaultInstance.bold_ = false;
        defaultInstance.italics_ = false;
        defaultInstance.strikethrough_ = false;
        defaultInstance.underline_ = false;
    }

    Formatting(FormattingBuilder builder) {
        super(builder);
    }

    private Formatting() {
    }

    public static Formatting getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasBold() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns false both when bold is unset and when it is set to false; use hasBold to tell the
     * two apart.
     */
    public final boolean getBold() {
        return this.bold_;
    }

    public final boolean hasItalics() {
        return (this.bitField0_ & 2) == 2;
    }

    public final boolean getItalics() {
        return this.italics_;
    }

    public final boolean hasStrikethrough() {
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean getStrikethrough() {
        return this.strikethrough_;
    }

    public final boolean hasUnderline() {
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean getUnderline() {
        return this.underline_;
    }

    @Override
    public final boolean isInitialized() {
        // With no nested messages to check, this always caches 1 and returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first, matching the order used by the other messages.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBool(1, this.bold_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.italics_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBool(3, this.strikethrough_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBool(4, this.underline_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Adds one per-field term for each present flag, so the size depends only on which bits
        // are set and never on the flag values.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.e(1) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.e(2);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static FormattingBuilder newBuilder() {
        return FormattingBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges prototype into a fresh builder; toBuilder relies on this to copy the current flags.
     */
    public static FormattingBuilder newBuilder(Formatting prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
