/*
 * Holds an immutable record of three version strings and one integer, each paired with a presence
 * bit in bitField0_, and encodes the present ones as protocol buffer fields 1 to 4. String fields
 * are stored as either a String or a ByteString and are converted lazily in whichever direction a
 * caller asks for, with the result cached back into the field. Instances come either from the
 * builder returned by newBuilder or from the shared default instance set up in the static
 * initializer. toBuilder turns a message back into an editable builder. writeTo calls
 * getSerializedSize before writing, so the size is memoized first.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Callstats$FluteInfoLogEntry extends GeneratedMessageLite implements FluteInfoLogEntryOrBuilder {
    /**
     * Presence mask: 1 for fluteVersion_, 2 for o3DVersion_, 4 for flashVersion_, 8 for
     * renderCaps_. A field whose bit is clear is left out of writeTo and getSerializedSize,
     * whatever value it holds.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString. The getters below swap it between the two forms and
     * cache whichever form they produced.
     */
    Object fluteVersion_;
    Object o3DVersion_;
    Object flashVersion_;
    int renderCaps_;
    private static final Callstats$FluteInfoLogEntry defaultInstance;
    /**
     * -1 means not yet checked. The first isInitialized call replaces it with 1.
     */
    private byte memoizedIsInitialized = (byte)-1;
    /**
     * -1 marks the size as not yet computed. getSerializedSize stores its byte count here, so
     * later calls and writeTo reuse it.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Callstats$FluteInfoLogEntry getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasFluteVersion() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Stored bytes are decoded as UTF-8, but the String is cached only if the bytes are valid
     * UTF-8. Invalid bytes stay a ByteString, so serializing writes back the exact original bytes
     * while the caller still gets the decoded text.
     */
    public final String getFluteVersion() {
        Object object = fluteVersion_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString string = (ByteString)object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            fluteVersion_ = string2;
        }
        return string2;
    }

    /**
     * Serialization path: a cached String is encoded to UTF-8 once and stored, so repeated
     * getSerializedSize and writeTo calls reuse the same ByteString.
     */
    private ByteString getFluteVersionBytes() {
        Object object = fluteVersion_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String)object);
            fluteVersion_ = bs;
            return bs;
        }
        return (ByteString)object;
    }

    public final boolean hasO3DVersion() {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Same lazy String/ByteString caching as getFluteVersion, applied to o3DVersion_.
     */
    public final String getO3DVersion() {
        Object object = o3DVersion_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString string = (ByteString)object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            o3DVersion_ = string2;
        }
        return string2;
    }

    private ByteString getO3DVersionBytes() {
        Object object = o3DVersion_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String)object);
            o3DVersion_ = bs;
            return bs;
        }
        return (ByteString)object;
    }

    public final boolean hasFlashVersion() {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Same lazy String/ByteString caching as getFluteVersion, applied to flashVersion_.
     */
    public final String getFlashVersion() {
        Object object = flashVersion_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString string = (ByteString)object;
        String string2 = string.toStringUtf8();
        if (Internal.isValidUtf8(string)) {
            flashVersion_ = string2;
        }
        return string2;
    }

    private ByteString getFlashVersionBytes() {
        Object object = flashVersion_;
        if (object instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String)object);
            flashVersion_ = bs;
            return bs;
        }
        return (ByteString)object;
    }

    public final boolean hasRenderCaps() {
        return (bitField0_ & 8) == 8;
    }

    public final int getRenderCaps() {
        return renderCaps_;
    }

    Callstats$FluteInfoLogEntry(FluteInfoLogEntryBuilder fluteInfoLogEntryBuilder) {
        this(fluteInfoLogEntryBuilder, (byte) 0);
    }

    /**
     * The byte parameter is unused and only separates this overload from the package-private
     * constructor.
     */
    private Callstats$FluteInfoLogEntry(FluteInfoLogEntryBuilder fluteInfoLogEntryBuilder, byte ignored) {
        super(fluteInfoLogEntryBuilder);
    }

    /**
     * Used by the static initializer to create the default instance.
     */
    private Callstats$FluteInfoLogEntry() {
    }

    static {
        // bitField0_ stays 0 here, so no has-method reports true and getSerializedSize returns 0
        // for the default instance, even though the getters return "" and 0.
        defaultInstance = new Callstats$FluteInfoLogEntry();
        defaultInstance.fluteVersion_ = "";
        defaultInstance.o3DVersion_ = "";
        defaultInstance.flashVersion_ = "";
        defaultInstance.renderCaps_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        // The shown code only ever stores -1 or 1 here, so the first call caches 1 and every call
        // returns true.
        byte b = memoizedIsInitialized;
        if (b == -1) {
            memoizedIsInitialized = 1;
            return true;
        }
        return b == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first fills memoizedSerializedSize and leaves each present string in
        // its byte form before any output is written.
        getSerializedSize();
        // Fields are written in ascending field-number order, each only when its bit is set. For
        // example, bitField0_ = 5 (binary 101) writes fields 1 and 3 and skips 2 and 4.
        if ((bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getFluteVersionBytes());
        }
        if ((bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getO3DVersionBytes());
        }
        if ((bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getFlashVersionBytes());
        }
        if ((bitField0_ & 8) == 8) {
            codedOutputStream.a(4, renderCaps_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Nothing in this class clears the cache, so after the first computation the stored size
        // is returned from then on.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getFluteVersionBytes());
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getO3DVersionBytes());
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getFlashVersionBytes());
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4, renderCaps_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static FluteInfoLogEntryBuilder newBuilder() {
        return FluteInfoLogEntryBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static FluteInfoLogEntryBuilder newBuilder(Callstats$FluteInfoLogEntry callstats$FluteInfoLogEntry) {
        // Starts from an empty builder and merges in the set fields of the given message.
        // toBuilder relies on this to produce a builder for an existing message.
        return newBuilder().mergeFrom(callstats$FluteInfoLogEntry);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
