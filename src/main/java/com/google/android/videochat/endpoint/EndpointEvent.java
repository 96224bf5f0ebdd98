package com.google.android.videochat.endpoint;

/**
 * Base for events that can be fired by endpoints.
 */
public interface EndpointEvent {}
