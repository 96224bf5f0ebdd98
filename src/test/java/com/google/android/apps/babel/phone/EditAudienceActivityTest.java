package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.PeopleSearchListAdapter;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Picking people: a typed name is searched on the chat server, the person found is picked, and
 * the conversation is created there and opened; a number nobody uses is invited off the network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditAudienceActivityTest {
    private Application mContext;
    private ChatServer mServer;
    private ActivityController<EditAudienceActivity> mPicker;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        EsApplication.setContext(mContext);
        mServer = ChatServerSetup.startServer();
        // Robolectric filters on the main thread, so the filter doesn't wait for the results.
        ChatServerSetup.putSetting("babel_people_search_list_filter_timeout", "0");
        PeopleSearchListAdapter.refreshGservices(mContext);
    }

    @After
    public void tearDown() {
        // Closed, as the system closes it, so that its search stops listening to the service.
        if (!mPicker.get().isDestroyed()) {
            mPicker.pause().stop().destroy();
        }
        ChatServerSetup.stop(mServer);
    }

    /**
     * Opens the people picker of Alice (unless open), types the text and picks the second
     * suggestion row (the first is its section's title) once two rows are shown.
     */
    private EditAudienceActivity typeAndPick(String text) throws Exception {
        if (mPicker == null) {
            EsAccount alice = ChatServerSetup.addAccount(mContext, mServer, "alice@example.com",
                    "1001", "Alice Able");
            mPicker = Robolectric.buildActivity(EditAudienceActivity.class,
                    Intents.getEditAudienceActivityIntent(mContext, alice, null, null, null, 0))
                    .setup();
        }
        EditAudienceActivity activity = mPicker.get();
        final AutoCompleteTextView input =
                (AutoCompleteTextView) activity.findViewById(R.id.audience_input);
        input.setText(text);
        ChatServerSetup.runUntil("no search result", new Callable<Boolean>() {
            public Boolean call() {
                return input.getAdapter().getCount() == 2;
            }
        });
        ListAdapter adapter = input.getAdapter();
        input.getOnItemClickListener().onItemClick(null,
                adapter.getView(1, null, (ViewGroup) input.getParent()), 1, adapter.getItemId(1));
        return activity;
    }

    @Test
    public void searchedPersonGetsANewConversation() throws Exception {
        ChatServerSetup.addAccount(mContext, mServer, "carol@example.com", "1003", "Carol Cole");
        final EditAudienceActivity activity = typeAndPick("carol");
        activity.findViewById(R.id.audience_bottom_button).performClick();
        // The conversation opens at once under the id the device gave it, and the picker closes
        // (before the request is sent: RequestWriter isn't started here).
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BabelHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("alice@example.com", opened.getStringExtra("account_name"));
        assertTrue(opened.getBooleanExtra("focus_conversation", false));
        mPicker.pause().stop().destroy();
        ChatServerSetup.runUntil("conversation not created", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getConversationIds("1003").size() == 1;
            }
        });
        assertEquals(1, mServer.getConversationIds("1001").size());

        // Without an account the picker closes at once.
        assertTrue(Robolectric.buildActivity(EditAudienceActivity.class,
                Intents.getEditAudienceActivityIntent(mContext, null, null, null, null, 0))
                .setup().get().isFinishing());
    }

    /**
     * Inviting numbers that aren't on the server: the lookup finds nobody and the invite is
     * confirmed; the server keeps the first invitation, and refuses to send the second, whose
     * text message then goes from the device.
     */
    @Test
    public void unknownNumbersAreInvitedThroughTheServerOrByTextMessage() throws Exception {
        typeAndPick("+16502530000");
        confirmInvite();
        ChatServerSetup.runUntil("invitation not kept", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(mContext.getString(R.string.offnetwork_invite_sent),
                ShadowToast.getTextOfLatestToast());
        assertEquals("[+16502530000 1001]", mServer.getInvitations().toString());

        ShadowToast.reset();
        mServer.failNext("conversations/sendoffnetworkinvitation", 200, 3, 1);
        typeAndPick("+16502530001");
        confirmInvite();
        final ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        ChatServerSetup.runUntil("no text message", new Callable<Boolean>() {
            public Boolean call() {
                return sms.getLastSentTextMessageParams() != null;
            }
        });
        assertEquals("+16502530001", sms.getLastSentTextMessageParams().getDestinationAddress());
        sms.getLastSentTextMessageParams().getSentIntent().send(Activity.RESULT_OK);
        ChatServerSetup.runUntil("no toast", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(mContext.getString(R.string.offnetwork_invite_sent),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * A typed number that is no valid number is still asked of the server; nobody has it and
     * there is nothing to invite, which is said, and the lookup's progress goes away.
     */
    @Test
    public void invalidNumberIsLookedUpAndHasNothingToInvite() throws Exception {
        typeAndPick("12345");
        ChatServerSetup.runUntil("no toast", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(mContext.getString(R.string.contact_invite_no_valid_contact),
                ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A number typed over an address is offered as a number only. */
    @Test
    public void numberTypedOverAnAddressIsOfferedAlone() throws Exception {
        EsAccount alice = ChatServerSetup.addAccount(mContext, mServer, "alice@example.com",
                "1001", "Alice Able");
        mPicker = Robolectric.buildActivity(EditAudienceActivity.class,
                Intents.getEditAudienceActivityIntent(mContext, alice, null, null, null, 0))
                .setup();
        AutoCompleteTextView input =
                (AutoCompleteTextView) mPicker.get().findViewById(R.id.audience_input);
        input.setText("dave@example.com");
        waitForTitle(input, R.string.add_by_email_title);
        input.setText("+16502530000");
        waitForTitle(input, R.string.add_by_phone_title);
        assertEquals(2, input.getAdapter().getCount());
    }

    /** Waits until the suggestions show a title row with the given text. */
    private void waitForTitle(final AutoCompleteTextView input, int title) throws Exception {
        final String text = mContext.getString(title);
        ChatServerSetup.runUntil("no title " + text, new Callable<Boolean>() {
            public Boolean call() {
                ListAdapter adapter = input.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    View row = adapter.getView(i, null, (ViewGroup) input.getParent());
                    if (row instanceof TextView
                            && text.equals(((TextView) row).getText().toString())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** Confirms the invite dialog that the lookup of a number nobody uses shows. */
    private static void confirmInvite() throws Exception {
        ChatServerSetup.runUntil("no invite dialog", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                        && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
    }
}
