/*
 * Empty request body for reading chat settings; it declares no keys of its own.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

public final class GetChatAclsRequest extends GenericJson {
    @Override
    public final GetChatAclsRequest clone() {
    return (GetChatAclsRequest) super.clone();
  }
}
