/*
 * Carries a presence error's description taken from the protocol message; status starts at 0, and
 * this constructor leaves it there.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientPresenceError;

import java.io.Serializable;

public class PresenceError implements Serializable {
    private static final long serialVersionUID = 1;
    public String description;
    public int status = 0;

    public PresenceError(Client$ClientPresenceError error) {
        this.description = error.getErrorDescription();
    }
}
