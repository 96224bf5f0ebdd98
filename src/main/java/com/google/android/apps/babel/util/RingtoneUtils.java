package com.google.android.apps.babel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.google.android.apps.babel.content.EsAccount;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's own ringtones: installed where the system's sound pickers find them, and read from
 * the account's settings.
 */
public final class RingtoneUtils {

    private RingtoneUtils() {
    }

    /**
     * Copies the raw sound into the app's ringtone (or notification sound) folder under its
     * display name and lets the media scanner add it. An existing copy is kept.
     */
    public static void registerRingtone(Context context, int rawResId, int nameResId,
            String extension, int ringtoneType) {
        File directory = context.getExternalFilesDir(ringtoneType == RingtoneManager.TYPE_RINGTONE
                ? Environment.DIRECTORY_RINGTONES : Environment.DIRECTORY_NOTIFICATIONS);
        if (directory == null) {
            return;
        }
        File file = new File(directory, context.getString(nameResId) + extension);
        if (file.exists()) {
            return;
        }
        try {
            InputStream in = context.getResources().openRawResource(rawResId);
            OutputStream out = null;
            try {
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
                if (out != null) {
                    out.close();
                }
            }
        } catch (IOException e) {
            LogUtil.w("Babel", "registerRingtone failed for " + file, e);
            file.delete();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[] { file.getPath() }, null, null);
    }

    /**
     * The sound the account's setting under the key names; the raw default when unset, null
     * when set to silent (an empty string).
     */
    public static Uri getCurrentRingtoneUri(Context context, EsAccount account, int keyResId,
            int defaultRawResId) {
        SharedPreferences prefs = AccountsUtil.getSharedPreferences(context, account.getName(),
                0);
        String ringtone = prefs.getString(context.getString(keyResId),
                Util.getResourceUri(context, defaultRawResId));
        return TextUtils.isEmpty(ringtone) ? null : Uri.parse(ringtone);
    }
}
