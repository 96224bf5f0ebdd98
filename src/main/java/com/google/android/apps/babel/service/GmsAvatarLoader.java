package com.google.android.apps.babel.service;

import android.content.ContentUris;
import android.content.Context;
import android.provider.ContactsContract;

import com.google.android.apps.babel.content.EsAvatarData;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.apps.babel.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the photos of the device's contacts that the people screens show. Their avatar URLs are
 * "gmsavatar://contact/<contact id>"; a loaded photo goes to EsAvatarData like a downloaded one.
 * The people screens connect while they show and disconnect after.
 */
public class GmsAvatarLoader {

    private static final String CONTACT_AVATAR_PREFIX = "gmsavatar://contact/";

    /**
     * Created lazily inside the synchronized get, so one instance serves the whole process.
     */
    private static GmsAvatarLoader sInstance;

    /**
     * A single thread, so photo reads run in the order load was called.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private int mConnections;

    public static synchronized GmsAvatarLoader get() {
        if (sInstance == null) {
            sInstance = new GmsAvatarLoader();
        }
        return sInstance;
    }

    public static String getContactAvatarUrl(long contactId) {
        return CONTACT_AVATAR_PREFIX + contactId;
    }

    public static boolean isGmsAvatarUrl(String url) {
        return url != null && url.startsWith(CONTACT_AVATAR_PREFIX);
    }

    public synchronized void connect() {
        mConnections++;
    }

    public synchronized void disconnect() {
        // An extra disconnect leaves the count at zero instead of making it negative.
        if (mConnections > 0) {
            mConnections--;
        }
    }

    /** Reads the contact's photo off the main thread and hands it to EsAvatarData. */
    public void load(final AvatarUrl avatarUrl) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Context context = EsApplication.getContext();
                // The base URL must be the prefix followed by a decimal id; anything else makes
                // parseLong throw NumberFormatException on the executor thread.
                long contactId = Long.parseLong(
                        avatarUrl.getBaseUrl().substring(CONTACT_AVATAR_PREFIX.length()));
                byte[] photo = null;
                try {
                    InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(
                            context.getContentResolver(), ContentUris.withAppendedId(
                                    ContactsContract.Contacts.CONTENT_URI, contactId));
                    // The provider returns null for a contact with no photo, so photo stays null.
                    if (in != null) {
                        try {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            int count;
                            // Reading stops at end of stream (-1) or on a zero count.
                            while ((count = in.read(buffer)) > 0) {
                                out.write(buffer, 0, count);
                            }
                            photo = out.toByteArray();
                        } finally {
                            in.close();
                        }
                    }
                } catch (IOException e) {
                    LogUtil.w("Babel", "Contact photo load failed for contact " + contactId);
                }
                // Called whether or not a photo was read, with null when there is none, so a
                // failed read is reported the same way as a missing photo.
                EsAvatarData.avatarDownloaded(context, avatarUrl, photo, 0);
            }
        });
    }
}
