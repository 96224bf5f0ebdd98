/*
 * Extends ai without adding any accessors of its own.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.ai;

public abstract interface HangoutFeatureEnumOrBuilder extends ai
{
}
