// Stand-in for Play services' wearable CapabilityApi: the nodes of the data layer that announced a capability.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CapabilityHolder {
    private final Map<String, Set<CompanionNode>> nodes = new HashMap<String, Set<CompanionNode>>();
    private final Map<CapabilityChangedListener, String> listeners =
            new HashMap<CapabilityChangedListener, String>();

    /** A node announces a capability. */
    public void addLocalCapability(CompanionNode node, String capability) {
        Set<CompanionNode> set = nodes.get(capability);
        if (set == null) {
            set = new LinkedHashSet<CompanionNode>();
            nodes.put(capability, set);
        }
        set.add(node);
        changed(capability);
    }

    /**
     * Returns nothing and ignores the client, unlike Play services, where addListener returns a
     * PendingResult with its Status.
     */
    public void addListener(ApiClient client, CapabilityChangedListener listener, String capability) {
        listeners.put(listener, capability);
    }

    public void removeListener(ApiClient client, CapabilityChangedListener listener,
            String capability) {
        listeners.remove(listener);
    }

    private void changed(String capability) {
        for (CapabilityChangedListener listener
                : new ArrayList<CapabilityChangedListener>(listeners.keySet())) {
            if (capability.equals(listeners.get(listener))) {
                listener.onCapabilityChanged(new LinkedHashSet<CompanionNode>(nodes.get(capability)));
            }
        }
    }

    /**
     * Takes no node filter, unlike Play services, whose getCapability takes one as a third
     * argument; here every node that announced the capability is returned.
     */
    public PendingResult getCapability(ApiClient client, String capability) {
        Set<CompanionNode> set = nodes.get(capability);
        return new PendingResult(new CapabilityResult(set == null
                ? new LinkedHashSet<CompanionNode>() : new LinkedHashSet<CompanionNode>(set)));
    }
}
