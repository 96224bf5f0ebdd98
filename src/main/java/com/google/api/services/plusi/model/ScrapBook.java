/*
 * Profile cover data: a scrapbook entry for the chosen cover photo and a default cover photo
 * address string; both getters return null if parsing found no matching key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Scrapbook for a user's profile.
 */
public final class ScrapBook extends GenericJson {
    @Key
  private ScrapBookEntry coverPhotoEntry;
  @Key
  private String defaultCoverPhotoUrl;

  public final ScrapBookEntry getCoverPhotoEntry() {
    return coverPhotoEntry;
  }
  public final String getDefaultCoverPhotoUrl() {
    return defaultCoverPhotoUrl;
  }
  @Override
  public final ScrapBook clone() {
    return (ScrapBook) super.clone();
  }
}
