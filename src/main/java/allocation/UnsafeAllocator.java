/*
 * Chooses, once at class load, a reflective way to create instances of arbitrary classes and
 * publishes it as INSTANCE. The static block tries sun.misc.Unsafe, then ObjectStreamClass, then
 * ObjectInputStream, moving to the next only when a lookup throws. If all three fail,
 * FallbackAllocator is used. Callers go through INSTANCE.allocate for the rest of the process.
 */
package allocation;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE;

    public abstract Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException;
    // Tries sun.misc.Unsafe first, then the ObjectStreamClass and ObjectInputStream hooks
    static {
        UnsafeAllocator unsafeAllocator;
        try {
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls.getDeclaredField("theUnsafe");
            // theUnsafe is a private static field, so it must be made accessible before get(null)
            // can read it.
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            Method method = cls.getMethod("allocateInstance", new Class[]{Class.class});
            unsafeAllocator = new SunUnsafeAllocator(method, obj);
        } catch (Exception e) {
            try {
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                declaredMethod.setAccessible(true);
                // The id of Object's constructor is looked up once here and reused for every later
                // allocation.
                int intValue = ((Integer) declaredMethod.invoke(null, new Object[]{Object.class})).intValue();
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstanceMethod.setAccessible(true);
                unsafeAllocator = new ObjectStreamAllocator(intValue, newInstanceMethod);
            } catch (Exception e2) {
                try {
                    Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstanceMethod.setAccessible(true);
                    unsafeAllocator = new ObjectInputStreamAllocator(newInstanceMethod);
                } catch (Exception e3) {
                    // Reached only when all three reflective lookups have thrown.
                    unsafeAllocator = new FallbackAllocator();
                }
            }
        }
        INSTANCE = unsafeAllocator;
    }
}
