package di;

import providers.Provider;

/** The component that provides the app's logger holder. */
public final class LoggerComponent {
    public final Provider loggerProvider;

    public LoggerComponent(Provider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
