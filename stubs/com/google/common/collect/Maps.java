// Stand-in for Guava's Maps: the factory the app calls, handing on to java.util.HashMap.
package com.google.common.collect;

import java.util.HashMap;

public final class Maps {

    private Maps() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }
}
