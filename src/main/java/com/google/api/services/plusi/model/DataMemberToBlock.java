/*
 * Write-only entry naming one member to block by id and name; setters return this for chaining,
 * and instances go in the list held by DataMembersToBlock.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One of the members to block.
 */
public final class DataMemberToBlock extends GenericJson {
    @Key
  private DataCircleMemberId memberId;
  @Key
  private String name;

  public final DataMemberToBlock setMemberId(DataCircleMemberId memberId) {
    this.memberId = memberId;
    return this;
  }
  public final DataMemberToBlock setName(String name) {
    this.name = name;
    return this;
  }
  @Override
  public final DataMemberToBlock clone() {
    return (DataMemberToBlock) super.clone();
  }
}
