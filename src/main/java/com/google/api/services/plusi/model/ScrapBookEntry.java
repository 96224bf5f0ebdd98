/*
 * Single-field wrapper for an entry's url string, reached through ScrapBook's cover photo entry.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Entry for scrapbook.
 */
public final class ScrapBookEntry extends GenericJson {
    @Key
  private String url;

  public final String getUrl() {
    return url;
  }
  @Override
  public final ScrapBookEntry clone() {
    return (ScrapBookEntry) super.clone();
  }
}
