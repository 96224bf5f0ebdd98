/*
 * Toast display times in milliseconds, used as the manager's dismissal delay: LONG is 3500 and
 * SHORT is 2000.
 */
package unnamed;

public enum ToastDuration {
  LONG(3500L),
  SHORT(2000L),
  ;

  private final long durationMs;

  private ToastDuration(long durationMs) {
    this.durationMs = durationMs;
  }

  public long getDuration() {
    return durationMs;
  }
}
