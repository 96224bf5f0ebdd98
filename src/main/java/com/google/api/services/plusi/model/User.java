/*
 * Groups a profile's educations, employments and locations, each in its own wrapper type; there
 * are no setters, so parsing fills the fields and getters read them.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Common user info.
 */
public final class User extends GenericJson {
    @Key
  private Educations educations;
  @Key
  private Employments employments;
  @Key
  private Locations locations;

  public final Educations getEducations() {
    return educations;
  }
  public final Employments getEmployments() {
    return employments;
  }
  public final Locations getLocations() {
    return locations;
  }
  @Override
  public final User clone() {
    return (User) super.clone();
  }
}
