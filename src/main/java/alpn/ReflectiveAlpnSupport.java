package alpn;

public final class ReflectiveAlpnSupport extends ReflectiveAlpnBase {
    /**
     * The class goes straight to the base constructor, and its NoSuchMethodException propagates.
     */
    public ReflectiveAlpnSupport(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
