package com.google.android.apps.babel.service;

/**
 * Gservices driven flags of the services; none of them is read yet.
 */
public final class ServiceConfig {

    private ServiceConfig() {
    }

    public static void refreshGservices() {
    }
}
