package com.google.protos.embeds.place;

/** Read access to GeoCoordinatesItem$GeoCoordinates. */
public interface GeoCoordinatesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
