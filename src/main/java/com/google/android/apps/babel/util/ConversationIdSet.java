package com.google.android.apps.babel.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ConversationIdSet extends HashSet<String> {

    private static final long serialVersionUID = 1L;

    public ConversationIdSet() {}

    private ConversationIdSet(final List<String> list) {
        super(list);
    }
    /**
     * If there are one or more elements in the set, returns the first element.
     * Returns {@code null} otherwise.
     *
     * @return the first element, or {@code null}
     */
    public final String first() {
        // HashSet keeps no insertion order, so the element returned is not necessarily the first
        // one added.
        return size() > 0 ? iterator().next() : null;
    }

    public static ConversationIdSet createSet(final String conversationId) {
        ConversationIdSet set = new ConversationIdSet();
        set.add(conversationId);
        return set;
    }

    /**
     * The ids joined by '|', the form parse reads back.
     */
    public final String getDelimitedString() {
        StringBuilder builder = new StringBuilder();
        for (String id : this) {
            if (builder.length() > 0) {
                builder.append('|');
            }
            builder.append(id);
        }
        return builder.toString();
    }

    /**
     * Splits on a literal '|', escaped because split takes a regex; duplicates collapse, so
     * "a|b|a" gives {a, b}. A null input returns null.
     */
    public static ConversationIdSet parse(final String serializedRepresentation) {
        if (serializedRepresentation != null) {
            final List<String> ids = Arrays.asList(serializedRepresentation.split("\\|"));
            return new ConversationIdSet(ids);
        }
        return null;
    }
};
