package blocks;

import content.HolderScope;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine body ActionRunner runs blocking (kinds 3 and 4) over a holder scope: variant 1
 * yields the scope's screen start data, variant 0 its screen data.
 */
public class CoroutineBlock implements Function2<Object, Object, Object> {
    public HolderScope holderScope0;
    public Object arg1;
    public int arg2;

    public CoroutineBlock(HolderScope holderScope0, Object arg1, int arg2) {
        this.holderScope0 = holderScope0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /** Called with the coroutine scope and the continuation; completes at once. */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return arg2 == 1 ? holderScope0.startData : holderScope0.screenData;
    }
}
