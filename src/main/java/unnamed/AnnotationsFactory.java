/*
 * Builds an Annotations view over the annotation list held by a TypeAttributes.
 */
package unnamed;

public final class AnnotationsFactory {
    public static Annotations createFrom(TypeAttributes attributes) {
        return new Annotations(attributes.annotations);
    }
}
