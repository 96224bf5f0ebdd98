/*
 * Holds one segment of a message's text: its type, its text, its link target, and a bit mask built
 * from the protobuf's boolean formatting fields. A segment can be built from plain values or from
 * a Segment message.
 */
package com.google.android.apps.babel.protocol;

import com.google.social.common.proto.Segment;

import java.io.Serializable;

/**
 * One piece of a message's text: type 0 text, 1 line break, 2 link, 3 user mention, 4 hashtag;
 * formatting bits 1 bold, 2 italic, 4 strikethrough, 8 underline.
 */
public class ServerUpdate$ChatMessage$ChatMessageSegment implements Serializable {
    private static final long serialVersionUID = 1L;

    public final int type;
    public final String text;
    public final int formatting;
    public final String linkUrl;

    public ServerUpdate$ChatMessage$ChatMessageSegment(int type, String text, int formatting,
            String linkUrl) {
        this.type = type;
        this.text = text;
        this.formatting = formatting;
        this.linkUrl = linkUrl;
    }

    public ServerUpdate$ChatMessage$ChatMessageSegment(Segment segment) {
        type = ProtocolConstants.ChatMessageSegmentType.getTranslator().fromProtobuf(
                segment.getType());
        text = segment.getText();
        // Bits are ORed in, so a bold, underlined segment gives 1 | 8 = 9; with no formatting
        // message, bits stays 0.
        int bits = 0;
        if (segment.hasFormatting()) {
            bits |= segment.getFormatting().getBold() ? 1 : 0;
            bits |= segment.getFormatting().getItalics() ? 2 : 0;
            bits |= segment.getFormatting().getStrikethrough() ? 4 : 0;
            bits |= segment.getFormatting().getUnderline() ? 8 : 0;
        }
        formatting = bits;
        // linkUrl is null unless the segment carries link data.
        linkUrl = segment.hasLinkData() ? segment.getLinkData().getLinkTarget() : null;
    }
}
