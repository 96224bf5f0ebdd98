/*
 * Registers a PartitionedDatabaseImpl through registerOptional when the lookup asks for
 * PartitionedDatabase; other types are ignored.
 */
package com.google.android.libraries.social.database;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentLookup;
import unnamed.Module;
import unnamed.PartitionedDatabase;
import unnamed.PartitionedDatabaseImpl;

/**
 * Installer for {@link PartitionedDatabase}.
 */
@UsedByReflection
public class PartitionedDatabaseModule implements Module {
  @Override
  public void install(Context context, Class<?> componentType, ComponentLookup lookup) {
    // A new instance is built on each matching install call, and the given context is not passed
    // to it.
    if (componentType == PartitionedDatabase.class) {
      lookup.registerOptional(
          PartitionedDatabase.class, new PartitionedDatabaseImpl());
    }
  }
}
