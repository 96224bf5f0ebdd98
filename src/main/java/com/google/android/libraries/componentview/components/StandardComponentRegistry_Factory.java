/*
 * Builds a registry on each get() call: it constructs a new StandardComponentRegistry, passes it
 * with the stored members injector to MembersInjectors.injectMembers and returns the result.
 */
package com.google.android.libraries.componentview.components;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.Provider;

public final class StandardComponentRegistry_Factory implements Provider {
  private MembersInjector<StandardComponentRegistry> membersInjector;

  public StandardComponentRegistry_Factory(
      MembersInjector<StandardComponentRegistry> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createRegistry();
  }

  private StandardComponentRegistry createRegistry() {
    return MembersInjectors.injectMembers(membersInjector, new StandardComponentRegistry());
  }
}
