/*
 * Contract for getting an Objenesis ObjectInstantiator that creates instances of the given class.
 */
package app.instantiation;

import org.objenesis.instantiator.ObjectInstantiator;

public interface InstantiatorFactory {
    ObjectInstantiator newInstantiatorOf(Class cls);
}
