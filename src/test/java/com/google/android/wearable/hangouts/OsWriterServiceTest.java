/*
 * Checks the path from a package-replaced broadcast, addressed to this app's own package, to the
 * data layer. The broadcast must start OsWriterService, and handling that started intent must
 * store the SDK level in the data item /hangouts/api_level/ under key 4.
 */
package com.google.android.wearable.hangouts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.WearableServices;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OsWriterServiceTest {
    @Test
    public void upgradeBroadcastPutsApiLevelIntoDataLayer() {
        Application application = RuntimeEnvironment.getApplication();
        application.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED)
                .setPackage(application.getPackageName()));
        // Idling delivers the broadcast, so its receiver can start the service before the
        // started-service queue is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(application).getNextStartedService();
        assertEquals(OsWriterService.class.getName(), started.getComponent().getClassName());

        OsWriterService service = Robolectric.buildService(OsWriterService.class, started)
                .create().get();
        // Calling onHandleIntent directly runs the service's work on the test thread.
        service.onHandleIntent(started);

        assertEquals(Build.VERSION.SDK_INT,
                WearableServices.dataApi.getDataItem("/hangouts/api_level/").getInt("4"));
    }
}
