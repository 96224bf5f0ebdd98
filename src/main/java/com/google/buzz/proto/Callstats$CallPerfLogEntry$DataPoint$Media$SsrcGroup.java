/*
 * Holds a message with an optional text value "semantics", written as field 62, and a list of
 * integer ssrc values, written as field 63. Apart from the default instance, objects come from the
 * builder constructor. The semantics value is kept as either a String or a ByteString, switching
 * to whichever form was last requested. getSerializedSize computes and caches the byte count, and
 * writeTo calls it before writing the fields.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup extends GeneratedMessageLite implements SsrcGroupOrBuilder {
    private static final Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup defaultInstance = new Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup();
    private static final long serialVersionUID = 0L;

    static {
        // bitField0_ stays zero in the default, so hasSemantics reports false even though
        // getSemantics returns the empty string.
        defaultInstance.semantics_ = "";
        defaultInstance.ssrc_ = Collections.emptyList();
    }

    /**
     * Caches for isInitialized and getSerializedSize, where -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup() {
    }

    public static SsrcGroupBuilder newBuilder() {
        return SsrcGroupBuilder.access$2000();
    }

    public static SsrcGroupBuilder newBuilder(Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup prototype) {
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

    public static Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup getDefaultInstance() {
        return defaultInstance;
    }

    int bitField0_;
    Object semantics_;
    List<Integer> ssrc_;
    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    public final boolean hasSemantics() {
        // Bit 0 of bitField0_ records whether semantics was set.
        return (bitField0_ & 1) == 1;
    }


    public final String getSemantics() {
        Object obj = semantics_;
        if (obj instanceof String) {
            return ((String) obj);
        }
        // Otherwise the value holds raw bytes, which are decoded on every call until they prove
        // valid UTF-8; after that, the decoded String replaces them.
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            semantics_ = s;
        }
        return s;
    }

    private ByteString getSemanticsBytes() {
        Object obj = semantics_;
        if ((obj instanceof String)) {
            // Encodes once and keeps the ByteString, so later size and write calls reuse it.
            ByteString b = ByteString.copyFromUtf8((String) obj);
            semantics_ = b;
            return b;
        }
        return ((ByteString) obj);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return (isInitialized == 1);
        }

        // No field is required, so the check always succeeds and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of filling the cached size before any field is written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            output.writeBytes(62, getSemanticsBytes());
        }
        for (int i = 0; i < ssrc_.size(); i++) {
            output.b(63, ssrc_.get(i).intValue());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(62, getSemanticsBytes());
        }
        {
            // each ssrc takes 4 data bytes plus a 2-byte tag
            int dataSize = 0;
            // Example: three ssrc values and no semantics give 12 + 6 = 18 bytes.
            dataSize = 4 * ssrc_.size();
            size += dataSize;
            size += 2 * ssrc_.size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup(SsrcGroupBuilder builder) {
        this(builder, (byte) 0);
    }

    private Callstats$CallPerfLogEntry$DataPoint$Media$SsrcGroup(
            SsrcGroupBuilder builder, byte unused) {
        super(builder);
    }
}
