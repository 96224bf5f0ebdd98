package com.google.android.libraries.hangouts.video.endpoint;

/**
 * Base for events that can be fired by endpoints.
 */
public interface EndpointEvent {}
