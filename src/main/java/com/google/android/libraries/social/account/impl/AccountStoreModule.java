/*
 * Answers a lookup's request for one component type by registering a matching implementation built
 * from the context: the account store and account settings through register, and the account
 * listener through registerOptional. The branches are exclusive, so each call registers at most
 * one component. A ComponentMarker request or any unlisted type registers nothing.
 */
package com.google.android.libraries.social.account.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AccountListener;
import unnamed.AccountListenerImpl;
import unnamed.AccountSettings;
import unnamed.AccountSettingsImpl;
import unnamed.AccountStore;
import unnamed.AccountStoreImpl;
import unnamed.ComponentLookup;
import unnamed.ComponentMarker;
import unnamed.ComponentMarkerKey;
import unnamed.Module;

/**
 * Module for installing {@link AccountStore}.
 */
@UsedByReflection
public class AccountStoreModule implements Module {
  
  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    if (componentType == AccountStore.class) {
      lookup.register(AccountStore.class, new AccountStoreImpl(context));
    } else if (componentType == AccountSettings.class) {
      lookup.register(AccountSettings.class, new AccountSettingsImpl(context));
    } else if (componentType == AccountListener.class) {
      lookup.registerOptional(AccountListener.class, new AccountListenerImpl(context));
    } else if (componentType == ComponentMarker.class) {
      // Only reads the key; nothing is registered here.
      ComponentMarkerKey key = ComponentMarker.KEY;
    }
  }
}
