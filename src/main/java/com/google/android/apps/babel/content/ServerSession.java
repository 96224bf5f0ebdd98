package com.google.android.apps.babel.content;

/**
 * The account that server operations of the newer kind work for.
 */
public class ServerSession {
    private final AccountData mAccount;

    public ServerSession(AccountData account) {
        mAccount = account;
    }

    public AccountData getAccount() {
        return mAccount;
    }
}
