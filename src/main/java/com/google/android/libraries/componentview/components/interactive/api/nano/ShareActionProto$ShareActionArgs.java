/*
 * Holds the arguments of a share action: an optional ComponentArgs view at field 1 and three
 * optional strings (title, url and text) at fields 2 to 4. Each string has its own bit in
 * presenceBits: 0x1, 0x2 and 0x4. mergeFrom sets a bit when its field is read, and writeTo and
 * computeSerializedSize test that bit before emitting the field. PARSER registers the type as a
 * typed extension of ComponentArgs.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.Extension;
import unnamed.ExtendableMessage;
import unnamed.ProtoException;

public final class ShareActionProto$ShareActionArgs extends
        ExtendableMessage<ShareActionProto$ShareActionArgs> {

    public static final Extension<ComponentArgs, ShareActionProto$ShareActionArgs> PARSER = Extension
            .createMessageTyped(11, ShareActionProto$ShareActionArgs.class, 965697602L);

    private static final ShareActionProto$ShareActionArgs[] EMPTY_ARRAY = new ShareActionProto$ShareActionArgs[0];

    /**
     * Bit 0x1 is title, 0x2 is url and 0x4 is text.
     */
    private int presenceBits;

    private String title;

    /**
     * Each getter returns the empty string when its field was not read. No has-method exists to
     * tell that from an explicit empty value.
     */
    public String getTitle() {
        return title;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    private String text;

    public String getText() {
        return text;
    }

    public ComponentArgs view;

    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public ShareActionProto$ShareActionArgs() {
        clear();
    }

    private ShareActionProto$ShareActionArgs clear() {
        presenceBits = 0;
        view = null;
        title = "";
        url = "";
        text = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        // The view is written first as field 1. The strings follow only if their bits are set, so
        // a message that read only url writes just field 3.
        if (view != null) {
            output.writeMessage(1, view);
        }
        if ((presenceBits & 0x00000001) != 0) {
            output.writeString(2, title);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeString(3, url);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeString(4, text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (view != null) {
            size += CodedOutputWriter.computeMessageSize(1, view);
        }
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutputWriter.computeStringSize(2, title);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutputWriter.computeStringSize(3, url);
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutputWriter.computeStringSize(4, text);
        }
        return size;
    }

    private ShareActionProto$ShareActionArgs mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1; an existing view is merged into rather than replaced.
                case 10: {
                    if (view == null) {
                        view = new ComponentArgs();
                    }
                    input.readMessage(view);
                    break;
                }
                // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited strings, and each
                // sets its own bit.
                case 18: {
                    title = input.readString();
                    presenceBits |= 0x00000001;
                    break;
                }
                case 26: {
                    url = input.readString();
                    presenceBits |= 0x00000002;
                    break;
                }
                case 34: {
                    text = input.readString();
                    presenceBits |= 0x00000004;
                    break;
                }
                default: {
                    // Unrecognised tags go to the base class. If it does not store one, parsing
                    // stops and this instance is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
