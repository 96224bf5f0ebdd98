package unnamed;

/**
 * Listens to the data layer and hands each change to the data layer's handler: the accounts item
 * (what 6), a profile (what 5), and a conversation put (what 4) or deleted (what 7).
 */
final class ListenerHolder implements DataListener {
    final WearDataLayer owner;

    ListenerHolder(WearDataLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChanged(ItemData item, boolean deleted) {
        String path = item.getUri().getPath();
        DataMap data = WearDataLayer.fromDataItem(item);
        if (path.equals(WearDataLayer.ACCOUNTS_URI.getPath())) {
            owner.sendHandlerMessage(6, data);
        } else if (path.startsWith("/hangouts/profiles/")) {
            owner.sendHandlerMessage(5, data);
        } else {
            owner.sendHandlerMessage(deleted ? 7 : 4, new PendingDataEvent(item.getUri(), data));
        }
    }
}
