/*
 * Holds an ordered list of Segment items and an ordered list of Attachment items. Instances come
 * from the builder's buildPartial, which assigns both lists after this constructor runs, or from
 * DEFAULT_INSTANCE with two empty lists. isInitialized and getSerializedSize compute their answers
 * once and cache them, with -1 meaning not yet known. writeTo emits every segment as field 1, then
 * every attachment as field 2.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.social.common.proto.Attachment;
import com.google.social.common.proto.Segment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientMessageContent extends GeneratedMessageLite implements ClientMessageContentOrBuilder {
    private static final Client$ClientMessageContent DEFAULT_INSTANCE = new Client$ClientMessageContent();
    private static final long serialVersionUID = 0;
    List<Attachment> attachment_;
    List<Segment> segment_;
    /**
     * -1 means not yet checked, 0 means known uninitialized and 1 means known initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs, then holds the total byte size for later calls.
     * The cached value is correct only while the lists stay unchanged.
     */
    private int memoizedSerializedSize;

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    /**
     * Leaves both lists unset, because the builder's buildPartial assigns them right after this
     * returns.
     */
    Client$ClientMessageContent(Client$ClientMessageContent$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    // Only used for the default instance, whose lists start out empty.
    private Client$ClientMessageContent() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.segment_ = Collections.emptyList();
        this.attachment_ = Collections.emptyList();
    }

    public static Client$ClientMessageContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored list itself. A list that came from a builder that owned it is the
     * unmodifiable wrapper.
     */
    public final List<Segment> getSegmentList() {
        return this.segment_;
    }

    public final List<Attachment> getAttachmentList() {
        return this.attachment_;
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        }
        for (int i = 0; i < this.segment_.size(); i++) {
            if (!this.segment_.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.attachment_.size(); i2++) {
            if (!this.attachment_.get(i2).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the memoized size before any field is written; the returned value is not used
        // here.
        getSerializedSize();
        for (int i = 0; i < this.segment_.size(); i++) {
            codedOutputStream.b(1, this.segment_.get(i));
        }
        for (int i2 = 0; i2 < this.attachment_.size(); i2++) {
            codedOutputStream.b(2, this.attachment_.get(i2));
        }
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < this.segment_.size(); i++) {
            size += CodedOutputStream.d(1, this.segment_.get(i));
        }
        for (int i2 = 0; i2 < this.attachment_.size(); i2++) {
            size += CodedOutputStream.d(2, this.attachment_.get(i2));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static Client$ClientMessageContent$Builder newBuilder() {
        return Client$ClientMessageContent$Builder.access$2000();
    }

    /**
     * The new builder adopts the prototype's lists without copying and shares them until its first
     * add makes a copy.
     */
    public static Client$ClientMessageContent$Builder newBuilder(Client$ClientMessageContent prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
