/*
 * Reports, by reflection, whether every given field of a target object currently holds a non-null
 * value. check() asks isComplete(), which reads each field from mTarget, and then hands the
 * aggregator itself to exactly one of the two Callbacks methods.
 */
package com.google.android.apps.babel.utils;

import java.lang.reflect.Field;

public class AsyncValueAggregator {
    private Object mTarget;
    private Callbacks mCallbacks;
    private Field[] mFields;

    public AsyncValueAggregator(Field[] fields, Object target, Callbacks cb) {
        mTarget = target;
        mCallbacks = cb;
        // The array is cloned, so if the caller later reassigns slots in its own array, the set of
        // fields checked here does not change.
        mFields = fields.clone();
    }

    public void check() {
        if (isComplete()) {
            mCallbacks.onComplete(this);
        } else {
            mCallbacks.onIncomplete(this);
        }
    }

    public boolean isComplete() {
        boolean complete = true;
        for (Field f : mFields) {
            try {
                Object o = f.get(mTarget);
                if (o == null) {
                    complete = false;
                }
            } catch (IllegalArgumentException ex) {
                throw new IllegalStateException("can't check field", ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException("can't check field", ex);
            }
        }
        return complete;
    }

    public interface Callbacks {
        public void onComplete(AsyncValueAggregator agg);

        public void onIncomplete(AsyncValueAggregator agg);
    }
}
