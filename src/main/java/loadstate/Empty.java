/*
 * Field-less State singleton; without an equals override, instances compare by identity.
 */
package loadstate;

public final class Empty implements State {
    public static final Empty INSTANCE;

    static {
        Empty instance = new Empty();
        INSTANCE = instance;
    }
}
