package binders;

import app.delegates2.Component;

/**
 * The app-wide binding scope kept by the scope registry; registered at start so the lookups of
 * its class resolve, it holds no objects of its own.
 */
public final class Binder implements Component {
}
