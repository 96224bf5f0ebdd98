/*
 * Abstract Cache base; its nested interface counts evictions and load successes or failures, each
 * load with a time.
 */
package com.google.common.cache;

public abstract class AbstractCache<K, V> implements Cache<K, V> {

	protected AbstractCache() {
	}

	public interface StatsCounter {

		void recordEviction();

		void recordLoadException(long loadTime);

		void recordLoadSuccess(long loadTime);

	}
}
