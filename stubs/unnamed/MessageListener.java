// Stand-in for Play services' wearable MessageApi.MessageListener: receives the messages sent to its node.
package unnamed;

public interface MessageListener {
    void onMessageReceived(String path, byte[] data);
}
