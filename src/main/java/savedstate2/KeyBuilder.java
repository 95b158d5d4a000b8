package savedstate2;

/** Builds a key from its {@link #getSeed() seed}. */
public interface KeyBuilder {

    Object getSeed();

    Object build(Object seed);
}
