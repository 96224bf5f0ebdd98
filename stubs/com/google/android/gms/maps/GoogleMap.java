// Stand-in for Play services' GoogleMap: no map is drawn here; it keeps the camera position it is moved to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 2.0f);

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.mCameraPosition;
    }
}
