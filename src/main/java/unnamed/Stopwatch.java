package unnamed;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A simple stopwatch class for checking the execution time of code.
 */
public final class Stopwatch {

    private final Ticker ticker;
    private boolean running;
    private long startNanos;
    /**
     * Time from earlier runs; elapsedNanos adds the current run to it.
     */
    private long accumulatedNanos;

    /**
     * Creates (but does not start) a new stopwatch using System.nanoTime as its time source.
     */
    public Stopwatch() {
        this.ticker = Ticker.getSystemTicker();
    }

    /**
     * Returns true if currently running.
     */
    private boolean isRunning() {
        return running;
    }

    /**
     * Starts the stopwatch.
     *
     * @throws IllegalStateException if the stopwatch is already running.
     */
    public Stopwatch start() {
        // Starting twice throws rather than resetting startNanos.
        if (isRunning()) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        running = true;
        startNanos = ticker.read();
        return this;
    }

    private long elapsedNanos() {
        // While running, adds the time since start; otherwise returns the stored total.
        return isRunning() ? ticker.read() - startNanos + accumulatedNanos : accumulatedNanos;
    }

    /**
     * Returns the current elapsed time shown on this stopwatch.
     * <p/>
     * <p>The elapsed time is expressed in the given time unit, with truncation (not rounding) of any
     * fractional value.
     */
    public long elapsed(TimeUnit desiredUnit) {
        // TimeUnit.convert truncates, so 1,999,999 ns gives 1 ms.
        return desiredUnit.convert(elapsedNanos(), NANOSECONDS);
    }

    /**
     * Returns a string representation of the current elapsed time.
     */
    @Override
    public String toString() {
        long nanos = elapsedNanos();

        // Picks the largest unit with at least one whole unit: 1,500,000 ns prints "1.500 ms", and
        // 0 prints "0.000 ns".
        TimeUnit unit = chooseUnit(nanos);
        double value = (double) nanos / NANOSECONDS.convert(1, unit);

        // Locale.ROOT keeps the decimal point the same whatever the device locale.
        return String.format(Locale.ROOT, "%.4g %s", value, unitString(unit));
    }

    private static TimeUnit chooseUnit(long nanos) {
        if (DAYS.convert(nanos, NANOSECONDS) > 0) {
            return DAYS;
        }
        if (HOURS.convert(nanos, NANOSECONDS) > 0) {
            return HOURS;
        }
        if (MINUTES.convert(nanos, NANOSECONDS) > 0) {
            return MINUTES;
        }
        if (SECONDS.convert(nanos, NANOSECONDS) > 0) {
            return SECONDS;
        }
        if (MILLISECONDS.convert(nanos, NANOSECONDS) > 0) {
            return MILLISECONDS;
        }
        if (MICROSECONDS.convert(nanos, NANOSECONDS) > 0) {
            return MICROSECONDS;
        }
        return NANOSECONDS;
    }

    private static String unitString(TimeUnit unit) {
        switch (unit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "\u03bcs"; // μs
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
        }
        // Unreachable for the seven TimeUnit values handled above.
        throw new AssertionError();
    }
}
