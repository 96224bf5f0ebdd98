package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for string-array resources.
 */
public final class StringArrays {
    private StringArrays() {
    }

    /** The entries with surrounding white space trimmed, empty ones left out. */
    public static String[] normalize(String[] entries) {
        List<String> result = new ArrayList<String>();
        for (String entry : entries) {
            if (entry.trim().length() > 0) {
                result.add(entry.trim());
            }
        }
        return result.toArray(new String[result.size()]);
    }
}
