// Stand-in for Play services' wearable DataApi.DataListener: told of each data item put or deleted.
package unnamed;

public interface DataListener {
    void onDataChanged(ItemData item, boolean deleted);
}
