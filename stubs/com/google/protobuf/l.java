// Stand-in for the protocol-buffer lite runtime's ExtensionRegistryLite, under its obfuscated name.
package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

public class l {
    private final Map<String, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions = new HashMap<String, GeneratedMessageLite.GeneratedExtension<?, ?>>();

    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        extensions.put(key(extension.getContainingTypeDefaultInstance(), extension.getNumber()), extension);
    }

    final GeneratedMessageLite.GeneratedExtension<?, ?> findLiteExtensionByNumber(f containingTypeDefaultInstance, int fieldNumber) {
        return extensions.get(key(containingTypeDefaultInstance, fieldNumber));
    }

    /**
     * The key is the containing class name plus the field number, while the library keys on the
     * default instance object itself and the number.
     */
    private static String key(f containingTypeDefaultInstance, int fieldNumber) {
        return containingTypeDefaultInstance.getClass().getName() + ":" + fieldNumber;
    }
}
