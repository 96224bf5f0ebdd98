/*
 * Declares no fields; any parsed keys stay in the superclass map.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

public final class GeoLocation extends GenericJson {
    @Override
    public final GeoLocation clone() {
    return (GeoLocation) super.clone();
  }
}
