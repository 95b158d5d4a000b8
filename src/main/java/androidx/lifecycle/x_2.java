/*
 * A z_2 wrapper whose d() always returns true, whatever the owner.
 */
package androidx.lifecycle;

public final class x_2 extends z_2 {

    @Override
    public final boolean d() {
        return true;
    }

    public x_2(a0_2 liveData, e0_2 observer) {
        super(liveData, observer);
    }

}
