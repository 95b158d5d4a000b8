package host;

import app.base.HostComponents;

/**
 * The activity a screen component is built over, as the screen sees it: the host components
 * (state registry, menu host, back dispatcher, ...) it hands out to the screen's parts.
 */
public interface ResultActivity extends HostComponents {
}
