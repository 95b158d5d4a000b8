/*
 * Reads two adjacent chars as one int and holds a shared HandleCache.
 */
package util.idna;

import cache.HandleCache;

public abstract class CharPairs {
    public static final HandleCache instance =
            new HandleCache();

    public static final int readPair(int i, String s) {
        // Example: char codes 1 and 2 give (1 << 7) + 2 = 130; an i + 1 past the end throws.
        return (s.charAt(i) << 7) + s.charAt(i + 1);
    }
}
