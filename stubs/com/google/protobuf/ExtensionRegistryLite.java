// Stand-in for the protocol-buffer lite runtime's ExtensionRegistryLite.
package com.google.protobuf;

public class ExtensionRegistryLite extends l {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite newInstance() {
        return new ExtensionRegistryLite();
    }

    /**
     * This shared empty registry still accepts add here, unlike the library's, which rejects
     * additions.
     */
    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
