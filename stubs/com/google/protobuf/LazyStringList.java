// Stand-in for the protocol-buffer lite runtime's LazyStringList.
package com.google.protobuf;

public interface LazyStringList extends g {
}
