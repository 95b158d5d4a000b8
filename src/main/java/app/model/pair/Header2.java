/*
 * Subclass of NamedValue that only passes both strings to its constructor.
 */
package app.model.pair;

public final class Header2 extends NamedValue {
    public Header2(String str, String str2) {
        super(str, str2);
    }

}
