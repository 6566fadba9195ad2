/*
 * Copies each field of a MethodBuilder into a final field, so the binding is fixed once built and
 * later reassignments of the builder's fields don't reach it. metadata is read from the builder's
 * metadataHolder rather than from the builder directly.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodBinding {

    public final Class declaringClass;
    public final Method method;
    public final ParsedUrl metadata;
    public final String methodName;
    public final String descriptor;
    public final ParameterInfo parameterInfo;
    public final b83 returnInfo;
    public final boolean hasDefaults;
    public final boolean isInline;
    public final boolean isSuspending;
    public final xh1[] valueParameters;
    public final boolean isNullable;

    public MethodBinding(MethodBuilder builder) {
        this.declaringClass = builder.declaringClass;
        this.method = builder.method;
        // metadataHolder must be non-null here, or construction fails with a NullPointerException.
        this.metadata = builder.metadataHolder.metadata;
        this.methodName = builder.methodName;
        this.descriptor = builder.descriptor;
        this.parameterInfo = builder.parameterInfo;
        this.returnInfo = builder.returnInfo;
        this.hasDefaults = builder.hasDefaults;
        this.isInline = builder.isInline;
        this.isSuspending = builder.isSuspending;
        // Only the array reference is stored, so later writes into that array's elements show
        // through this field.
        this.valueParameters = builder.valueParameters;
        this.isNullable = builder.isNullable;
    }

}
