package com.google.android.apps.babel.phone;

import android.preference.PreferenceActivity;

import com.google.android.apps.babel.fragments.RichStatusCallbacks;

/**
 * Hands the rich status settings calls on to a PreferenceActivity, as the chat ACL ones are.
 */
class GingerbreadRichStatusCallbacks extends GingerbreadChatAclCallbacks
        implements RichStatusCallbacks {

    GingerbreadRichStatusCallbacks(PreferenceActivity activity) {
        super(activity);
    }
}
