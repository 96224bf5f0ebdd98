/*
 * Reply carrying the chat settings; getSettings returns null if the reply lacks that key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetChatAclsResponse extends GenericJson {
    @Key
  private ChatAclSettings settings;

  public final ChatAclSettings getSettings() {
    return settings;
  }
  @Override
  public final GetChatAclsResponse clone() {
    return (GetChatAclsResponse) super.clone();
  }
}
