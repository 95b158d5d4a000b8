package cameractl;

import io.fotoapparat.Fotoapparat;

import savedstate2.BooleanPreference;

/**
 * The flash of a camera screen: the camera session its flash changes go to and the preference that
 * locks the flash (while it reads true, taps on the flash button change nothing).
 */
public final class FlashController {

    public final BooleanPreference lockedPreference;
    public final Fotoapparat manager;

    public FlashController(BooleanPreference lockedPreference, Fotoapparat manager) {
        this.lockedPreference = lockedPreference;
        this.manager = manager;
    }
}
