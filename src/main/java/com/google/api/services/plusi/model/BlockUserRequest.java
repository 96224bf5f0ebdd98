/*
 * Request body for blocking users, built write-only through chained setters; each annotated field
 * becomes a JSON key of the same name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BlockUserRequest extends GenericJson {
    /**
     * Boxed, so null stays distinct from false.
     */
    @Key
  private Boolean legacyChatUnblock;
  @Key
  private DataMembersToBlock membersToBlock;

  public final BlockUserRequest setLegacyChatUnblock(Boolean legacyChatUnblock) {
    this.legacyChatUnblock = legacyChatUnblock;
    return this;
  }
  public final BlockUserRequest setMembersToBlock(DataMembersToBlock membersToBlock) {
    this.membersToBlock = membersToBlock;
    return this;
  }
  @Override
  public final BlockUserRequest clone() {
    return (BlockUserRequest) super.clone();
  }
}
