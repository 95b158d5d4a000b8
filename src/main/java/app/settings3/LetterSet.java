/*
 * Builds, at class load, a set of the 23 characters of the given string, boxed as Character
 * values.
 */
package app.settings3;

import java.util.HashSet;

public abstract class LetterSet {

    // Cyrillic consonant letters
    public static final HashSet letters;

    static {
        HashSet hashSet = new HashSet();
        for (int i = 0; i < 23; i++) {
            hashSet.add("йцкнгшщзхъфвпрлджчсмтьб".charAt(i));
        }
        letters = hashSet;
    }
}
