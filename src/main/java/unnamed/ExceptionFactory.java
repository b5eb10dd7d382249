/*
 * Builds, but does not throw, the error for an element that should not be there.
 */
package unnamed;

import java.util.Iterator;

public final class ExceptionFactory {
    // The exception for an element where none may be: names the iterator's next element.
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        // Calling next moves the iterator on one element, and it throws if the iterator has
        // nothing left.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
