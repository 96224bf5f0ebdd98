/*
 * Asks the social back end for the account's chat permission settings: an empty GetChatAclsRequest
 * goes to getchatacls, and the JSON answer is read into a GetChatAclsResponse wrapped in a
 * ServerResponse.
 */
package com.google.android.apps.babel.protocol;

import com.google.api.client.json.GenericJson;
import com.google.api.services.plusi.model.GetChatAclsRequest;
import com.google.api.services.plusi.model.GetChatAclsResponse;

import java.io.IOException;

/**
 * Gets who may start a chat with the account.
 */
public class OzServerRequest$GetChatAclSettingsRequest extends OzServerRequest {
    private static final long serialVersionUID = 1L;

    @Override
    public GenericJson getJson() {
        return new GetChatAclsRequest();
    }

    @Override
    public String getUrlSuffix() {
        return "getchatacls";
    }

    @Override
    public ServerResponse parseJsonResponse(String json) throws IOException {
        // Parsing uses the Gson factory shared by all OzServerRequest subclasses.
        return new ServerResponse$GetChatAclSettingsResponse(
                sJsonFactory.fromString(json, GetChatAclsResponse.class));
    }
}
