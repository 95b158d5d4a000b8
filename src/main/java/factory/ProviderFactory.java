package factory;

/**
 * The process-wide provider factory that app.provider2.ProviderHolder builds once, when the holder
 * class is first loaded; nothing reads a member of it yet.
 */
public final class ProviderFactory {

    private ProviderFactory() {
    }

    /** A new factory (the holder keeps the one it makes). */
    public static ProviderFactory create() {
        return new ProviderFactory();
    }
}
