package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.wearable.hangouts.OsWriterService;

/**
 * Connection callback that publishes this device's API level.
 *
 * <p>Once connected, puts a data item containing the Android API level and disconnects.
 */
public final class ApiLevelConnectionCallback implements ApiConnectionCallbacks {
    final OsWriterService service;

    public ApiLevelConnectionCallback(OsWriterService service) {
        this.service = service;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        final int level = Build.VERSION.SDK_INT;
        new StringBuilder(29).append("Sending API level ").append(level);
        // The API level is stored under the key "4" of the data item at this path.
        DataItemBuilder builder = new DataItemBuilder(PutDataRequest.a("/hangouts/api_level/"));
        builder.getDataMap().putInt("4", Build.VERSION.SDK_INT);
        service.wearableApi.putDataItem(service.apiClient, builder.build());
        // The client is used only for this single put and disconnects right after queuing it.
        service.apiClient.disconnect();
    }

    /**
     * Nothing is retried on suspension.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }
}
