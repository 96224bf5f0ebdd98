/*
 * Pairs a conversation id with the consumer that receives its result, for use with the generic
 * loader.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.service.ConversationLoader;
import com.google.android.apps.babel.service.GenericLoader;

public class ConversationRequest extends GenericLoader.Request {
    public final String conversationId;
    public final ConversationLoader.ConversationConsumer consumer;

    public ConversationRequest(String conversationId, ConversationLoader.ConversationConsumer consumer) {
        this.conversationId = conversationId;
        this.consumer = consumer;
    }

    @Override
    public String getKey() {
        // The conversation id is the loader key, so requests for the same conversation share a
        // key.
        return conversationId;
    }
}
