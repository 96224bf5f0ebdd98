// Stand-in for Guava's Ints: copies a collection of numbers into an int array.
package com.google.common.primitives;

import java.util.Collection;

public final class Ints {

    private Ints() {
    }

    public static int[] toArray(Collection<? extends Number> collection) {
        Object[] boxed = collection.toArray();
        int[] array = new int[boxed.length];
        for (int i = 0; i < boxed.length; i++) {
            array[i] = ((Number) boxed[i]).intValue();
        }
        return array;
    }
}
