/*
 * Reply listing blocked people as DataCirclePerson entries; getPerson returns null when the key is
 * absent.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class LoadBlockedPeopleResponse extends GenericJson {
    static {
    // loads DataCirclePerson
    Class<?> loadClass = DataCirclePerson.class;
    // Only the side effect matters: the call makes DataCirclePerson initialize, and its result is
    // dropped.
    Data.nullOf(loadClass);
  }

  @Key
  private java.util.List<DataCirclePerson> person;

  public final java.util.List<DataCirclePerson> getPerson() {
    return person;
  }
  @Override
  public final LoadBlockedPeopleResponse clone() {
    return (LoadBlockedPeopleResponse) super.clone();
  }
}
