package xq;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for the shortened name of {@code kotlin.jvm.internal.FunctionReferenceImpl}: a callable
 * reference, optionally bound to a receiver, which subclasses keep readable in {@link #b}.
 */
public class i extends FunctionReferenceImpl {
    /** The bound receiver, or {@code NO_RECEIVER} for an unbound reference. */
    public final Object b;

    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.b = NO_RECEIVER;
    }

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }

    /** The shortened code passes one more flags word, which the reference does not need. */
    public i(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this(arity, receiver, owner, name, signature, flags);
    }
}
