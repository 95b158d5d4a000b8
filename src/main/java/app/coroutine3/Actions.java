/*
 * Stateless class reached only through its one shared INSTANCE.
 */
package app.coroutine3;

public final class Actions {
    public static final Actions INSTANCE = new Actions();
}
