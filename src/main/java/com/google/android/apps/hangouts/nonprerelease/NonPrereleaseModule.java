/*
 * Module loaded by reflection whose configure makes no bindings, leaving the injector unchanged
 * for any context or class.
 */
package com.google.android.apps.hangouts.nonprerelease;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.Injector;
import unnamed.Module;

@UsedByReflection
public class NonPrereleaseModule implements Module {
   @Override
   public void configure(Context context, Class<?> cls, Injector injector) {}
}
