// Stand-in for Play services' wearable CapabilityApi.CapabilityListener: told when the nodes with a capability change.
package unnamed;

import java.util.Set;

public interface CapabilityChangedListener {
    void onCapabilityChanged(Set<CompanionNode> nodes);
}
