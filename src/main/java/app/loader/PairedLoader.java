/*
 * Groups two providers behind one ComponentProvider, so a single preload call warms both by
 * calling get on each. The returned values are dropped, so only what get does on its own counts.
 */
package app.loader;

import component.ComponentProvider;

import providers.Provider;

/**
 * Requests both providers when preloading, whatever the mode.
 */
public final class PairedLoader implements ComponentProvider {

    public final int mode;

    public final Provider first;
    public final Provider second;

    public PairedLoader(
            final Provider firstLayerLoader,
            final Provider secondLayerLoader,
            final int loaderMode
    ) {
        mode = loaderMode;
        first = firstLayerLoader;
        second = secondLayerLoader;
    }

    @Override
    public void preload() {
        // Both branches call first before second.
        switch (mode) {
            case 0x00: {
                first.get();
                second.get();
                break;
            }
            default: {
                first.get();
                second.get();
                break;
            }
        }
    }
}
