/*
 * Represents one photo record as a protobuf-lite message with nineteen numbered fields, and
 * declares the photo extension that attaches such a record to an EmbedClientItem. Presence of each
 * field except the repeated streamId_ list is one bit of bitField0_, which the has methods test
 * and which writeTo and getSerializedSize check to decide what to emit. Text fields hold a String
 * or a ByteString and switch form as their getters and private byte helpers run. getSerializedSize
 * and isInitialized cache their answers, writeTo calls getSerializedSize first, and the static
 * block fills the shared default instance before building the extension.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ad;
import com.google.protobuf.ar;
import com.google.protobuf.at;
import com.google.protos.embed.EmbedClient$EmbedClientItem;

import java.io.IOException;

public final class PlusPhotoItem$PlusPhoto extends GeneratedMessageLite implements PlusPhotoItemOrBuilder {
    /**
     * Bit 0x1000 is 1 << 12, the bit for field 13; e.g. with bitField0_ = 0x1001 this and
     * hasThumbnail both return true while hasAlbumId (0x4) returns false.
     */
    public final boolean hasMediaType() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    /**
     * Returns the stored constant whether or not the bit is set; the default instance holds
     * UNKNOWN, so only hasMediaType tells an explicitly stored UNKNOWN from an absent field.
     */
    public final PlusPhotoItem$PlusPhoto$PhotoMediaType getMediaType() {
        return mediaType_;
    }

    /**
     * Field 15; isInitialized checks it only when bit 0x2000 is set, and writeTo emits it after
     * the streamId_ entries because output follows field-number order.
     */
    EmbedClient$EmbedClientItem representativeImage_;

    public final boolean hasRepresentativeImage() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    /**
     * Returns the stored message even when unset; on the default instance that is the
     * EmbedClientItem default instance.
     */
    public final EmbedClient$EmbedClientItem getRepresentativeImage() {
        return representativeImage_;
    }

    /**
     * Field 16, text held as a String or a ByteString; getImageQuality and getImageQualityBytes
     * may each swap it to the other form, so neither form can be assumed.
     */
    Object imageQuality_;

    public final boolean hasImageQuality() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    /**
     * A String is returned as is; a ByteString gives the String from bs.b(), and that String
     * replaces the field only when at.a(bs) is true, otherwise every call repeats the work.
     */
    public final String getImageQuality() {
        Object ref = imageQuality_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                imageQuality_ = s;
            }
            return s;
        }
    }

    /**
     * Turns a stored String into the ByteString from ByteString.a and stores that back, so
     * getSerializedSize and the writeTo that follows share one ByteString instead of each
     * converting the text.
     */
    private ByteString getImageQualityBytes() {
        Object ref = imageQuality_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            imageQuality_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 17, bit 0x8000; kept as text, not a number, with the same String and ByteString
     * switching as imageQuality_.
     */
    Object maxHeight_;

    public final boolean hasMaxHeight() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    public final String getMaxHeight() {
        Object ref = maxHeight_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                maxHeight_ = s;
            }
            return s;
        }
    }

    /**
     * Called from both getSerializedSize and writeTo, so after a write this field holds a
     * ByteString until getMaxHeight may store a String again.
     */
    private ByteString getMaxHeightBytes() {
        Object ref = maxHeight_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            maxHeight_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 18, bit 0x10000; e.g. bitField0_ = 0x18000 marks both maxHeight_ and maxWidth_ as
     * present and nothing else.
     */
    Object maxWidth_;

    public final boolean hasMaxWidth() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    public final String getMaxWidth() {
        Object ref = maxWidth_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                maxWidth_ = s;
            }
            return s;
        }
    }

    private ByteString getMaxWidthBytes() {
        Object ref = maxWidth_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            maxWidth_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 19, the highest field number, so writeTo emits it last; its bit is 0x20000.
     */
    Object relativeUrl_;

    public final boolean hasRelativeUrl() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    public final String getRelativeUrl() {
        Object ref = relativeUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                relativeUrl_ = s;
            }
            return s;
        }
    }

    private ByteString getRelativeUrlBytes() {
        Object ref = relativeUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            relativeUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        if (hasThumbnail()) {
            if (!getThumbnail().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasRepresentativeImage()) {
            if (!getRepresentativeImage().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // The result is discarded; the call fills memoizedSerializedSize and, through the byte
        // helpers, leaves each present text field in ByteString form before any output is written.
        getSerializedSize();
        // Fields are written in ascending field-number order, each guarded by its presence bit; an
        // unset field contributes no bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b(1, thumbnail_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getOwnerObfuscatedIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getAlbumIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, getPhotoIdBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, isVideo_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.a(6, getUrlBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.a(7, getOriginalMediaPlayerUrlBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.a(8, getOriginalMediaContainerUrlBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.a(9, getOriginalLightboxPhotoIdBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.a(10, getOriginalContentUrlBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.a(11, getNameBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.a(12, getOnepickMediaIdBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            // The enum goes out as its int from getNumber, e.g. VIDEO as 2.
            output.d(13, mediaType_.getNumber());
        }
        // No presence bit here: each streamId_ element is written under field 14 in list order,
        // and an empty list writes nothing.
        for (int i = 0; i < streamId_.size(); i++) {
            output.a(
                    14, streamId_.a(i));
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.b(15, representativeImage_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.a(16, getImageQualityBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.a(17, getMaxHeightBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.a(18, getMaxWidthBytes());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.a(19, getRelativeUrlBytes());
        }
    }

    /**
     * -1 marks the size as unknown; nothing here resets it once set, so the first computed size is
     * reused on every later call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each present field adds the size CodedOutputStream reports for its number and value,
        // mirroring writeTo field for field; if one list changes without the other, the cached
        // size and the bytes written will disagree.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.d(1, thumbnail_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.b(2, getOwnerObfuscatedIdBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.b(3, getAlbumIdBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.b(4, getPhotoIdBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            // Only the field number is passed: a boolean encodes to the same length whether true
            // or false, so the value is not needed.
            size += CodedOutputStream.e(5);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.b(6, getUrlBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.b(7, getOriginalMediaPlayerUrlBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.b(8, getOriginalMediaContainerUrlBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.b(9, getOriginalLightboxPhotoIdBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.b(10, getOriginalContentUrlBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.b(11, getNameBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.b(12, getOnepickMediaIdBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream.g(13, mediaType_.getNumber());
        }
        {
            // Element sizes are summed first and tag bytes added after; field 14 with the
            // length-delimited wire type gives tag (14 << 3) | 2 = 114, below 128, so each tag
            // takes one byte. For 3 elements of 5 bytes each, size grows by 15 + 3 = 18.
            int dataSize = 0;
            for (int i = 0; i < streamId_.size(); i++) {
                dataSize += CodedOutputStream
                        .b(streamId_.a(i));
            }
            size += dataSize;
            // one tag byte per repeated element
            size += 1 * streamId_.size();
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream.d(15, representativeImage_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream.b(16, getImageQualityBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream.b(17, getMaxHeightBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream.b(18, getMaxWidthBytes());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream.b(19, getRelativeUrlBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static PlusPhotoBuilder newBuilder() {
        return PlusPhotoBuilder.access$2000();
    }

    /**
     * Starts from newBuilder() and merges prototype into it; toBuilder passes this message as the
     * prototype.
     */
    public static PlusPhotoBuilder newBuilder(PlusPhotoItem$PlusPhoto prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ar toBuilder() {
        return newBuilder(this);
    }

    // Extension of EmbedClientItem that carries a PlusPhoto message.
    public static final com.google.protobuf.ad<
            EmbedClient$EmbedClientItem, PlusPhotoItem$PlusPhoto> photo;

    /**
     * Passes the builder to GeneratedMessageLite; this constructor assigns no fields itself.
     */
    PlusPhotoItem$PlusPhoto(PlusPhotoBuilder builder) {
        super(builder);
    }
    /**
     * No-argument form used for defaultInstance, whose fields the static block assigns afterwards.
     */
    private PlusPhotoItem$PlusPhoto() {}

    /**
     * Shared default message; its initializer precedes the static block in source order, so the
     * block can write into it.
     */
    private static final PlusPhotoItem$PlusPhoto defaultInstance = new PlusPhotoItem$PlusPhoto();

    static {
        // bitField0_ is never assigned in this block, so it stays 0 and every has method returns
        // false on the default instance, even though each field below is given a value for its
        // getter to return.
        defaultInstance.thumbnail_ = ImageObjectItem$ImageObject.getDefaultInstance();
        defaultInstance.ownerObfuscatedId_ = "";
        defaultInstance.albumId_ = "";
        defaultInstance.photoId_ = "";
        defaultInstance.streamId_ = com.google.protobuf.b.a;
        defaultInstance.isVideo_ = false;
        defaultInstance.url_ = "";
        defaultInstance.originalMediaPlayerUrl_ = "";
        defaultInstance.originalMediaContainerUrl_ = "";
        defaultInstance.originalLightboxPhotoId_ = "";
        defaultInstance.originalContentUrl_ = "";
        defaultInstance.name_ = "";
        defaultInstance.onepickMediaId_ = "";
        defaultInstance.mediaType_ = PlusPhotoItem$PlusPhoto$PhotoMediaType.UNKNOWN;
        defaultInstance.representativeImage_ = EmbedClient$EmbedClientItem.getDefaultInstance();
        defaultInstance.imageQuality_ = "";
        defaultInstance.maxHeight_ = "";
        defaultInstance.maxWidth_ = "";
        defaultInstance.relativeUrl_ = "";
        // Declares the extension on EmbedClientItem with this message as both the default value
        // and the message prototype, no enum map, field number 27639957 and the MESSAGE type. It
        // runs after every assignment above so the prototype it captures already has all its
        // fields set.
        photo = GeneratedMessageLite
                .newSingularGeneratedExtension(
                        EmbedClient$EmbedClientItem.getDefaultInstance(),
                        defaultInstance,
                        defaultInstance,
                        null,
                        27639957,
                        WireFormat.FieldType.MESSAGE);
    }

    /**
     * Returns the same shared object on every call, never a fresh message.
     */
    public static PlusPhotoItem$PlusPhoto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Presence bits: fields 1 to 13 use 1 << (number - 1), streamId_ (14) has none, and fields 15
     * to 19 use 1 << (number - 2). E.g. field 16 uses 1 << 14 = 0x4000 and field 19 uses 1 << 17 =
     * 0x20000.
     */
    int bitField0_;
    /**
     * Field 1, bit 0x1; the other nested message isInitialized checks besides
     * representativeImage_.
     */
    ImageObjectItem$ImageObject thumbnail_;

    public final boolean hasThumbnail() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final ImageObjectItem$ImageObject getThumbnail() {
        return thumbnail_;
    }

    /**
     * Field 2, bit 0x2; like each text field here it may hold a String or a ByteString at any
     * moment, so read it through its getter or byte helper, not directly.
     */
    Object ownerObfuscatedId_;

    public final boolean hasOwnerObfuscatedId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    // String fields hold either a String or its ByteString; decoded text is cached when valid UTF-8.
    public final String getOwnerObfuscatedId() {
        Object ref = ownerObfuscatedId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            // When at.a(bs) is false the ByteString stays in the field and the next call builds
            // the String again.
            if (at.a(bs)) {
                ownerObfuscatedId_ = s;
            }
            return s;
        }
    }

    /**
     * Called from getSerializedSize and writeTo; each call leaves the field in ByteString form for
     * the one that follows.
     */
    private ByteString getOwnerObfuscatedIdBytes() {
        Object ref = ownerObfuscatedId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            ownerObfuscatedId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 3, bit 0x4, with the same two-form storage as the other text fields.
     */
    Object albumId_;

    public final boolean hasAlbumId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final String getAlbumId() {
        Object ref = albumId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                albumId_ = s;
            }
            return s;
        }
    }
    private ByteString getAlbumIdBytes() {
        Object ref = albumId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            albumId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 4, bit 0x8, stored in the same two forms.
     */
    Object photoId_;

    public final boolean hasPhotoId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public final String getPhotoId() {
        Object ref = photoId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                photoId_ = s;
            }
            return s;
        }
    }

    private ByteString getPhotoIdBytes() {
        Object ref = photoId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            photoId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Repeated field 14 with no presence bit: an empty list means absent, and its size alone
     * decides how many entries writeTo emits and getSerializedSize counts.
     */
    com.google.protobuf.g streamId_;

    public final int getStreamIdCount() {
        return streamId_.size();
    }

    /**
     * Valid indexes run from 0 to getStreamIdCount() - 1.
     */
    public final String getStreamId(int index) {
        return streamId_.get(index);
    }

    /**
     * Field 5, bit 0x10; stored independently of mediaType_ (field 13), and no code here derives
     * one from the other.
     */
    boolean isVideo_;

    public final boolean hasIsVideo() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final boolean getIsVideo() {
        return isVideo_;
    }

    /**
     * Field 6, bit 0x20, text in the same two forms.
     */
    Object url_;

    public final boolean hasUrl() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final String getUrl() {
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                url_ = s;
            }
            return s;
        }
    }

    private ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            url_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 7, bit 0x40.
     */
    Object originalMediaPlayerUrl_;

    public final boolean hasOriginalMediaPlayerUrl() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public final String getOriginalMediaPlayerUrl() {
        Object ref = originalMediaPlayerUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                originalMediaPlayerUrl_ = s;
            }
            return s;
        }
    }

    private ByteString getOriginalMediaPlayerUrlBytes() {
        Object ref = originalMediaPlayerUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            originalMediaPlayerUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 8, bit 0x80.
     */
    Object originalMediaContainerUrl_;

    public final boolean hasOriginalMediaContainerUrl() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public final String getOriginalMediaContainerUrl() {
        Object ref = originalMediaContainerUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                originalMediaContainerUrl_ = s;
            }
            return s;
        }
    }

    private ByteString getOriginalMediaContainerUrlBytes() {
        Object ref = originalMediaContainerUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            originalMediaContainerUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 9, bit 0x100.
     */
    Object originalLightboxPhotoId_;

    public final boolean hasOriginalLightboxPhotoId() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public final String getOriginalLightboxPhotoId() {
        Object ref = originalLightboxPhotoId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                originalLightboxPhotoId_ = s;
            }
            return s;
        }
    }

    private ByteString getOriginalLightboxPhotoIdBytes() {
        Object ref = originalLightboxPhotoId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            originalLightboxPhotoId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 10, bit 0x200.
     */
    Object originalContentUrl_;

    public final boolean hasOriginalContentUrl() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public final String getOriginalContentUrl() {
        Object ref = originalContentUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                originalContentUrl_ = s;
            }
            return s;
        }
    }

    private ByteString getOriginalContentUrlBytes() {
        Object ref = originalContentUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            originalContentUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 11, bit 0x400.
     */
    Object name_;

    public final boolean hasName() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public final String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                name_ = s;
            }
            return s;
        }
    }

    private ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 12, bit 0x800, the last text field before mediaType_.
     */
    Object onepickMediaId_;

    public final boolean hasOnepickMediaId() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public final String getOnepickMediaId() {
        Object ref = onepickMediaId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.b();
            if (at.a(bs)) {
                onepickMediaId_ = s;
            }
            return s;
        }
    }

    private ByteString getOnepickMediaIdBytes() {
        Object ref = onepickMediaId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.a((String) ref);
            onepickMediaId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 13, bit 0x1000, the last field whose bit is 1 << (number - 1); getSerializedSize and
     * writeTo use its number, not the constant.
     */
    PlusPhotoItem$PlusPhoto$PhotoMediaType mediaType_;

}
