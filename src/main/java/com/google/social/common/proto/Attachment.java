/*
 * Wraps one optional EmbedClientItem as a lite protobuf message, with its presence in bit 1 of
 * bitField0_ and wire field number 1. isInitialized and getSerializedSize each compute their
 * result once and cache it. writeTo calls getSerializedSize first, so the size is known before the
 * nested item is written. The default instance holds the EmbedClientItem default, and builders
 * come from newBuilder or toBuilder.
 */
package com.google.social.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protos.embed.EmbedClient$EmbedClientItem;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Attachment extends GeneratedMessageLite implements AttachmentOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Attachment defaultInstance;
    int bitField0_;
    EmbedClient$EmbedClientItem embedItem_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Attachment();
        // Seeds the default with the EmbedClientItem default, so getEmbedItem on it returns a
        // message instead of null while hasEmbedItem stays false.
        defaultInstance.embedItem_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    }

    Attachment(AttachmentBuilder builder) {
        super(builder);
    }

    private Attachment() {
    }

    public static Attachment getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasEmbedItem() {
        return (this.bitField0_ & 1) == 1;
    }

    public final EmbedClient$EmbedClientItem getEmbedItem() {
        return this.embedItem_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // The nested item is checked only when present, so an unset item never makes this message
        // uninitialized; the result is cached as 1 or 0.
        if (hasEmbedItem() && !getEmbedItem().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.embedItem_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // An empty message (bit 1 clear) caches a size of 0, which is distinct from the -1 "not
        // computed" marker.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.embedItem_) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static AttachmentBuilder newBuilder() {
        return AttachmentBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static AttachmentBuilder newBuilder(Attachment prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
