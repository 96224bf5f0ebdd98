package com.google.protos.embeds.place;

/** Read access shared by PlaceItem$Place and its builder. */
public interface PlaceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
