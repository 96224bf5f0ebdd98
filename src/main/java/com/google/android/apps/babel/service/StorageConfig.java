package com.google.android.apps.babel.service;

/**
 * Gservices driven flags of the storage; none of them is read yet.
 */
public final class StorageConfig {

    private StorageConfig() {
    }

    public static void initialize() {
        refreshGservices();
    }

    public static void refreshGservices() {
    }
}
