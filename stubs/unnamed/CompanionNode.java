// Stand-in for Play services' wearable Node: a device of the data layer (here the stand-in phone side).
package unnamed;

public final class CompanionNode {
    private final String id;

    public CompanionNode(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Node{" + id + "}";
    }
}
