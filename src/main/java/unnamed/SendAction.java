/*
 * Holds the activity, composer action, canned-response index and text needed to finish a send.
 * sendAction only logs the action and finishes. sendMessage logs a timed event, sends the text to
 * the activity's account and finishes with finishWithAnimation(false).
 */
package unnamed;

import com.google.android.wearable.hangouts.SendMessageActivity;

import java.util.concurrent.TimeUnit;

public final class SendAction {
    public final SendMessageActivity activity;
    public final int responseIndex;
    public final String text;
    public final ComposerAction action;

    public SendAction(
            SendMessageActivity activity,
            ComposerAction action, int responseIndex, String text) {
        this.activity = activity;
        this.action = action;
        this.responseIndex = responseIndex;
        this.text = text;
    }

    public void sendAction() {
        activity.connectionManager.logImpression(2233, action.name());
        activity.finish();
    }

    public void sendMessage() {
        final StringBuilder eventBuilder = new StringBuilder(action.name());
        // Example: CANNED_RESPONSES with index 3 is logged as "CANNED_RESPONSES-3"; every other
        // action is logged by its name alone.
        if (action == ComposerAction.CANNED_RESPONSES) {
            eventBuilder.append("-" + responseIndex);
        }
        activity.connectionManager.logImpressionWithTime(eventBuilder.toString(),
                activity.eventLogger.elapsed(TimeUnit.MILLISECONDS));
        activity.connectionManager.sendMessage(activity.account, text);
        activity.finishWithAnimation(false);

    }
}
