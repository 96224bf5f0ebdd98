package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;

/**
 * Base activity that observes the Wear data layer.
 */
public class WearBaseActivity extends Activity implements DataObserver {
    /**
     * False until the first window insets arrive, so any view padded before then gets the square
     * dimensions.
     */
    public boolean isRound;

    public WearDataLayer connectionManager;

    /**
     * Called when the activity is created; obtains the shared connection manager
     * and, above API level 19, listens for window insets.
     *
     * @param savedInstanceState used to reload existing data after
     * activity death
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionManager = WearDataLayer.getInstance(this);
        // WindowInsets and the insets listener exist only from API 20, so on older devices isRound
        // is never set.
        if (Build.VERSION.SDK_INT > 19) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsListener(this));
        }
    }

    /**
     * Called when activity is started (again) and registers itself
     * with the connection manager to receive data updates.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registered after super.onStart and removed before super.onStop, so data callbacks only
        // arrive while the activity is started.
        connectionManager.addObserver(this);
    }

    /**
     * Called when activity is stopped and unregisters itself
     * with the connection manager so it no longer receives
     * data updates.
     */
    @Override
    public void onStop() {
        connectionManager.removeObserver(this);
        super.onStop();
    }

    /**
     * Final so every sync goes the same way: onConnected when connected, otherwise onUnavailable.
     */
    @Override
    public final void onSynced() {
        if (connectionManager.isConnected()) {
            onConnected();
        } else {
            onUnavailable();
        }
    }

    public void onConnected() {
        // Implemented by subclasses.
    }

    /**
     * By default an unavailable data layer closes the activity; subclasses may override this.
     */
    public void onUnavailable() {
        finish();
    }

    /**
     * A failed connection always closes the activity.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        finish();
    }

    @Override
    public void onConversationsSorted(List<DataMap> items) {
        // Ignored.
    }

    @Override
    public void onMessagesUpdated(String conv, List<DataMap> items) {
        // Ignored.
    }

    @Override
    public void onHomeItemsLoaded(List<DataMap> items) {
        // Ignored.
    }

    /**
     * Receives the window insets and records whether the
     * wearable is round or not.
     *
     * IMPORTANT: this method will not be called if API version
     * used by device is 19 or lower.
     */
    public WindowInsets onApplyInsets(View rootView, WindowInsets insets) {
        isRound = insets.isRound();
        return insets;
    }

    /**
     * Sets start and end padding from the round or square dimensions and keeps the existing top
     * and bottom padding.
     */
    protected void applyRoundPadding(View view) {
        Resources r = getResources();
        final int padding;
        if (isRound) {
            padding = r.getDimensionPixelSize(R.dimen.round_padding_start);
        } else {
            padding = r.getDimensionPixelSize(R.dimen.square_padding_start);
        }
        final int bottomPadding;
        if (isRound) {
            bottomPadding = r.getDimensionPixelSize(R.dimen.round_padding_end);
        } else {
            bottomPadding = r.getDimensionPixelSize(R.dimen.square_padding_end);
        }

        view.setPaddingRelative(
                padding, view.getPaddingTop(), bottomPadding, view.getPaddingBottom());
    }
}
