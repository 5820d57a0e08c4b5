/*
 * Checks that IntArraySubList writes through to its backing array, indexes relative to the view
 * and equals and hashes like a java.util.List holding the same values, and that ImmutableIntArray
 * equality, hash code and toString follow its contents in order.
 */
package intarray;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** L1: a list view writes through to its int array, and equality follows the values. */
public class IntArraySubListTest {
    @Test
    public void setWritesThroughAndEqualityFollowsContents() {
        int[] array = {5, 6, 7, 8, 9};
        // Indexes 1 to 4 give {6, 7, 8}; subList(1, 3) of that is {7, 8}, at array positions 2 and
        // 3.
        List<Integer> view = new IntArraySubList(1, 4, array).subList(1, 3);

        // set returns the old value, 7, and writes 42 into array[2].
        assertEquals(Integer.valueOf(7), view.set(0, 42));
        assertArrayEquals(new int[]{5, 6, 42, 8, 9}, array);
        assertEquals(1, view.indexOf(8));
        assertEquals(Arrays.asList(42, 8), view);
        assertEquals(Arrays.asList(42, 8).hashCode(), view.hashCode());

        assertEquals(new ImmutableIntArray(new int[]{3, 4}), new ImmutableIntArray(new int[]{3, 4}));
        assertEquals(Arrays.hashCode(new int[]{3, 4}), new ImmutableIntArray(new int[]{3, 4}).hashCode());
        assertNotEquals(new ImmutableIntArray(new int[]{3, 4}), new ImmutableIntArray(new int[]{4, 3}));
        assertEquals("[3]", ImmutableIntArray.of(3).toString());
    }
}
