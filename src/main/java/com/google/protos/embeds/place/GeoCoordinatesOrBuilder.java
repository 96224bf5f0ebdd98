package com.google.protos.embeds.place;

/** Read access shared by GeoCoordinatesItem$GeoCoordinates and its builder. */
public interface GeoCoordinatesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
