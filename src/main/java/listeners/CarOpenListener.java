package listeners;

import callbacks.FragmentCallback;

/** Opens a recommended car from the result list, through the fragment's activity. */
public final class CarOpenListener {

    public final FragmentCallback fragmentCallback;

    public CarOpenListener(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }
}
