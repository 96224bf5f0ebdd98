/*
 * Reply to storing chat settings; it declares no fields of its own.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

public final class SetChatAclsResponse extends GenericJson {
    @Override
    public final SetChatAclsResponse clone() {
    return (SetChatAclsResponse) super.clone();
  }
}
