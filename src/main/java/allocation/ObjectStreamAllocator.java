/*
 * Allocates instances by invoking a static reflected method with the target class and a
 * constructor id fixed at construction, once HttpClient.checkInstantiable returns null for the
 * class.
 */
package allocation;

import app.interop.HttpClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamAllocator extends UnsafeAllocator {
    public final Method method;
    /**
     * Read once in UnsafeAllocator's static block from getConstructorId(Object.class) and passed
     * unchanged on every allocate call.
     */
    public final int constructorId;

    public ObjectStreamAllocator(int constructorId, Method method) {
        this.method = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String message = HttpClient.checkInstantiable(cls);
        if (message == null) {
            return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.constructorId)});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
