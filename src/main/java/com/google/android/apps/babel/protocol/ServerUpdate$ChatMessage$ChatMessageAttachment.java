package com.google.android.apps.babel.protocol;

import java.io.Serializable;

/**
 * A photo or sticker sent with a message.
 */
public class ServerUpdate$ChatMessage$ChatMessageAttachment implements Serializable {
    private static final long serialVersionUID = 1L;

    public String photoId;
    public String albumId;
    public String imageUrl;
    public int widthPixels;
    public int heightPixels;
}
