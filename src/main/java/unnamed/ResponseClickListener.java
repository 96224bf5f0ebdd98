package unnamed;

import android.support.wearable.view.WearableListView;
import android.view.View;

import com.google.android.wearable.hangouts.SendMessageActivity;

public final class ResponseClickListener implements View.OnClickListener {
    WearableListView list;
    public SendMessageActivity activity;

    private ResponseClickListener(WearableListView list) {
        this.list = list;
    }

    /**
     * activity is set only by this constructor and is needed when a response is sent.
     */
    public ResponseClickListener(SendMessageActivity activity, WearableListView list) {
        this(list);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The halves are integers before the cast; for example, a 321-pixel width gives 160.0.
        final View center = list.a(
                (float) (list.getWidth() / 2), (float) (list.getHeight() / 2));
        final int index = list.c(view);
        // The item should be sent iff it is already centered in the view. If the item
        // is not yet fully centered then simply scroll it to the center instead.
        if (center == view) {
            sendCannedResponse(index);
        } else {
            list.b(index);
        }
    }

    /**
     * The position is the list index of the clicked view.
     */
    private void sendCannedResponse(final int position) {
        activity.performAction(position);
    }
}
