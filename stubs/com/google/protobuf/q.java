// Stand-in for the protocol-buffer lite runtime's GeneratedMessageLite.Builder, under its obfuscated name.
package com.google.protobuf;

import java.io.IOException;

public abstract class q extends r {
    protected q() {
    }

    @Override
    public ar clear() {
        return this;
    }

    public q clear_2() {
        return this;
    }

    public q clone_3() {
        return (q) clone();
    }

    @Override
    public abstract GeneratedMessageLite getDefaultInstanceForType();

    public abstract q mergeFrom(GeneratedMessageLite message);

    protected boolean parseUnknownField(c input, l extensionRegistry, int tag) throws IOException {
        return input.skipField(tag);
    }
}
