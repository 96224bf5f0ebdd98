package com.google.android.apps.babel.protocol;

import java.io.Serializable;

/**
 * Something the server reports happened: an event of a conversation, a conversation's own state,
 * or a notification (watermark, deletion, notification level). UpdateProcessor's subclasses
 * apply them to the account's database.
 */
public abstract class ServerUpdate implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String conversationId;

    protected ServerUpdate(String conversationId) {
        this.conversationId = conversationId;
    }
}
