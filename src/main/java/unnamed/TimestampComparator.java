package unnamed;

import java.util.Comparator;

/**
 * A {@link Comparator} for ordering data messages by timestamp.
 */
final class TimestampComparator implements Comparator<DataMap> {

    /**
     * Equal timestamps compare as 0, and Collections.sort is stable, so ties keep their existing
     * order.
     */
    @Override
    public int compare(final DataMap lhs, final DataMap rhs) {
        // Most recent first.
        return -Long.compare(new MessageData(lhs).getTimestamp(),
                new MessageData(rhs).getTimestamp());
    }
}
