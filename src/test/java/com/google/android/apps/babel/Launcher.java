package com.google.android.apps.babel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.babel.views.ConversationNameView;

import chatserver.ChatServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Starts the app as its host does: the stand-in chat server as the app's server (where a friend
 * has written to you), one account on the device (which the app signs in on its first start),
 * then the launcher activity from the manifest, each activity it hands on to, and the services
 * the app starts. Prints the text that the screen shows and writes a screenshot to the file the
 * system property "screenshot" names (else target/screenshot.png). Run with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;

    public static void main(String[] args) {
        run(Launcher.class);
    }

    /** Runs a launcher's start and ends the program with its outcome. */
    public static void run(Class<?> launcher) {
        Result result = JUnitCore.runClasses(launcher);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The app's threads and Robolectric's main thread keep running: end here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ChatServer server = ChatServerSetup.startServer();
        try {
            ChatServerSetup.addDeviceAccount(context, server, "you@example.com", "1001", "You");
            server.addUser("token-1002", "1002", "friend@example.com", "Robin Friend");
            ChatServerSetup.sendFromServerUser(server, "token-1002", "1002", "1001",
                    "Hi! Lunch tomorrow?");
            // The app signs the account in on its first start.
            Activity activity = ChatServerSetup.launch();
            runUntilQuiet(server);
            System.out.println("chat server requests: " + server.getRequestLog());
            show(activity, WIDTH, HEIGHT, System.getProperty("screenshot", "target/screenshot.png"));
        } finally {
            server.stop();
        }
    }

    /**
     * Lays the activity's window out at the size, prints the text it shows and writes its
     * screenshot to the path; the other programs' launchers use it too.
     */
    public static void show(Activity activity, int width, int height, String path)
            throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path);
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Does the system's part for the services the app starts, and runs the main looper, until the
     * app sends no more requests to the server for a second (at most 30 seconds).
     */
    private static void runUntilQuiet(final ChatServer server) throws Exception {
        final long[] quietSince = { System.currentTimeMillis(), server.getRequestLog().size() };
        ChatServerSetup.runUntil("the app kept sending requests", new Callable<Boolean>() {
            public Boolean call() {
                if (server.getRequestLog().size() != quietSince[1]) {
                    quietSince[0] = System.currentTimeMillis();
                    quietSince[1] = server.getRequestLog().size();
                }
                return System.currentTimeMillis() - quietSince[0] > 1000;
            }
        });
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Without the tag letter that ConversationNameView keeps in front of the name.
        if (view instanceof ConversationNameView
                && ((ConversationNameView) view).getNameText().length() > 1) {
            System.out.println(((ConversationNameView) view).getNameText().toString().substring(1));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
