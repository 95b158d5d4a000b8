package calribex.presenter;

/**
 * One value a screen's graph looks up once and hands to its blocks (e.g. the host screen's
 * Resources), read back as {@link #value}.
 */
public final class ValueRepository {
    public final Object value;

    public ValueRepository(Object value) {
        this.value = value;
    }
}
