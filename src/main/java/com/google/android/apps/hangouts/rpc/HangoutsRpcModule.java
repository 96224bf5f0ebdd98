/*
 * Registers a "hangouts_rpc" module whose configure supplies one of two bindings: a new
 * HangoutsRpcClient for RpcClient, or, for UrlRequestContextConfig, an HttpUrlRequestFactoryConfig
 * with its HTTP cache disabled; any other class gets no binding.
 */
package com.google.android.apps.hangouts.rpc;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.hangouts.phone.EsApplication;

import org.chromium.net.HttpUrlRequestFactoryConfig;
import org.chromium.net.UrlRequestContextConfig;
import org.chromium.net.UrlRequestContextConfig.HttpCache;

import unnamed.BaseModule;
import unnamed.Binder;
import unnamed.HangoutsRpcClient;
import unnamed.RpcClient;

@UsedByReflection
public class HangoutsRpcModule extends BaseModule {
  public HangoutsRpcModule() {
    super("hangouts_rpc", "Module containing code for making rpcs to datamixer.");
  }

  @Override
  protected void configure(Class<?> clazz, Binder binder) {
    if (clazz == RpcClient.class) {
      binder.bind(RpcClient.class, new HangoutsRpcClient());
    } else if (clazz == UrlRequestContextConfig.class) {
      // The setting is read each time this branch runs, so the bound config carries its value at
      // binding time; it is passed unchanged to the builder call a.
      boolean isQuicEnabled = EsApplication.getBoolean("babel_quic_for_cronet", false);
      binder.bind(UrlRequestContextConfig.class, new HttpUrlRequestFactoryConfig()
          .enableHttpCache(HttpCache.DISABLED, -1L)
          .a(isQuicEnabled));
    }
  }
}
