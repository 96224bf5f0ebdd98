// Stand-in for the RecyclerView library's (obfuscated) scroll listener: told of each drag of the list and of each change of its drag state (0 for idle).
package unnamed;

public abstract class DragCallback {
    public void onDrag(int dy) {
    }

    public void onDragStateChanged(int state) {
    }
}
