/*
 * Declares an empty interface over protobuf's MessageLiteOrBuilder, adding no accessors of its
 * own.
 */
package com.google.social.common.proto;

public interface SegmentTypeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
