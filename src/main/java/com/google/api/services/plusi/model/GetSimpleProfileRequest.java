/*
 * Request naming whose profile to fetch; the one setter stores the owner id and returns this.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetSimpleProfileRequest extends GenericJson {
    @Key
  private String ownerId;

  public final GetSimpleProfileRequest setOwnerId(String ownerId) {
    this.ownerId = ownerId;
    return this;
  }
  @Override
  public final GetSimpleProfileRequest clone() {
    return (GetSimpleProfileRequest) super.clone();
  }
}
