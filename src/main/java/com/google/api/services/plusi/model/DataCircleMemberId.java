/*
 * Wraps one member id string, read from blocked-people results and set when naming a member to
 * block.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DataCircleMemberId extends GenericJson {
    @Key
  private String obfuscatedGaiaId;

  public final String getObfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }
  /**
   * Returns this so it can be chained.
   */
  public final DataCircleMemberId setObfuscatedGaiaId(String obfuscatedGaiaId) {
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    return this;
  }
  @Override
  public final DataCircleMemberId clone() {
    return (DataCircleMemberId) super.clone();
  }
}
