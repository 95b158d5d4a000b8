/*
 * Immutable wrapper that hands one ServiceFactory to the objects built from it.
 */
package app.factories;

public final class ComponentHolder {

    public final ServiceFactory component;

    public ComponentHolder(ServiceFactory component) {
        this.component = component;
    }
}
