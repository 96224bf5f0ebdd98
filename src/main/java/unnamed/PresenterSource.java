package unnamed;

/**
 * A source of presentation settings for a {@link Presenter}.
 */
public interface PresenterSource {
}
