/*
 * Chat access settings: a public level string plus a list of per-circle levels, read from
 * GetChatAclsResponse and sent in SetChatAclsRequest.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Per-circle chat ACL settings.
 */
public final class ChatAclSettings extends GenericJson {
    /**
     * The element type CircleChatLevel tells the parser which class to build for each list entry.
     */
    @Key
  private java.util.List<CircleChatLevel> customCircleLevel;
  @Key
  private String publicLevel;

  public final java.util.List<CircleChatLevel> getCustomCircleLevel() {
    return customCircleLevel;
  }
  /**
   * Stores the caller's list reference itself, so later changes to that list show in this object.
   */
  public final ChatAclSettings setCustomCircleLevel(java.util.List<CircleChatLevel> customCircleLevel) {
    this.customCircleLevel = customCircleLevel;
    return this;
  }
  public final String getPublicLevel() {
    return publicLevel;
  }
  public final ChatAclSettings setPublicLevel(String publicLevel) {
    this.publicLevel = publicLevel;
    return this;
  }
  @Override
  public final ChatAclSettings clone() {
    return (ChatAclSettings) super.clone();
  }
}
