/*
 * Provider that resolves a DefaultLogger on each get and passes it to LoggerModule.getLogger,
 * returning whatever the module yields. checkNotNull throws if that result is null.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.services.application.DefaultLogger;

import unnamed.Preconditions;
import unnamed.Provider;

public final class LoggerModule_GetLoggerFactory implements Provider {
  private LoggerModule module;

  private Provider<DefaultLogger> loggerProvider;

  public LoggerModule_GetLoggerFactory(
      LoggerModule module,
      Provider<DefaultLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(
        module.getLogger(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
