/*
 * Default values for pending message animation and send time limits, both in milliseconds, plus a
 * null trace token default.
 */
package com.google.android.apps.babel.realtimechat;

import java.util.concurrent.TimeUnit;

public final class BabelGservicesKeys {
   /**
    * 120 seconds gives 120000 ms; the send limit below is 1200 seconds, or 1200000 ms.
    */
   public static final long MAX_PENDING_MESSAGE_ANIMATION_DEFAULT = TimeUnit.SECONDS.toMillis(120L);
   public static final long MAX_PENDING_SEND_MESSAGE_TIME_DEFAULT = TimeUnit.SECONDS.toMillis(1200L);
   public static final String OZ_APIARY_TRACE_TOKEN_DEFAULT = null;

   /**
    * The private constructor keeps the class from being instantiated.
    */
   private BabelGservicesKeys() {
   }
}
