package intarray;

import arrays.IntArrayUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import com.google.common.base.Preconditions;

/**
 * List view over the range {@code start} (inclusive) to {@code end} (exclusive) of a shared
 * {@code int} array.
 */
public final class IntArraySubList extends AbstractList<Integer> implements RandomAccess, Serializable {
    
    public final int[] array;
    public final int start;
    public final int end;
    
    /**
     * Nothing is checked: the range must be non-empty and inside the array, because isEmpty()
     * always answers false and toString() reads array[start].
     */
    public IntArraySubList(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }
    
    /**
     * Returns true if the object is an int value present in 
     * the underlying array between {@link #start} and {@link #end}
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Integer) {
            // Only an Integer can match; null, a Long or any other type returns false.
            return IntArrayUtils.indexOf((int) obj, start, end, array) != -1;
        }
        return false;
    }
    
    /**
     * Compares the specified object to this sublist.
     * Another sublist of this type is equal if it holds the same values in the same order;
     * any other object is compared by the {@link AbstractList} rules.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntArraySubList) {
            IntArraySubList sublist = (IntArraySubList) obj;
            int size = size();
            if (sublist.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                // Reads both arrays directly, avoiding the boxing that get() would cause.
                if (array[start + i] != sublist.array[sublist.start + i]) {
                    return false;
                }
            }
            return true;
        }
        // Any other list, such as an ArrayList, is compared element by element through
        // AbstractList.
        return super.equals(obj);
    }
    
    /**
     * Returns the int value 
     * at the specified index in the shared primitive array.
     */
    @Override
    public final Integer get(int index) {
        Preconditions.checkElementIndex(index, size());
        return array[start + index];
    }

    /**
     * Returns the hash code for this of-int-values subarray.
     * Hash code is the same as an instance of ArrayList with the same value.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = start; i < end; i++) {
            // The same formula as List.hashCode, since an Integer hashes to its own value. Range
            // [1, 2] gives 994, as does a list of 1 and 2.
            result = 31 * result + array[i];
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int index = IntArrayUtils.indexOf((int) obj, start, end, array);
            // Turns the array position into a list index: with start 3, a hit at 5 returns 2.
            if (index >= 0)
                return index - start;
        }
        return -1;
    }

    /**
     * Always false: empty ranges are handed out as the shared empty list instead.
     *
     * @return false
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int val = (int) obj;
            int index = -1;
            // Scans backwards, so the first hit is the last occurrence.
            for (int i = end - 1; i >= start; i--) {
                if (array[i] == val) {
                    index = i;
                    break;
                }
            }
            return index >= 0 ? index - start : -1;
        }
        return -1;
    }

    /**
     * Replaces the element at specified index.
     * Replaces the specified element in the shared internal array.
     */
    @Override
    public final Integer set(int index, Integer newValue) {
        Preconditions.checkElementIndex(index, size());

        int oldIndex = start + index;
        int oldValue = array[oldIndex];
        // A null newValue throws NullPointerException on unboxing before anything is written.
        // Writes show in every view sharing the array.
        array[oldIndex] = (int) newValue;
        return oldValue;
    }

    /**
     * Returns the number of elements in this array of int values.
     *
     * @return end minus start
     */
    @Override
    public final int size() {
        return end - start;
    }


    /**
     * Returns the sublist of this array of int values. 
     * The returned list shares the internal array of this list.
     */
    @Override
    public final List<Integer> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // Empty ranges get the shared empty list, because this class cannot represent an empty
        // range.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        // List indexes are shifted by start into array positions; the new view shares the same
        // array.
        return new IntArraySubList(fromIndex + start, toIndex + start, array);
    }

    @Override
    public final String toString() {
        // Relies on the list holding at least one element.
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[').append(array[start]);
        for (int i = start + 1; i < end; i++) {
            builder.append(", ").append(array[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
