/*
 * Provider whose get() builds a new DialogComponentFactory on every call. It passes along the
 * provider objects themselves rather than resolved values, so dependencies are resolved later,
 * once per created component.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.Provider;

@SuppressWarnings("unchecked")
public final class DialogComponentFactory_Factory implements Provider {
	private Provider<ComponentInflator> inflatorProvider;

	private Provider<L> lProvider;

	private Provider<Logger> loggerProvider;

	private Provider<Context> contextProvider;

	public DialogComponentFactory_Factory(
			Provider<ComponentInflator> inflatorProvider,
			Provider<L> lProvider,
			Provider<Logger> loggerProvider,
			Provider<Context> contextProvider) {
		this.inflatorProvider = inflatorProvider;
		this.lProvider = lProvider;
		this.loggerProvider = loggerProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Returns Object because the class implements the raw Provider type.
	 */
	@Override
	public Object get() {
		return newFactory();
	}

	private DialogComponentFactory newFactory() {
		return new DialogComponentFactory(
				inflatorProvider,
				lProvider,
				loggerProvider,
				contextProvider
				);
	}
}
