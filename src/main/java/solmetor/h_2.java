/*
 * Function0 that, on each call, returns a new c_2 array as long as the stored flow array, with
 * every slot null.
 */
package solmetor;

public final class h_2 implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.flow.Flow[] flows;

    public h_2(kotlinx.coroutines.flow.Flow[] trackers) {
        this.flows = trackers;
    }

    @Override public Object invoke() {
        return new c_2[flows.length];
    }
}
