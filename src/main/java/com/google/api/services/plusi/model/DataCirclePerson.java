/*
 * One person in blocked-people results, pairing the member id with display properties.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class DataCirclePerson extends GenericJson {
    static {
    // loads DataCircleMemberId
    Class<?> loadClass = DataCircleMemberId.class;
    // Runs once when this class initializes; the returned value is thrown away, so only touching
    // the id class matters.
    Data.nullOf(loadClass);
  }

  @Key
  private DataCircleMemberId memberId;
  @Key
  private DataCircleMemberProperties memberProperties;

  public final DataCircleMemberId getMemberId() {
    return memberId;
  }
  public final DataCircleMemberProperties getMemberProperties() {
    return memberProperties;
  }
  @Override
  public final DataCirclePerson clone() {
    return (DataCirclePerson) super.clone();
  }
}
