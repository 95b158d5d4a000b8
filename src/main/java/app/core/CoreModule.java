package app.core;

/**
 * The settings source that the app component builds for its quiz-response holder; {@code kind}
 * tells which settings it stands for.
 */
public final class CoreModule implements ConfigSource {
    public final int kind;

    public CoreModule(int kind) {
        this.kind = kind;
    }
}
