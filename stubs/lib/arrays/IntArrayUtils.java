// Stand-in for the int-array helper that the int-array list view calls (Guava's Ints keeps its range
// search private): the one member called, handed on to Guava's list view of an int array.
package arrays;

import com.google.common.primitives.Ints;

public final class IntArrayUtils {
    private IntArrayUtils() {}

    /** The first position of value in array from start (inclusive) to end (exclusive), or -1. */
    public static int indexOf(int value, int start, int end, int[] array) {
        int index = Ints.asList(array).subList(start, end).indexOf(value);
        return index < 0 ? -1 : start + index;
    }
}
