/*
 * Provider whose get() returns a new DictionaryDropdownComponentFactory on every call. It hands
 * over the three provider objects unresolved, so each component created later resolves its own
 * dependencies.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class DictionaryDropdownComponentFactory_Factory implements Provider {
	private Provider<L> lProvider;

	private Provider<ComponentInflator> inflatorProvider;

	private Provider<NavigationHelper> navigationProvider;

	public DictionaryDropdownComponentFactory_Factory(
			Provider<L> lProvider,
			Provider<ComponentInflator> inflatorProvider,
			Provider<NavigationHelper> navigationProvider) {
		this.lProvider = lProvider;
		this.inflatorProvider = inflatorProvider;
		this.navigationProvider = navigationProvider;
	}

	/**
	 * Returns Object because the class implements the raw Provider type.
	 */
	@Override
	public Object get() {
		return newFactory();
	}

	private DictionaryDropdownComponentFactory newFactory() {
		return new DictionaryDropdownComponentFactory(
				lProvider,
				inflatorProvider,
				navigationProvider
				);
	}
}
