/*
 * Read-only holder of a profile's introduction text, wrapped in StringField, and its scrapbook; it
 * has no setters, so its fields are filled by parsing.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CommonContent extends GenericJson {
    @Key
  private StringField introduction;
  @Key
  private ScrapBook scrapbook;

  public final StringField getIntroduction() {
    return introduction;
  }
  public final ScrapBook getScrapbook() {
    return scrapbook;
  }
  @Override
  public final CommonContent clone() {
    return (CommonContent) super.clone();
  }
}
