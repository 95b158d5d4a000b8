package net.norvilor;

/**
 * A process-wide network set-up that is done once, when the implementing class is loaded (the
 * default authenticator of URL connections, for one).
 */
public interface NetworkSetup {
}
