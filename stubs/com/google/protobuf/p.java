// Stand-in for the protocol-buffer lite runtime's Internal.EnumLite, under its obfuscated name.
package com.google.protobuf;

public interface p extends Internal.EnumLite {
}
