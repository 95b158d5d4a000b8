package camera.settings;

import java.util.Arrays;
import java.util.List;

/**
 * The Camera.Parameters keys under which drivers report their supported ISO values (a
 * comma-separated list); the first key that has a value is used.
 */
public final class ParameterKeys {
    public static final List keys = Arrays.asList("iso-values", "iso-mode-values", "iso-speed-values", "nv-picture-iso-values");

    private ParameterKeys() {
    }
}
