/*
 * Wraps the list of Employment entries held by User; getEmployment returns null when the key is
 * absent.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * List of employments.
 */
public final class Employments extends GenericJson {
    static {
    // loads Employment
    Class<?> loadClass = Employment.class;
    // Runs once at class initialization and discards the result; only the effect of touching
    // Employment matters.
    Data.nullOf(loadClass);
  }

  @Key
  private java.util.List<Employment> employment;

  public final java.util.List<Employment> getEmployment() {
    return employment;
  }
  @Override
  public final Employments clone() {
    return (Employments) super.clone();
  }
}
