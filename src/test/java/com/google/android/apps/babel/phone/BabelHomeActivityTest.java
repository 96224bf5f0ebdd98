package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BabelHomeActivityTest {

    @Test
    public void startWithoutAccountSendsTheUserToSignIn() {
        assertSame(RuntimeEnvironment.getApplication(), EsApplication.getInstance());
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountSignInActivity.class.getName(), next.getComponent().getClassName());
    }
}
