/*
 * Keeps one object per class key; putting the same class again replaces the earlier entry.
 */
package unnamed;

import java.util.HashMap;

/**
 * The app context's runtime part: its registry of modules by class.
 */
public final class RuntimeContext {
    public final HashMap<Class, Object> registry = new HashMap<>();
}
