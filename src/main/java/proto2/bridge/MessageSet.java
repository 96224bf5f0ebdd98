/*
 * An extendable protobuf lite message that declares no fields of its own, so its validity and
 * encoded size depend on its extensions. Initialization status and serialized size are each
 * computed once and memoized in instance fields. Serialization computes the size before writing.
 * Builders start empty via newBuilder, and toBuilder merges this message into a new one.
 */
package proto2.bridge;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class MessageSet extends GeneratedMessageLite.ExtendableMessage<MessageSet> implements MessageSetOrBuilder {
    /**
     * Single shared empty instance, returned by both default-instance accessors.
     */
    private static final MessageSet defaultInstance = new MessageSet();
    public static MessageSet getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    MessageSet(a builder) {
        this(builder, (byte) 0);
    }

    private MessageSet(a builder, byte unused) {
        super(builder);
    }

    private MessageSet() {
    }

    private static final long serialVersionUID = 0L;
    /**
     * Tri-state cache: -1 not yet checked, 0 uninitialized, 1 initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only extensions need checking because the class declares no fields.
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the size cache before output.
        getSerializedSize();
        t().a(output);
    }

    /**
     * -1 means the size is unknown; any other value is returned directly.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        size += v();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static a newBuilder() {
        return a.access$2000();
    }

    public static a newBuilder(MessageSet prototype) {
        // Starts from an empty builder and merges the prototype's content into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
