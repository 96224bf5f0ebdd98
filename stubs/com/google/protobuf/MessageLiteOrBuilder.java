// Stand-in for the protocol-buffer lite runtime's MessageLiteOrBuilder.
package com.google.protobuf;

public interface MessageLiteOrBuilder extends ai {
}
