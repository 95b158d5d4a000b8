package lambda;

import component.ComponentProvider;

/**
 * The push provider's settings source: a component provider made per service scope.
 */
public interface FactoryFunction extends ComponentProvider {
}
