/*
 * Request for the blocked-people list, with one optional flag.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LoadBlockedPeopleRequest extends GenericJson {
    /**
     * Boxed, so leaving it unset keeps null instead of forcing false.
     */
    @Key
  private Boolean includeChatBlocked;

  public final LoadBlockedPeopleRequest setIncludeChatBlocked(Boolean includeChatBlocked) {
    this.includeChatBlocked = includeChatBlocked;
    return this;
  }
  @Override
  public final LoadBlockedPeopleRequest clone() {
    return (LoadBlockedPeopleRequest) super.clone();
  }
}
