/*
 * Holds the current location as a plain string, read-only.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class Locations extends GenericJson {
    static {
    // loads GeoLocation
    Class<?> loadClass = GeoLocation.class;
    // Runs once at class initialization; the returned value is discarded, so only touching
    // GeoLocation has effect.
    Data.nullOf(loadClass);
  }

  @Key
  private String currentLocation;

  public final String getCurrentLocation() {
    return currentLocation;
  }
  @Override
  public final Locations clone() {
    return (Locations) super.clone();
  }
}
