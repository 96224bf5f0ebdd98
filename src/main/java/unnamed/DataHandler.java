/*
 * Runs data layer updates on the main thread: callbacks post numbered messages, and handleMessage
 * applies each one to the shared WearDataLayer state and passes it on to the observers. Messages 1
 * and 2 set or clear the companion node and end the pending sync. Message 3 reports a connection
 * failure. Messages 4 and 7 update or delete one conversation in the sorted list, 5 starts a
 * profile picture load, and 6 and 8 forward loaded home items and messages. Conversation events
 * are applied only when their path lies under the current account's conversation prefix.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.wearable.Asset;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The handler of a {@link Message}.
 */
public final class DataHandler extends Handler {

	/** A weak reference back to the data layer owner. */
	private final WeakReference<WearDataLayer> owner;
	
	/**
	 * Creates a handler on the main looper for the given data layer.
	 */
	public DataHandler(final WearDataLayer dataLayer) {
		// Binding to the main looper makes every case run on the UI thread, whichever thread
		// posted the message.
		super(Looper.getMainLooper());
		// The owner is held weakly, so the handler does not keep the data layer reachable.
		this.owner = new WeakReference<WearDataLayer>(dataLayer);
	}

    @Override
    public void handleMessage(final Message message) {
    	final WearDataLayer owner = this.owner.get();
        switch (message.what) {
            case 1: // Companion node found.
                owner.companionNode = (CompanionNode)message.obj;
                onDataSynced();
                break;

            case 2: // Companion lost.
                owner.companionNode = null;
                onDataSynced();
                break;

            case 3: // Connection failed.
                owner.syncPending = false;

                for (DataObserver observer : owner.observers) {
                    observer.onConnectionFailed((ConnectionResult)message.obj);
                }
                break;

            case 4: { // Conversation changed.
                PendingDataEvent event = (PendingDataEvent)message.obj;
                if (matchesConversation(event)) {
                    DataMap updatedMessage = event.data;
                    // Replacing by id keeps one entry per conversation: the old entry is removed,
                    // the new data is added and the list is resorted newest first.
                    removeConversation(
                    		new MessageData(updatedMessage).getId(), owner.conversations);
                    owner.conversations.add(updatedMessage);
                    Collections.sort(owner.conversations, WearDataLayer.TIMESTAMP_COMPARATOR);
                    for (DataObserver observer : owner.observers) {
                        observer.onConversationsSorted(owner.conversations);
                    }
                }
                break;
            }

            case 5: { // Profile image available.
                DataMap dataMap = (DataMap)message.obj;
                String conversationId = dataMap.getString("10");
                Asset profileAsset = (Asset) dataMap.get("5");
                if (conversationId != null && profileAsset != null) {
                    // The asset is fetched only while some caller is waiting for that
                    // conversation's picture; otherwise the event is dropped.
                    if (owner.profileCallbacks.get(conversationId) != null) {
                    	ProfileAssetCallback loadCallback =
                                new ProfileAssetCallback(owner, profileAsset, conversationId);
                        owner.dataApi.loadAsset(owner.apiClient, profileAsset)
                        .setResultCallback(loadCallback);
                    }
                }
                break;
            }

            case 6: { // Accounts loaded.
                DataMap map = (DataMap)message.obj;
                ArrayList<DataMap> homeItems = map.getList("2");
                // A missing list under key "2" means observers are not notified at all.
                if (homeItems != null) {
                    for (DataObserver observer : owner.observers) {
                        observer.onHomeItemsLoaded(homeItems);
                    }
                }
                break;
            }

            case 7: { // Conversation deleted.
                PendingDataEvent event = (PendingDataEvent)message.obj;
                if (matchesConversation(event)) {
                    // The conversation id is the last path segment, so
                    // /hangouts/a1/conversations/c9 yields c9.
                    String conversationId = event.uri.getLastPathSegment();
                    removeConversation(conversationId, owner.conversations);
                    Collections.sort(owner.conversations, WearDataLayer.TIMESTAMP_COMPARATOR);
                    for (DataObserver observer : owner.observers) {
                        observer.onConversationsSorted(owner.conversations);
                    }
                }
                break;
            }

            case 8: { // Messages loaded.
                DataMap map = (DataMap)message.obj;
                String conversationId = map.getString("7");
                // messageItems may be null and is passed to observers as is.
                ArrayList<DataMap> messageItems = map.getList("16");
                for (DataObserver observer : owner.observers) {
                    observer.onMessagesUpdated(conversationId, messageItems);
                }
                break;
            }

            default:
                Log.e("HangoutsDataLayer", "Unknown command: " + message.what);
                break;
        }
    }

    /**
     * Scans from the end and removes only the first match it meets, which is the last entry with
     * that id; an id that is not present leaves the list unchanged.
     */
    private static void removeConversation(String conversationId, List<DataMap> conversations) {
        for (int i = conversations.size() - 1; i >= 0; i--) {
            String currentId = new MessageData(conversations.get(i)).getId();
            if (conversationId.equals(currentId)) {
                conversations.remove(i);
                break;
            }
        }
    }

    private boolean matchesConversation(PendingDataEvent event) {
        // False for a null event or while no prefix is set, which is the case between
        // loadConversations and the arrival of its load result.
        return event != null && owner.get().conversationPathPrefix != null &&
                event.uri.getPath().startsWith(owner.get().conversationPathPrefix);
    }

    /**
     * Notifies the observers that the connection state changed and, if connected, asks the
     * companion for updated data.
     */
    private void onDataSynced() {
    	WearDataLayer owner = this.owner.get();
        // Clearing syncPending before notifying means observers added afterwards get onSynced
        // immediately from addObserver.
        owner.syncPending = false;
        for (DataObserver observer : owner.observers) {
            observer.onSynced();
        }
        // isConnected only checks for a known companion node, so after message 2 no update request
        // is sent.
        if (owner.isConnected()) {
            owner.sendRpc(
                    "/hangouts/rpc/update_data/", null, 0);
        }
    }
}
