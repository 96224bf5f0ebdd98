/*
 * Immutable message whose content lives entirely in extensions. Validity, size and encoding all
 * delegate to the extension support inherited from ExtendableMessage. Instances come from
 * EmbedClientItemBuilder, either built directly or through parseFrom. parseFrom parses the bytes
 * into a builder and rejects an uninitialized result with InvalidProtocolBufferException.
 */
package com.google.protos.embed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * An embedded item. It has no fields of its own: each kind of item (photo, place, address ...)
 * is an extension of it, declared by that item's class.
 */
public final class EmbedClient$EmbedClientItem extends GeneratedMessageLite.ExtendableMessage<EmbedClient$EmbedClientItem>
        implements EmbedClientItemOrBuilder {
    private static final EmbedClient$EmbedClientItem defaultInstance = new EmbedClient$EmbedClientItem();
    private static final long serialVersionUID = 0;
    /**
     * A value of -1 means not yet computed; getSerializedSize fills it on the first call and
     * returns the cached value after that.
     */
    private int memoizedSerializedSize = -1;

    private EmbedClient$EmbedClientItem() {
    }

    EmbedClient$EmbedClientItem(EmbedClientItemBuilder builder) {
        super(builder);
    }

    public static EmbedClient$EmbedClientItem getDefaultInstance() {
        return defaultInstance;
    }

    public static EmbedClientItemBuilder newBuilder() {
        return EmbedClientItemBuilder.create();
    }

    public static EmbedClientItemBuilder newBuilder(EmbedClient$EmbedClientItem prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static EmbedClient$EmbedClientItem parseFrom(byte[] data, com.google.protobuf.l extensionRegistry) throws InvalidProtocolBufferException {
        return EmbedClientItemBuilder.buildParsed(newBuilder().mergeFrom(data, extensionRegistry));
    }

    @Override
    public final EmbedClient$EmbedClientItem getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // True only when the extensions report themselves initialized, so build and parseFrom can
        // reject an item even though it has no plain fields.
        return extensionsAreInitialized();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling memoizedSerializedSize before the extension writer
        // runs.
        getSerializedSize();
        newExtensionWriter().a(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = extensionsSerializedSize();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final EmbedClientItemBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final EmbedClientItemBuilder toBuilder() {
        // Starts a builder from this item, so its extensions are merged into the new builder.
        return newBuilder(this);
    }
}
