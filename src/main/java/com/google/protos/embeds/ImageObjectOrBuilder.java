package com.google.protos.embeds;

/** Read access to ImageObjectItem$ImageObject. */
public interface ImageObjectOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
