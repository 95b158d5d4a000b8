package companion;

/**
 * The Kotlin companion object of the legacy push unregister request: it holds no state (the
 * request's hosts are the class's own constants).
 */
public final class MethodCompanion {
}
