package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.view.View;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * Opens the watch's reply input (voice, or a choice of the canned responses; resend and delete
 * while a message is pending). Its text comes back to the activity with request code 1.
 */
public final class InputBarClickListener implements View.OnClickListener {
    final MessagesActivity activity;

    public InputBarClickListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] choices = activity.pendingMessageId == -1 ? activity.cannedResponses
                : new String[] {activity.getString(R.string.resend),
                        activity.getString(R.string.delete)};
        RemoteInput input = new RemoteInput.Builder(Intent.EXTRA_TEXT)
                .setLabel(activity.getString(R.string.reply_description))
                .setChoices(choices).build();
        Intent intent = new Intent("android.support.wearable.input.action.REMOTE_INPUT");
        intent.putExtra("android.support.wearable.input.extra.REMOTE_INPUTS",
                new RemoteInput[] {input});
        // Keeps the list's state while the input is in front.
        activity.returningFromSend = true;
        activity.startActivityForResult(intent, 1);
    }
}
