package unnamed;

public interface FactoryHolder {
    /**
     * Shared factory built with kind 13.
     */
    ObjectFactory INSTANCE_FACTORY = new ObjectFactory(13);
}
