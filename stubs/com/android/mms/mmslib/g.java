// Stand-in for the MMS library's content-type helper (obfuscated name g): bZ tells whether a MIME type is an image type.
package com.android.mms.mmslib;

public class g {

    public static boolean bZ(String contentType) {
        return contentType != null && contentType.startsWith("image/");
    }
}
