/*
 * List view over an argument array: get and size read the array directly, so later writes into the
 * array show through, while add and set throw as AbstractList's defaults do.
 */
package unnamed;

import java.util.AbstractList;

public final class ArgumentList extends AbstractList {
    public final Object[] arguments;

    public ArgumentList(Object[] arguments) {
        this.arguments = arguments;
    }

    @Override
    public final Object get(int index) {
        return this.arguments[index];
    }

    @Override
    public final int size() {
        return this.arguments.length;
    }
}
