/*
 * Read-only profile tree: introduction and scrapbook under content, schooling, jobs and location
 * under user, plus an id string; each getter gives null when its key is missing.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SimpleProfile extends GenericJson {
    @Key
  private CommonContent content;
  @Key
  private String obfuscatedGaiaId;
  @Key
  private User user;

  public final CommonContent getContent() {
    return content;
  }
  public final String getObfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }
  public final User getUser() {
    return user;
  }
  @Override
  public final SimpleProfile clone() {
    return (SimpleProfile) super.clone();
  }
}
