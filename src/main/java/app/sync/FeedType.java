package app.sync;

/**
 * Which vehicle category a feed is shown for.
 */
public enum FeedType {
    CAR,
    MOTO
}
