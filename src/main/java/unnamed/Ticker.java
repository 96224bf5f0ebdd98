package unnamed;

/**
 * A time source; returns a time value representing the number of nanoseconds elapsed since some
 * fixed but arbitrary point in time.
 */
public abstract class Ticker {
  /**
   * One shared instance backs every getSystemTicker call.
   */
  private static final Ticker SYSTEM = new SystemTicker();

  /** Constructor for use by subclasses. */
  protected Ticker() {}

  /** A ticker that reads the current time using {@link System#nanoTime}. */
  public static Ticker getSystemTicker() {
    return SYSTEM;
  }

  /** Returns the number of nanoseconds elapsed since this ticker's fixed point of reference. */
  public abstract long read();
}
