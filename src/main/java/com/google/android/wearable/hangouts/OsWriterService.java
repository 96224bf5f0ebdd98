/*
 * Builds a wearable API client in onCreate with connectionCallbacks registered, and asks it to
 * connect for each intent handled on the IntentService worker thread. What follows a connection
 * lives in the callback object, which is given this service.
 */
package com.google.android.wearable.hangouts;

import android.app.IntentService;
import android.content.Intent;

import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.ApiConnectionCallbacks;
import unnamed.ApiLevelConnectionCallback;
import unnamed.WearableDataApi;
import unnamed.WearableServices;

/**
 * Service that connects a wearable API client each time it is started.
 */

public class OsWriterService extends IntentService {
    public WearableDataApi wearableApi = WearableServices.dataApi;
    public ApiClient apiClient;

    public OsWriterService() {
        super("OsWriterService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        apiClient = new ApiClientBuilder(this)
                .addApi(WearableServices.api)
                .addConnectionCallbacks(connectionCallbacks)
                .build();
    }

    /**
     * Field initializers run before onCreate, so this is non-null when the builder registers it
     * even though it is declared below.
     */
    public final ApiConnectionCallbacks connectionCallbacks = new ApiLevelConnectionCallback(this);

    @Override
    protected void onHandleIntent(Intent intent) {
        apiClient.connect();
    }
}
