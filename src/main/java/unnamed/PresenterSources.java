package unnamed;

/**
 * The sources a {@link Presenter} can be made from.
 */
public final class PresenterSources {
    /** The default presentation. */
    public static final PresenterSource DEFAULT = new PresenterSource() {
    };

    private PresenterSources() {
    }
}
