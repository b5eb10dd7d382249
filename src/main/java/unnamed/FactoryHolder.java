package unnamed;

public interface FactoryHolder {
    /**
     * Shared factory built with kind 13; interface fields are implicitly static and final.
     */
    static final ObjectFactory INSTANCE_FACTORY = new ObjectFactory(13);
}
