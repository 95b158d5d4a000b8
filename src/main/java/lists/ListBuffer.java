/*
 * Backs a list with an array whose first length slots hold the elements. Add, set and remove call
 * checkMutable first, so setting readOnly blocks every change. Add and remove bump modCount, so
 * AbstractList's iterators detect changes made during iteration.
 */
package lists;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A growable list that can be frozen: once {@link #readOnly} is set, every change throws. The
 * shared {@link #EMPTY} buffer is frozen from the start.
 */
public final class ListBuffer extends AbstractList<Object> implements RandomAccess {
    public static final ListBuffer EMPTY = new ListBuffer(0);

    static {
        EMPTY.readOnly = true;
    }

    public Object[] elements;
    public int length;
    public boolean readOnly;

    public ListBuffer(int capacity) {
        this.elements = new Object[capacity];
    }

    /** Throws when the buffer has been frozen. */
    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException("The buffer is read-only");
        }
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + length);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + length);
        }
        if (length == elements.length) {
            // A full buffer grows to max(10, n*3/2+1): one of 4 becomes 10, and one of 20 becomes
            // 31.
            elements = Arrays.copyOf(elements, Math.max(10, length * 3 / 2 + 1));
        }
        System.arraycopy(elements, index, elements, index + 1, length - index);
        elements[index] = element;
        length++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        // Get checks the index first, so set never writes past length; modCount stays unchanged
        // because the size does not change.
        Object previous = get(index);
        elements[index] = element;
        return previous;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        Object previous = get(index);
        System.arraycopy(elements, index + 1, elements, index, length - index - 1);
        // After shifting the tail left, clears the freed last slot so it keeps no stale reference.
        elements[--length] = null;
        modCount++;
        return previous;
    }
}
