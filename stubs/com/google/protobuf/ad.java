// Stand-in for the protocol-buffer lite runtime's GeneratedMessageLite.GeneratedExtension, under its obfuscated name.
package com.google.protobuf;

public abstract class ad<ContainingType extends f, Type> {
    public abstract int getNumber();
}
