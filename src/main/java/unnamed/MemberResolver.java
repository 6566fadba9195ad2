/*
 * Resolves reflective information about a described class, and kind picks one of three results
 * when call runs: a singleton instance read from a static field, a list of member values, or one
 * MemberHolder per subtype. Every branch reads the type from the TypeProvider, and the first
 * branch also uses the Java class from the ClassRef. Any exception, checked ones included, leaves
 * call unwrapped.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class MemberResolver extends LambdaBase implements Action {
    public final int kind;
    public final TypeProvider source;
    public final ClassRef descriptor;

    public MemberResolver(TypeProvider typeProvider, ClassRef classRef, int i) {
        super(0);
        this.kind = i;
        this.source = typeProvider;
        this.descriptor = classRef;
    }

    @Override
    public final Object call() {
        try {
            Object obj = null;
            switch (kind) {
                case 0: {
                    // Only types reporting kind 6 are looked up; for any other kind obj stays null
                    // and null is returned.
                    Class javaClass = this.descriptor.javaClass;
                    TypeDescriptor type = this.source.getType();
                    if (type.getKind() == 6) {
                        Field declaredField;
                        if (type.isObjectDeclaration()) {
                            LinkedHashSet mappings = CompanionMappings.names;
                            // A non-companion object declaration is read from a field on the
                            // enclosing class named after the type. Companions and other kind-6
                            // types use a static INSTANCE field on the class itself.
                            if (!MailIcon.isCompanionObject(type)) {
                                declaredField = javaClass.getEnclosingClass()
                                        .getDeclaredField(type.getName().asString());
                            } else {
                                declaredField = javaClass.getDeclaredField("INSTANCE");
                            }
                        } else {
                            declaredField = javaClass.getDeclaredField("INSTANCE");
                        }
                        // Passing null reads the field as static. getClass then throws
                        // NullPointerException if the field holds null, so a kind-6 type never
                        // yields null.
                        obj = declaredField.get(null);
                        obj.getClass();
                    }
                    return obj;
                }
                case 1: {
                    Collection members = this.source.getType().getMembers().getValues();
                    members.getClass();
                    ArrayList resolvedMembers = new ArrayList<>(members.size());
                    // Each member is paired with a mode-1 ValueLambda that captures this
                    // resolver's provider and descriptor, and requireNonNull rejects null members.
                    for (Nutrient member : (Collection<Nutrient>) members) {
                        ValueLambda composable =
                                new ValueLambda(member, this.source, this.descriptor, 1);
                        MemberValue resolvedMember = new MemberValue(Objects.requireNonNull(member), composable);
                        resolvedMembers.add(resolvedMember);
                    }

                    TypeDescriptor firstType = this.source.getType();
                    TypeFlag flag = RoleAllocator.flag;
                    // The default-member rule is skipped for the OBJECT and ANY types, whose lists
                    // are returned as built.
                    if (!RoleAllocator.isType(firstType, TypeConstants.OBJECT) &&
                            !RoleAllocator.isType(firstType, TypeConstants.ANY)) {
                        boolean isValid = false;
                        if (!resolvedMembers.isEmpty()) {
                            Iterator memberIterator = resolvedMembers.iterator();
                            while (memberIterator.hasNext()) {
                                // A member resolving to kind 0 aborts with NullPointerException.
                                // The scan stops at the first kind other than 2 or 5, and an empty
                                // list leaves isValid false.
                                int memberKind =
                                        TypeResolver.resolve(((MemberValue) memberIterator.next()).value).getKind();
                                if (memberKind == 0) {
                                    throw new NullPointerException();
                                }
                                if (memberKind != 2 && memberKind != 5) {
                                    isValid = true;
                                    break;
                                }
                            }
                        }
                        // only kinds 2 and 5 present: add the default member
                        if (!isValid) {
                            // For example, a type whose only members have kinds 2 and 5 gets one
                            // extra MemberValue built from its raw type and
                            // ComposeNodeFactory.DEFAULT.
                            MemberValue typeParams = new MemberValue(
                                    TypeMapper.mapOf(this.source.getType()).getRawType(), ComposeNodeFactory.DEFAULT);
                            resolvedMembers.add(typeParams);
                        }
                    }
                    return PaymentIcons.wrap(resolvedMembers);
                }
                default: {
                    Iterable subtypes = this.source.getType().getSubtypes();
                    subtypes.getClass();
                    // The initial capacity comes from sizeOrDefault with 10 as the fallback, and
                    // each subtype must be non-null.
                    ArrayList types = new ArrayList<>(CollectionSizes.sizeOrDefault(subtypes, 10));
                    for (Subtype subtype : (Iterable<Subtype>) subtypes) {
                        types.add(new MemberHolder(this.descriptor, Objects.requireNonNull(subtype)));
                    }
                    return types;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked under erased generics, so any Throwable, checked or not, is
     * thrown as it is without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
