/*
 * Base for wrappers that pair an e0_2 observer with an a0_2 source. a(boolean) flips the wrapper's
 * active flag b and moves the source's counter c up or down by one. It calls the source's f() when
 * c leaves zero and g() when c reaches zero. Subclasses supply d() and may override b() and
 * c(s_2).
 */
package androidx.lifecycle;

public abstract class z_2 {

    public final e0_2 a;

    public final a0_2 d;

    public boolean b;

    public int c;

    public z_2(a0_2 liveData, e0_2 observer) {
        this.d = liveData;
        this.c = -1;
        this.a = observer;
    }

    public abstract boolean d();

    /**
     * Releases the binding to an owner, if any; does nothing by default.
     */
    public void b() {
    }

    /**
     * Tells whether this wrapper is bound to the given owner.
     */
    public boolean c(s_2 owner) {
        return false;
    }

    public final void a(boolean newActive) {
        if (newActive != this.b) {
            this.b = newActive;
            boolean wasInactive = false;
            a0_2 liveData = this.d;
            int prev = liveData.c;
            int sign = this.b ? 1 : -1;
            liveData.c = prev + sign;
            // The source's d flag marks a transition loop already in progress; a nested call only
            // adjusts the count and leaves the running loop to react to the change.
            if (!liveData.d) {
                liveData.d = true;

                try {
                    // Repeats until the count stops changing, because f() or g() may activate or
                    // deactivate other wrappers. Example: prev 0 and count 1 calls f(); if the
                    // count is still 1 afterwards, the next pass sees no change and stops.
                    for (; ; ) {
                        int prevActiveCount = liveData.c;
                        if (prev == prevActiveCount) {
                            break;
                        }

                        wasInactive = prev > 0 && prevActiveCount == 0;
                        boolean isActive = prev == 0 && prevActiveCount > 0;
                        if (isActive) {
                            liveData.f();
                        } else if (wasInactive) {
                            liveData.g();
                        }

                        prev = prevActiveCount;
                    }
                } finally {
                    // Cleared even if f() or g() throws, so later changes can run the loop again.
                    liveData.d = false;
                }
            }

            // Only a wrapper that has just become active is handed to the source's c(z_2).
            if (this.b) {
                liveData.c(this);
            }

        }
    }

}
