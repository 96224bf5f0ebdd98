/*
 * Extends Function, so a Cache can stand wherever a function from K to V is expected.
 */
package com.google.common.cache;

import com.google.common.base.Function;

public interface Cache<K, V> extends Function<K, V> {

}
