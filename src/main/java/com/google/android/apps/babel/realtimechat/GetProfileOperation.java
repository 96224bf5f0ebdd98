/*
 * Requests one profile by id: the id given at construction is kept and sent as a profile request
 * when startRequest is called.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.AccountData;

public final class GetProfileOperation extends ServerOperation {
    private final String profileId;

    public GetProfileOperation(AccountData accountData, String profileId) {
        super(accountData);
        this.profileId = profileId;
    }

    @Override
    public final void startRequest() {
        // Sent through the inherited requestSender; this class does nothing with the reply.
        requestSender.send(new GetProfileOperation$GetProfileRequest(this.profileId));
    }
}
