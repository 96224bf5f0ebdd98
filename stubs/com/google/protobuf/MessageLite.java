// Stand-in for the protocol-buffer lite runtime's MessageLite and its Builder.
package com.google.protobuf;

public interface MessageLite extends f {
    interface Builder extends ar {
    }
}
