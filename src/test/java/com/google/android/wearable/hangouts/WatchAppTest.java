/*
 * Drives the watch app's activities against a CompanionPhone that phone() fills with two accounts
 * and their conversations. Each test launches MainActivity, acts by clicking views, and checks
 * both the lists the phone holds and the text shownText reads off the screen. start() records
 * every controller it builds so that stopActivities can tear them down. The main looper is idled
 * after each step so that posted work has run before anything is read.
 */
package com.google.android.wearable.hangouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.DataMap;
import unnamed.MessageData;
import wearphone.CompanionPhone;

/** The watch app's jobs, each from its launcher against the stand-in phone side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchAppTest {
    private final List<ActivityController<? extends Activity>> started =
            new ArrayList<ActivityController<? extends Activity>>();

    /** Two accounts, each with a conversation; alice is the phone's account when chosen. */
    static CompanionPhone phone(boolean aliceChosen) {
        CompanionPhone phone = new CompanionPhone().start();
        // alice is marked chosen only when aliceChosen is true; bob never is, so phone(false)
        // marks no account.
        phone.addAccount("alice@example.com", "a1", aliceChosen);
        phone.addAccount("bob@example.com", "b1", false);
        phone.addConversation("a1", "c1", "Carol");
        phone.addMessage("a1", "c1", "Carol", "Did you get the tickets?", true);
        // Conversation c1 gets 23 messages, oldest first: the tickets question, Note 1 to Note 20,
        // the failed Running late, then Lunch at noon?.
        for (int i = 1; i <= 20; i++) {
            phone.addMessage("a1", "c1", "Carol", "Note " + i, true);
        }
        phone.addFailedMessage("a1", "c1", "Running late");
        phone.addMessage("a1", "c1", "Carol", "Lunch at noon?", true);
        phone.addConversation("b1", "c2", "Dave");
        phone.addMessage("b1", "c2", "Dave", "Meeting moved to 3", true);
        return phone;
    }

    @After
    public void stopActivities() {
        // Reverse order tears down an activity started from another before the one that started
        // it.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private MainActivity launch() {
        return start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    private MessagesActivity openConversation(MainActivity main, int row) {
        ((ViewGroup) main.findViewById(R.id.list)).getChildAt(row).performClick();
        return start(MessagesActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Taps the reply bar and answers the watch's input with the text. */
    private static void reply(MessagesActivity messages, String text) {
        messages.findViewById(R.id.input_bar).performClick();
        // The reply bar must start the watch input for a result under request code 1.
        ShadowActivity.IntentForResult input = shadowOf(messages).getNextStartedActivityForResult();
        assertEquals(1, input.requestCode);
        Bundle typed = new Bundle();
        typed.putCharSequence(Intent.EXTRA_TEXT, text);
        Intent result = new Intent();
        // For each RemoteInput in the array the input intent carries, addResultsToIntent copies
        // the bundle value under that input's result key. The typed text therefore reaches the
        // result only for an input whose key is Intent.EXTRA_TEXT.
        RemoteInput.addResultsToIntent((RemoteInput[]) input.intent.getParcelableArrayExtra(
                "android.support.wearable.input.extra.REMOTE_INPUTS"), result, typed);
        shadowOf(messages).receiveResult(input.intent, Activity.RESULT_OK, result);
    }

    /**
     * Works depth first, appending the text of each TextView followed by a newline and skipping
     * any view that is not VISIBLE together with everything under it. A row whose TextViews read
     * Carol and Lunch at noon? gives Carol\nLunch at noon?\n, which is the form the contains
     * checks match.
     */
    static String shownText(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                text.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    text.append(shownText(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return text.toString();
    }

    @Test
    public void launcherShowsTheAccountsConversations() {
        // alice is chosen, so her conversation with Carol, whose last message is Lunch at noon?,
        // must be listed, and bob's conversation with Dave must not.
        phone(true);
        String shown = shownText(launch().findViewById(R.id.list));
        assertTrue(shown, shown.contains("Carol\nLunch at noon?"));
        assertFalse(shown, shown.contains("Dave"));
    }

    /** A conversation opened shows its messages, older ones than the phone's newest 20 too. */
    @Test
    public void openingAConversationShowsItsMessages() {
        phone(true);
        MessagesActivity messages = openConversation(launch(), 0);
        String shown = shownText(messages.findViewById(R.id.message_list));
        assertTrue(shown, shown.contains("Lunch at noon?"));
        // The newest 20 of c1's 23 messages run from Lunch at noon? down to Note 3, so the tickets
        // question shows only if older messages are loaded too.
        assertTrue(shown, shown.contains("Did you get the tickets?"));
    }

    @Test
    public void aReplyReachesThePhone() {
        CompanionPhone phone = phone(true);
        MessagesActivity messages = openConversation(launch(), 0);
        reply(messages, "On my way");
        // The confirmation slides in and then shows its prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        messages.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The phone keeps the conversation's messages under list key 16 newest first, so the reply
        // just confirmed is entry 0.
        DataMap sent = phone.getConversation("a1", "c1").getList("16").get(0);
        assertEquals("On my way", new MessageData(sent).getText());
        String shown = shownText(messages.findViewById(R.id.message_list));
        assertTrue(shown, shown.contains("On my way\nMe · sent 0 minutes ago"));
    }

    @Test
    public void aResentMessageIsSent() {
        CompanionPhone phone = phone(true);
        MessagesActivity messages = openConversation(launch(), 0);
        ViewGroup list = (ViewGroup) messages.findViewById(R.id.message_list);
        // Row 1, just under Lunch at noon?, is the failed Running late and must offer the resend
        // prompt.
        assertTrue(shownText(list.getChildAt(1)).contains("Not sent. Tap to resend"));
        list.getChildAt(1).performClick();
        reply(messages, "Resend");
        shadowOf(Looper.getMainLooper()).idle();

        DataMap resent = phone.getConversation("a1", "c1").getList("16").get(1);
        // Running late stays entry 1 of the phone's newest-first list and must now have delivery
        // state 0.
        assertEquals(0, new MessageData(resent).getDeliveryState());
        String shown = shownText(list);
        assertTrue(shown, shown.contains("Running late\nMe · sent"));
        assertFalse(shown, shown.contains("Not sent"));
    }

    @Test
    public void aDeletedMessageIsGone() {
        CompanionPhone phone = phone(true);
        MessagesActivity messages = openConversation(launch(), 0);
        ViewGroup list = (ViewGroup) messages.findViewById(R.id.message_list);
        list.getChildAt(1).performClick();
        reply(messages, "Delete");
        shadowOf(Looper.getMainLooper()).idle();

        // With Running late deleted, Note 20 moves up to entry 1 on the phone, and the 23 messages
        // less the deleted one leave 22 rows.
        assertEquals("Note 20", new MessageData(
                phone.getConversation("a1", "c1").getList("16").get(1)).getText());
        String shown = shownText(list);
        assertFalse(shown, shown.contains("Running late"));
        assertEquals(shown, 22, list.getChildCount());
    }

    @Test
    public void switchingAccountShowsTheOtherAccountsConversations() {
        // Neither account is marked chosen on the phone in this test.
        phone(false);
        MainActivity main = launch();
        main.findViewById(R.id.status_container).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        SwitchAccountActivity switcher = start(SwitchAccountActivity.class, picker.intent);
        ((ViewGroup) switcher.findViewById(R.id.list)).getChildAt(1).performClick();
        assertTrue(switcher.isFinishing());
        // The switcher's result code and intent are handed to main by hand. Row 1 is expected to
        // pick bob, so Dave's conversation replaces Carol's.
        shadowOf(main).receiveResult(picker.intent, shadowOf(switcher).getResultCode(),
                shadowOf(switcher).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        String shown = shownText(main.findViewById(R.id.list));
        assertTrue(shown, shown.contains("Dave\nMeeting moved to 3"));
        assertFalse(shown, shown.contains("Carol"));
    }
}
