package com.google.android.apps.babel.content;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * The map of the location-sharing screen: places its camera and reads back where it points.
 */
public class LocationSharingHelper implements LocationListener {
    private final LocationSharingListener listener;
    private final LocationManager locationManager;
    private GoogleMap map;
    private boolean located;

    public LocationSharingHelper(Context context, LocationSharingListener listener) {
        this.listener = listener;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True when the device reports a location provider (GPS or network) as on.
     */
    public static boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) EsApplication.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Follows the device's location from its enabled providers until stop(); the first fix moves
     * the map there. With location off, the listener shows its reminder instead.
     */
    public void start() {
        if (!isLocationEnabled()) {
            listener.showReminderView();
            return;
        }
        located = false;
        for (String provider : new String[] {
                LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0, 0, this);
            }
        }
    }

    public void stop() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!located && map != null) {
            located = true;
            map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    map.getCameraPosition().zoom)));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Takes the fragment's map, moves it to the given position (if any) and offers the button that
     * returns the location.
     */
    public void setUpMap(SupportMapFragment fragment, CameraPosition position) {
        map = fragment.getMap();
        if (map == null) {
            return;
        }
        if (position != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
        listener.showLocationButton();
    }

    public CameraPosition getCameraPosition() {
        return map == null ? null : map.getCameraPosition();
    }
}
