package com.google.android.apps.babel.protocol;

/**
 * Answer to SetChatAclSettingRequest; its JSON carries nothing the app reads.
 */
public class ServerResponse$SetChatAclSettingResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
}
