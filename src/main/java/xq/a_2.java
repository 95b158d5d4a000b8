package xq;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Short name for Kotlin's {@code kotlin.jvm.internal.FunctionReferenceImpl} as a bound reference to a
 * two-argument function: the receiver it is bound to is also kept as {@link #a_3}.
 */
public abstract class a_2 extends FunctionReferenceImpl {

    /** The bound receiver (the same object as the reference's own receiver). */
    public final Object a_3;

    public a_2(Object receiver, Class owner, String name, String signature) {
        super(2, receiver, owner, name, signature, 0);
        this.a_3 = receiver;
    }
}
