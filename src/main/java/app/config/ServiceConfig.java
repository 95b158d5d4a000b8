package app.config;

/** The configuration an app.services.ContextService is built with (the graph supplies it). */
public interface ServiceConfig {
}
