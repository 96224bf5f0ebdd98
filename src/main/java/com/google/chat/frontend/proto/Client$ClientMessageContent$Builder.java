/*
 * Collects segment and attachment lists and turns them into Client$ClientMessageContent values.
 * Both lists start as shared empty lists. Before any add, ensureSegmentsMutable and
 * ensureAttachmentsMutable copy the list into a private ArrayList and set an ownership bit.
 * buildPartial hands the lists to the message, wraps owned ones as unmodifiable and clears the
 * bits, so the message and later builder edits never share a writable list. Content arrives
 * through addSegment, addAttachment, mergeFrom of another message or mergeFromStream, and build
 * rejects a result whose items are not all initialized.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.social.common.proto.Attachment;
import com.google.social.common.proto.AttachmentBuilder;
import com.google.social.common.proto.Segment;
import com.google.social.common.proto.SegmentBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Client$ClientMessageContent$Builder extends com.google.protobuf.q implements ClientMessageContentOrBuilder {
    /**
     * Bit 1 means segment_ is an ArrayList this builder owns and may modify, and bit 2 means the
     * same for attachment_. A cleared bit means the list may be shared, so it is copied before any
     * write.
     */
    private int bitField;
    private List<Segment> segment_ = Collections.emptyList();
    private List<Attachment> attachment_ = Collections.emptyList();

    static Client$ClientMessageContent$Builder access$2000() {
        return new Client$ClientMessageContent$Builder();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return Client$ClientMessageContent.getDefaultInstance();
    }

    @Override
    public final com.google.protobuf.q mergeFrom(GeneratedMessageLite generatedMessageLite) {
        return mergeFrom((Client$ClientMessageContent) generatedMessageLite);
    }

    @Override
    public final com.google.protobuf.r mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException {
        return mergeFromStream(input, extensionRegistry);
    }

    Client$ClientMessageContent$Builder() {
    }

    /**
     * Returns both lists to the shared empty list and clears both ownership bits, so the next add
     * starts a fresh copy.
     */
    private Client$ClientMessageContent$Builder resetFields() {
        super.clear_2();
        this.segment_ = Collections.emptyList();
        // -2 is ~1, so this clears only bit 1; the -3 below is ~2 and clears only bit 2.
        this.bitField &= -2;
        this.attachment_ = Collections.emptyList();
        this.bitField &= -3;
        return this;
    }

    /**
     * Builds a partial message from the current state and merges it into a new builder. Because
     * buildPartial hands the lists off and clears the bits, both builders copy before their next
     * add.
     */
    private Client$ClientMessageContent$Builder copyOfBuilt() {
        return new Client$ClientMessageContent$Builder().mergeFrom(buildPartial());
    }

    /**
     * Unlike buildPartial, this rejects a result with any uninitialized segment or attachment by
     * throwing the exception from newUninitializedMessageException.
     */
    @Override
    public final Client$ClientMessageContent build() {
        Client$ClientMessageContent buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final com.google.protobuf.ar clear() {
        return resetFields();
    }

    @Override
    public final com.google.protobuf.q clear_2() {
        return resetFields();
    }

    @Override
    public final com.google.protobuf.ar clone() {
        return copyOfBuilt();
    }

    @Override
    public final com.google.protobuf.q clone_3() {
        return copyOfBuilt();
    }

    @Override
    public final com.google.protobuf.r clone_2() {
        return copyOfBuilt();
    }

    /**
     * The message receives this builder's lists directly, without a copy. Owned lists are first
     * wrapped as unmodifiable and their bits cleared, so a later add on this builder copies into a
     * new ArrayList and leaves the message's list unchanged.
     */
    @Override
    public final Client$ClientMessageContent buildPartial() {
        Client$ClientMessageContent result = new Client$ClientMessageContent(this);
        if ((this.bitField & 1) == 1) {
            this.segment_ = Collections.unmodifiableList(this.segment_);
            this.bitField &= -2;
        }
        result.segment_ = this.segment_;
        if ((this.bitField & 2) == 2) {
            this.attachment_ = Collections.unmodifiableList(this.attachment_);
            this.bitField &= -3;
        }
        result.attachment_ = this.attachment_;
        return result;
    }

    /**
     * Appends the other message's items after this builder's own. Merging the default instance
     * changes nothing.
     */
    public final Client$ClientMessageContent$Builder mergeFrom(Client$ClientMessageContent other) {
        if (other != Client$ClientMessageContent.getDefaultInstance()) {
            if (!other.segment_.isEmpty()) {
                // An empty list here simply adopts the other message's list and marks it not
                // owned; a fresh builder thus shares the list until its first add copies it.
                // Otherwise the list is made owned and the other items are appended.
                if (this.segment_.isEmpty()) {
                    this.segment_ = other.segment_;
                    this.bitField &= -2;
                } else {
                    ensureSegmentsMutable();
                    this.segment_.addAll(other.segment_);
                }
            }
            if (!other.attachment_.isEmpty()) {
                if (this.attachment_.isEmpty()) {
                    this.attachment_ = other.attachment_;
                    this.bitField &= -3;
                } else {
                    ensureAttachmentsMutable();
                    this.attachment_.addAll(other.attachment_);
                }
            }
        }
        return this;
    }

    /**
     * True when both lists are empty or every item reports it is initialized. Nothing is cached
     * because the lists can still change.
     */
    @Override
    public final boolean isInitialized() {
        for (int i = 0; i < this.segment_.size(); i++) {
            if (!this.segment_.get(i).isInitialized()) {
                return false;
            }
        }
        for (int i2 = 0; i2 < this.attachment_.size(); i2++) {
            if (!this.attachment_.get(i2).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads values until a zero ends the input. In protobuf wire format 10 is (1 << 3) | 2 and 18
     * is (2 << 3) | 2, the length-delimited fields 1 and 2. Each occurrence is read as one Segment
     * or one Attachment and appended in arrival order.
     */
    private Client$ClientMessageContent$Builder mergeFromStream(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException {
        while (true) {
            int tag = input.a();
            if (tag != 0) {
                if (tag == 10) {
                    SegmentBuilder newBuilder = Segment.newBuilder();
                    input.a(newBuilder, extensionRegistry);
                    addSegment(newBuilder.buildPartial());
                } else if (tag != 18) {
                    // Any other value goes to parseUnknownField, and a false result stops the
                    // loop, returning the builder with whatever was read so far.
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        break;
                    }
                } else {
                    AttachmentBuilder newBuilder2 = Attachment.newBuilder();
                    input.a(newBuilder2, extensionRegistry);
                    Attachment buildPartial = newBuilder2.buildPartial();
                    if (buildPartial != null) {
                        ensureAttachmentsMutable();
                        this.attachment_.add(buildPartial);
                    } else {
                        throw new NullPointerException();
                    }
                }
            } else {
                return this;
            }
        }
        return this;
    }

    private void ensureSegmentsMutable() {
        if ((this.bitField & 1) != 1) {
            this.segment_ = new ArrayList(this.segment_);
            this.bitField |= 1;
        }
    }

    public final Client$ClientMessageContent$Builder addSegment(Segment segment) {
        if (segment != null) {
            ensureSegmentsMutable();
            this.segment_.add(segment);
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Calls build on the nested builder, so an uninitialized segment makes this throw before the
     * list is touched.
     */
    public final Client$ClientMessageContent$Builder addSegment(SegmentBuilder segmentBuilder) {
        ensureSegmentsMutable();
        this.segment_.add(segmentBuilder.build());
        return this;
    }

    public final Client$ClientMessageContent$Builder addAttachment(Attachment attachment) {
        if (attachment != null) {
            ensureAttachmentsMutable();
            this.attachment_.add(attachment);
            return this;
        }
        throw new NullPointerException();
    }

    private void ensureAttachmentsMutable() {
        if ((this.bitField & 2) != 2) {
            this.attachment_ = new ArrayList(this.attachment_);
            this.bitField |= 2;
        }
    }
}
