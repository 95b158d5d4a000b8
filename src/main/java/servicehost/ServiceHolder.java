package servicehost;

import app.delegates2.Component;

/**
 * The chat's service-host scope that App registers (through the chat component factory's
 * no-argument form). No screen or service looks it up; it holds nothing beyond being the
 * registered scope.
 */
public final class ServiceHolder implements Component {
}
