// Stand-in for Guava's Function: the one-method interface the tree's own common.cache.Cache extends.
package com.google.common.base;

public interface Function<F, T> {

    T apply(F input);
}
