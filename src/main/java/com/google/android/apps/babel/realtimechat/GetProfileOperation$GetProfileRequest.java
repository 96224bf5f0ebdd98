/*
 * Server request for a person's simple profile: getJson builds the request body from the profile
 * id, getUrlSuffix names the endpoint, and parseJsonResponse turns the JSON reply into a
 * GetProfileResponse.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.api.client.json.GenericJson;
import com.google.api.services.plusi.model.GetSimpleProfileRequest;
import com.google.api.services.plusi.model.GetSimpleProfileResponse;

import java.io.IOException;

/**
 * Gets the public profile of a person.
 */
public class GetProfileOperation$GetProfileRequest extends OzServerRequest {
    /**
     * Version of the serialized form; BabelClient serializes requests through RequestWriter before
     * they are sent.
     */
    private static final long serialVersionUID = 1L;
    public final String profileId;

    public GetProfileOperation$GetProfileRequest(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public GenericJson getJson() {
        return new GetSimpleProfileRequest().setOwnerId(profileId);
    }

    @Override
    public String getUrlSuffix() {
        return "getsimpleprofile";
    }

    @Override
    public ServerResponse parseJsonResponse(String json) throws IOException {
        // Parses with the sJsonFactory inherited from OzServerRequest and wraps the model in the
        // response type that processResponse hands to the listeners.
        return new GetProfileOperation$GetProfileResponse(
                sJsonFactory.fromString(json, GetSimpleProfileResponse.class));
    }
}
