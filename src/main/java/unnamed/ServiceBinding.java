/*
 * Holds an interface class together with its implementation class and the factory that creates
 * instances.
 */
package unnamed;

public final class ServiceBinding {
    public final Class interfaceClass;
    public final Class implementationClass;
    public final ServiceFactory serviceFactory;

    public ServiceBinding(Class interfaceClass, Class implementationClass, ServiceFactory serviceFactory) {
        this.interfaceClass = interfaceClass;
        this.implementationClass = implementationClass;
        this.serviceFactory = serviceFactory;
    }
}
