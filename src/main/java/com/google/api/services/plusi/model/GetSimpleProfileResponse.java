/*
 * Reply wrapping one SimpleProfile, which in turn holds content, user details and an id.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetSimpleProfileResponse extends GenericJson {
    @Key
  private SimpleProfile profile;

  public final SimpleProfile getProfile() {
    return profile;
  }
  @Override
  public final GetSimpleProfileResponse clone() {
    return (GetSimpleProfileResponse) super.clone();
  }
}
