package com.google.android.talk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the older chat app as its host does: the IM provider with one signed-out account and its
 * contacts, the chat service bound to TalkApp, then SigningInActivity from a MAIN intent and each
 * activity it hands on to. Prints the text that the screen shows and writes a screenshot to
 * target/talk-screenshot.png. Run with the README's second start command.
 */
@RunWith(TalkRunner.class)
@Config(manifest = "com/google/android/talk/AndroidManifest.xml")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;

    public static void main(String[] args) {
        com.google.android.apps.babel.Launcher.run(Launcher.class);
    }

    @Test
    public void start() throws Exception {
        long accountId = TalkSetup.addAccount();
        TalkSetup.addContact(accountId, "robin@example.com");
        TalkSetup.addContact(accountId, "sam@example.com");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SigningInActivity.class);
        Activity activity = null;
        // The system starts what each activity hands on to when it finishes at once.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(
                    intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finished)" : ""));
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
        com.google.android.apps.babel.Launcher.show(activity, WIDTH, HEIGHT,
                "target/talk-screenshot.png");
    }
}
