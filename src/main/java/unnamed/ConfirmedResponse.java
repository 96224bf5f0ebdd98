package unnamed;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * A reply waiting on the confirmation view: sent to the phone when confirmed, dropped when
 * declined.
 */
public final class ConfirmedResponse implements alp {
    final MessagesActivity activity;
    final ComposerAction type;
    /** The canned response's index, or -1 for voice input. */
    final int position;
    final String text;

    public ConfirmedResponse(MessagesActivity activity, ComposerAction type, int position,
            String text) {
        this.activity = activity;
        this.type = type;
        this.position = position;
        this.text = text;
    }

    /** Declined: the list comes back. */
    @Override
    public void a() {
        activity.returningFromSend = false;
        activity.setLoadingState(false);
    }

    /** Confirmed: logs the kind of reply (canned ones with their index, as "CANNED_RESPONSES-2") and sends it. */
    @Override
    public void b() {
        String event = type.name();
        if (type == ComposerAction.CANNED_RESPONSES) {
            event += "-" + position;
        }
        activity.connectionManager.logImpression(2232, event);
        activity.connectionManager.sendMessage(
                new MessageData(activity.conversation.getBundleData()), text);
        activity.runAction(false);
    }
}
