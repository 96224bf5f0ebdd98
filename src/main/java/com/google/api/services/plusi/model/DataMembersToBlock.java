/*
 * Batch of members plus a block flag, placed inside BlockUserRequest and built with chained
 * setters.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class DataMembersToBlock extends GenericJson {
    static {
    // loads DataMemberToBlock
    Class<?> loadClass = DataMemberToBlock.class;
    // The result of Data.nullOf is discarded; the call only makes the element class initialize
    // along with this one.
    Data.nullOf(loadClass);
  }

  @Key
  private Boolean block;
  @Key
  private java.util.List<DataMemberToBlock> members;

  public final DataMembersToBlock setBlock(Boolean block) {
    this.block = block;
    return this;
  }
  public final DataMembersToBlock setMembers(java.util.List<DataMemberToBlock> members) {
    this.members = members;
    return this;
  }
  @Override
  public final DataMembersToBlock clone() {
    return (DataMembersToBlock) super.clone();
  }
}
