/*
 * Supplies a Navigator as a new DefaultNavigator bound to a Context from the stored ods provider.
 * Each a() call goes through createNavigator, fetching the context again and building a fresh
 * navigator, which is passed through az.a before being returned.
 */
package com.google.android.libraries.componentview.inject;

import android.content.Context;

import com.google.android.libraries.componentview.services.application.DefaultNavigator;
import com.google.android.libraries.componentview.services.application.Navigator;

import unnamed.az;
import unnamed.ods;

public final class ApplicationServicesModule_NavigatorModule_GetNavigatorFactory implements ods {
  private ods<Context> contextProvider;

  public ApplicationServicesModule_NavigatorModule_GetNavigatorFactory(
      ods<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    return createNavigator();
  }

  private Navigator createNavigator() {
    Context context = contextProvider.a();
    return az.a(
        new DefaultNavigator(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
