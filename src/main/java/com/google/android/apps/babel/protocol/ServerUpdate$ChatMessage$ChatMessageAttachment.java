package com.google.android.apps.babel.protocol;

import com.google.protos.embeds.PlusPhotoItem$PlusPhoto;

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

    /** The photo's id, album, and its image's address and size. */
    public ServerUpdate$ChatMessage$ChatMessageAttachment(PlusPhotoItem$PlusPhoto photo) {
        photoId = photo.getPhotoId();
        albumId = photo.hasAlbumId() ? photo.getAlbumId() : null;
        imageUrl = photo.getThumbnail().getImageUrl();
        widthPixels = photo.getThumbnail().getWidthPx();
        heightPixels = photo.getThumbnail().getHeightPx();
    }
}
