package app.push;

/**
 * Companion object of {@link PushConfig}; it has no members of its own.
 */
public final class PushConfigCompanion {
}
