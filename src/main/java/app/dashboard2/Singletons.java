/*
 * Two distinct Choice instances with no state, told apart only by identity.
 */
package app.dashboard2;

public final class Singletons implements Choice {
    public static final Singletons FIRST =
            new Singletons();
    public static final Singletons SECOND =
            new Singletons();
}
