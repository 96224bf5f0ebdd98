package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The viewer pages through a conversation's photos, starting at the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class BabelPhotoViewActivityTest {
    /** Two photos of a conversation, in the columns the viewer reads. */
    public static class PhotosProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 2; i++) {
                String photo = "content://photos.test/photo/" + i;
                cursor.addRow(new Object[] { photo, "photo" + i, photo, photo, "image/jpeg",
                        1000000L * i, "Ada Lovelace", "Ada", null, i == 2 ? "second" : null });
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection,
                String[] selectionArgs) { return 0; }
    }

    @Test
    public void opensAtTheTappedPhoto() {
        Robolectric.setupContentProvider(PhotosProvider.class, "photos.test");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BabelPhotoViewActivity.class)
                .putExtra("photos_uri", "content://photos.test/photos")
                .putExtra("initial_photo_uri", "content://photos.test/photo/2");
        BabelPhotoViewActivity activity =
                Robolectric.buildActivity(BabelPhotoViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("second", activity.getSupportActionBar().getTitle().toString());
    }
}
