/*
 * Two field-less Length sentinels, told apart only by identity.
 */
package app.layout;

public final class AutoLength implements Length {
    public static final AutoLength AUTO = new AutoLength();

    public static final AutoLength WRAP = new AutoLength();
}
