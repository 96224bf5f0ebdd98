/*
 * Single-instance ods whose a() builds a new fixed pool of five threads on every call and returns
 * it after passing it through az.a.
 */
package com.google.android.libraries.componentview.inject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.az;
import unnamed.ods;

public enum ApplicationServicesModule_ExecutorModule_GetBackgroundExecutorFactory implements ods {
  INSTANCE;

  @Override
  public Object a() {
    return (ExecutorService) az.a(
        Executors.newFixedThreadPool(5),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
