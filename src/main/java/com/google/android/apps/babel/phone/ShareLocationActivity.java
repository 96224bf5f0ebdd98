/*
 * Lets the user pick a spot on a map and hands it back to the calling activity. A
 * LocationSharingHelper owns the map: onResume starts it with the camera restored from the "map"
 * shared preferences, onPause stops it, and onDestroy saves the current camera so the next visit
 * opens at the same place. The send button stays invisible until the showLocationButton callback,
 * and either it or the menu action finishes the activity with the camera as its result.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.content.LocationSharingHelper;
import com.google.android.apps.babel.content.LocationSharingListener;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.util.DeviceInfo;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ShareLocationActivity extends EsFragmentActivity implements View.OnClickListener, LocationSharingListener
{
    private LocationSharingHelper locationHelper;
    private ImageButton locationButton;
    
    /**
     * True only when the "babel_location_sharing_enabled" setting (true if unset) is on and the
     * device reports OpenGL ES 2.0 or later; a device at 1.1 gets false even with the setting on.
     */
    public static boolean isLocationSharingEnabled() {
        return com.google.android.apps.babel.util.ConfigUtils.getBoolean(EsApplication.getContext().getContentResolver(), "babel_location_sharing_enabled", true) && DeviceInfo.openGlEsVersion >= 2.0F;
    }
    
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2130968740);
        this.locationHelper = new LocationSharingHelper(this.getApplicationContext(), this);
        final View viewById = this.findViewById(2131296451);
        // With location services off, the reminder panel appears on the first visit only: that
        // visit sets "location_reminded", so every later visit hides it. With location on, it
        // stays hidden.
        if (!LocationSharingHelper.isLocationEnabled()) {
            final SharedPreferences sharedPreferences = EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean("location_reminded", false)) {
                viewById.setVisibility(View.VISIBLE);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                final SharedPreferences.Editor edit = EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE).edit();
                edit.putBoolean("location_reminded", true);
                edit.apply();
            }
            else {
                viewById.setVisibility(View.GONE);
            }
        }
        else {
            viewById.setVisibility(View.GONE);
        }
        ((Button)viewById.findViewById(2131296452)).setOnClickListener(new AllowClickListener(this, viewById));
        ((Button)viewById.findViewById(2131296453)).setOnClickListener(new DenyClickListener(this, viewById));
        // The up arrow is handled in onOptionsItemSelected by going back.
        final ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(2131624458);
        this.locationButton = (ImageButton)this.findViewById(2131296777);
        this.locationButton.setOnClickListener(this);
        // INVISIBLE keeps the button's space in the layout while it is hidden.
        this.locationButton.setVisibility(View.INVISIBLE);
    }
    
    @Override
    protected final Account getAccountContext() {
        // Returns null: this screen is not tied to an account.
        return null;
    }
    
    public void onPause() {
        super.onPause();
        // Pairs with start() in onResume, so the helper runs only while the activity is in the
        // foreground.
        this.locationHelper.stop();
    }
    
    protected void onResume() {
        super.onResume();
        this.locationHelper.start();
        final LocationSharingHelper locationHelper = this.locationHelper;
        final SupportMapFragment fragment = (SupportMapFragment)this.getSupportFragmentManager().findFragmentById(2131296776);
        final SharedPreferences sharedPreferences = EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE);
        final String string = sharedPreferences.getString("latitude", null);
        final String string2 = sharedPreferences.getString("longitude", null);
        final String string3 = sharedPreferences.getString("zoom", null);
        CameraPosition fromLatLngZoom;
        // The camera is restored only when all three saved strings are non-empty; for example
        // "10.5", "20.25" and "12.0" give a camera over (10.5, 20.25) at zoom 12. Otherwise
        // setUpMap gets null for the starting camera.
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2) && !TextUtils.isEmpty(string3)) {
            final double double1 = Double.parseDouble(string);
            final double double2 = Double.parseDouble(string2);
            final float float1 = Float.parseFloat(string3);
            fromLatLngZoom = CameraPosition.fromLatLngZoom(new LatLng(double1, double2), float1);
        }
        else {
            fromLatLngZoom = null;
        }
        locationHelper.setUpMap(fragment, fromLatLngZoom);
    }
    
    public void onDestroy() {
        super.onDestroy();
        if (this.locationHelper != null) {
            // Stored as strings so onResume can parse them back; when the helper has no camera
            // nothing is written, and any earlier saved position stays.
            final CameraPosition cameraPosition = this.locationHelper.getCameraPosition();
            if (cameraPosition != null) {
                final SharedPreferences.Editor edit = EsApplication.getContext().getSharedPreferences("map", Context.MODE_PRIVATE).edit();
                edit.putString("latitude", String.valueOf(cameraPosition.target.latitude));
                edit.putString("longitude", String.valueOf(cameraPosition.target.longitude));
                edit.putString("zoom", String.valueOf(cameraPosition.zoom));
                edit.apply();
            }
        }
    }
    
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getSupportMenuInflater().inflate(2131886098, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    public void onClick(final View view) {
        // Only the location button uses this listener, registered in onCreate.
        if (view == this.locationButton) {
            this.returnLocationResult();
        }
    }
    
    @Override
    public final void showLocationButton() {
        this.locationButton.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void showReminderView() {
        // Shows the reminder panel whenever the helper asks, whatever the "location_reminded" flag
        // says.
        this.findViewById(2131296451).setVisibility(View.VISIBLE);
    }
    
    private void returnLocationResult() {
        if (this.locationHelper != null) {
            final CameraPosition cameraPosition = this.locationHelper.getCameraPosition();
            // With no camera position there is nothing to return, so the activity stays open.
            if (cameraPosition == null) {
                return;
            }
            final Intent intent = new Intent();
            final LatLng target = cameraPosition.target;
            // The caller gets a MarkerOptions placed at the camera target under "marker_options"
            // and the full CameraPosition under "camera_position".
            intent.putExtra("marker_options", new MarkerOptions().position(target));
            intent.putExtra("camera_position", cameraPosition);
            this.setResult(RESULT_OK, intent);
            this.finish();
        }
    }
    
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home: {
                this.onBackPressed();
                return true;
            }
            // Menu action from the inflated menu; sends the result just as the location button
            // does.
            case 2131296872: {
                this.returnLocationResult();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
        }
    }

    /** Opens the location settings and hides the reminder. */
    static final class AllowClickListener implements View.OnClickListener {
        private final ShareLocationActivity activity;
        private final View reminderView;

        AllowClickListener(ShareLocationActivity activity, View reminderView) {
            this.activity = activity;
            this.reminderView = reminderView;
        }

        @Override
        public void onClick(View view) {
            reminderView.setVisibility(View.GONE);
            // Settings opens on top of this activity; on return onResume runs again and restarts
            // the helper.
            activity.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /** Hides the reminder. */
    static final class DenyClickListener implements View.OnClickListener {
        private final ShareLocationActivity activity;
        private final View reminderView;

        DenyClickListener(ShareLocationActivity activity, View reminderView) {
            this.activity = activity;
            this.reminderView = reminderView;
        }

        @Override
        public void onClick(View view) {
            // Only hides the panel; no preference is changed here.
            reminderView.setVisibility(View.GONE);
        }
    }
}
