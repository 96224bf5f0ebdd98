package com.google.android.apps.babel.content;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * The map of the location-sharing screen: places its camera and reads back where it points.
 */
public class LocationSharingHelper {
    private final LocationSharingListener listener;
    private GoogleMap map;

    public LocationSharingHelper(Context context, LocationSharingListener listener) {
        this.listener = listener;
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
     * The map stand-in follows no location, so there is nothing to start or stop.
     */
    public void start() {
    }

    public void stop() {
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
