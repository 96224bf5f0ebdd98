/*
 * Wraps the list of Education entries held by User.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * List of educations.
 */
public final class Educations extends GenericJson {
    static {
    // loads Education
    Class<?> loadClass = Education.class;
    // Executed once at class initialization; its return value is unused, so the only effect is
    // touching the Education class.
    Data.nullOf(loadClass);
  }

  @Key
  private java.util.List<Education> education;

  public final java.util.List<Education> getEducation() {
    return education;
  }
  @Override
  public final Educations clone() {
    return (Educations) super.clone();
  }
}
