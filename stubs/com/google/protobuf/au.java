// Stand-in for the protocol-buffer lite runtime's Internal.EnumLiteMap, under its obfuscated name.
package com.google.protobuf;

public interface au<T extends Internal.EnumLite> extends Internal.EnumLiteMap<T> {
}
