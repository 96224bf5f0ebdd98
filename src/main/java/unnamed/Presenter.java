package unnamed;

/**
 * Presents the messages screen from its source of presentation settings.
 */
public final class Presenter {
    final PresenterSource source;

    public Presenter(PresenterSource source) {
        this.source = source;
    }
}
