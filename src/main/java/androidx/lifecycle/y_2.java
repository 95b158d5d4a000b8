package androidx.lifecycle;

/*
 * LiveData's lifecycle-bound observer. Its library superclass (LiveData.ObserverWrapper) is private
 * to LiveData, so this class keeps the wrapper's state itself: the wrapped observer (a) and whether
 * it is active.
 */
public final class y_2 implements LifecycleEventObserver {

    public final LiveData f;

    public final LifecycleOwner e;

    /** The wrapped observer. */
    public final Observer a;

    /** Whether the observer currently receives values. */
    public boolean active;

    public final boolean d() {
        // Active only while the owner's state is at least STARTED.
        return this.e.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleOwner owner = this.e;
        Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
        if (currentState == Lifecycle.State.DESTROYED) {
            // Once the owner is destroyed, the observer is removed from the live data instead of
            // being updated.
            this.f.removeObserver(this.a);
        } else {
            Lifecycle.State prevState = null;
            // Repeats until the state stops changing, because an activity callback can move the
            // owner's state again.
            while (prevState != currentState) {
                this.a(this.d());
                prevState = currentState;
                currentState = owner.getLifecycle().getCurrentState();
            }
        }
    }

    /** The wrapper's active-state change: on becoming active the observer gets the current value. */
    public final void a(boolean newActive) {
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        if (newActive && this.f.isInitialized()) {
            this.a.onChanged(this.f.getValue());
        }
    }

    public final void b() {
        this.e.getLifecycle().removeObserver(this);
    }

    public final boolean c(LifecycleOwner owner) {
        return this.e == owner;
    }

    public y_2(LiveData liveData, LifecycleOwner owner, Observer observer) {
        this.a = observer;
        this.f = liveData;
        this.e = owner;
    }

}
