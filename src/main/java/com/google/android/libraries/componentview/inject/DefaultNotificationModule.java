/*
 * Supplies a new DefaultNotification wherever a Notification is requested from this module. The
 * provider method is annotated with @CardScope.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.inject.annotations.CardScope;
import com.google.android.libraries.componentview.services.application.DefaultNotification;
import com.google.android.libraries.componentview.services.application.Notification;

/**
 * Module used to provide a default Notification object.
 */
public class DefaultNotificationModule {
  @CardScope
  public Notification provideNotification() {
    return new DefaultNotification();
  }
}
