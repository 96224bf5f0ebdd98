/*
 * Runs ShareLocationActivity twice using Robolectric's location manager shadow. In the first run a
 * simulated GPS fix arrives, and the share button returns a camera position at that fix. In the
 * second run location is switched off, yet the returned position still carries the earlier
 * latitude. returnedPosition idles the main looper, clicks the share button and reads the result
 * intent. The first activity is destroyed before the second is built.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.apps.babel.R;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opened with location on and nothing saved, the map goes to the device's first fix and its
 * button returns it; opened again with location off, the map opens where it was left.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareLocationActivityTest {
    @Test
    public void returnsTheDevicesLocationThenWhereItWasLeft() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow lets the test feed location fixes and switch location off.
        ShadowLocationManager locations = shadowOf(
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        ActivityController<ShareLocationActivity> controller = Robolectric.buildActivity(
                ShareLocationActivity.class, new Intent(context, ShareLocationActivity.class))
                .setup();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.42);
        fix.setLongitude(-122.08);
        // Sent after setup, when the activity already exists to receive it.
        locations.simulateLocation(fix);
        // Only the longitude is compared here and only the latitude below; the 1e-9 tolerance
        // absorbs double rounding.
        assertEquals(-122.08, returnedPosition(controller.get()).target.longitude, 1e-9);
        // Ending this instance first means the second result can't come from it.
        controller.pause().stop().destroy();

        // With location off no new fix arrives, so 37.42 can only come from what the first run
        // left behind.
        locations.setLocationEnabled(false);
        assertEquals(37.42, returnedPosition(Robolectric.buildActivity(ShareLocationActivity.class,
                new Intent(context, ShareLocationActivity.class)).setup().get()).target.latitude,
                1e-9);
    }

    private static CameraPosition returnedPosition(Activity activity) {
        // Lets work posted since setup or since the fix run before the button is clicked.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.share_location_button).performClick();
        // Checked here so that both runs fail early if the click did not set RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Gives null if the extra is missing, and the caller's field access would then throw.
        return shadowOf(activity).getResultIntent().getParcelableExtra("camera_position");
    }
}
