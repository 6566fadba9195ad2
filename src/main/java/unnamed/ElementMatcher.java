/*
 * Function object whose behavior is set by mode: mode 0 looks up the stored name in a
 * PredicateCollection, and any other mode tests whether a given name is a direct child of the
 * stored name.
 */
package unnamed;

public final class ElementMatcher extends LambdaBase implements Function1 {
    public final int mode;

    public final FqName receiver;

    public ElementMatcher(FqName fqName, int mode) {
        super(1);
        this.mode = mode;
        this.receiver = fqName;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        FqName receiver = this.receiver;
        switch (i) {
            case 0:
                PredicateCollection it = (PredicateCollection) obj;
                it.getClass();
                return it.find(receiver);
            default:
                FqName fqName = (FqName) obj;
                fqName.getClass();
                // The isRoot check short-circuits, so parent() is never called on a root name, and
                // a root always yields false.
                return Boolean.valueOf(!fqName.isRoot() && fqName.parent().equals(receiver));
        }
    }
}
