/*
 * Wraps a DependencyProvider: get returns it, and register installs a new wrapper of the same
 * provider into a static field.
 */
package app.imagecache;

import components.ComponentProvider;

import injection.DependencyProvider;

import providers.Provider;

public final class ImageCacheProvider implements ComponentProvider, Provider {
    public final DependencyProvider dependencies;

    public ImageCacheProvider(DependencyProvider dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void register() {
        // Each call replaces the static value with a fresh instance rather than this one.
        com.facebook.imagepipeline.nativecode.b_2.c = new ImageCacheProvider(this.dependencies);
    }

    @Override
    public Object get() {
        return this.dependencies;
    }
}
