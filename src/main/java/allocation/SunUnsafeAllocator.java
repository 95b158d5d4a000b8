/*
 * Allocates instances by calling the reflected allocateInstance method on the held receiver,
 * refusing any class for which HttpClient.checkInstantiable returns a message.
 */
package allocation;

import app.interop.HttpClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SunUnsafeAllocator extends UnsafeAllocator {
    public final Method method;
    /**
     * Receiver of the reflected call; UnsafeAllocator's static block sets it to the value of the
     * theUnsafe field.
     */
    public final Object target;

    public SunUnsafeAllocator(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String message = HttpClient.checkInstantiable(cls);
        if (message == null) {
            return this.method.invoke(this.target, new Object[]{cls});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
