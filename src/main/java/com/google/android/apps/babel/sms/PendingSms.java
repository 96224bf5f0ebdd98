package com.google.android.apps.babel.sms;

/**
 * An SMS held back until the user decides what to do about low message storage.
 */
public class PendingSms {
    public final String recipient;
    public final String recipientName;
    public final String text;

    public PendingSms(String recipient, String recipientName, String text) {
        this.recipient = recipient;
        this.recipientName = recipientName;
        this.text = text;
    }
}
