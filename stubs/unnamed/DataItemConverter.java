// Stand-in for Play services' wearable DataMapItem: reads a data item's values as a DataMap.
package unnamed;

public final class DataItemConverter {
    private final ItemData item;

    public DataItemConverter(ItemData item) {
        this.item = item;
    }

    public DataMap convert() {
        return DataMap.fromBundle(item.data);
    }
}
