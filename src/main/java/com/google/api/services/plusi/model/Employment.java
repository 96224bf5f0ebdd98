/*
 * One job entry with employer, title and date range; it is read-only, so the fields stay null
 * unless the parsed JSON has matching keys.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A single employment entry.
 */
public final class Employment extends GenericJson {
    @Key
  private DateInfo dateInfo;
  @Key
  private String employer;
  @Key
  private String title;

  public final DateInfo getDateInfo() {
    return dateInfo;
  }
  public final String getEmployer() {
    return employer;
  }
  public final String getTitle() {
    return title;
  }
  @Override
  public final Employment clone() {
    return (Employment) super.clone();
  }
}
