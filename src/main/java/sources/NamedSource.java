package sources;

/**
 * A remote data source known by its name (its remote config namespace).
 */
public final class NamedSource implements DataSource {

    public final String name;

    public NamedSource(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedSource && ((NamedSource) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "NamedSource(name=" + name + ")";
    }
}
