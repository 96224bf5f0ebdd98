// Stand-in for Play services' wearable CapabilityApi.GetCapabilityResult and CapabilityInfo: the nodes that have a capability.
package unnamed;

import java.util.Set;

public final class CapabilityResult implements ApiResult {
    private final Set<CompanionNode> nodes;

    CapabilityResult(Set<CompanionNode> nodes) {
        this.nodes = nodes;
    }

    @Override
    public Status getStatus() {
        return Status.SUCCESS;
    }

    public CapabilityResult getCapability() {
        return this;
    }

    public Set<CompanionNode> getNodes() {
        return nodes;
    }
}
