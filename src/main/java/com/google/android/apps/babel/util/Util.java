package com.google.android.apps.babel.util;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import java.util.Random;

/**
 * Small helpers of the app.
 */
public final class Util {

    private static final Random sRandom = new Random();

    private Util() {
    }

    public static void showToast(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Plays a raw sound resource once.
     */
    public static void playMedia(Context context, int rawResId) {
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        player.start();
    }

    /**
     * The android.resource URI of a resource, e.g. for a ringtone setting.
     */
    public static String getResourceUri(Context context, int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/"
                + resId;
    }

    /**
     * Random test behaviour, on only while the tag "Babel_randomize" is loggable at verbose
     * level; then true with the given probability.
     */
    public static boolean shouldRandomize(float probability) {
        return Log.isLoggable("Babel_randomize", Log.VERBOSE)
                && sRandom.nextFloat() < probability;
    }
}
