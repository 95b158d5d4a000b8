package io.fotoapparat;

import io.fotoapparat.configuration.UpdateConfiguration;

/**
 * Stand-in for fotoapparat's Fotoapparat (library not served): the camera session that is started,
 * stopped and given a new configuration. Without the library no camera is opened; the session keeps
 * its started flag and the last configuration it was given.
 */
public class Fotoapparat {

    private boolean started;
    private UpdateConfiguration configuration;

    /** Starts the camera session. */
    public void start() {
        started = true;
    }

    /** Stops the camera session. */
    public void stop() {
        started = false;
    }

    /** Applies a new configuration (e.g. a frame processor) to the running session. */
    public void updateConfiguration(UpdateConfiguration newConfiguration) {
        configuration = newConfiguration;
    }
}
