/*
 * Allocates instances by invoking a static reflected method with the target class and
 * Object.class, but only after HttpClient.checkInstantiable has cleared that class.
 */
package allocation;

import app.interop.HttpClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputStreamAllocator extends UnsafeAllocator {
    public final Method method;

    public ObjectInputStreamAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String message = HttpClient.checkInstantiable(cls);
        // A null message means the class passed the check; any other message becomes the text of
        // the AssertionError.
        if (message == null) {
            return this.method.invoke(null, new Object[]{cls, Object.class});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
