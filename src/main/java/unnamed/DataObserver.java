package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;

/**
 * Most calls come from DataHandler on the main looper. onConversationsSorted receives the live
 * list, which later changes mutate.
 */
public interface DataObserver {
    public void onConnectionFailed(ConnectionResult result);

    public void onSynced();

    public void onConversationsSorted(List<DataMap> conversations);

    public void onMessagesUpdated(String conversationId, List<DataMap> messages);

    /**
     * Called to let the implementor know that the home page items have been loaded.
     */
    public void onHomeItemsLoaded(List<DataMap> accounts);
}
