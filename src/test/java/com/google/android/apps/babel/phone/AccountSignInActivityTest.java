/*
 * One Google account is registered with a stored auth token and matching app account data.
 * AccountSignInActivity is then started through Intents.getAccountSignInIntent, which wraps a
 * target intent. The sign-in ends asynchronously, so the test polls until the activity finishes
 * and then checks the result code, the result intent and the forwarded target intent. A second
 * activity, built from the same kind of intent without an account name, checks the cancelled path.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.gms.auth.GoogleAuthUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Signing in an account of the device: the sign-in stand-in gives its token, the account's stored
 * data makes it signed in, and the wrapped intent is started with its name. Without an account
 * name the activity ends as cancelled before any sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountSignInActivityTest {
    /**
     * The token type under which the token is stored; the sign-in must ask with exactly this
     * string, scopes and their order included, to get token-1001.
     */
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/chat "
            + "https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts "
            + "https://www.googleapis.com/auth/chat.native";

    private Application mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        EsApplication.setContext(mContext);
        Account account = new Account("alice@example.com", GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        shadowOf(AccountManager.get(mContext)).addAccount(account);
        // Goes through the shadowed AccountManager, which keeps the token under this account and
        // token type for later lookups.
        AccountManager.get(mContext).setAuthToken(account, SCOPE, "token-1001");
        EsAccountsData.injectTestAccount(mContext, "alice@example.com",
                new ParticipantId("1001", "1001"), "Alice Able", false, true);
    }

    @Test
    public void signsInAndForwardsTheAccount() throws Exception {
        Intent target = new Intent(mContext, UlrOptInActivity.class);
        Intent intent = Intents.getAccountSignInIntent(mContext, target);
        // The name is added separately from the builder; the second case leaves this step out.
        intent.putExtra("account_name", "alice@example.com");
        ActivityController<AccountSignInActivity> controller =
                Robolectric.buildActivity(AccountSignInActivity.class, intent).setup();
        AccountSignInActivity activity = controller.get();
        // A 20-second wall-clock deadline: each pass runs the queued main-looper work, and the 20
        // ms sleep gives other threads time to post their results before the next pass.
        long end = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("sign-in did not end");
            }
            Thread.sleep(20);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("alice@example.com",
                shadowOf(activity).getResultIntent().getStringExtra("account_name"));
        // The started target must carry the same account name as the result handed back to the
        // caller.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UlrOptInActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("alice@example.com", started.getStringExtra("account_name"));

        // No account name: nothing is signed in and the caller gets CANCELED.
        AccountSignInActivity empty = Robolectric.buildActivity(AccountSignInActivity.class,
                Intents.getAccountSignInIntent(mContext, target)).setup().get();
        // With no name, the activity has already finished during setup, so no polling is needed.
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }
}
