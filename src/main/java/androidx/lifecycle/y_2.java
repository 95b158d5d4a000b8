package androidx.lifecycle;

public final class y_2 extends z_2 implements q_2 {

    public final a0_2 f;

    public final s_2 e;

    @Override
    public final boolean d() {
        // Active only while the owner's state is at least STARTED.
        return this.e.u().d.compareTo(m_2.STARTED) >= 0;
    }

    @Override
    public final void k(s_2 source, l_2 event) {
        s_2 owner = this.e;
        m_2 currentState = owner.u().d;
        if (currentState == m_2.DESTROYED) {
            // Once the owner is destroyed, the observer is removed from the live data instead of
            // being updated.
            this.f.i(this.a);
        } else {
            m_2 prevState = null;
            // Repeats until the state stops changing, because an activity callback can move the
            // owner's state again.
            while (prevState != currentState) {
                this.a(this.d());
                prevState = currentState;
                currentState = owner.u().d;
            }
        }
    }

    @Override
    public final void b() {
        this.e.u().f(this);
    }

    @Override
    public final boolean c(s_2 owner) {
        return this.e == owner;
    }

    public y_2(a0_2 liveData, s_2 owner, e0_2 observer) {
        super(liveData, observer);
        this.f = liveData;
        this.e = owner;
    }

}
