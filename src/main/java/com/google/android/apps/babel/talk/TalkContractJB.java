package com.google.android.apps.babel.talk;

import android.net.Uri;

/**
 * The older chat app's content provider, as TalkShim reads it: its accounts table.
 */
public final class TalkContractJB {

    private TalkContractJB() {
    }

    public static final class Account {
        public static final Uri CONTENT_URI =
                Uri.parse("content://com.google.android.providers.talk/accounts");

        private Account() {
        }
    }
}
