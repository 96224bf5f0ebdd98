package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientPresence;

import java.io.Serializable;
import java.util.Locale;

public class Presence implements Serializable {
    private static final long serialVersionUID = 1;
    public boolean hasReachable;
    public boolean reachable;

    /**
     * Only the reachable flag is copied from the protocol message.
     */
    public Presence(Client$ClientPresence presence) {
        this.hasReachable = presence.hasReachable();
        this.reachable = presence.getReachable();
    }

    @Override // java.lang.Object
    public String toString() {
        // Locale.US keeps the text independent of the device locale, e.g. "[Reachable:true]".
        return String.format(Locale.US, "[Reachable:%b]", Boolean.valueOf(this.reachable));
    }
}
