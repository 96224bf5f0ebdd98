/*
 * Empty holder class; its private constructor prevents creating instances.
 */
package com.google.chat.hangouts.proto;

public final class HangoutClient
{
    private HangoutClient()
    {
    }
}
