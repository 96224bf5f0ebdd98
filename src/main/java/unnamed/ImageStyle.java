package unnamed;

/**
 * How a generated avatar is drawn.
 */
public enum ImageStyle {
    DEFAULT
}
