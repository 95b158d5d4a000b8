package components;

import app.delegates2.Component;

/**
 * Base of the app's feature components: a dependency holder the scope registry creates and keeps.
 */
public abstract class BaseComponent implements Component {
}
