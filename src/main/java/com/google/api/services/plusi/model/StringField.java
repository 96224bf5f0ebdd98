/*
 * Wraps one string value, so the text sits under a value key in JSON.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A string field.
 */
public final class StringField extends GenericJson {
    @Key
  private String value;

  public final String getValue() {
    return value;
  }
  @Override
  public final StringField clone() {
    return (StringField) super.clone();
  }
}
