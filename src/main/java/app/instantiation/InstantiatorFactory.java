package app.instantiation;

import instantiator.Instantiator;

/**
 * Single-method factory that returns an Instantiator for a given class.
 */
public interface InstantiatorFactory {
    Instantiator newInstantiatorOf(Class cls);
}
