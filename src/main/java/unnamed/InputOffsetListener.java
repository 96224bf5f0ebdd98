package unnamed;

import com.google.android.wearable.hangouts.SendMessageActivity;

/**
 * Offset listener for the input field. Moves the text container up by positive offsets.
 */
public final class InputOffsetListener implements OffsetListener {
    final SendMessageActivity activity;

    public InputOffsetListener(SendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(int offset) {
        // Positive offsets shift the container up by that amount; zero or negative offsets reset
        // it.
        activity.textContainer.setTranslationY(offset > 0 ? -offset : 0f);
    }
}
