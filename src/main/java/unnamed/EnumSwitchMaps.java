/*
 * Builds 1-based lookup tables: ReadState SENT and RECEIVED map to cases 1 and 2, and
 * MessageSource OUTGOING and INCOMING map to 1 and 2. Every other slot stays 0. MessageListAdapter
 * reads them at value - 1 to pick timestamp strings and view types.
 */
package unnamed;

/**
 * Switch tables for {@link ReadState} and {@link MessageSource} values.
 */
public final class EnumSwitchMaps {
    static final int[] readStateMap = new int[ReadState.values().length];
    public static final int[] sourceMap;

    static {
        try {
            readStateMap[ReadState.SENT - 1] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            readStateMap[ReadState.RECEIVED - 1] = 2;
        } catch (NoSuchFieldError ignore) {}
        sourceMap = new int[MessageSource.values().length];
        try {
            sourceMap[MessageSource.OUTGOING - 1] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            sourceMap[MessageSource.INCOMING - 1] = 2;
        } catch (NoSuchFieldError ignore) {}
    }
}
