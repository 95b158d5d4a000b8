/*
 * Holds one AppDependencies instance, fixed when constructed.
 */
package app.data.remote;

public final class ServicesHolder {
    public final AppDependencies services;

    public ServicesHolder(AppDependencies services) {
        super();
        this.services = services;
    }
}
