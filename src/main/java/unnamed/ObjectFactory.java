/*
 * ServiceFactory whose product is chosen by the kind it holds.
 */
package unnamed;

public final class ObjectFactory implements ServiceFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }
}
