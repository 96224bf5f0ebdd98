package unnamed;

/**
 * Receives the companion's messages: a page of a conversation's messages (what 8).
 */
final class CapabilityListener implements MessageListener {
    final WearDataLayer owner;

    CapabilityListener(WearDataLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageReceived(String path, byte[] data) {
        owner.sendHandlerMessage(8, DataMap.fromByteArray(data));
    }
}
