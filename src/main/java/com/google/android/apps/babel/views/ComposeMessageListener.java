package com.google.android.apps.babel.views;

/**
 * Receives what the compose box sends: text, a photo, and changes of the typing state.
 */
public interface ComposeMessageListener {
    void onSendMessage(String messageText);

    void onSendPhoto(String imageUri, long picasaId, String gaiaId);

    void onTypingStateChanged(int state);
}
