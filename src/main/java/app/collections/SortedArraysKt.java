/*
 * Holds shared empty arrays, binary search over the first size elements of an ascending int or
 * long array, and a helper that throws IllegalArgumentException.
 */
package app.collections;

import xq.Intrinsics;

public abstract class SortedArraysKt {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearchInt(int[] array, int size, int item) {
        Intrinsics.e(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int pivot = array[mid];
            if (pivot < item) {
                low = mid + 1;
            } else {
                // Reached only when pivot equals item; with duplicates any matching index may be
                // returned.
                if (pivot <= item) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // On a miss, returns the complement of the insertion point, which is always negative:
        // searching 5 in {1, 3, 7} ends with low 2 and returns -3.
        return ~low;
    }

    public static final int binarySearchLong(long[] array, int size, long item) {
        Intrinsics.e(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long pivot = array[mid];
            if (pivot < item) {
                low = mid + 1;
            } else {
                if (pivot <= item) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Uses the same insertion-point encoding as binarySearchInt.
        return ~low;
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.e(message, "message");
        throw new IllegalArgumentException(message);
    }
}
