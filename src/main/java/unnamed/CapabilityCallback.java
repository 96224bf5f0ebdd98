package unnamed;

import android.util.Log;

import java.util.Set;

final class CapabilityCallback implements ResultCallback {

	final WearDataLayer owner;
	
	/**
	 * Instances of this class are used as the callback for capabilities.
	 */
	CapabilityCallback(final WearDataLayer owner) {
		this.owner = owner;
	}
	
    @Override
    public void onResult(final ApiResult result) {
        CapabilityResult capabilityResult = (CapabilityResult) result;
        if (capabilityResult.getStatus().isSuccess()) {
            Set<CompanionNode> nodes = capabilityResult.getCapability().getNodes();
            // The messages below are built without being logged.
            if (Log.isLoggable("HangoutsDataLayer", Log.VERBOSE)) {
                "setCapabilityNode=".concat(String.valueOf(nodes));
            }
            if (nodes.size() > 1) {
                new StringBuilder()
                        .append("Expected at most 1 node with data capability. Got ")
                        .append(nodes.size())
                        .append(" nodes instead.");
            }

            // With several nodes, the first one from the set's iterator is used, so which node is
            // picked is not defined. An empty set clears the companion.
            if (nodes.isEmpty()) {
                // No capable node was found - we have no one to talk to.
                owner.handler.sendMessage(owner.handler.obtainMessage(2));
            } else {
                // We have found a remote that can talk to us!
                owner.sendHandlerMessage(
                		1,
                		nodes.iterator().next());
            }
        } else {
            "Failed to get capabilities, status=".concat(
                    String.valueOf(capabilityResult.getStatus()));
            // A failed lookup is handled like finding no node: the companion is cleared and
            // observers get onSynced.
            owner.handler.sendMessage(owner.handler.obtainMessage(2));
        }
    }
}
