/*
 * Holds two process-wide volatile flags, both starting true.
 */
package unnamed;

public final class StaticFlags {

    /**
     * Being volatile makes a write visible to other threads.
     */
    public static volatile boolean enabled = true;
    private static volatile boolean initialized = true;
}
