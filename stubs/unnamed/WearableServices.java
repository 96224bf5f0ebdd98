// Stand-in for Play services' (obfuscated) Wearable entry point: the Wearable API key and its data layer.
package unnamed;

public final class WearableServices {
    public static final Object api = new Object();
    public static final WearableDataApi dataApi = new WearableDataApi();

    private WearableServices() {
    }
}
