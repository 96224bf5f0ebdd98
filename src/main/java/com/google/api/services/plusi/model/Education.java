/*
 * One school entry with its date range; getters only, and an absent key leaves its field null, so
 * callers must check before use.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A single education entry.
 */
public final class Education extends GenericJson {
    @Key
  private DateInfo dateInfo;
  @Key
  private String school;

  public final DateInfo getDateInfo() {
    return dateInfo;
  }
  public final String getSchool() {
    return school;
  }
  @Override
  public final Education clone() {
    return (Education) super.clone();
  }
}
