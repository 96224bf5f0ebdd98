// Stand-in for Guava's Lists: the factory the app calls, handing on to java.util.ArrayList.
package com.google.common.collect;

import java.util.ArrayList;

public final class Lists {

    private Lists() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }
}
