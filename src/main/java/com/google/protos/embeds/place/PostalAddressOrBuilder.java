package com.google.protos.embeds.place;

/** Read access shared by PostalAddressItem$PostalAddress and its builder. */
public interface PostalAddressOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
