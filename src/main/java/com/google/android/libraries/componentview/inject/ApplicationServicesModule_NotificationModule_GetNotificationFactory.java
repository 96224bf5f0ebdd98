/*
 * Single-instance ods whose a() needs no dependencies: each call creates a new DefaultNotification
 * and returns it, typed as Notification, after passing it through az.a.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.services.application.DefaultNotification;
import com.google.android.libraries.componentview.services.application.Notification;

import unnamed.az;
import unnamed.ods;

public enum ApplicationServicesModule_NotificationModule_GetNotificationFactory implements ods {
  INSTANCE;

  @Override
  public Object a() {
    return (Notification) az.a(
        new DefaultNotification(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
