/*
 * Declares an Iterator that adds a peek method next to next and remove.
 */
package unnamed;

import java.util.Iterator;

public interface PeekIterator<E> extends Iterator<E> {
    E next();
    E peek();
    void remove();
}
