package refs;

import flags.FlagProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method that answers a boolean (Kotlin's {@code receiver::method}).
 * {@link #kind} names the method: 15 is {@link FlagProvider#provide()}.
 */
public final class BooleanFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BooleanFunctionReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return ((FlagProvider) getBoundReceiver()).provide();
            default:
                throw new IllegalStateException("Unknown function reference " + kind);
        }
    }
}
