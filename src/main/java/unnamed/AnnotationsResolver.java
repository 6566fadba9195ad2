/*
 * Looks up the annotations attribute stored on an AnnotatedHolder and returns its annotations,
 * falling back to EmptyAnnotations.EMPTY. The static block builds the attribute key once, from the
 * AnnotationsAttribute class key and that class's index in AnnotatedHolder.ATTRIBUTES.
 * resolveAnnotations then reads that slot of the holder's attribute view.
 */
package unnamed;

public abstract class AnnotationsResolver {
    public static final ScopeKey[] annotationsAttributeProperties = {wf4.a.g(new q74(wf4.a.c(AnnotationsResolver.class, "descriptors"), "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
    public static final AttributeKey annotationsAttributeKey;

    static {
        AttributeRegistry attributeRegistry = AnnotatedHolder.ATTRIBUTES;
        ClassKey companion = wf4.a.b(AnnotationsAttribute.class);
        attributeRegistry.getClass();
        // The index must match the slot that attribute views use for this attribute, because
        // resolveAnnotations reads the view by this number alone.
        annotationsAttributeKey = new AttributeKey(companion, attributeRegistry.indexOf(companion));
    }

    public static final PredicateCollection resolveAnnotations(AnnotatedHolder annotatedHolder) {

        // Each getClass call here only forces a NullPointerException for a null holder, key or
        // property.
        annotatedHolder.getClass();
        ScopeKey annotationsAttribute = annotationsAttributeProperties[0];

        AttributeKey key = AnnotationsResolver.annotationsAttributeKey;
        ScopeView attributesView = annotatedHolder.attributes;

        key.getClass();
        annotationsAttribute.getClass();
        AnnotationsAttribute annotationsAttribute2 = (AnnotationsAttribute) attributesView.get(key.index);
        PredicateCollection annotations = annotationsAttribute2 != null ? annotationsAttribute2.annotations : null;
        // A missing attribute and an attribute with null annotations both yield EMPTY.
        return annotations != null ? annotations : EmptyAnnotations.EMPTY;
    }
}
