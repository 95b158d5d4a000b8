package bundle;

/**
 * The reader of a result screen's arguments: the component makes it before each argument read
 * (the reads themselves go to the arguments bundle).
 */
public final class BundleWrapper {
}
