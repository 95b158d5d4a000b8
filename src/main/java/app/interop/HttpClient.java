package app.interop;

import java.lang.reflect.Modifier;

/**
 * App-wide helper class under the name its callers use (merged helpers of several libraries).
 * Holds for now the instantiability check of Gson's allocators.
 */
public final class HttpClient {

    /**
     * Why {@code c} can not be instantiated without a constructor (it is an interface or an
     * abstract class), or null when it can.
     */
    public static String checkInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        return null;
    }
}
