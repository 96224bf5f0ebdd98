// Stand-in for the protocol-buffer lite runtime's LazyStringArrayList.
package com.google.protobuf;

public class LazyStringArrayList extends b {
    public static final LazyStringList EMPTY = b.a;
}
