/*
 * True only when x is positive and a multiple of y; for example (6, 3) gives true and (0, 3) gives
 * false.
 */
package util.divisible;

public interface Divisibility 
{
    static boolean isDivisible(int x, int y)
    {
        return x > 0 && x % y == 0;
    }
}
