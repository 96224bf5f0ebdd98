/*
 * Holds a postal address as a lite protobuf message with nine optional fields: name, country,
 * locality, region, post office box, postal code, street, URL and a nested EmbedClientItem image.
 * Each field's presence is one bit of bitField0_. String fields are stored as either a String or a
 * ByteString, and they switch between the two as the public getters and the private byte accessors
 * are called. getSerializedSize computes and caches the wire size, and writeTo calls it before
 * emitting fields 1 to 9 in order. The static block builds the shared default instance and
 * registers it as an extension on EmbedClientItem.
 */
package com.google.protos.embeds.place;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import com.google.protos.embed.EmbedClient$EmbedClientItem;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class PostalAddressItem$PostalAddress extends GeneratedMessageLite implements PostalAddressOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared default returned by both default-instance methods; its bitField0_ stays 0, so every
     * has method is false on it while the string getters return "" and getRepresentativeImage
     * returns the EmbedClientItem default.
     */
    private static final PostalAddressItem$PostalAddress defaultInstance;
    // Extension of EmbedClientItem (field 27364630) that carries a postal address
    private static GeneratedMessageLite.GeneratedExtension<EmbedClient$EmbedClientItem, PostalAddressItem$PostalAddress> postalAddressExtension;
    /**
     * Each string field below holds either a String or a UTF-8 ByteString; the static block seeds
     * them all with "" so neither form is null on the default instance.
     */
    Object addressCountry_;
    Object addressLocality_;
    Object addressRegion_;
    /**
     * Presence bits: 1 name, 2 addressCountry, 4 addressLocality, 8 addressRegion, 16
     * postOfficeBoxNumber, 32 postalCode, 64 streetAddress, 128 url, 256 representativeImage,
     * matching wire field numbers 1 to 9 in that order; for example a value of 5 marks only name
     * and addressLocality as present.
     */
    int bitField0_;
    Object name_;
    Object postOfficeBoxNumber_;
    Object postalCode_;
    EmbedClient$EmbedClientItem representativeImage_;
    Object streetAddress_;
    Object url_;
    /**
     * -1 means not yet checked; otherwise 1 for initialized and 0 for not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte count, including 0 for a
     * message with no field set.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new PostalAddressItem$PostalAddress();
        defaultInstance.name_ = "";
        defaultInstance.addressCountry_ = "";
        defaultInstance.addressLocality_ = "";
        defaultInstance.addressRegion_ = "";
        defaultInstance.postOfficeBoxNumber_ = "";
        defaultInstance.postalCode_ = "";
        defaultInstance.streetAddress_ = "";
        defaultInstance.url_ = "";
        defaultInstance.representativeImage_ = EmbedClient$EmbedClientItem.getDefaultInstance();
        // Runs after every default field is filled, so the extension's default value is the fully
        // populated default instance rather than one with null fields.
        postalAddressExtension = GeneratedMessageLite.newSingularGeneratedExtension(EmbedClient$EmbedClientItem.getDefaultInstance(),
                defaultInstance, defaultInstance, null, 27364630, WireFormat.FieldType.MESSAGE);
    }

    PostalAddressItem$PostalAddress(PostalAddressBuilder builder) {
        super(builder);
    }

    private PostalAddressItem$PostalAddress() {
    }

    public static PostalAddressItem$PostalAddress getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Presence comes only from this bit, so an unset name and a name of "" both make getName
     * return "" and differ only here.
     */
    public final boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    // Decodes the stored bytes lazily and caches the string when it is valid UTF-8.
    public final String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid bytes are still decoded for the caller but kept as a ByteString, so each later
        // call decodes them again and writeTo sends the original bytes unchanged.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.name_ = s;
        return s;
    }

    /**
     * Encodes a String to UTF-8 once and stores the bytes back in name_, so the size pass and the
     * write pass reuse the same ByteString; a later getName then decodes them again.
     */
    private ByteString getNameBytes() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name_ = b;
        return b;
    }

    public final boolean hasAddressCountry() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Same lazy decode as getName, applied to addressCountry_.
     */
    public final String getAddressCountry() {
        Object ref = this.addressCountry_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.addressCountry_ = s;
        return s;
    }

    /**
     * Same String-to-ByteString caching as getNameBytes; the callers shown are writeTo and
     * getSerializedSize, and the other private byte accessors below follow the same pattern.
     */
    private ByteString getAddressCountryBytes() {
        Object ref = this.addressCountry_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.addressCountry_ = b;
        return b;
    }

    public final boolean hasAddressLocality() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getAddressLocality() {
        Object ref = this.addressLocality_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.addressLocality_ = s;
        return s;
    }

    private ByteString getAddressLocalityBytes() {
        Object ref = this.addressLocality_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.addressLocality_ = b;
        return b;
    }

    public final boolean hasAddressRegion() {
        return (this.bitField0_ & 8) == 8;
    }

    public final String getAddressRegion() {
        Object ref = this.addressRegion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.addressRegion_ = s;
        return s;
    }

    private ByteString getAddressRegionBytes() {
        Object ref = this.addressRegion_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.addressRegion_ = b;
        return b;
    }

    public final boolean hasPostOfficeBoxNumber() {
        return (this.bitField0_ & 16) == 16;
    }

    public final String getPostOfficeBoxNumber() {
        Object ref = this.postOfficeBoxNumber_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.postOfficeBoxNumber_ = s;
        return s;
    }

    private ByteString getPostOfficeBoxNumberBytes() {
        Object ref = this.postOfficeBoxNumber_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.postOfficeBoxNumber_ = b;
        return b;
    }

    public final boolean hasPostalCode() {
        return (this.bitField0_ & 32) == 32;
    }

    public final String getPostalCode() {
        Object ref = this.postalCode_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.postalCode_ = s;
        return s;
    }

    private ByteString getPostalCodeBytes() {
        Object ref = this.postalCode_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.postalCode_ = b;
        return b;
    }

    public final boolean hasStreetAddress() {
        return (this.bitField0_ & 64) == 64;
    }

    public final String getStreetAddress() {
        Object ref = this.streetAddress_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.streetAddress_ = s;
        return s;
    }

    private ByteString getStreetAddressBytes() {
        Object ref = this.streetAddress_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.streetAddress_ = b;
        return b;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 128) == 128;
    }

    public final String getUrl() {
        Object ref = this.url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.url_ = s;
        return s;
    }

    private ByteString getUrlBytes() {
        Object ref = this.url_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.url_ = b;
        return b;
    }

    public final boolean hasRepresentativeImage() {
        return (this.bitField0_ & 256) == 256;
    }

    /**
     * Not null on the default instance, which holds the EmbedClientItem default; whether the image
     * was actually set is read from bit 256 via hasRepresentativeImage.
     */
    public final EmbedClient$EmbedClientItem getRepresentativeImage() {
        return this.representativeImage_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Only the nested image can make this message uninitialized, and only when its presence
        // bit is set; the outcome is cached, so the nested check runs just once.
        if (hasRepresentativeImage() && !getRepresentativeImage().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize before any field is written, and in doing so also converts
        // each present string field to its cached ByteString form.
        getSerializedSize();
        // Fields are emitted in ascending field-number order, each only when its presence bit is
        // set.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getAddressCountryBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getAddressLocalityBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getAddressRegionBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getPostOfficeBoxNumberBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getPostalCodeBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getStreetAddressBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, getUrlBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.b(9, this.representativeImage_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each present field adds its tag, length prefix and data; for example, with only name set
        // to "abc" the size is 1 tag byte + 1 length byte + 3 data bytes = 5.
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeBytesSize(1, getNameBytes()) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getAddressCountryBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getAddressLocalityBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getAddressRegionBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getPostOfficeBoxNumberBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getPostalCodeBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getStreetAddressBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getUrlBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.d(9, this.representativeImage_);
        }
        // Stored with no invalidation, so the cached size assumes the fields do not change after
        // the first call.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static PostalAddressBuilder newBuilder() {
        return PostalAddressBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it; toBuilder below uses this to
     * produce an editable builder from this message.
     */
    public static PostalAddressBuilder newBuilder(PostalAddressItem$PostalAddress prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
