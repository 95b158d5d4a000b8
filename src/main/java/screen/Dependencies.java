package screen;

import app.delegates2.Component;

/**
 * A holder of the dependencies a screen or service resolves from the scope registry.
 */
public interface Dependencies extends Component {
}
