package lazy;

import services.ServiceProvider;

/**
 * A provider made before the one it stands for, so that bindings that need each other can be
 * built: the owner sets the {@link #delegate} once everything exists, and each
 * {@link #get()} asks it.
 */
public final class LazyRef implements ServiceProvider {

    private ServiceProvider delegate;

    public LazyRef() {
    }

    /** Sets the provider this one stands for; it can be set only once. */
    public void setDelegate(ServiceProvider delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        if (this.delegate != null) {
            throw new IllegalStateException("The delegate is already set");
        }
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ServiceProvider d = this.delegate;
        if (d == null) {
            throw new IllegalStateException("The delegate is not set yet");
        }
        return d.get();
    }

    public Object value() {
        return get();
    }
}
