/*
 * Read-only display data for a circle member, its shown name and photo address; it has no setters,
 * so parsing fills it.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DataCircleMemberProperties extends GenericJson {
    @Key
  private String displayName;
  @Key
  private String photoUrl;

  public final String getDisplayName() {
    return displayName;
  }
  public final String getPhotoUrl() {
    return photoUrl;
  }
  @Override
  public final DataCircleMemberProperties clone() {
    return (DataCircleMemberProperties) super.clone();
  }
}
