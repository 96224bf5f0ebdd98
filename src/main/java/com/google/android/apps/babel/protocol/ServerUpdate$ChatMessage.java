/*
 * Builds a chat message update from a client event: the base Event fields, then one segment per
 * text segment in order, then one attachment per embedded photo. Attachments without the photo
 * extension are skipped, so attachmentList can be shorter than the message's attachment list.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientEvent;
import com.google.chat.frontend.proto.Client$ClientMessageContent;
import com.google.protos.embeds.PlusPhotoItem$PlusPhoto;
import com.google.social.common.proto.Attachment;
import com.google.social.common.proto.Segment;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat message: its text segments and its attachments (the photos among them).
 */
public class ServerUpdate$ChatMessage extends ServerUpdate$Event {
    private static final long serialVersionUID = 1L;

    public final List<ServerUpdate$ChatMessage$ChatMessageSegment> segmentList =
            new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>();
    public final List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachmentList =
            new ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment>();
    public final boolean offTheRecord;

    public ServerUpdate$ChatMessage(Client$ClientEvent event) {
        super(event);
        Client$ClientMessageContent content = event.getChatMessage().getMessageContent();
        for (Segment segment : content.getSegmentList()) {
            segmentList.add(new ServerUpdate$ChatMessage$ChatMessageSegment(segment));
        }
        for (Attachment attachment : content.getAttachmentList()) {
            // The photo extension can only be read when the bytes were parsed with a registry that
            // adds it, as the response classes do through sExtensionRegistry.
            if (attachment.getEmbedItem().hasExtension(PlusPhotoItem$PlusPhoto.photo)) {
                attachmentList.add(new ServerUpdate$ChatMessage$ChatMessageAttachment(
                        attachment.getEmbedItem().getExtension(PlusPhotoItem$PlusPhoto.photo)));
            }
        }
        // offTheRecord is true only when the event has an OTR value that translates to 0; an
        // absent value gives false.
        offTheRecord = event.hasEventOtr() && ProtocolConstants.OffTheRecordStatus.getTranslator()
                .fromProtobuf(event.getEventOtr()) == 0;
    }
}
