package ll;

/**
 * A source that ComponentWrapper's provider role takes from its inner provider and hands out
 * wrapped in a {@link SourceAdapter}; no member of it is read yet.
 */
public interface Source {
}
