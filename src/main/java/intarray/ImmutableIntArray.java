/*
 * Wraps an int array with a cached size and gives it value-based equality, a list-style hash code
 * and a bracketed string form. The constructor keeps the given array without copying it, so any
 * code still holding that array can change the values seen here.
 */
package intarray;

import java.io.Serializable;

import com.google.common.base.Preconditions;

/**
 * Immutable array of {@code int} values.
 */
public final class ImmutableIntArray implements Serializable {

    /**
     * Shared zero-length instance: toString gives "[]" and hashCode gives 1 for it.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

    public final int[] values;
    public final int size;

    public ImmutableIntArray(int[] storage) {
        size = storage.length;
        values = storage;
    }

    /**
     * Returns an {@code ImmutableIntArray} containing a single value.
     */
    public static ImmutableIntArray of(int e0) {
        return new ImmutableIntArray(new int[]{e0});
    }

    /**
     * Return the value at the specified position in this array.
     */
    public final int get(int index) {
        // Throws IndexOutOfBoundsException for a negative index or one at or past size, before the
        // array is read.
        Preconditions.checkElementIndex(index, size);
        return values[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray o = (ImmutableIntArray) obj;

        // Different sizes settle inequality before the element loop runs.
        if (size != o.size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (get(i) != o.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Same recurrence as List.hashCode over boxed ints; for example, [1, 2] gives
            // (1*31+1)*31+2 = 994.
            result = result * 31 + values[i];
        }
        return result;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "[]";
        }
        // Initial capacity assumes about five chars per element; the builder grows if longer
        // numbers need more room.
        StringBuilder builder = new StringBuilder(size * 5);
        builder.append('[').append(values[0]);
        for (int i = 1; i < size; i++) {
            builder.append(", ").append(values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
