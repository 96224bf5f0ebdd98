package com.google.android.wearable.hangouts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.babel.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the watch app as its host does: the stand-in phone side with two accounts and their
 * conversations, then MainActivity from a MAIN intent. Prints the text that the screen shows and
 * writes a screenshot to target/watch-screenshot.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class WatchLauncher {
    private static final int SIZE = 320;

    public static void main(String[] args) {
        Launcher.run(WatchLauncher.class);
    }

    @Test
    public void start() throws Exception {
        WatchAppTest.phone(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Launcher.show(activity, SIZE, SIZE, "target/watch-screenshot.png");
    }
}
