package unnamed;

/**
 * The answer to an ActionConfirmationView: {@link #b()} when the action is confirmed,
 * {@link #a()} when it is declined.
 */
public interface alp {
    void a();

    void b();
}
