package com.google.android.apps.babel.fragments;

/**
 * What a screen hosting the chat ACL settings gives their controller: the calls of
 * ChatAclSettingsUi's context proxy.
 */
public interface ChatAclCallbacks extends ChatAclSettingsUi.ContextProxy {
}
