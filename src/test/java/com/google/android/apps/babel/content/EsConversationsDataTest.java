/*
 * Checks that EsProvider rejects a query whose account parameter names an account nobody added.
 * The test registers the provider under its authority so the content resolver reaches it. It then
 * expects the query to throw IllegalArgumentException.
 */
package com.google.android.apps.babel.content;

import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * EsProvider refuses a URI that names an account the app does not know.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EsConversationsDataTest {

    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // Without this registration the resolver has no provider for EsProvider.AUTHORITY, and the
        // query never reaches EsProvider.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
    }

    @Test
    public void unknownAccountIsRefused() {
        Uri uri = EsProvider.MESSAGES_BY_CONVERSATION_URI.buildUpon().appendPath("conv1")
                .appendQueryParameter("account", "nobody@example.com").build();
        try {
            mContext.getContentResolver().query(uri, null, null, null, null);
            // fail throws an AssertionError, which the catch below does not take, so a query that
            // returns makes the test fail.
            fail("query for an unknown account succeeded");
        } catch (IllegalArgumentException expected) {
        }
    }
}
