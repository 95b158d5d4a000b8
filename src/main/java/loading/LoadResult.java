package loading;

/**
 * The data a loader produced, with where it came from ({@code null} for a fresh load).
 */
public final class LoadResult implements DataWrapper {

    public final Object data;
    public final DataSource source;

    public LoadResult(Object data, DataSource source) {
        this.data = data;
        this.source = source;
    }

    @Override
    public Object getData() {
        return this.data;
    }
}
