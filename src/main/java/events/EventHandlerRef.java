package events;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to a one-argument event handler of {@code receiver}, named by {@code name}: invoking
 * it calls that method with the event. As a suspend collector the continuation is not used.
 */
public final class EventHandlerRef extends FunctionReferenceImpl implements Function1, Function2 {
    public EventHandlerRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(1, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object event) {
        Object receiver = getBoundReceiver();
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            if (method.getName().equals(getName()) && method.getParameterTypes().length == 1) {
                try {
                    method.setAccessible(true);
                    method.invoke(receiver, event);
                    return Unit.INSTANCE;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No handler " + getName() + " on " + receiver.getClass().getName());
    }

    @Override
    public Object invoke(Object event, Object continuation) {
        return invoke(event);
    }
}
