/*
 * Resolves a Java Type for a declaration held by a TypeContext, with caseIndex choosing the mode.
 * Case 0 maps the declaration itself through TypeMappers. Any other index resolves a receiver
 * type: an inherited declaration takes the type of its owner's class when the owner's descriptor
 * maps back to it and has arity 2, and every other declaration is looked up by context.index in
 * the owner's substitution map.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReceiverTypeResolver extends LambdaBase implements Action {

    public final int caseIndex;
    public final TypeContext context;

    public ReceiverTypeResolver(TypeContext context, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        TypeContext context = this.context;
        switch (index) {
            case 0:
                return TypeMappers.mapDeclaration(context.getDeclaration());
            default:
                Declaration declaration = context.getDeclaration();
                OwnerContext ownerContext = context.owner;
                // Inherited declarations take their receiver type from the owning class
                if (declaration instanceof InheritedDeclaration) {
                    Descriptor descriptor = ownerContext.getDescriptor();
                    // Both conditions must hold: the owner's descriptor maps back to this very
                    // declaration and has arity 2. Otherwise the code falls through to the
                    // substitution lookup.
                    if (ObjectUtils.isSame(TypeMappers.mapDescriptor(descriptor), declaration) && ownerContext.getDescriptor().getArity() == 2) {
                        Timeline timeline = ownerContext.getDescriptor().getOwner();
                        // The descriptor's owner must be a ClassDeclaration; any other kind throws
                        // ClassCastException at this cast.
                        Type type = TypeMappers.mapClass((ClassDeclaration) timeline);
                        if (type == null) {
                            // When the owning class has no mappable type, a diagnostic is reported
                            // for the declaration and null is returned instead of a Type.
                            Diagnostics.report(declaration, "Cannot determine receiver Java type of inherited declaration: ");
                            return null;
                        }
                        return type;
                    }
                }
                // Map.get returns null when no substitution is stored under this index, so callers
                // can receive null here as well.
                return (Type) ownerContext.getSubstitutions().asMap().get(context.index);
        }
    }
}
