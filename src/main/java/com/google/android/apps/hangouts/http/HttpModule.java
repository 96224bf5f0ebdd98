/*
 * Registers an "http" module whose configure binds a new CronetHttpClient when HttpClient is
 * requested and binds nothing for any other class.
 */
package com.google.android.apps.hangouts.http;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.BaseModule;
import unnamed.Binder;
import unnamed.CronetHttpClient;
import unnamed.HttpClient;

@UsedByReflection
public class HttpModule extends BaseModule {
  public HttpModule() {
    super("http", "Module containing code for performing cronet HTTP operations.");
  }

  @Override
  protected void configure(Class<?> clazz, Binder binder) {
    if (clazz == HttpClient.class) {
      binder.bind(HttpClient.class, new CronetHttpClient());
    }
  }
}
