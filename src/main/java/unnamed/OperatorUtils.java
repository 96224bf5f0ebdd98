package unnamed;

/**
 * Mobile operator codes.
 */
public class OperatorUtils {

    /** The operator's MCC+MNC as digits only; empty when there is no operator. */
    public static String normalizeOperator(String operator) {
        return operator == null ? "" : operator.replaceAll("[^0-9]", "");
    }
}
