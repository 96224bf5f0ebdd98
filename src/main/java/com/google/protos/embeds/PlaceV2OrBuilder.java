package com.google.protos.embeds;

/** Read access shared by PlaceV2Proto$PlaceV2 and its builder. */
public interface PlaceV2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
