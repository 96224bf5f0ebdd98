package com.google.android.videochat.endpoint;

/**
 * A ringing remote endpoint answered and joined the call.
 */
public class RingAcceptEvent implements EndpointEvent {
}
