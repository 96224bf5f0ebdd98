package com.google.android.apps.babel;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.videochat.util.OsUtil;

/**
 * Request codes of the app's pending intents. Codes below 1000 are fixed ones that need no
 * account; codes for an account, a kind of intent and a conversation are handed out once, in
 * runs of as many codes as the caller needs, and kept in the preferences "pending_intents".
 */
public final class PendingIntentConstants {

    private static final int FIRST_ALLOCATED_CODE = 1000;

    private PendingIntentConstants() {
    }

    public static int getSingleRequestCodeWithoutAccount(int code) {
        return code;
    }

    /**
     * Returns the first of numRequestCodesNeeded consecutive codes for this account, type and
     * conversation (null for none); the same arguments always give the same code.
     */
    public static synchronized int getRequestCode(Context context, EsAccount account,
            int numRequestCodesNeeded, int type, String conversationId) {
        SharedPreferences prefs = context.getSharedPreferences("pending_intents", Context.MODE_PRIVATE);
        String key = account.getName() + "|" + type + "|" + conversationId;
        int code = prefs.getInt(key, -1);
        if (code < 0) {
            code = prefs.getInt("next_code", FIRST_ALLOCATED_CODE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, code);
            editor.putInt("next_code", code + numRequestCodesNeeded);
            OsUtil.apply(editor);
        }
        return code;
    }
}
