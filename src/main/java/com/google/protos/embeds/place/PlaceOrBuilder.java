package com.google.protos.embeds.place;

/** Read access to PlaceItem$Place. */
public interface PlaceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
