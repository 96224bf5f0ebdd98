/*
 * Supplies a Logger without building one. a() asks the stored ods for a DefaultLogger and returns
 * the result of passing it through az.a, typed as Logger. No object is created here, so which
 * instances come out depends entirely on the DefaultLogger provider.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.services.application.DefaultLogger;
import com.google.android.libraries.componentview.services.application.Logger;

import unnamed.az;
import unnamed.ods;

public final class ApplicationServicesModule_LoggerModule_GetLoggerFactory implements ods {
  private ods<DefaultLogger> defaultLoggerProvider;

  public ApplicationServicesModule_LoggerModule_GetLoggerFactory(
      ods<DefaultLogger> defaultLoggerProvider) {
    this.defaultLoggerProvider = defaultLoggerProvider;
  }

  @Override
  public Object a() {
    return createLogger();
  }

  private Logger createLogger() {
    return az.a(
        defaultLoggerProvider.a(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
