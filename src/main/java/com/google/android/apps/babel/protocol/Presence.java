package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientPresence;

import java.io.Serializable;
import java.util.Locale;

public class Presence implements Serializable {
    private static final long serialVersionUID = 1;
    public boolean hasReachable;
    public boolean reachable;
    public boolean hasAvailable;
    public boolean available;
    // Rich status, shown by RichStatusView; the protocol message carries none of it.
    public boolean hasRichStatus;
    public int inCall;
    public String mood;
    public int deviceStatus;

    /** A presence that knows nothing: not reachable, not available, no rich status. */
    public Presence() {
    }

    /**
     * The reachable and available flags are copied from the protocol message.
     */
    public Presence(Client$ClientPresence presence) {
        this.hasReachable = presence.hasReachable();
        this.reachable = presence.getReachable();
        this.hasAvailable = presence.hasAvailable();
        this.available = presence.getAvailable();
    }

    @Override // java.lang.Object
    public String toString() {
        // Locale.US keeps the text independent of the device locale, e.g. "[Reachable:true]".
        return String.format(Locale.US, "[Reachable:%b]", Boolean.valueOf(this.reachable));
    }
}
