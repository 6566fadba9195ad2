/*
 * Represents a simple type that keeps a constructor, arguments, nullability, a member scope and a
 * refiner function, and always reports empty attributes. Asking for the same nullability, or
 * applying empty attributes, returns this instance. Other changes wrap this instance in a new
 * object.
 */
package unnamed;

import java.util.List;

public final class ScopedSimpleType extends SimpleTypeBase {
    public final TypeConstructor constructor;
    public final List arguments;
    public final boolean nullable;
    public final PackageScope memberScope;
    public final Function1 refiner;

    public ScopedSimpleType(TypeConstructor constructor, List arguments, boolean nullable, PackageScope memberScope, Function1 refiner) {
        // Null-checks the constructor, arguments and member scope before the superclass
        // constructor runs. The refiner is not checked.
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        super();
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
        this.refiner = refiner;
        // Rejects a member scope that is an ErrorType unless it is also an ErrorTypeConstructor.
        // The message reports both the scope and the constructor.
        if (!(memberScope instanceof ErrorType) || (memberScope instanceof ErrorTypeConstructor)) {
        } else {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor);
        }
    }

    @Override
    public final PackageScope getDelegate() {
        return this.memberScope;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributes getAttributes() {
        TypeAttributes.Companion.getClass();
        return TypeAttributes.EMPTY;
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final Nutrient refine(KotlinTypeRefiner kotlinTypeRefiner) {
        // A null result from the refiner means there is nothing to refine, so this instance is
        // returned.
        SimpleTypeBase refined = (SimpleTypeBase) this.refiner.invoke(kotlinTypeRefiner);
        return refined == null ? this : refined;
    }

    @Override
    public final KotlinType refineNullable(KotlinTypeRefiner kotlinTypeRefiner) {
        SimpleTypeBase refined = (SimpleTypeBase) this.refiner.invoke(kotlinTypeRefiner);
        return refined == null ? this : refined;
    }

    @Override
    public final SimpleTypeBase withNullability(boolean nullable) {
        // Same nullability returns this instance. Otherwise a NullableSimpleType wrapper is built
        // with 1 for nullable and 0 for non-null.
        if (nullable == this.nullable) {
            return this;
        }
        if (nullable) {
            return new NullableSimpleType(this, 1);
        }
        return new NullableSimpleType(this, 0);
    }

    @Override
    public final SimpleTypeBase withAttributes(TypeAttributes newAttributes) {
        newAttributes.getClass();
        if (!newAttributes.isEmpty()) {
            return new AttributedSimpleType(this, newAttributes);
        }
        return this;
    }
}
