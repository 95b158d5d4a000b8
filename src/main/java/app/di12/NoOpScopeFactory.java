package app.di12;

/**
 * A component with nothing to build: the component registry (app.search.SwitchFunction's default
 * kind) registers it for the car component, and DebouncedClickAction kind 12 hands it out as it is.
 */
public final class NoOpScopeFactory {
}
