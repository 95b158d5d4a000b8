package io.sentry.config;

import app.di2.AppComponent;

import bus.Bus;

/**
 * The app's process-wide holders (project code that sits in a library package): the application
 * component, set once by InitializerContentProvider before any screen runs, and the share bus, set
 * by App.onCreate. Readers treat a null component as an uninitialized lateinit "appXScope".
 */
public final class ConfigValue {

    /** The application component; null until InitializerContentProvider has built it. */
    public static AppComponent appXScope;

    /** The share bus of the main process; null in secondary processes. */
    public static Bus shareBus;

    private ConfigValue() {
    }
}
