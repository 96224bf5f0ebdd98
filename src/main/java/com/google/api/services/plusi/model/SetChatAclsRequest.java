/*
 * Request carrying chat settings to store; the same ChatAclSettings type that GetChatAclsResponse
 * returns can be passed here.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class SetChatAclsRequest extends GenericJson {
    @Key
  private ChatAclSettings settings;

  public final SetChatAclsRequest setSettings(ChatAclSettings settings) {
    this.settings = settings;
    return this;
  }
  @Override
  public final SetChatAclsRequest clone() {
    return (SetChatAclsRequest) super.clone();
  }
}
