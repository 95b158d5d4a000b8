package app.layout;

/**
 * A size of a laid-out element: automatic or wrapping ({@link AutoLength}), or an
 * {@link Offset}.
 */
public interface Length {
}
