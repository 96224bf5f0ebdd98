/*
 * A marker annotation with no elements; runtime retention keeps it visible to reflection, and
 * @Documented lists it in generated API docs.
 */
package com.google.android.apps.babel.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DoNotObfuscate {
}
