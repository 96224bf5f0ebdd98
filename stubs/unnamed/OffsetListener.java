// Stand-in for the watch support library's (obfuscated) WearableListView.OnCentralPositionChangedListener/scroll offset listener: told the list's scroll offset.
package unnamed;

public interface OffsetListener {
    void onOffsetChanged(int offset);
}
