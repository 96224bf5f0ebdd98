/*
 * Supplies a Fetcher built as a DefaultFetcher from a Context and an ExecutorService taken from
 * two ods providers. Each a() call goes through createFetcher, so every call builds a new fetcher
 * from fresh provider values. The context is read before the executor, and the result is passed
 * through az.a before being returned.
 */
package com.google.android.libraries.componentview.inject;

import android.content.Context;

import com.google.android.libraries.componentview.services.application.DefaultFetcher;
import com.google.android.libraries.componentview.services.application.Fetcher;

import java.util.concurrent.ExecutorService;

import unnamed.az;
import unnamed.ods;

public final class ApplicationServicesModule_FetcherModule_GetFetcherFactory implements ods {
  private ods<ExecutorService> executorProvider;
  private ods<Context> contextProvider;

  public ApplicationServicesModule_FetcherModule_GetFetcherFactory(
      ods<ExecutorService> executorProvider,
      ods<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    return createFetcher();
  }

  private Fetcher createFetcher() {
    Context context = contextProvider.a();
    ExecutorService executor = executorProvider.a();
    return az.a(
        new DefaultFetcher(context, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
