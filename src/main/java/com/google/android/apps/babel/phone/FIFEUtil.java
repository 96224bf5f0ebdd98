package com.google.android.apps.babel.phone;

import android.net.Uri;

import java.util.List;

/**
 * Size options of image-server URLs. Such a URL takes its options either as the path segment
 * before the file name (/a/b/c/d/OPTIONS/name.jpg) or after an "=" at the end of its one-segment
 * path (/id=OPTIONS).
 */
public class FIFEUtil {

    private static final int LEGACY_SEGMENTS = 6;

    /** The URL with its size options replaced by options. */
    public static Uri setImageUrlOptions(String options, String url) {
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        Uri.Builder builder = uri.buildUpon().path(null);
        if (segments.size() == LEGACY_SEGMENTS || segments.size() == LEGACY_SEGMENTS - 1) {
            for (int i = 0; i < 4; i++) {
                builder.appendPath(segments.get(i));
            }
            builder.appendPath(options);
            builder.appendPath(segments.get(segments.size() - 1));
        } else {
            for (int i = 0; i < segments.size() - 1; i++) {
                builder.appendPath(segments.get(i));
            }
            if (!segments.isEmpty()) {
                String last = segments.get(segments.size() - 1);
                int equalsIndex = last.indexOf('=');
                builder.appendPath((equalsIndex < 0 ? last : last.substring(0, equalsIndex))
                        + "=" + options);
            }
        }
        return builder.build();
    }
}
