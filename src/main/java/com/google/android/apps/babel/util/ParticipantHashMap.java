/*
 * A HashMap from participant ID to any value type, adding nothing but the type name.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.HashMap;

/**
 * A map keyed by participant.
 */
public class ParticipantHashMap<V> extends HashMap<ParticipantId, V> {

    /**
     * Fixed serial version for this serializable map.
     */
    private static final long serialVersionUID = 1L;
}
