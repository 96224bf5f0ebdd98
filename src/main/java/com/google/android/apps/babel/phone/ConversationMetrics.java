package com.google.android.apps.babel.phone;

import android.util.Log;

import com.google.android.apps.babel.util.LogUtil;

/**
 * Counts the conversations the user creates in this process, for debugging.
 */
public class ConversationMetrics {

    private static int sConversationsCreated;

    public static synchronized void recordConversationCreation() {
        sConversationsCreated++;
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Conversations created: " + sConversationsCreated);
        }
    }
}
