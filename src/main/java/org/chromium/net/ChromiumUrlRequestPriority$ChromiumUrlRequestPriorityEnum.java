package org.chromium.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only annotation for URL request priorities.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ChromiumUrlRequestPriority$ChromiumUrlRequestPriorityEnum {
}
