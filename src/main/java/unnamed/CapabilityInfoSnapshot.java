/*
 * Freezes the name and node set of another CapabilityInfo at construction, so later reads no
 * longer go through the source object.
 */
package unnamed;

import java.util.Set;

public final class CapabilityInfoSnapshot implements CapabilityInfo {

    private final String name;
    private final Set<CompanionNode> nodes;
    
    private CapabilityInfoSnapshot(String name, Set<CompanionNode> nodes) {
        this.name = name;
        this.nodes = nodes;
    }
    
    public CapabilityInfoSnapshot(CapabilityInfo i) {
        // The set reference itself is stored, not copied.
        this(i.getName(), i.getNodes());
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public Set<CompanionNode> getNodes() {
        return nodes;
    }
}
