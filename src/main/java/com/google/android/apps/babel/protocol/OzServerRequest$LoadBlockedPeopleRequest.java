/*
 * Fetches the account's blocked people from the social back end: the body goes to
 * loadblockedpeople, and the JSON answer is read into a LoadBlockedPeopleResponse wrapped for the
 * caller.
 */
package com.google.android.apps.babel.protocol;

import com.google.api.client.json.GenericJson;
import com.google.api.services.plusi.model.LoadBlockedPeopleRequest;
import com.google.api.services.plusi.model.LoadBlockedPeopleResponse;

import java.io.IOException;

/**
 * Gets the people the account blocked.
 */
public class OzServerRequest$LoadBlockedPeopleRequest extends OzServerRequest {
    private static final long serialVersionUID = 1L;

    @Override
    public GenericJson getJson() {
        // Asks the server to include people blocked from chat as well.
        return new LoadBlockedPeopleRequest().setIncludeChatBlocked(true);
    }

    @Override
    public String getUrlSuffix() {
        return "loadblockedpeople";
    }

    @Override
    public ServerResponse parseJsonResponse(String json) throws IOException {
        return new ServerResponse$LoadBlockedPeopleResponse(
                sJsonFactory.fromString(json, LoadBlockedPeopleResponse.class));
    }
}
