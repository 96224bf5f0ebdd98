package com.google.protos.embeds.place;

/** Read access to PostalAddressItem$PostalAddress. */
public interface PostalAddressOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
