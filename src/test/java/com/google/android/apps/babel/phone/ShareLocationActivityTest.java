package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The map opens where it was left, and its button returns that place. */
@RunWith(RobolectricTestRunner.class)
public class ShareLocationActivityTest {
    @Test
    public void returnsTheCameraPosition() {
        RuntimeEnvironment.getApplication().getSharedPreferences("map", Context.MODE_PRIVATE).edit()
                .putString("latitude", "37.42").putString("longitude", "-122.08")
                .putString("zoom", "15").commit();
        ShareLocationActivity activity =
                Robolectric.buildActivity(ShareLocationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.share_location_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CameraPosition position = shadowOf(activity).getResultIntent()
                .getParcelableExtra("camera_position");
        assertEquals(37.42, position.target.latitude, 1e-9);
    }
}
