/*
 * Provides one shared built-ins instance with the default declaration filter; the instance is
 * created and initialized when the class loads, before INSTANCE is assigned.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsBase {

    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns instance = new FallbackBuiltIns(new AppContext("FallbackBuiltIns"));
        instance.initialize();
        INSTANCE = instance;
    }

    public FallbackBuiltIns(AppContext context) {
        super(context);
    }

    @Override
    public final DeclarationFilter getDeclarationFilter() {
        return DeclarationFilters.DEFAULT;
    }
}
