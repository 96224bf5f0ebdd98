// Stand-in for the Android support library's KeyEventCompat: hands on to android.view.KeyEvent.
package android.support.v4.view;

import android.view.KeyEvent;

public class KeyEventCompat {
    public static boolean hasNoModifiers(KeyEvent event) {
        return event.hasNoModifiers();
    }
}
