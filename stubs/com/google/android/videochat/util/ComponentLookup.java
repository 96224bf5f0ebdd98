// Stand-in for the component lookup the call library asks for optional parts: the application supplies a component by implementing its type.
package com.google.android.videochat.util;

import android.content.Context;

public final class ComponentLookup {
    private ComponentLookup() {
    }

    /** The application context as the given type, or null when it doesn't supply one. */
    public static <T> T get(Context context, Class<T> type) {
        Context applicationContext = context.getApplicationContext();
        return type.isInstance(applicationContext) ? type.cast(applicationContext) : null;
    }
}
