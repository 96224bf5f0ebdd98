/*
 * Builds a conversation-creation operation, handing the context, account, audience and both flags
 * unchanged to its constructor.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.EsAccount;

// Factory class to create RTC operations.
public class RealTimeChatOperationFactory {
    /**
     * Returns the new operation as its RealTimeChatOperation base type, so callers see it through
     * the base class.
     */
    public RealTimeChatOperation  CreateConversationOperation(Context context, EsAccount account,
            Audience audience, boolean omitConversationLookup, boolean createHangout) {
        return new CreateConversationOperation(context, account, audience, omitConversationLookup,
                createHangout);
    }

}
