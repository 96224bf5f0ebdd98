/*
 * Single-instance ods whose a() creates a new UiExecutor on every call and returns it, typed as
 * Executor, after passing it through az.a.
 */
package com.google.android.libraries.componentview.inject;

import com.google.android.libraries.componentview.services.application.UiExecutor;

import java.util.concurrent.Executor;

import unnamed.az;
import unnamed.ods;

public enum ApplicationServicesModule_ExecutorModule_GetUiExecutorFactory implements ods {
  INSTANCE;

  @Override
  public Object a() {
    return (Executor) az.a(
        new UiExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
