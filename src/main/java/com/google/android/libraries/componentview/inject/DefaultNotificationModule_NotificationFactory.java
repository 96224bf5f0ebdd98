/*
 * Provider that calls provideNotification on every get. If the module returns null,
 * Preconditions.checkNotNull throws with the given message instead of returning.
 */
package com.google.android.libraries.componentview.inject;

import unnamed.Preconditions;
import unnamed.Provider;

public final class DefaultNotificationModule_NotificationFactory implements Provider {
  private DefaultNotificationModule module;

  public DefaultNotificationModule_NotificationFactory(DefaultNotificationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(
        module.provideNotification(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
