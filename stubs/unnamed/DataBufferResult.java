// Stand-in for Play services' wearable DataItemBuffer: the data items a load found.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DataBufferResult implements ApiResult, Iterable<ItemData> {
    private final List<ItemData> items;

    DataBufferResult(List<ItemData> items) {
        this.items = items;
    }

    @Override
    public Status getStatus() {
        return Status.SUCCESS;
    }

    public int getCount() {
        return items.size();
    }

    public ItemData get(int index) {
        return items.get(index);
    }

    @Override
    public Iterator<ItemData> iterator() {
        return items.iterator();
    }

    /**
     * Does nothing in this stub, unlike Play services, where release frees the buffer's data.
     */
    public void release() {
    }
}
