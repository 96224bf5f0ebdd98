/*
 * Models one image object as a protocol buffer message with fifteen optional fields: nine text
 * fields, two integer pixel sizes and four nested messages. The static block fills a shared
 * default instance and builds a singular, message-typed extension that attaches this message to
 * EmbedClient$EmbedClientItem. Each text field holds either a String or a ByteString, and its two
 * accessors write the converted form back, so later reads and serialization reuse it. Field
 * presence lives in bitField0_, which the has methods, getSerializedSize and writeTo all read,
 * while isInitialized and getSerializedSize memoize their results in instance fields.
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
import com.google.protos.embeds.place.PlaceItem$Place;

import java.io.IOException;

public final class ImageObjectItem$ImageObject extends GeneratedMessageLite implements
        ImageObjectOrBuilder {

    /**
     * Returned by getDefaultInstance and getDefaultInstanceForType, and passed to the extension as
     * both its default value and its message default instance.
     */
    private static final ImageObjectItem$ImageObject defaultInstance;
    /**
     * Extension of {@link EmbedClient$EmbedClientItem} carrying an image object, field 27535952.
     */
    private static ad<EmbedClient$EmbedClientItem, ImageObjectItem$ImageObject> imageObjectExtension;
    private static final long serialVersionUID = 0L;
    /**
     * Memo for isInitialized: -1 means not computed yet, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Memo for getSerializedSize, -1 until the first call; nothing in this class resets it, so
     * fields must not change once a size has been computed.
     */
    private int memoizedSerializedSize;

    static {
        // Every field gets a non-null value, because a null text field would fail at the
        // byteString.b() call in its getter; bitField0_ stays 0, so every has method returns false
        // on the default.
        defaultInstance = new ImageObjectItem$ImageObject();
        defaultInstance.url_ = "";
        defaultInstance.name_ = "";
        defaultInstance.description_ = "";
        defaultInstance.imageUrl_ = "";
        defaultInstance.thumbnailUrl_ = "";
        // Nested defaults come from each message type's own default instance, so getProxiedImage
        // and the other message getters return a usable object on the default rather than null.
        defaultInstance.proxiedImage_ = EmbedCommon$Thumbnail.getDefaultInstance();
        defaultInstance.contentLocation_ = PlaceItem$Place.getDefaultInstance();
        defaultInstance.width_ = "";
        defaultInstance.height_ = "";
        defaultInstance.widthPx_ = 0;
        defaultInstance.heightPx_ = 0;
        defaultInstance.contentUrl_ = "";
        defaultInstance.sourceDomain_ = "";
        defaultInstance.about_ = EmbedClient$EmbedClientItem.getDefaultInstance();
        defaultInstance.representativeImage_ = EmbedClient$EmbedClientItem.getDefaultInstance();
        // Runs last because it reads defaultInstance, which must already have every field set; the
        // same object serves as the extension's default value and as the default instance of its
        // message type.
        imageObjectExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                EmbedClient$EmbedClientItem.getDefaultInstance(),
                defaultInstance,
                defaultInstance, null, 27535952,
                WireFormat.FieldType.MESSAGE);
    }

    /**
     * Text fields: each holds a String or a ByteString, and the matching getX and getXBytes
     * methods convert between the two and store the result back here.
     */
    Object contentUrl_;
    Object description_;
    Object height_;
    Object imageUrl_;

    Object name_;

    Object url_;
    Object width_;
    Object sourceDomain_;
    Object thumbnailUrl_;
    /**
     * Nested messages, meaningful only while their bit in bitField0_ is set, which is also the
     * only case in which writeTo and getSerializedSize touch them.
     */
    EmbedCommon$Thumbnail proxiedImage_;
    PlaceItem$Place contentLocation_;
    EmbedClient$EmbedClientItem about_;
    EmbedClient$EmbedClientItem representativeImage_;
    /**
     * Presence bits, where field number n uses bit 1 << (n - 1): url (1) is 1, width (8) is 128
     * and representative_image (15) is 16384.
     */
    int bitField0_;
    /**
     * Read by writeTo only when bit 1024 (heightPx_, field 11) or bit 512 (widthPx_, field 10) is
     * set; both are 0 on the default instance.
     */
    int heightPx_;
    int widthPx_;

    /**
     * Entry point for the builder; it forwards to the private two-argument constructor, which
     * hands the builder to the superclass.
     */
    ImageObjectItem$ImageObject(ImageObjectBuilder builder) {
        this(builder, (byte) 0);
    }


    /**
     * Used to create the default instance; starting both memo fields at -1 makes the first
     * isInitialized and getSerializedSize calls compute real values.
     */
    private ImageObjectItem$ImageObject() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Sets the memo fields to -1 like the no-argument constructor, so a message built from a
     * builder also computes its size and initialization state on first use.
     */
    private ImageObjectItem$ImageObject(ImageObjectBuilder builder, byte b) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * <code>optional string content_url = 12;</code>
     */
    private ByteString getContentUrlBytes() {
        // A String is passed through ByteString.a once and the result stored back, so later
        // writeTo and getSerializedSize calls reuse it; a stored ByteString is returned directly.
        Object obj = this.contentUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.contentUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string description = 3;</code>
     */
    private ByteString getDescriptionBytes() {
        Object obj = this.description_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.description_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string height = 9;</code>
     */
    private ByteString getHeightBytes() {
        Object obj = this.height_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.height_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string image_url = 4;</code>
     */
    private ByteString getImageUrlBytes() {
        Object obj = this.imageUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.imageUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string name = 2;</code>
     */
    private ByteString getNameBytes() {
        Object obj = this.name_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string source_domain = 13;</code>
     */
    private ByteString getSourceDomainBytes() {
        Object obj = this.sourceDomain_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.sourceDomain_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string thumbnail_url = 5;</code>
     */
    private ByteString getThumbnailUrlBytes() {
        Object obj = this.thumbnailUrl_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.thumbnailUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string url = 1;</code>
     */
    private ByteString getUrlBytes() {
        Object obj = this.url_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    /**
     * <code>optional string width = 8;</code>
     */
    private ByteString getWidthBytes() {
        Object obj = this.width_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.a((String) obj);
            this.width_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public static ImageObjectItem$ImageObject getDefaultInstance() {
        return defaultInstance;
    }

    public static ImageObjectBuilder newBuilder() {
        return ImageObjectBuilder.access$2000();
    }

    /**
     * Seeds a fresh builder by merging imageObject into it; toBuilder uses this to start from the
     * current message.
     */
    public static ImageObjectBuilder newBuilder(
            ImageObjectItem$ImageObject imageObject) {
        return newBuilder().mergeFrom(imageObject);
    }

    /**
     * <code>optional EmbedClientItem about = 14;</code>
     */
    public final EmbedClient$EmbedClientItem getAbout() {
        // Returns the stored message whether or not hasAbout is true, so only hasAbout tells an
        // unset field from one set to a default value.
        return about_;
    }

    /**
     * <code>optional string content_url = 12;</code>
     */
    public final String getContentUrl() {
        // A String is returned at once; for a ByteString the String from byteString.b() is
        // returned, and it replaces the stored value only when at.a(byteString) is true, otherwise
        // the ByteString stays and the next call converts again.
        Object obj = this.contentUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.contentUrl_ = b;
        }
        return b;
    }

    /**
     * <code>optional Place content_location = 7;</code>
     */
    public final PlaceItem$Place getContentLocation() {
        return contentLocation_;
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * <code>optional string description = 3;</code>
     */
    public final String getDescription() {
        // Same lookup and conditional write-back as getContentUrl, on description_.
        Object obj = this.description_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.description_ = b;
        }
        return b;
    }

    /**
     * Field 11: height in pixels.
     */
    public final int getHeightPx() {
        // Meaningful only when hasHeightPx is true; the default instance returns 0 with the bit
        // clear.
        return this.heightPx_;
    }

    /**
     * <code>optional string height = 9;</code>
     */
    public final String getHeight() {
        Object obj = this.height_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.height_ = b;
        }
        return b;
    }

    /**
     * <code>optional string image_url = 4;</code>
     */
    public final String getImageUrl() {
        Object obj = this.imageUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.imageUrl_ = b;
        }
        return b;
    }

    /**
     * <code>optional string name = 2;</code>
     */
    public final String getName() {
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.name_ = b;
        }
        return b;
    }

    /**
     * <code>optional EmbedClientItem representative_image = 15;</code>
     */
    public final EmbedClient$EmbedClientItem getRepresentativeImage() {
        return representativeImage_;
    }

    /**
     * <code>optional string source_domain = 13;</code>
     */
    public final String getSourceDomain() {
        Object obj = this.sourceDomain_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.sourceDomain_ = b;
        }
        return b;
    }

    /**
     * <code>optional string thumbnail_url = 5;</code>
     */
    public final String getThumbnailUrl() {
        Object obj = this.thumbnailUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.thumbnailUrl_ = b;
        }
        return b;
    }

    /**
     * <code>optional Thumbnail proxied_image = 6;</code>
     */
    public final EmbedCommon$Thumbnail getProxiedImage() {
        return proxiedImage_;
    }

    /**
     * <code>optional string url = 1;</code>
     */
    public final String getUrl() {
        // Same conditional write-back as getContentUrl; a later getUrlBytes call turns the cached
        // String back into a ByteString.
        Object obj = this.url_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.url_ = b;
        }
        return b;
    }

    /**
     * Field 10: width in pixels.
     */
    public final int getWidthPx() {
        // Meaningful only when hasWidthPx is true.
        return this.widthPx_;
    }

    /**
     * <code>optional string width = 8;</code>
     */
    public final String getWidth() {
        Object obj = this.width_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (at.a(byteString)) {
            this.width_ = b;
        }
        return b;
    }

    /**
     * <code>optional EmbedClientItem about = 14;</code>
     */
    public final boolean hasAbout() {
        // Field 14 maps to bit 1 << 13, which is 8192.
        return (bitField0_ & 8192) == 8192;
    }

    /**
     * <code>optional string content_url = 12;</code>
     */
    public final boolean hasContentUrl() {
        return (bitField0_ & 2048) == 2048;
    }

    /**
     * <code>optional Place content_location = 7;</code>
     */
    public final boolean hasContentLocation() {
        return (bitField0_ & 64) == 64;
    }

    /**
     * <code>optional string description = 3;</code>
     */
    public final boolean hasDescription() {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Field 11: height in pixels.
     */
    public final boolean hasHeightPx() {
        // Field 11 maps to bit 1 << 10, which is 1024.
        return (bitField0_ & 1024) == 1024;
    }

    /**
     * <code>optional string height = 9;</code>
     */
    public final boolean hasHeight() {
        return (bitField0_ & 256) == 256;
    }

    /**
     * <code>optional string image_url = 4;</code>
     */
    public final boolean hasImageUrl() {
        return (bitField0_ & 8) == 8;
    }

    /**
     * <code>optional string name = 2;</code>
     */
    public final boolean hasName() {
        return (bitField0_ & 2) == 2;
    }

    /**
     * <code>optional EmbedClientItem representative_image = 15;</code>
     */
    public final boolean hasRepresentativeImage() {
        // Field 15 maps to bit 1 << 14, which is 16384.
        return (bitField0_ & 16384) == 16384;
    }

    /**
     * <code>optional string source_domain = 13;</code>
     */
    public final boolean hasSourceDomain() {
        return (bitField0_ & 4096) == 4096;
    }

    /**
     * <code>optional string thumbnail_url = 5;</code>
     */
    public final boolean hasThumbnailUrl() {
        return (bitField0_ & 16) == 16;
    }

    /**
     * <code>optional Thumbnail proxied_image = 6;</code>
     */
    public final boolean hasProxiedImage() {
        return (bitField0_ & 32) == 32;
    }

    /**
     * <code>optional string url = 1;</code>
     */
    public final boolean hasUrl() {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Field 10: width in pixels.
     */
    public final boolean hasWidthPx() {
        return (bitField0_ & 512) == 512;
    }

    /**
     * <code>optional string width = 8;</code>
     */
    public final boolean hasWidth() {
        return (bitField0_ & 128) == 128;
    }

    @Override
    public final boolean isInitialized() {
        // A memo of 1 returns true and 0 returns false without revisiting the nested messages.
        byte b = memoizedIsInitialized;
        if (b != -1) {
            if (b == 1) {
                return true;
            }
            return false;
        }
        // Only nested messages whose bit is set are checked, in field order 7, 14, 15; the first
        // one not initialized stores 0 and stops the scan.
        if (hasContentLocation() && !contentLocation_.isInitialized()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasAbout() && !about_.isInitialized()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (hasRepresentativeImage() && !representativeImage_.isInitialized()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Reached when no set nested message failed, including when none is set, so a message with
        // no fields is initialized.
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ar newBuilderForType() {
        // Gives an empty builder; toBuilder below is the variant seeded from this message.
        return newBuilder();
    }

    @Override
    public final ar toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        // Delegates to GeneratedMessageLite, which supplies the object Java serialization writes
        // in place of this one.
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first so memoizedSerializedSize is filled and every set text field is already
        // cached as a ByteString by the getXBytes calls, which the writes below then reuse.
        getSerializedSize();
        // Writes go in ascending field number, each only when its presence bit is set; text fields
        // and the two pixel sizes go through codedOutputStream.a, and the four nested messages
        // through codedOutputStream.b.
        if ((bitField0_ & 1) == 1) {
            codedOutputStream.a(1, getUrlBytes());
        }
        if ((bitField0_ & 2) == 2) {
            codedOutputStream.a(2, getNameBytes());
        }
        if ((bitField0_ & 4) == 4) {
            codedOutputStream.a(3, getDescriptionBytes());
        }
        if ((bitField0_ & 8) == 8) {
            codedOutputStream.a(4, getImageUrlBytes());
        }
        if ((bitField0_ & 16) == 16) {
            codedOutputStream.a(5, getThumbnailUrlBytes());
        }
        if ((bitField0_ & 32) == 32) {
            codedOutputStream.b(6, proxiedImage_);
        }
        if ((bitField0_ & 64) == 64) {
            codedOutputStream.b(7, contentLocation_);
        }
        if ((bitField0_ & 128) == 128) {
            codedOutputStream.a(8, getWidthBytes());
        }
        if ((bitField0_ & 256) == 256) {
            codedOutputStream.a(9, getHeightBytes());
        }
        if ((bitField0_ & 512) == 512) {
            codedOutputStream.a(10, widthPx_);
        }
        if ((bitField0_ & 1024) == 1024) {
            codedOutputStream.a(11, heightPx_);
        }
        if ((bitField0_ & 2048) == 2048) {
            codedOutputStream.a(12, getContentUrlBytes());
        }
        if ((bitField0_ & 4096) == 4096) {
            codedOutputStream.a(13, getSourceDomainBytes());
        }
        if ((bitField0_ & 8192) == 8192) {
            codedOutputStream.b(14, about_);
        }
        if ((bitField0_ & 16384) == 16384) {
            codedOutputStream.b(15, representativeImage_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Returns the memo when present; -1 means no size has been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Adds one term per set field; for example a message with only url set gets just the
        // CodedOutputStream.b(1, getUrlBytes()) term, and one with bitField0_ equal to 0 gets size
        // 0.
        size = 0;
        if ((bitField0_ & 1) == 1) {
            size += CodedOutputStream.b(1, getUrlBytes());
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(2, getNameBytes());
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(3, getDescriptionBytes());
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.b(4, getImageUrlBytes());
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.b(5, getThumbnailUrlBytes());
        }
        if ((bitField0_ & 32) == 32) {
            // Message fields are sized with CodedOutputStream.d here and written with
            // codedOutputStream.b in writeTo.
            size += CodedOutputStream.d(6, proxiedImage_);
        }
        if ((bitField0_ & 64) == 64) {
            size += CodedOutputStream.d(7, contentLocation_);
        }
        if ((bitField0_ & 128) == 128) {
            size += CodedOutputStream.b(8, getWidthBytes());
        }
        if ((bitField0_ & 256) == 256) {
            size += CodedOutputStream.b(9, getHeightBytes());
        }
        if ((bitField0_ & 512) == 512) {
            // Pixel sizes are sized with CodedOutputStream.e and written with
            // codedOutputStream.a(int, int) in writeTo, so both methods must change together.
            size += CodedOutputStream.e(10, widthPx_);
        }
        if ((bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.e(11, heightPx_);
        }
        if ((bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.b(12, getContentUrlBytes());
        }
        if ((bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.b(13, getSourceDomainBytes());
        }
        if ((bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.d(14, about_);
        }
        if ((bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.d(15, representativeImage_);
        }
        // Stored before returning so writeTo and later callers skip this pass.
        memoizedSerializedSize = size;
        return size;
    }
}
