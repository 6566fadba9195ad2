/*
 * A single shared instance of AnnotationType with no members; it equals any AnnotationType object
 * and hashes to 0.
 */
package unnamed;

public final class EmptyAnnotationInstance implements AnnotationType {
    public static final EmptyAnnotationInstance INSTANCE = new EmptyAnnotationInstance();

    @Override
    public Class annotationType() {
        return AnnotationType.class;
    }

    public boolean equals(Object other) {
        return other instanceof AnnotationType;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@" + AnnotationType.class.getName() + "()";
    }
}
