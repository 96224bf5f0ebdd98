/*
 * Rebuilds the data layer's conversation list for one account from a load of all data items. It
 * keeps only items whose path starts with the account's conversation prefix, sorts them newest
 * first and passes the list to every observer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A result callback for loading the conversation data.
 *
 */
final class ConversationsLoadCallback implements ResultCallback {

	final WearDataLayer owner;
	
	final String accountId;
	
	/**
	 * Instances of this class load information about conversations.
	 */
	ConversationsLoadCallback(final WearDataLayer owner, final String accountId) {
		this.owner = owner;
		this.accountId = accountId;
	}
	
    @Override
    public void onResult(final ApiResult result) {
        DataBufferResult dataBufferResult = (DataBufferResult) result;
        owner.conversations = new ArrayList<DataMap>();
        // Setting the prefix here lets DataHandler start applying change and delete events for
        // this account; for account a1 it becomes /hangouts/a1/conversations/.
        owner.conversationPathPrefix =
                String.format("/hangouts/%s/conversations/", accountId);
        try {
            if (dataBufferResult.getStatus().isSuccess()) {
                for (ItemData dataItem : dataBufferResult) {
                    if (dataItem.getUri().getPath().startsWith(owner.conversationPathPrefix)) {
                        owner.conversations.add(WearDataLayer.fromDataItem(dataItem));
                    }
                }
            }
        } finally {
            // Sorting and notifying sit in finally, so observers still receive a list when the
            // load fails, and that list is then empty.
            dataBufferResult.release();
            Collections.sort(owner.conversations, WearDataLayer.TIMESTAMP_COMPARATOR);
            for (DataObserver observer : owner.observers) {
                observer.onConversationsSorted(owner.conversations);
            }
        }
    }
}
