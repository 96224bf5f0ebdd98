// Stand-in for Play services' wearable MessageApi: hands a message to the listener of the node it is sent to.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MessageApiHolder {
    private final Map<String, MessageListener> nodeListeners = new HashMap<String, MessageListener>();

    /** The listener of a node's messages (the node's own side of the data layer). */
    public void setNodeListener(CompanionNode node, MessageListener listener) {
        nodeListeners.put(node.getId(), listener);
    }

    /** A listener of the messages sent to this device; the phone side sends none unasked. */
    public void addListener(ApiClient client, MessageListener listener) {
        nodeListeners.put("local", listener);
    }

    public void removeListener(ApiClient client, MessageListener listener) {
        nodeListeners.values().remove(listener);
    }

    public PendingResult sendMessage(ApiClient client, String nodeId, String path, byte[] data) {
        MessageListener listener = nodeListeners.get(nodeId);
        if (!client.isConnected() || listener == null) {
            return new PendingResult(new SendMessageResult(Status.FAILURE));
        }
        listener.onMessageReceived(path, data);
        return new PendingResult(new SendMessageResult(Status.SUCCESS));
    }
}
