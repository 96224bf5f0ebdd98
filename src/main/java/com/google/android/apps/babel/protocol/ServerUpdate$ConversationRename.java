/*
 * Records a conversation rename event: the base Event fields plus the new and old names read from
 * the event's rename part.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientEvent;

/**
 * A conversation got a new name.
 */
public class ServerUpdate$ConversationRename extends ServerUpdate$Event {
    private static final long serialVersionUID = 1L;

    public final String newName;
    public final String oldName;

    public ServerUpdate$ConversationRename(Client$ClientEvent event) {
        super(event);
        newName = event.getConversationRename().getNewName();
        oldName = event.getConversationRename().getOldName();
    }
}
