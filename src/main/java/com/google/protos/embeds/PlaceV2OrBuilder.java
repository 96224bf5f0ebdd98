package com.google.protos.embeds;

/** Read access to PlaceV2Proto$PlaceV2. */
public interface PlaceV2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
