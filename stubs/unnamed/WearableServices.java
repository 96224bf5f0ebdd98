// Stand-in for Play services' (obfuscated) Wearable entry point: the Wearable API key and its data, message and capability APIs.
package unnamed;

public final class WearableServices {
    public static final Object api = new Object();
    public static final WearableDataApi dataApi = new WearableDataApi();
    public static final MessageApiHolder messageApi = new MessageApiHolder();
    public static final CapabilityHolder nodeApi = new CapabilityHolder();

    private WearableServices() {
    }
}
