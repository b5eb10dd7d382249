package unnamed;

/**
 * Read before a binder is wrapped as an accessor, which loads this class first.
 */
public final class BinderStub {
    public static int classToken;
}
