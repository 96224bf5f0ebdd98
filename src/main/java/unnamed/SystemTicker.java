/*
 * Ticker whose read returns System.nanoTime; it backs the shared system ticker.
 */
package unnamed;

final class SystemTicker extends Ticker {
  SystemTicker() {
    super();
  }

  @Override
  public long read() {
    return System.nanoTime();
  }
}
