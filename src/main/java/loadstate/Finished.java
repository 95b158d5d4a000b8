/*
 * Field-less State singleton; without an equals override, compare against INSTANCE by identity.
 */
package loadstate;

public final class Finished implements State {
    public static final Finished INSTANCE;

    static {
        Finished instance = new Finished();
        INSTANCE = instance;
    }
}
