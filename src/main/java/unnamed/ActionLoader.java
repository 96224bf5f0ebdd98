package unnamed;

/**
 * Shows the watch's confirmation animation for a finished action.
 */
public final class ActionLoader {
}
