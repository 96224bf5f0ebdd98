package com.google.android.apps.babel.fragments;

import android.os.Bundle;

import com.google.android.apps.babel.content.AccountData;

/**
 * The host of the people picker: its intent extras (account_name, title, conversation_id,
 * audience, " edit_audience_mode"), its account, its title and how it closes.
 */
public interface AudienceArguments {

    Bundle getExtras();

    AccountData getAccount();

    void setTitle(String title);

    void close();
}
