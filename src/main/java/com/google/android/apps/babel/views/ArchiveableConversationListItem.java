/*
 * Base for conversation list rows that can be archived. The row keeps a conversation id and a
 * timestamp set by whoever binds it, and notifyListener passes both to the registered listener's
 * archive call. If the setters haven't run, a null id and a zero timestamp are sent.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.apps.babel.fragments.ConversationListener;

public abstract class ArchiveableConversationListItem extends RelativeLayout {
    private String conversationId;
    private ConversationListener listener;
    private long timestamp;

    public ArchiveableConversationListItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setListener(final ConversationListener l) {
        this.listener = l;
    }

    public final void notifyListener() {
        if (this.listener != null) {
            this.listener.archive(this.conversationId, this.timestamp);
        }
    }

    public final void setConversationId(final String cid) {
        this.conversationId = cid;
    }

    public final void setTimestamp(final long t) {
        this.timestamp = t;
    }
}
