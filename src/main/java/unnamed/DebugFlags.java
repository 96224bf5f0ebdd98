package unnamed;

/**
 * Whether the watch app's assertions are on (as the VM reports for its classes).
 */
public final class DebugFlags {
    public static final boolean assertionsEnabled = DebugFlags.class.desiredAssertionStatus();
}
