package unnamed;

import java.util.Set;

/**
 * Listens for nodes gaining or losing the "data" capability: the first such node becomes the
 * companion (what 1); none left loses it (what 2).
 */
final class DataItemWrapper implements CapabilityChangedListener {
    final WearDataLayer owner;

    DataItemWrapper(WearDataLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCapabilityChanged(Set<CompanionNode> nodes) {
        if (nodes.isEmpty()) {
            owner.handler.sendMessage(owner.handler.obtainMessage(2));
        } else {
            owner.sendHandlerMessage(1, nodes.iterator().next());
        }
    }
}
