package references;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to the capture holder's {@code whenDone} callback; invoking it calls that method. */
public final class CallbackReference extends FunctionReferenceImpl implements Function1 {
    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        ((app.camera.CaptureHolder) getBoundReceiver()).whenDone(value);
        return Unit.INSTANCE;
    }
}
