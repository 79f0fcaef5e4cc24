/*
 * Read-only iterator over an Object array from its first element; remove always throws.
 */
package reflect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator<Object> {
    public final Object[] array;
    public int index = 0;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    public boolean hasNext() {
        return this.index < array.length;
    }

    public Object next() {
        try {
            Object[] objArr = this.array;
            int current = this.index;
            // The index advances before the read; on overflow the catch steps back, so with length
            // 2 a third call reads index 2, restores the index to 2 and throws
            // NoSuchElementException again on every later call.
            this.index = current + 1;
            return objArr[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
